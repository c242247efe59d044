/*
 * Exposes a text view and five image views from one include_s2g_parking_lots_marker_new view tree
 * under a RelativeLayout root. Callers either inflate the layout, which passes the new tree to
 * bind, or pass an existing tree to bind directly. bind resolves the six children by id in
 * declaration order and builds the binding only after every one is found, so each public field is
 * non-null for the life of the instance. No state is kept beyond these view references.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeS2gParkingLotsMarkerNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView carAmount;

  @NonNull
  public final AppCompatImageView parkingLotDiscount;

  @NonNull
  public final AppCompatImageView parkingLotDiscountSmall;

  @NonNull
  public final AppCompatImageView parkingLotMarker;

  @NonNull
  public final AppCompatImageView parkingLotMarkerMini;

  @NonNull
  public final AppCompatImageView parkingLotMarkerSmall;

  /**
   * Private, so instances come only from bind, after its null checks.
   */
  private IncludeS2gParkingLotsMarkerNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView carAmount, @NonNull AppCompatImageView parkingLotDiscount,
      @NonNull AppCompatImageView parkingLotDiscountSmall,
      @NonNull AppCompatImageView parkingLotMarker,
      @NonNull AppCompatImageView parkingLotMarkerMini,
      @NonNull AppCompatImageView parkingLotMarkerSmall) {
    this.rootView = rootView;
    this.carAmount = carAmount;
    this.parkingLotDiscount = parkingLotDiscount;
    this.parkingLotDiscountSmall = parkingLotDiscountSmall;
    this.parkingLotMarker = parkingLotMarker;
    this.parkingLotMarkerMini = parkingLotMarkerMini;
    this.parkingLotMarkerSmall = parkingLotMarkerSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeS2gParkingLotsMarkerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeS2gParkingLotsMarkerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed while attaching is set to false. The inflater can then build layout params
    // suited to parent, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.include_s2g_parking_lots_marker_new, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeS2gParkingLotsMarkerNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup stores its id first, so a break carries the id of the view that failed. For
    // example, if parking_lot_marker is missing, the first three lookups pass, the fourth breaks,
    // and the message names parking_lot_marker even if the mini and small markers are missing too.
    missingId: {
      id = R.id.car_amount;
      // The cast throws ClassCastException if a view with this id exists but is not an
      // AppCompatTextView. The same holds for the image-view casts below.
      AppCompatTextView carAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (carAmount == null) {
        break missingId;
      }

      id = R.id.parking_lot_discount;
      AppCompatImageView parkingLotDiscount = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (parkingLotDiscount == null) {
        break missingId;
      }

      id = R.id.parking_lot_discount_small;
      AppCompatImageView parkingLotDiscountSmall = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (parkingLotDiscountSmall == null) {
        break missingId;
      }

      id = R.id.parking_lot_marker;
      AppCompatImageView parkingLotMarker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (parkingLotMarker == null) {
        break missingId;
      }

      id = R.id.parking_lot_marker_mini;
      AppCompatImageView parkingLotMarkerMini = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (parkingLotMarkerMini == null) {
        break missingId;
      }

      id = R.id.parking_lot_marker_small;
      AppCompatImageView parkingLotMarkerSmall = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (parkingLotMarkerSmall == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new IncludeS2gParkingLotsMarkerNewBinding((RelativeLayout) rootView, carAmount,
          parkingLotDiscount, parkingLotDiscountSmall, parkingLotMarker, parkingLotMarkerMini,
          parkingLotMarkerSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
