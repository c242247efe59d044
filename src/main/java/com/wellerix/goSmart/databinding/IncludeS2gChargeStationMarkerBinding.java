/*
 * Binds a charge station marker layout with a RelativeLayout root to its one image view. inflate
 * creates the tree and calls bind. bind finds iv_parking_lots_icon by ID and wraps it with the
 * root, or throws naming that ID when it is absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeS2gChargeStationMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivParkingLotsIcon;

  private IncludeS2gChargeStationMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivParkingLotsIcon) {
    this.rootView = rootView;
    this.ivParkingLotsIcon = ivParkingLotsIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeS2gChargeStationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static IncludeS2gChargeStationMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_s2g_charge_station_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeS2gChargeStationMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_parking_lots_icon;
      ImageView ivParkingLotsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivParkingLotsIcon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException here
      // rather than the missing-view error.
      return new IncludeS2gChargeStationMarkerBinding((RelativeLayout) rootView,
          ivParkingLotsIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
