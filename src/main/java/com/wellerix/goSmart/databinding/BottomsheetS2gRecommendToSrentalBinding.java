/*
 * Wraps an inflated bottomsheet_s2g_recommend_to_srental layout with a LinearLayoutCompat root and
 * exposes a BottomSheetSelectionView and a text view as final fields. inflate creates the tree and
 * passes it to bind. bind returns an instance only when both views are found.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView;

public final class BottomsheetS2gRecommendToSrentalBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Typed as BottomSheetSelectionView, so the view under R.id.gotoSRentalDemand must be that
   * class, or the assignment in bind fails with ClassCastException.
   */
  public final BottomSheetSelectionView gotoSRentalDemand;

  public final AppCompatTextView info;

  private BottomsheetS2gRecommendToSrentalBinding(LinearLayoutCompat rootView,
      BottomSheetSelectionView gotoSRentalDemand, AppCompatTextView info) {
    this.rootView = rootView;
    this.gotoSRentalDemand = gotoSRentalDemand;
    this.info = info;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static BottomsheetS2gRecommendToSrentalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomsheetS2gRecommendToSrentalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets fitting layout params. Attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.bottomsheet_s2g_recommend_to_srental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomsheetS2gRecommendToSrentalBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.gotoSRentalDemand;
      BottomSheetSelectionView gotoSRentalDemand = ViewBindings.findChildViewById(rootView, id);
      if (gotoSRentalDemand == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Built only after both lookups succeed, so neither field can be null.
      return new BottomsheetS2gRecommendToSrentalBinding((LinearLayoutCompat) rootView,
          gotoSRentalDemand, info);
    }
    // A missing info view leaves id at R.id.info, whose full resource name ends up in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
