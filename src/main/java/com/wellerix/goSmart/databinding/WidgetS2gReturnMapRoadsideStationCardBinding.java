/*
 * Binds a roadside station card for a return-car map, rooted in a ConstraintLayout, to typed
 * fields for its thirteen child views. These are the name, address, detail, distance and opening
 * texts with their panels, a space status text and a status panel, two plain divider views, a
 * route image and a return car button. The inflate overloads create the card detached, add it to a
 * parent only when asked, and pass it to bind. bind looks the children up one by one in a fixed
 * order and casts each to its field's class. It fails with a NullPointerException naming the first
 * id it cannot find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

/**
 * 还车地图路边站点卡片
 */
public final class WidgetS2gReturnMapRoadsideStationCardBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers can use its constraint methods without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView detail;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final LinearLayoutCompat distancePanel;

  /**
   * Typed as a plain View, so bind looks it up without a cast and accepts any view class carrying
   * this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView open;

  @NonNull
  public final LinearLayoutCompat openPanel;

  @NonNull
  public final AppCompatButton returnCar;

  @NonNull
  public final AppCompatImageView route;

  @NonNull
  public final AppCompatTextView spaceStatus;

  /**
   * Also a plain View. Like divider, it is accepted whatever its class.
   */
  @NonNull
  public final View statusDivider;

  @NonNull
  public final ConstraintLayout statusPanel;

  private WidgetS2gReturnMapRoadsideStationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatTextView detail,
      @NonNull AppCompatTextView distance, @NonNull LinearLayoutCompat distancePanel,
      @NonNull View divider, @NonNull AppCompatTextView name, @NonNull AppCompatTextView open,
      @NonNull LinearLayoutCompat openPanel, @NonNull AppCompatButton returnCar,
      @NonNull AppCompatImageView route, @NonNull AppCompatTextView spaceStatus,
      @NonNull View statusDivider, @NonNull ConstraintLayout statusPanel) {
    this.rootView = rootView;
    this.address = address;
    this.detail = detail;
    this.distance = distance;
    this.distancePanel = distancePanel;
    this.divider = divider;
    this.name = name;
    this.open = open;
    this.openPanel = openPanel;
    this.returnCar = returnCar;
    this.route = route;
    this.spaceStatus = spaceStatus;
    this.statusDivider = statusDivider;
    this.statusPanel = statusPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gReturnMapRoadsideStationCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached card with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gReturnMapRoadsideStationCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the caller asked. Adding to parent happens in the next step,
    // so passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_s2g_return_map_roadside_station_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gReturnMapRoadsideStationCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.address;
      AppCompatTextView address = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.detail;
      AppCompatTextView detail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.distance;
      AppCompatTextView distance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distancePanel;
      LinearLayoutCompat distancePanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (distancePanel == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is made because the field is a plain View. A missing divider still breaks out to
      // the error below.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open;
      AppCompatTextView open = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.openPanel;
      LinearLayoutCompat openPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (openPanel == null) {
        break missingId;
      }

      id = R.id.returnCar;
      AppCompatButton returnCar = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (returnCar == null) {
        break missingId;
      }

      id = R.id.route;
      AppCompatImageView route = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      id = R.id.spaceStatus;
      AppCompatTextView spaceStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (spaceStatus == null) {
        break missingId;
      }

      id = R.id.statusDivider;
      View statusDivider = ViewBindings.findChildViewById(rootView, id);
      if (statusDivider == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      // statusPanel is checked last. If it alone is absent, the twelve earlier lookups succeed and
      // id is R.id.statusPanel when the break is taken.
      ConstraintLayout statusPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The root is cast to
      // ConstraintLayout only here, so a root of another class fails with ClassCastException after
      // every lookup has passed.
      return new WidgetS2gReturnMapRoadsideStationCardBinding((ConstraintLayout) rootView, address,
          detail, distance, distancePanel, divider, name, open, openPanel, returnCar, route,
          spaceStatus, statusDivider, statusPanel);
    }
    // getResourceName turns the numeric id into its resource name in package:type/entry form. The
    // message therefore reads as the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
