/*
 * Binds the widget_s2g_station_detail_photo layout to one SimpleDraweeView field. inflate attaches
 * the layout to a caller's parent, and bind then uses that parent as the root, so getRoot returns
 * the caller's container.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetS2gStationDetailPhotoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView image;

  private WidgetS2gStationDetailPhotoBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gStationDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked even though the parameter is @NonNull, because the annotation is not enforced at
    // runtime; the two-argument inflate attaches to parent, so a parent is required.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_s2g_station_detail_photo, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetS2gStationDetailPhotoBinding bind(@NonNull View rootView) {
    int id;
    // With only one view to find there is no labelled block; a missing image throws at once with
    // its resource name.
    id = R.id.image;
    SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new WidgetS2gStationDetailPhotoBinding(rootView, image);
  }
}
