/*
 * Binds the widget_rental_reserve_item layout to six required child views, with a root that bind
 * casts to ConstraintLayout. The two inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the new root to bind; bind also accepts a tree inflated elsewhere. Each id is
 * looked up in turn, and the first missing one ends binding with a NullPointerException that names
 * it.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetRentalReserveItemBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView rentalReserveItemArrow;

  @NonNull
  public final View rentalReserveItemDivider;

  @NonNull
  public final AppCompatImageView rentalReserveItemIcon;

  @NonNull
  public final ProgressBar rentalReserveItemLoading;

  @NonNull
  public final AppCompatTextView rentalReserveItemText;

  @NonNull
  public final AppCompatTextView rentalReserveItemTitle;

  /**
   * Private; only bind calls it, after every lookup has returned non-null, so it stores the
   * references without checks.
   */
  private WidgetRentalReserveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView rentalReserveItemArrow, @NonNull View rentalReserveItemDivider,
      @NonNull AppCompatImageView rentalReserveItemIcon,
      @NonNull ProgressBar rentalReserveItemLoading, @NonNull AppCompatTextView rentalReserveItemText,
      @NonNull AppCompatTextView rentalReserveItemTitle) {
    this.rootView = rootView;
    this.rentalReserveItemArrow = rentalReserveItemArrow;
    this.rentalReserveItemDivider = rentalReserveItemDivider;
    this.rentalReserveItemIcon = rentalReserveItemIcon;
    this.rentalReserveItemLoading = rentalReserveItemLoading;
    this.rentalReserveItemText = rentalReserveItemText;
    this.rentalReserveItemTitle = rentalReserveItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRentalReserveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not turned into layout params,
    // and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalReserveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. parent is used only to build matching
    // layout params, and the attaching happens in the lines below.
    View root = inflater.inflate(R.layout.widget_rental_reserve_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout; a root of another class gets through the
   * lookups and then fails the cast with ClassCastException.
   */
  @NonNull
  public static WidgetRentalReserveItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // For example, if only rental_reserve_item_loading is absent, the first three lookups
      // succeed. id is then set to its value, the fourth lookup returns null, and the exception
      // names that id.
      id = R.id.rental_reserve_item_arrow;
      AppCompatImageView rentalReserveItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (rentalReserveItemArrow == null) {
        break missingId;
      }

      id = R.id.rental_reserve_item_divider;
      View rentalReserveItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (rentalReserveItemDivider == null) {
        break missingId;
      }

      id = R.id.rental_reserve_item_icon;
      AppCompatImageView rentalReserveItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (rentalReserveItemIcon == null) {
        break missingId;
      }

      id = R.id.rental_reserve_item_loading;
      // Declared ProgressBar, so a view with this id but an unrelated class throws
      // ClassCastException here instead of counting as missing.
      ProgressBar rentalReserveItemLoading = ViewBindings.findChildViewById(rootView, id);
      if (rentalReserveItemLoading == null) {
        break missingId;
      }

      id = R.id.rental_reserve_item_text;
      AppCompatTextView rentalReserveItemText = ViewBindings.findChildViewById(rootView, id);
      if (rentalReserveItemText == null) {
        break missingId;
      }

      id = R.id.rental_reserve_item_title;
      AppCompatTextView rentalReserveItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentalReserveItemTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new WidgetRentalReserveItemBinding((ConstraintLayout) rootView, rentalReserveItemArrow,
          rentalReserveItemDivider, rentalReserveItemIcon, rentalReserveItemLoading,
          rentalReserveItemText, rentalReserveItemTitle);
    }
    // The full resource name, for example "com.wellerix.goSmart:id/rental_reserve_item_icon",
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
