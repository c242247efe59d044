/*
 * Binds the short-rental station map layout to typed fields: back and location cards, a back icon,
 * a list, the map container, a map search bar, a station detail bottom sheet and a status-bar
 * view. Callers get an instance from either inflate method, both ending in bind, or from bind on a
 * root they already have. bind resolves eight IDs in a fixed order and aborts on the first absent
 * one with a NullPointerException naming it. Only then does it cast the root and call the private
 * constructor, so a returned binding has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.charging.map.view.MapSearchBarView;
import com.wellerix.goSmart.rental.map.view.ShortRentalStationDetailBottomSheet;

public final class ActivityShortRentalStationMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView back;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final LinearLayoutCompat list;

  @NonNull
  public final CardView location;

  /**
   * Typed as RelativeLayout, so a view of another class under mapContainer makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final MapSearchBarView searchBar;

  /**
   * The bottom sheet is a project view class, bound like any other child by its stationCard ID.
   */
  @NonNull
  public final ShortRentalStationDetailBottomSheet stationCard;

  /**
   * Plain View, so a view of any class under statusBarHeight binds.
   */
  @NonNull
  public final View statusBarHeight;

  private ActivityShortRentalStationMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView back, @NonNull AppCompatImageView backIcon,
      @NonNull LinearLayoutCompat list, @NonNull CardView location,
      @NonNull RelativeLayout mapContainer, @NonNull MapSearchBarView searchBar,
      @NonNull ShortRentalStationDetailBottomSheet stationCard, @NonNull View statusBarHeight) {
    this.rootView = rootView;
    this.back = back;
    this.backIcon = backIcon;
    this.list = list;
    this.location = location;
    this.mapContainer = mapContainer;
    this.searchBar = searchBar;
    this.stationCard = stationCard;
    this.statusBarHeight = statusBarHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortRentalStationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortRentalStationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the inflater returns the layout root rather than the
    // parent, which only lends layout params.
    View root = inflater.inflate(R.layout.activity_short_rental_station_map, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortRentalStationMapBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return with id still holding the failed lookup. For example, with
    // backIcon absent, list and the later IDs are never searched.
    missingId: {
      id = R.id.back;
      CardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayoutCompat list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.location;
      CardView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.searchBar;
      MapSearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.stationCard;
      ShortRentalStationDetailBottomSheet stationCard = ViewBindings.findChildViewById(rootView, id);
      if (stationCard == null) {
        break missingId;
      }

      id = R.id.statusBarHeight;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      // The root cast is unchecked and comes after all eight lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only once every child has been found.
      return new ActivityShortRentalStationMapBinding((ConstraintLayout) rootView, back, backIcon,
          list, location, mapContainer, searchBar, stationCard, statusBarHeight);
    }
    // Resource names keep the ID's case. For example, "com.wellerix.goSmart:id/mapContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
