/*
 * Inflates the widget_rental_reserve_no_duty_card layout and keeps typed references to nine of its
 * child views: five AppCompatTextView fields and four LinearLayoutCompat panels. Both inflate
 * overloads end in bind. bind finds each child by ID under the root and passes them to the private
 * constructor, so an instance either holds all nine views or is never created. A missing child
 * stops binding with a NullPointerException that names its ID, and the root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetRentalReserveNoDutyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountDiscount;

  @NonNull
  public final AppCompatTextView flag;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final LinearLayoutCompat hintPanel;

  @NonNull
  public final LinearLayoutCompat itemPanel;

  @NonNull
  public final LinearLayoutCompat noDutyHintContainer;

  @NonNull
  public final LinearLayoutCompat noDutyHintPanel;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it stores only
   * views that bind has already checked for null.
   */
  private WidgetRentalReserveNoDutyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView amountDiscount,
      @NonNull AppCompatTextView flag, @NonNull AppCompatTextView hint,
      @NonNull LinearLayoutCompat hintPanel, @NonNull LinearLayoutCompat itemPanel,
      @NonNull LinearLayoutCompat noDutyHintContainer,
      @NonNull LinearLayoutCompat noDutyHintPanel, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountDiscount = amountDiscount;
    this.flag = flag;
    this.hint = hint;
    this.hintPanel = hintPanel;
    this.itemPanel = itemPanel;
    this.noDutyHintContainer = noDutyHintContainer;
    this.noDutyHintPanel = noDutyHintPanel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRentalReserveNoDutyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalReserveNoDutyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.widget_rental_reserve_no_duty_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRentalReserveNoDutyCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block, while a full pass returns from inside
    // it, so the code after the block runs only when a view is missing, with id holding the ID
    // that failed.
    missingId: {
      id = R.id.amount;
      // findChildViewById returns null when no view with this ID is found under rootView; its
      // result is cast to the declared type on assignment, so a view of another class at this ID
      // throws ClassCastException.
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountDiscount;
      AppCompatTextView amountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (amountDiscount == null) {
        break missingId;
      }

      id = R.id.flag;
      AppCompatTextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintPanel;
      LinearLayoutCompat hintPanel = ViewBindings.findChildViewById(rootView, id);
      if (hintPanel == null) {
        break missingId;
      }

      id = R.id.itemPanel;
      LinearLayoutCompat itemPanel = ViewBindings.findChildViewById(rootView, id);
      if (itemPanel == null) {
        break missingId;
      }

      id = R.id.noDutyHintContainer;
      LinearLayoutCompat noDutyHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDutyHintContainer == null) {
        break missingId;
      }

      id = R.id.noDutyHintPanel;
      LinearLayoutCompat noDutyHintPanel = ViewBindings.findChildViewById(rootView, id);
      if (noDutyHintPanel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new WidgetRentalReserveNoDutyCardBinding((ConstraintLayout) rootView, amount,
          amountDiscount, flag, hint, hintPanel, itemPanel, noDutyHintContainer, noDutyHintPanel,
          title);
    }
    // Example: if amount is found but amountDiscount is not, id still equals R.id.amountDiscount
    // here, and getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
