/*
 * Exposes two ImageViews, a TextView and a nested RelativeLayout container from one
 * include_s2g_parking_lots_marker_select view tree. inflate builds the tree and passes it to bind.
 * bind resolves the four children by id, stops at the first one missing, and builds the binding
 * only when all four are present.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeS2gParkingLotsMarkerSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHasElectricCar;

  @NonNull
  public final ImageView ivParkingLotsIcon;

  @NonNull
  public final TextView tvParkingLotsCarAmount;

  /**
   * Looked up by the id v_marker_container among the root's descendants, rather than being taken
   * from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout vMarkerContainer;

  private IncludeS2gParkingLotsMarkerSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHasElectricCar, @NonNull ImageView ivParkingLotsIcon,
      @NonNull TextView tvParkingLotsCarAmount, @NonNull RelativeLayout vMarkerContainer) {
    this.rootView = rootView;
    this.ivHasElectricCar = ivHasElectricCar;
    this.ivParkingLotsIcon = ivParkingLotsIcon;
    this.tvParkingLotsCarAmount = tvParkingLotsCarAmount;
    this.vMarkerContainer = vMarkerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeS2gParkingLotsMarkerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeS2gParkingLotsMarkerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_s2g_parking_lots_marker_select, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeS2gParkingLotsMarkerSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order. If v_marker_container were the only missing view, the first
    // three lookups would pass and the message would name v_marker_container.
    missingId: {
      id = R.id.iv_has_electric_car;
      ImageView ivHasElectricCar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHasElectricCar == null) {
        break missingId;
      }

      id = R.id.iv_parking_lots_icon;
      ImageView ivParkingLotsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivParkingLotsIcon == null) {
        break missingId;
      }

      id = R.id.tv_parking_lots_car_amount;
      TextView tvParkingLotsCarAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLotsCarAmount == null) {
        break missingId;
      }

      id = R.id.v_marker_container;
      // The cast throws ClassCastException if the view with this id is not a RelativeLayout.
      RelativeLayout vMarkerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vMarkerContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new IncludeS2gParkingLotsMarkerSelectBinding((RelativeLayout) rootView, ivHasElectricCar,
          ivParkingLotsIcon, tvParkingLotsCarAmount, vMarkerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
