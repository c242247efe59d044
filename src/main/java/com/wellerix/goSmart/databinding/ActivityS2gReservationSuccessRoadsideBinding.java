/*
 * Binds the roadside reservation-success layout to typed fields for seven child views plus the
 * root. inflate builds the tree from R.layout.activity_s2g_reservation_success_roadside and passes
 * it to bind, which resolves the children by ID in a fixed order and throws an exception naming
 * the first one that is absent. The root is held twice, in the private rootView_ returned by
 * getRoot and in the public rootView field, and both refer to the same object.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.reserve.success.view.S2gRoadsideReserveSuccessCard;
import com.wellerix.goSmart.s2g.reserve.view.noDuty.S2gNoDutyPurchaseView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityS2gReservationSuccessRoadsideBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field, which bind fills with
   * the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final S2gRoadsideReserveSuccessCard carCard;

  @NonNull
  public final AppCompatImageView location;

  @NonNull
  public final AppCompatImageView luckyBo;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final S2gNoDutyPurchaseView noDuty;

  @NonNull
  public final LinearLayoutCompat noDutyPanel;

  /**
   * Not looked up by ID: bind passes the cast root itself, so this field and getRoot() are always
   * the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityS2gReservationSuccessRoadsideBinding(@NonNull ConstraintLayout rootView_,
      @NonNull S2gRoadsideReserveSuccessCard carCard, @NonNull AppCompatImageView location,
      @NonNull AppCompatImageView luckyBo, @NonNull RelativeLayout mapContainer,
      @NonNull NavigationBar navigationBar, @NonNull S2gNoDutyPurchaseView noDuty,
      @NonNull LinearLayoutCompat noDutyPanel, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.carCard = carCard;
    this.location = location;
    this.luckyBo = luckyBo;
    this.mapContainer = mapContainer;
    this.navigationBar = navigationBar;
    this.noDuty = noDuty;
    this.noDutyPanel = noDutyPanel;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityS2gReservationSuccessRoadsideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gReservationSuccessRoadsideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so the layout root is returned;
    // attaching happens below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_s2g_reservation_success_roadside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gReservationSuccessRoadsideBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; a missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.carCard;
      S2gRoadsideReserveSuccessCard carCard = ViewBindings.findChildViewById(rootView, id);
      if (carCard == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // lucky_bo, map_container and navigation_bar are snake_case layout IDs mapped to camelCase
      // fields.
      id = R.id.lucky_bo;
      AppCompatImageView luckyBo = ViewBindings.findChildViewById(rootView, id);
      if (luckyBo == null) {
        break missingId;
      }

      id = R.id.map_container;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.noDuty;
      S2gNoDutyPurchaseView noDuty = ViewBindings.findChildViewById(rootView, id);
      if (noDuty == null) {
        break missingId;
      }

      id = R.id.noDutyPanel;
      LinearLayoutCompat noDutyPanel = ViewBindings.findChildViewById(rootView, id);
      if (noDutyPanel == null) {
        break missingId;
      }

      // The cast comes after all seven lookups, so a missing view is reported before a wrong root
      // type; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The same rootLayout reference fills both the first and the last constructor parameter.
      return new ActivityS2gReservationSuccessRoadsideBinding(rootLayout, carCard, location,
          luckyBo, mapContainer, navigationBar, noDuty, noDutyPanel, rootLayout);
    }
    // id still holds the ID whose lookup failed; for example, it equals R.id.noDutyPanel when only
    // the last lookup misses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
