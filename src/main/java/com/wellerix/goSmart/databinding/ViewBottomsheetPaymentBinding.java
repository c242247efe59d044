/*
 * Binds layout view_bottomsheet_payment, whose root must be a ConstraintLayout, to a confirm
 * button and a ViewPager2. inflate builds the tree and passes it to bind, which checks
 * bottom_sheet_confirm and then bottom_sheet_pager before building the object, so both fields are
 * non-null; a missing ID throws a NullPointerException naming it.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.wellerix.goSmart.R;

public final class ViewBottomsheetPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomSheetConfirm;

  @NonNull
  public final ViewPager2 bottomSheetPager;

  private ViewBottomsheetPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomSheetConfirm, @NonNull ViewPager2 bottomSheetPager) {
    this.rootView = rootView;
    this.bottomSheetConfirm = bottomSheetConfirm;
    this.bottomSheetPager = bottomSheetPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomsheetPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomsheetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view this layout's ConstraintLayout root, which bind casts;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottomsheet_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomsheetPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // If both views are missing, the button's check runs first and the message names
    // bottom_sheet_confirm.
    missingId: {
      id = R.id.bottom_sheet_confirm;
      Button bottomSheetConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetConfirm == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_pager;
      ViewPager2 bottomSheetPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // passed.
      return new ViewBottomsheetPaymentBinding((ConstraintLayout) rootView, bottomSheetConfirm,
          bottomSheetPager);
    }
    // id still holds the ID whose lookup failed, giving a message ending in
    // id/bottom_sheet_confirm or id/bottom_sheet_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
