/*
 * Binds the activity_charging_station_detail layout. It holds a navigation bar with a divider, a
 * scroll view containing the station detail, and a footer panel with charging and navigation
 * buttons split by a divider. inflate builds the tree from the layout resource, and bind resolves
 * the eight children by id in declaration order. The result is a holder whose final fields stay
 * tied to that one tree, so repeated lookups are not needed.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.charging.detail.view.StationDetailView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityChargingStationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton footerCharging;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final AppCompatButton footerNavigation;

  @NonNull
  public final LinearLayoutCompat footerPanel;

  /**
   * The id here is navigation, not navigation_bar as in the other charging layouts, and the field
   * name follows the id.
   */
  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final View navigationDivider;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final StationDetailView stationDetail;

  /**
   * Private; bind is the only caller and passes only references it has checked against null.
   */
  private ActivityChargingStationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton footerCharging, @NonNull View footerDivider,
      @NonNull AppCompatButton footerNavigation, @NonNull LinearLayoutCompat footerPanel,
      @NonNull NavigationBar navigation, @NonNull View navigationDivider,
      @NonNull ScrollView scrollview, @NonNull StationDetailView stationDetail) {
    this.rootView = rootView;
    this.footerCharging = footerCharging;
    this.footerDivider = footerDivider;
    this.footerNavigation = footerNavigation;
    this.footerPanel = footerPanel;
    this.navigation = navigation;
    this.navigationDivider = navigationDivider;
    this.scrollview = scrollview;
    this.stationDetail = stationDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout root with params built for that
    // parent. Attaching happens separately, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_charging_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingStationDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The order of the ids below decides which one is reported. If footer_panel and scrollview are
    // both missing, the message names footer_panel.
    missingId: {
      id = R.id.footer_charging;
      AppCompatButton footerCharging = ViewBindings.findChildViewById(rootView, id);
      if (footerCharging == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.footer_navigation;
      AppCompatButton footerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (footerNavigation == null) {
        break missingId;
      }

      id = R.id.footer_panel;
      LinearLayoutCompat footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.navigation_divider;
      View navigationDivider = ViewBindings.findChildViewById(rootView, id);
      if (navigationDivider == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // Declared as ScrollView, so another widget under this id throws ClassCastException at this
      // assignment.
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.station_detail;
      StationDetailView stationDetail = ViewBindings.findChildViewById(rootView, id);
      if (stationDetail == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityChargingStationDetailBinding((ConstraintLayout) rootView, footerCharging,
          footerDivider, footerNavigation, footerPanel, navigation, navigationDivider, scrollview,
          stationDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
