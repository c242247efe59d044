/*
 * Wraps a small LinearLayout from the layout include_taiwan_taxi_passenger_maker, holding a driver
 * icon and a driver status text view, and exposes both as fields. inflate builds the tree and
 * passes it to bind, which fetches both children by id and throws on the first one absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeWeltaVanPassengerMakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDriverIcon;

  @NonNull
  public final TextView tvDriverStatus;

  /**
   * Private; bind is the only caller, so both fields always hold views that were found.
   */
  private IncludeWeltaVanPassengerMakerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDriverIcon, @NonNull TextView tvDriverStatus) {
    this.rootView = rootView;
    this.ivDriverIcon = ivDriverIcon;
    this.tvDriverStatus = tvDriverStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWeltaVanPassengerMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWeltaVanPassengerMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's root. The parent only supplies
    // LayoutParams, and addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.include_taiwan_taxi_passenger_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWeltaVanPassengerMakerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_driver_icon;
      ImageView ivDriverIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDriverIcon == null) {
        break missingId;
      }

      id = R.id.tv_driver_status;
      TextView tvDriverStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDriverStatus == null) {
        break missingId;
      }

      return new IncludeWeltaVanPassengerMakerBinding((LinearLayout) rootView, ivDriverIcon,
          tvDriverStatus);
    }
    // id holds whichever of iv_driver_icon or tv_driver_status failed first, and its full resource
    // name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
