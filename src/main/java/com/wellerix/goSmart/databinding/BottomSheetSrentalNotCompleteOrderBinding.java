/*
 * Exposes the two selection rows of the not-complete-order bottom sheet, cancel and payment, under
 * a LinearLayoutCompat root. Both inflate overloads build the tree from
 * bottom_sheet_srental_not_complete_order and finish in bind. bind looks up the two rows by ID and
 * throws if either is absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView;

public final class BottomSheetSrentalNotCompleteOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomSheetSelectionView cancel;

  @NonNull
  public final BottomSheetSelectionView payment;

  /**
   * Reached only from bind, after both rows were found.
   */
  private BottomSheetSrentalNotCompleteOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomSheetSelectionView cancel, @NonNull BottomSheetSelectionView payment) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.payment = payment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSrentalNotCompleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSrentalNotCompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is manual below, so bind gets the
    // inflated root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_srental_not_complete_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSrentalNotCompleteOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // cancel is checked before payment, so if both are missing the message names cancel.
    missingId: {
      id = R.id.cancel;
      BottomSheetSelectionView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.payment;
      BottomSheetSelectionView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, else the cast throws ClassCastException.
      return new BottomSheetSrentalNotCompleteOrderBinding((LinearLayoutCompat) rootView, cancel,
          payment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
