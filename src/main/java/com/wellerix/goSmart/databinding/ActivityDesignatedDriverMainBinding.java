/*
 * Binds the designated-driver main screen layout. inflate builds
 * R.layout.activity_designated_driver_main, and bind resolves five required descendants before
 * constructing the instance: the request card, the two center marker views, the Lottie loading
 * view and the map container. The RelativeLayout root is stored twice: in the private root field,
 * which getRoot returns, and in the public rootView field. Both refer to the same object.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.designated.DesignatedRequestCardView;

public final class ActivityDesignatedDriverMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final DesignatedRequestCardView designatedDriverRequestCardView;

  @NonNull
  public final LinearLayout ivCenterMarker;

  @NonNull
  public final ImageView ivCenterMarkerFlag;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RelativeLayout mapViewContainer;

  /**
   * Public alias of the same instance held in root.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityDesignatedDriverMainBinding(@NonNull RelativeLayout root,
      @NonNull DesignatedRequestCardView designatedDriverRequestCardView,
      @NonNull LinearLayout ivCenterMarker, @NonNull ImageView ivCenterMarkerFlag,
      @NonNull LottieAnimationView loading, @NonNull RelativeLayout mapViewContainer,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.designatedDriverRequestCardView = designatedDriverRequestCardView;
    this.ivCenterMarker = ivCenterMarker;
    this.ivCenterMarkerFlag = ivCenterMarkerFlag;
    this.loading = loading;
    this.mapViewContainer = mapViewContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDesignatedDriverMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignatedDriverMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because with attaching on it would return parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_designated_driver_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignatedDriverMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root itself is not looked up by id;
      // it comes from the cast further down.
      id = R.id.designated_driver_request_card_view;
      DesignatedRequestCardView designatedDriverRequestCardView = ViewBindings.findChildViewById(rootView, id);
      if (designatedDriverRequestCardView == null) {
        break missingId;
      }

      id = R.id.iv_center_marker;
      LinearLayout ivCenterMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterMarker == null) {
        break missingId;
      }

      id = R.id.iv_center_marker_flag;
      ImageView ivCenterMarkerFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterMarkerFlag == null) {
        break missingId;
      }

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

      // Reached only after all five lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here, and the same object is passed for both root parameters.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ActivityDesignatedDriverMainBinding((RelativeLayout) rootView,
          designatedDriverRequestCardView, ivCenterMarker, ivCenterMarkerFlag, loading,
          mapViewContainer, rootView_);
    }
    // Example: if loading is absent, id is R.id.loading at the break and the message names it.
    // map_view_container is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
