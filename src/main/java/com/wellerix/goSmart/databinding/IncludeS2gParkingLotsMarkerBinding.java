/*
 * Exposes six children of one include_s2g_parking_lots_marker view tree: a plain View, four
 * ImageViews and a TextView. inflate builds the tree and hands it to bind. bind finds each child
 * by id in a fixed order and calls the private constructor only when all six are present, so no
 * field is ever null. The binding keeps the view references and has no other state.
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

public final class IncludeS2gParkingLotsMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any widget that carries dot_has_electric_car in the layout is accepted.
   */
  @NonNull
  public final View dotHasElectricCar;

  @NonNull
  public final ImageView ivHasElectricCar;

  @NonNull
  public final ImageView ivHasElectricCarSmall;

  @NonNull
  public final ImageView ivParkingLotsIcon;

  @NonNull
  public final ImageView ivParkingLotsIconSmall;

  @NonNull
  public final TextView tvParkingLotsCarAmount;

  /**
   * Private, so every instance comes through bind after all six lookups have succeeded.
   */
  private IncludeS2gParkingLotsMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull View dotHasElectricCar, @NonNull ImageView ivHasElectricCar,
      @NonNull ImageView ivHasElectricCarSmall, @NonNull ImageView ivParkingLotsIcon,
      @NonNull ImageView ivParkingLotsIconSmall, @NonNull TextView tvParkingLotsCarAmount) {
    this.rootView = rootView;
    this.dotHasElectricCar = dotHasElectricCar;
    this.ivHasElectricCar = ivHasElectricCar;
    this.ivHasElectricCarSmall = ivHasElectricCarSmall;
    this.ivParkingLotsIcon = ivParkingLotsIcon;
    this.ivParkingLotsIconSmall = ivParkingLotsIconSmall;
    this.tvParkingLotsCarAmount = tvParkingLotsCarAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeS2gParkingLotsMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The root then gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeS2gParkingLotsMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater here; it is applied by addView below, while
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.include_s2g_parking_lots_marker, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeS2gParkingLotsMarkerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The six lookups run in field order. For example, if iv_has_electric_car_small and
    // tv_parking_lots_car_amount are both missing, the block breaks at the third lookup and only
    // iv_has_electric_car_small is reported.
    missingId: {
      id = R.id.dot_has_electric_car;
      // This lookup has no cast, so unlike the lookups below it cannot throw ClassCastException.
      View dotHasElectricCar = ViewBindings.findChildViewById(rootView, id);
      if (dotHasElectricCar == null) {
        break missingId;
      }

      id = R.id.iv_has_electric_car;
      ImageView ivHasElectricCar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHasElectricCar == null) {
        break missingId;
      }

      id = R.id.iv_has_electric_car_small;
      ImageView ivHasElectricCarSmall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHasElectricCarSmall == null) {
        break missingId;
      }

      id = R.id.iv_parking_lots_icon;
      ImageView ivParkingLotsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivParkingLotsIcon == null) {
        break missingId;
      }

      id = R.id.iv_parking_lots_icon_small;
      ImageView ivParkingLotsIconSmall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivParkingLotsIconSmall == null) {
        break missingId;
      }

      id = R.id.tv_parking_lots_car_amount;
      TextView tvParkingLotsCarAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLotsCarAmount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new IncludeS2gParkingLotsMarkerBinding((RelativeLayout) rootView, dotHasElectricCar,
          ivHasElectricCar, ivHasElectricCarSmall, ivParkingLotsIcon, ivParkingLotsIconSmall,
          tvParkingLotsCarAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
