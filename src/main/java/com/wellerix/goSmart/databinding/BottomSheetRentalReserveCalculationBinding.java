/*
 * Wraps the rental reserve calculation bottom sheet, a LinearLayoutCompat whose only required
 * child is the ShortRentalAmountDetailView amountView. inflate builds
 * R.layout.bottom_sheet_rental_reserve_calculation and passes it to bind. bind throws, naming
 * amountView, if that view is absent, so a returned binding always has a non-null amountView.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.rental.reserve.dialog.calculation.view.ShortRentalAmountDetailView;

public final class BottomSheetRentalReserveCalculationBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final ShortRentalAmountDetailView amountView;

  private BottomSheetRentalReserveCalculationBinding(LinearLayoutCompat rootView,
      ShortRentalAmountDetailView amountView) {
    this.rootView = rootView;
    this.amountView = amountView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static BottomSheetRentalReserveCalculationBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetRentalReserveCalculationBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root, not the parent; a true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.bottom_sheet_rental_reserve_calculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetRentalReserveCalculationBinding bind(View rootView) {
    // Leaves the block when the child view is missing; id then holds its ID.
    int id;
    missingId: {
      id = R.id.amountView;
      ShortRentalAmountDetailView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      // Casts the root; a root other than LinearLayoutCompat gives a ClassCastException.
      return new BottomSheetRentalReserveCalculationBinding((LinearLayoutCompat) rootView,
          amountView);
    }
    // Here id can only be R.id.amountView, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
