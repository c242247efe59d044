/*
 * Binds the activity_s2g_charge_stations layout: a RelativeLayout root, a LottieAnimationView and
 * a RelativeLayout container, the last two looked up by id in bind, which the inflate overloads
 * call after creating the tree. The root is stored twice, as the private rootLayout behind getRoot
 * and as the public rootView field.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;

public final class ActivityS2gChargeStationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RelativeLayout mapViewContainer;

  /**
   * Same object as rootLayout, taken from the root cast in bind rather than from an id lookup, so
   * it cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityS2gChargeStationsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LottieAnimationView loading, @NonNull RelativeLayout mapViewContainer,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.loading = loading;
    this.mapViewContainer = mapViewContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityS2gChargeStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gChargeStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_s2g_charge_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gChargeStationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported below.
    int id;
    // Only two ids are looked up; if both are missing, loading is checked first and is the one
    // reported.
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.map_view_container;
      RelativeLayout mapViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainer == null) {
        break missingId;
      }

      // This cast and the one in the constructor call below act on the root passed to bind, so a
      // root that is not a RelativeLayout throws ClassCastException before any binding is built.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new ActivityS2gChargeStationsBinding((RelativeLayout) rootView, loading,
          mapViewContainer, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
