/*
 * Binds the large station photo layout, a ConstraintLayout root with one custom photo view. Both
 * inflate overloads funnel into bind, which looks up the photo view and either builds the binding
 * or throws. A returned binding therefore never has a null photoView.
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

public final class WidgetVhS2gStationDetailPhotoLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final S2gStationDetailPhotoView photoView;

  private WidgetVhS2gStationDetailPhotoLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull S2gStationDetailPhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhS2gStationDetailPhotoLargeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhS2gStationDetailPhotoLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_vh_s2g_station_detail_photo_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhS2gStationDetailPhotoLargeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the error path after the block can name it; here only
    // photoView can be missing.
    missingId: {
      id = R.id.photoView;
      S2gStationDetailPhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root view is not a ConstraintLayout.
      return new WidgetVhS2gStationDetailPhotoLargeBinding((ConstraintLayout) rootView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
