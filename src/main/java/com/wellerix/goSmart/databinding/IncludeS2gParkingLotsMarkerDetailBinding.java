/*
 * Binds one include_s2g_parking_lots_marker_detail view tree and exposes a single
 * AppCompatImageView, found by the id marker, under its RelativeLayout root. inflate builds the
 * tree and hands it to bind, which refuses to build the binding when that view is absent.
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

public final class IncludeS2gParkingLotsMarkerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView marker;

  private IncludeS2gParkingLotsMarkerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView marker) {
    this.rootView = rootView;
    this.marker = marker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeS2gParkingLotsMarkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeS2gParkingLotsMarkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_s2g_parking_lots_marker_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeS2gParkingLotsMarkerDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failure path after it can still read the id that
    // was looked up.
    int id;
    missingId: {
      id = R.id.marker;
      AppCompatImageView marker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new IncludeS2gParkingLotsMarkerDetailBinding((RelativeLayout) rootView, marker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup, the message always names the marker id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
