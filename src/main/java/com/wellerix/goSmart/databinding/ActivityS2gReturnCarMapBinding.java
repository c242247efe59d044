/*
 * Gives an activity typed, non-null handles to the views of the activity_s2g_return_car_map
 * layout. Either inflate overload loads that layout and passes its root to bind. bind looks up
 * seventeen child ids in a fixed order and calls the private constructor only after all of them
 * are found, so every instance holds a complete set of views. If any id is absent, bind turns the
 * first missing one into its resource name and throws instead of returning a partial binding.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.returncar.map.view.CollapseButton;
import com.wellerix.goSmart.s2g.returncar.map.view.ReturnMapRoadsideStationCard;
import com.wellerix.goSmart.s2g.returncar.map.view.ReturnMapStationCard;
import com.selvotor.commonbase.view.NavigationBar;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private.
 */
public final class ActivityS2gReturnCarMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapseButton chargeStation;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final CollapseButton info;

  @NonNull
  public final CollapseButton location;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final CollapseButton reload;

  @NonNull
  public final AppCompatTextView roadsideConfirm;

  @NonNull
  public final CardView roadsideOutCard;

  @NonNull
  public final View roadsideOutCardDivider;

  @NonNull
  public final AppCompatButton roadsideOutCardRefresh;

  @NonNull
  public final AppCompatTextView roadsideOutCardService;

  @NonNull
  public final AppCompatTextView roadsideOutCardTitle;

  @NonNull
  public final ReturnMapRoadsideStationCard roadsideStationCard;

  @NonNull
  public final CollapseButton search;

  @NonNull
  public final CollapseButton station;

  @NonNull
  public final ReturnMapStationCard stationCard;

  /**
   * Stores each argument unchanged; bind has already checked every one for null, which is what
   * backs the NonNull marks on the public fields.
   */
  private ActivityS2gReturnCarMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapseButton chargeStation, @NonNull AppCompatTextView hint,
      @NonNull CollapseButton info, @NonNull CollapseButton location,
      @NonNull RelativeLayout mapContainer, @NonNull NavigationBar navigation,
      @NonNull CollapseButton reload, @NonNull AppCompatTextView roadsideConfirm,
      @NonNull CardView roadsideOutCard, @NonNull View roadsideOutCardDivider,
      @NonNull AppCompatButton roadsideOutCardRefresh,
      @NonNull AppCompatTextView roadsideOutCardService,
      @NonNull AppCompatTextView roadsideOutCardTitle,
      @NonNull ReturnMapRoadsideStationCard roadsideStationCard, @NonNull CollapseButton search,
      @NonNull CollapseButton station, @NonNull ReturnMapStationCard stationCard) {
    this.rootView = rootView;
    this.chargeStation = chargeStation;
    this.hint = hint;
    this.info = info;
    this.location = location;
    this.mapContainer = mapContainer;
    this.navigation = navigation;
    this.reload = reload;
    this.roadsideConfirm = roadsideConfirm;
    this.roadsideOutCard = roadsideOutCard;
    this.roadsideOutCardDivider = roadsideOutCardDivider;
    this.roadsideOutCardRefresh = roadsideOutCardRefresh;
    this.roadsideOutCardService = roadsideOutCardService;
    this.roadsideOutCardTitle = roadsideOutCardTitle;
    this.roadsideStationCard = roadsideStationCard;
    this.search = search;
    this.station = station;
    this.stationCard = stationCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container builds LayoutParams from the root's layout_
   * attributes, and the root is left unattached.
   */
  @NonNull
  public static ActivityS2gReturnCarMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams for it, while attachToRoot stays false so
   * inflate returns the layout root and not the parent; attaching is done by addView instead, and
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityS2gReturnCarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_s2g_return_car_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds all of these ids. Each lookup sets id before
   * searching, so when a break leaves the block, id names the view that was not found.
   */
  @NonNull
  public static ActivityS2gReturnCarMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // One labelled break skips the remaining lookups and the constructor call; the String also
    // named missingId below is a separate local, since labels and variables do not clash in Java.
    missingId: {
      id = R.id.charge_station;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // instead of throwing when the id is absent.
      CollapseButton chargeStation = ViewBindings.findChildViewById(rootView, id);
      if (chargeStation == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.info;
      CollapseButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.location;
      CollapseButton location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.map_container;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.reload;
      CollapseButton reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.roadside_confirm;
      AppCompatTextView roadsideConfirm = ViewBindings.findChildViewById(rootView, id);
      if (roadsideConfirm == null) {
        break missingId;
      }

      id = R.id.roadsideOutCard;
      CardView roadsideOutCard = ViewBindings.findChildViewById(rootView, id);
      if (roadsideOutCard == null) {
        break missingId;
      }

      id = R.id.roadsideOutCardDivider;
      View roadsideOutCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (roadsideOutCardDivider == null) {
        break missingId;
      }

      id = R.id.roadsideOutCardRefresh;
      AppCompatButton roadsideOutCardRefresh = ViewBindings.findChildViewById(rootView, id);
      if (roadsideOutCardRefresh == null) {
        break missingId;
      }

      id = R.id.roadsideOutCardService;
      AppCompatTextView roadsideOutCardService = ViewBindings.findChildViewById(rootView, id);
      if (roadsideOutCardService == null) {
        break missingId;
      }

      id = R.id.roadsideOutCardTitle;
      AppCompatTextView roadsideOutCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (roadsideOutCardTitle == null) {
        break missingId;
      }

      id = R.id.roadsideStationCard;
      ReturnMapRoadsideStationCard roadsideStationCard = ViewBindings.findChildViewById(rootView, id);
      if (roadsideStationCard == null) {
        break missingId;
      }

      id = R.id.search;
      CollapseButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.station;
      CollapseButton station = ViewBindings.findChildViewById(rootView, id);
      if (station == null) {
        break missingId;
      }

      id = R.id.stationCard;
      ReturnMapStationCard stationCard = ViewBindings.findChildViewById(rootView, id);
      if (stationCard == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityS2gReturnCarMapBinding((ConstraintLayout) rootView, chargeStation, hint,
          info, location, mapContainer, navigation, reload, roadsideConfirm, roadsideOutCard,
          roadsideOutCardDivider, roadsideOutCardRefresh, roadsideOutCardService,
          roadsideOutCardTitle, roadsideStationCard, search, station, stationCard);
    }
    // Example: if charge_station is found but hint is not, id still holds R.id.hint here, and
    // getResourceName turns it into a package:id/hint style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
