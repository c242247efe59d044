/*
 * Inflates and binds the charging-map layout, whose root is a ConstraintLayout, exposing twelve
 * child views as final fields. inflate builds the view tree and hands it to bind, which resolves
 * each child id in the same order the fields are declared. It either returns a fully populated
 * binding through the private constructor or throws, naming the first id it could not find.
 * Callers reach the views only through these fields and getRoot.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.charging.map.view.MapSearchBarView;
import com.wellerix.goSmart.charging.ngs.view.NGSChargingMapStationSimpleView;
import com.selvotor.commonbase.view.ImageButton;

public final class ActivityNgsChargingMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat actionPanel;

  @NonNull
  public final CardView backIcon;

  @NonNull
  public final Barrier barrier;

  /**
   * ImageButton here is the commonbase view type from the imports, not android.widget.ImageButton;
   * all three button fields share it, so each must be that class in the layout.
   */
  @NonNull
  public final ImageButton filter;

  @NonNull
  public final ImageButton info;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final CardView mapLocation;

  @NonNull
  public final ImageButton qa;

  @NonNull
  public final MapSearchBarView searchBar;

  @NonNull
  public final CardView stationCard;

  @NonNull
  public final NGSChargingMapStationSimpleView stationSimple;

  /**
   * A plain View; only the presence of its id is checked, so any view type in the layout satisfies
   * it.
   */
  @NonNull
  public final View statusBarHeight;

  private ActivityNgsChargingMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat actionPanel, @NonNull CardView backIcon, @NonNull Barrier barrier,
      @NonNull ImageButton filter, @NonNull ImageButton info, @NonNull RelativeLayout mapContainer,
      @NonNull CardView mapLocation, @NonNull ImageButton qa, @NonNull MapSearchBarView searchBar,
      @NonNull CardView stationCard, @NonNull NGSChargingMapStationSimpleView stationSimple,
      @NonNull View statusBarHeight) {
    this.rootView = rootView;
    this.actionPanel = actionPanel;
    this.backIcon = backIcon;
    this.barrier = barrier;
    this.filter = filter;
    this.info = info;
    this.mapContainer = mapContainer;
    this.mapLocation = mapLocation;
    this.qa = qa;
    this.searchBar = searchBar;
    this.stationCard = stationCard;
    this.stationSimple = stationSimple;
    this.statusBarHeight = statusBarHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNgsChargingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNgsChargingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own
    // ConstraintLayout; a given parent still supplies layout params, and addView below attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.activity_ngs_charging_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNgsChargingMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block.
    int id;
    missingId: {
      id = R.id.actionPanel;
      LinearLayoutCompat actionPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionPanel == null) {
        break missingId;
      }

      id = R.id.backIcon;
      CardView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.barrier;
      // The generic lookup takes its type from the variable, so a view with this id but of another
      // class fails here with ClassCastException instead of taking the missing-id path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageButton filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.info;
      ImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapLocation;
      CardView mapLocation = ViewBindings.findChildViewById(rootView, id);
      if (mapLocation == null) {
        break missingId;
      }

      id = R.id.qa;
      ImageButton qa = ViewBindings.findChildViewById(rootView, id);
      if (qa == null) {
        break missingId;
      }

      id = R.id.searchBar;
      MapSearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.stationCard;
      CardView stationCard = ViewBindings.findChildViewById(rootView, id);
      if (stationCard == null) {
        break missingId;
      }

      id = R.id.stationSimple;
      // The lookup only requires the view with this id to be an instance of this project view
      // class.
      NGSChargingMapStationSimpleView stationSimple = ViewBindings.findChildViewById(rootView, id);
      if (stationSimple == null) {
        break missingId;
      }

      // The field is named statusBarHeight but the layout id is status_bar_height; the lookup goes
      // by the id.
      id = R.id.status_bar_height;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all twelve lookups, so a wrong root
      // type surfaces as ClassCastException once every child has been found.
      return new ActivityNgsChargingMapBinding((ConstraintLayout) rootView, actionPanel, backIcon,
          barrier, filter, info, mapContainer, mapLocation, qa, searchBar, stationCard, stationSimple,
          statusBarHeight);
    }
    // id still holds the last value set before the break, which is the failing lookup; if
    // searchBar is missing, the message ends with id/searchBar after the first eight lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
