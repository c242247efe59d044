/*
 * Groups the views of the activity_taiwan_taxi_main layout into one object with a typed field for
 * each required child, so callers skip repeated findViewById calls and casts. Callers either
 * inflate the layout with an inflate overload, which always ends in bind, or call bind on a root
 * they already hold. bind looks up every child by id in a fixed order and stops at the first one
 * it cannot find, so a returned instance has every field non-null. The instance only holds view
 * references and keeps no other state.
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
import com.wellerix.goSmart.view.weltavan.TtCreditCardCardView;
import com.wellerix.goSmart.view.weltavan.TtRequestCardView;

/** A view binding for {@code R.layout.activity_taiwan_taxi_main} layout. */
public final class ActivityWeltaVanMainBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; this one backs getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TtCreditCardCardView creditCardContainer;

  @NonNull
  public final LinearLayout ivCenterMarker;

  @NonNull
  public final ImageView ivCenterMarkerFlag;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RelativeLayout mapViewContainer;

  /**
   * Holds the layout root again, cast to RelativeLayout, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TtRequestCardView weltaVanRequestCardView;

  private ActivityWeltaVanMainBinding(@NonNull RelativeLayout root,
      @NonNull TtCreditCardCardView creditCardContainer, @NonNull LinearLayout ivCenterMarker,
      @NonNull ImageView ivCenterMarkerFlag, @NonNull LottieAnimationView loading,
      @NonNull RelativeLayout mapViewContainer, @NonNull RelativeLayout rootView,
      @NonNull TtRequestCardView weltaVanRequestCardView) {
    this.root = root;
    this.creditCardContainer = creditCardContainer;
    this.ivCenterMarker = ivCenterMarker;
    this.ivCenterMarkerFlag = ivCenterMarkerFlag;
    this.loading = loading;
    this.mapViewContainer = mapViewContainer;
    this.rootView = rootView;
    this.weltaVanRequestCardView = weltaVanRequestCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWeltaVanMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeltaVanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view, so attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_taiwan_taxi_main, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeltaVanMainBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.credit_card_container;
      // Searches the views below rootView, not rootView itself, and yields null when none has the
      // id.
      TtCreditCardCardView creditCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditCardContainer == null) {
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

      // Throws ClassCastException if the layout root is not a RelativeLayout, and is reached only
      // after the first five lookups succeed.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.taiwan_taxi_request_card_view;
      TtRequestCardView weltaVanRequestCardView = ViewBindings.findChildViewById(rootView, id);
      if (weltaVanRequestCardView == null) {
        break missingId;
      }

      return new ActivityWeltaVanMainBinding((RelativeLayout) rootView, creditCardContainer,
          ivCenterMarker, ivCenterMarkerFlag, loading, mapViewContainer, rootView_,
          weltaVanRequestCardView);
    }
    // Example: if iv_center_marker_flag is absent, the first two lookups pass, id holds the flag's
    // id, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
