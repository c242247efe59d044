/*
 * Binds a layout holding three image views, parkingLotMarker plus its middle and small variants,
 * under a RelativeLayout root. inflate passes the new tree to bind, which checks the three in that
 * order and throws a NullPointerException naming the first one absent, so a returned binding has
 * every field set. The binding only holds references and sets nothing on the views.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeS2gRoadsideMarkerReturnViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView parkingLotMarker;

  @NonNull
  public final AppCompatImageView parkingLotMarkerMiddle;

  @NonNull
  public final AppCompatImageView parkingLotMarkerSmall;

  private IncludeS2gRoadsideMarkerReturnViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView parkingLotMarker,
      @NonNull AppCompatImageView parkingLotMarkerMiddle,
      @NonNull AppCompatImageView parkingLotMarkerSmall) {
    this.rootView = rootView;
    this.parkingLotMarker = parkingLotMarker;
    this.parkingLotMarkerMiddle = parkingLotMarkerMiddle;
    this.parkingLotMarkerSmall = parkingLotMarkerSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeS2gRoadsideMarkerReturnViewerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeS2gRoadsideMarkerReturnViewerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_s2g_roadside_marker_return_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeS2gRoadsideMarkerReturnViewerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    // If only parking_lot_marker_small is missing, the first two lookups succeed, id is left at
    // parking_lot_marker_small, and that name ends up in the message.
    missingId: {
      id = R.id.parking_lot_marker;
      AppCompatImageView parkingLotMarker = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotMarker == null) {
        break missingId;
      }

      id = R.id.parking_lot_marker_middle;
      AppCompatImageView parkingLotMarkerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotMarkerMiddle == null) {
        break missingId;
      }

      id = R.id.parking_lot_marker_small;
      AppCompatImageView parkingLotMarkerSmall = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotMarkerSmall == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type throws ClassCastException here.
      return new IncludeS2gRoadsideMarkerReturnViewerBinding((RelativeLayout) rootView,
          parkingLotMarker, parkingLotMarkerMiddle, parkingLotMarkerSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
