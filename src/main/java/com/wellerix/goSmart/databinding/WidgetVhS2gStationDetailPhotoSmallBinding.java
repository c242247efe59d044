/*
 * Binds the small photo layout, which holds two photo views of the same custom type, top and
 * bottom, under a ConstraintLayout root. inflate creates the view tree and hands it to bind. bind
 * resolves both children in a fixed order before building the binding.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.station.view.S2gStationDetailPhotoView;

public final class WidgetVhS2gStationDetailPhotoSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final S2gStationDetailPhotoView photoViewBottom;

  @NonNull
  public final S2gStationDetailPhotoView photoViewTop;

  private WidgetVhS2gStationDetailPhotoSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull S2gStationDetailPhotoView photoViewBottom,
      @NonNull S2gStationDetailPhotoView photoViewTop) {
    this.rootView = rootView;
    this.photoViewBottom = photoViewBottom;
    this.photoViewTop = photoViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhS2gStationDetailPhotoSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhS2gStationDetailPhotoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params for that parent without
    // adding the root to it. The optional addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_vh_s2g_station_detail_photo_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhS2gStationDetailPhotoSmallBinding bind(@NonNull View rootView) {
    int id;
    // Bottom is looked up before top, so when both are absent the exception names only
    // photoViewBottom. The labeled break skips straight to the throw with id still set.
    missingId: {
      id = R.id.photoViewBottom;
      S2gStationDetailPhotoView photoViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (photoViewBottom == null) {
        break missingId;
      }

      id = R.id.photoViewTop;
      S2gStationDetailPhotoView photoViewTop = ViewBindings.findChildViewById(rootView, id);
      if (photoViewTop == null) {
        break missingId;
      }

      // Argument order matches the constructor, bottom then top. Both have the same type, so
      // swapping them would compile but bind the wrong views.
      return new WidgetVhS2gStationDetailPhotoSmallBinding((ConstraintLayout) rootView,
          photoViewBottom, photoViewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
