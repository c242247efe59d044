/*
 * Binds one ConstraintLayout-rooted row layout to five children: an amount text, an AmountCounter,
 * an info image, a plain View used as an info panel and a title text. bind fetches them by id in a
 * fixed order, stopping at the first absent one to throw with its resource name, and otherwise
 * passes them all to the private constructor. The inflate overloads load this layout and route the
 * result through bind.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.rental.AmountCounter;

public final class WidgetRentalReserveAccessoryDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AmountCounter count;

  @NonNull
  public final AppCompatImageView info;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View infoPanel;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Reached only from bind once all five lookups are non-null, so every field is set to a real
   * view.
   */
  private WidgetRentalReserveAccessoryDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AmountCounter count,
      @NonNull AppCompatImageView info, @NonNull View infoPanel, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.count = count;
    this.info = info;
    this.infoPanel = infoPanel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRentalReserveAccessoryDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalReserveAccessoryDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but the root is attached only by the
    // explicit addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_rental_reserve_accessory_dialog_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRentalReserveAccessoryDialogItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The same id name appears in the dialog layout with a text view type; each lookup searches
      // only beneath its own root, so here the view under this id must be an AmountCounter.
      id = R.id.count;
      AmountCounter count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_panel;
      View infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // children were found.
      return new WidgetRentalReserveAccessoryDialogItemBinding((ConstraintLayout) rootView, amount,
          count, info, infoPanel, title);
    }
    // If only title is absent, four lookups pass, id stays at R.id.title, and its resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
