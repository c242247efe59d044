/*
 * Inflates the widget_rental_reserve_no_duty_dialog_itme layout and binds five children under its
 * ConstraintLayout root: two AppCompatImageView fields, check and icon, and three
 * AppCompatTextView fields, disableCheck, info and title. Both inflate overloads end in bind,
 * which looks up each ID and passes the views to the private constructor. A missing ID throws a
 * NullPointerException naming it, so every binding holds all five views.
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

public final class WidgetRentalReserveNoDutyDialogItmeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView check;

  /**
   * disableCheck is bound as an AppCompatTextView, unlike the image view check, so a layout that
   * puts another view class under this ID fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView disableCheck;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so only bind creates instances, and only after all five lookups succeed.
   */
  private WidgetRentalReserveNoDutyDialogItmeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView check, @NonNull AppCompatTextView disableCheck,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView info,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.check = check;
    this.disableCheck = disableCheck;
    this.icon = icon;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRentalReserveNoDutyDialogItmeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalReserveNoDutyDialogItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value handed to bind; attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_rental_reserve_no_duty_dialog_itme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRentalReserveNoDutyDialogItmeBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks here with id set to that ID; if check and title are both absent,
    // check is reported because it is looked up first.
    missingId: {
      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.disableCheck;
      AppCompatTextView disableCheck = ViewBindings.findChildViewById(rootView, id);
      if (disableCheck == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five children are found, so a root of
      // another class throws ClassCastException, not the missing-view error.
      return new WidgetRentalReserveNoDutyDialogItmeBinding((ConstraintLayout) rootView, check,
          disableCheck, icon, info, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
