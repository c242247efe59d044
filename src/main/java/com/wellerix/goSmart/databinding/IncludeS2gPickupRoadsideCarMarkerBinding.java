/*
 * Binds one include_s2g_pickup_roadside_car_marker view tree and exposes one AppCompatImageView,
 * found by the id car_icon, under a RelativeLayout root. inflate builds the tree and hands it to
 * bind, which throws rather than return a binding without that view.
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

public final class IncludeS2gPickupRoadsideCarMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView carIcon;

  private IncludeS2gPickupRoadsideCarMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView carIcon) {
    this.rootView = rootView;
    this.carIcon = carIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeS2gPickupRoadsideCarMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeS2gPickupRoadsideCarMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_s2g_pickup_roadside_car_marker, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeS2gPickupRoadsideCarMarkerBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can read which id failed; here that
    // can only be car_icon.
    int id;
    missingId: {
      id = R.id.car_icon;
      AppCompatImageView carIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (carIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new IncludeS2gPickupRoadsideCarMarkerBinding((RelativeLayout) rootView, carIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
