/*
 * Gives typed access to the eighteen views that bind requires from the activity_charging_main
 * layout. Control always ends in bind: the two inflate overloads inflate the layout and optionally
 * attach it, then delegate. bind resolves each id in order, breaking out to a NullPointerException
 * that names the first absent id, or constructs the binding once all are found. Layout ids here
 * are written with underscores, such as back_icon, while the fields use camelCase names, such as
 * backIcon. Error messages therefore show the underscore resource name rather than the field name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.charging.map.view.MapCircleButton;
import com.wellerix.goSmart.charging.map.view.MapSearchBarView;
import com.wellerix.goSmart.charging.map.view.StationDetailBottomSheet;

public final class ActivityChargingMainBinding implements ViewBinding {
  /**
   * Root layout returned by getRoot. Because bind casts it, the root element of
   * activity_charging_main must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapCircleButton backIcon;

  @NonNull
  public final AppCompatButton charging;

  /**
   * Declared as plain View, so bind checks only that a view with this id exists, not its class.
   */
  @NonNull
  public final View footerDivider;

  @NonNull
  public final LinearLayoutCompat footerInnerPanel;

  @NonNull
  public final LinearLayoutCompat footerPanel;

  @NonNull
  public final CardView homeChargingButton;

  @NonNull
  public final AppCompatImageView homeChargingIcon;

  @NonNull
  public final AppCompatTextView homeChargingPercentUnit;

  @NonNull
  public final AppCompatTextView homeChargingPercentValue;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final MapCircleButton mapFavorite;

  @NonNull
  public final LinearLayoutCompat mapFilterHint;

  @NonNull
  public final MapCircleButton mapLocation;

  @NonNull
  public final MapCircleButton mapRefresh;

  @NonNull
  public final MapSearchBarView mapSearchBarView;

  @NonNull
  public final StationDetailBottomSheet mapStationBottomSheet;

  @NonNull
  public final AppCompatButton navigation;

  /**
   * Also a plain View. Any view class found under status_bar_height is accepted.
   */
  @NonNull
  public final View statusBarHeight;

  /**
   * Private constructor. It only stores references, and bind guarantees each argument is non-null
   * before calling it.
   */
  private ActivityChargingMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapCircleButton backIcon, @NonNull AppCompatButton charging,
      @NonNull View footerDivider, @NonNull LinearLayoutCompat footerInnerPanel,
      @NonNull LinearLayoutCompat footerPanel, @NonNull CardView homeChargingButton,
      @NonNull AppCompatImageView homeChargingIcon,
      @NonNull AppCompatTextView homeChargingPercentUnit,
      @NonNull AppCompatTextView homeChargingPercentValue, @NonNull RelativeLayout mapContainer,
      @NonNull MapCircleButton mapFavorite, @NonNull LinearLayoutCompat mapFilterHint,
      @NonNull MapCircleButton mapLocation, @NonNull MapCircleButton mapRefresh,
      @NonNull MapSearchBarView mapSearchBarView,
      @NonNull StationDetailBottomSheet mapStationBottomSheet, @NonNull AppCompatButton navigation,
      @NonNull View statusBarHeight) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.charging = charging;
    this.footerDivider = footerDivider;
    this.footerInnerPanel = footerInnerPanel;
    this.footerPanel = footerPanel;
    this.homeChargingButton = homeChargingButton;
    this.homeChargingIcon = homeChargingIcon;
    this.homeChargingPercentUnit = homeChargingPercentUnit;
    this.homeChargingPercentValue = homeChargingPercentValue;
    this.mapContainer = mapContainer;
    this.mapFavorite = mapFavorite;
    this.mapFilterHint = mapFilterHint;
    this.mapLocation = mapLocation;
    this.mapRefresh = mapRefresh;
    this.mapSearchBarView = mapSearchBarView;
    this.mapStationBottomSheet = mapStationBottomSheet;
    this.navigation = navigation;
    this.statusBarHeight = statusBarHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot is false so that inflate returns
    // the layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_charging_main, parent, false);
    // Requires a non-null parent when true, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so an inflated layout missing any required id fails here, after
    // it may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChargingMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for every failed lookup. Each break skips the return at
    // the end and reaches the throw after the block.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the failing id. For
      // example, if map_refresh is absent, the message is built from R.id.map_refresh.
      id = R.id.back_icon;
      // findChildViewById infers MapCircleButton as its return type. A view under back_icon of a
      // different class fails with ClassCastException rather than being treated as missing.
      MapCircleButton backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.charging;
      AppCompatButton charging = ViewBindings.findChildViewById(rootView, id);
      if (charging == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.footer_inner_panel;
      LinearLayoutCompat footerInnerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerInnerPanel == null) {
        break missingId;
      }

      id = R.id.footer_panel;
      LinearLayoutCompat footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      id = R.id.home_charging_button;
      CardView homeChargingButton = ViewBindings.findChildViewById(rootView, id);
      if (homeChargingButton == null) {
        break missingId;
      }

      id = R.id.home_charging_icon;
      AppCompatImageView homeChargingIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeChargingIcon == null) {
        break missingId;
      }

      id = R.id.home_charging_percent_unit;
      AppCompatTextView homeChargingPercentUnit = ViewBindings.findChildViewById(rootView, id);
      if (homeChargingPercentUnit == null) {
        break missingId;
      }

      id = R.id.home_charging_percent_value;
      AppCompatTextView homeChargingPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (homeChargingPercentValue == null) {
        break missingId;
      }

      id = R.id.map_container;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_favorite;
      MapCircleButton mapFavorite = ViewBindings.findChildViewById(rootView, id);
      if (mapFavorite == null) {
        break missingId;
      }

      id = R.id.map_filter_hint;
      LinearLayoutCompat mapFilterHint = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterHint == null) {
        break missingId;
      }

      id = R.id.map_location;
      MapCircleButton mapLocation = ViewBindings.findChildViewById(rootView, id);
      if (mapLocation == null) {
        break missingId;
      }

      id = R.id.map_refresh;
      MapCircleButton mapRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mapRefresh == null) {
        break missingId;
      }

      id = R.id.map_search_bar_view;
      MapSearchBarView mapSearchBarView = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchBarView == null) {
        break missingId;
      }

      id = R.id.map_station_bottom_sheet;
      // The bottom sheet is resolved like every other child: a missing one aborts the whole bind
      // rather than leaving the field null.
      StationDetailBottomSheet mapStationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (mapStationBottomSheet == null) {
        break missingId;
      }

      // This id is bound to an AppCompatButton in this layout, so the field type follows the
      // element found under the id in each layout.
      id = R.id.navigation;
      AppCompatButton navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.status_bar_height;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast requires a ConstraintLayout
      // root.
      return new ActivityChargingMainBinding((ConstraintLayout) rootView, backIcon, charging,
          footerDivider, footerInnerPanel, footerPanel, homeChargingButton, homeChargingIcon,
          homeChargingPercentUnit, homeChargingPercentValue, mapContainer, mapFavorite,
          mapFilterHint, mapLocation, mapRefresh, mapSearchBarView, mapStationBottomSheet,
          navigation, statusBarHeight);
    }
    // Converts the failing numeric id to its resource name so the message shows the underscore
    // name, for example map_container, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing layout
    // element. Callers catching a different type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
