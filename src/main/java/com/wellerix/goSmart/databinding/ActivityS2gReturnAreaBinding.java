/*
 * Binds the return-area layout to typed fields for nine child views plus the root
 * ConstraintLayout. inflate builds the tree from R.layout.activity_s2g_return_area and hands it to
 * bind, which resolves the children by ID in a fixed order and throws an exception naming the
 * first one that is missing. The root is held twice, privately for getRoot and publicly as
 * rootView, and both are the same instance.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.main.area.view.S2gReturnAreaBottomSheet;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityS2gReturnAreaBinding implements ViewBinding {
  /**
   * The trailing underscore separates this from the public rootView field; both are filled with
   * one object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final S2gReturnAreaBottomSheet bottomSheet;

  @NonNull
  public final AppCompatImageView location;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * Referenced by its fully qualified class name instead of an import; bind casts the view under
   * parking_lot_card to this type.
   */
  @NonNull
  public final androidx.cardview.widget.CardView parkingLotCard;

  @NonNull
  public final AppCompatImageView parkingLotInfoIcon;

  @NonNull
  public final AppCompatTextView parkingLotName;

  /**
   * Filled with the cast root rather than found by ID, so it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView search;

  /**
   * Declared as a plain View, so bind only requires that some view with ID statusBarHeight exists,
   * whatever its class.
   */
  @NonNull
  public final View statusBarHeight;

  private ActivityS2gReturnAreaBinding(@NonNull ConstraintLayout rootView_,
      @NonNull S2gReturnAreaBottomSheet bottomSheet, @NonNull AppCompatImageView location,
      @NonNull RelativeLayout mapContainer, @NonNull NavigationBar navigationBar,
      @NonNull androidx.cardview.widget.CardView parkingLotCard,
      @NonNull AppCompatImageView parkingLotInfoIcon, @NonNull AppCompatTextView parkingLotName,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView search,
      @NonNull View statusBarHeight) {
    this.rootView_ = rootView_;
    this.bottomSheet = bottomSheet;
    this.location = location;
    this.mapContainer = mapContainer;
    this.navigationBar = navigationBar;
    this.parkingLotCard = parkingLotCard;
    this.parkingLotInfoIcon = parkingLotInfoIcon;
    this.parkingLotName = parkingLotName;
    this.rootView = rootView;
    this.search = search;
    this.statusBarHeight = statusBarHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityS2gReturnAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gReturnAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the layout root comes back; a
    // non-null parent only lends layout parameters until the explicit addView below, which throws
    // if parent is null.
    View root = inflater.inflate(R.layout.activity_s2g_return_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gReturnAreaBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; a missing one leaves the block with its ID.
    int id;
    missingId: {
      // bottom_sheet, map_container, navigation_bar and the parking_lot_* IDs are snake_case and
      // map to camelCase fields.
      id = R.id.bottom_sheet;
      S2gReturnAreaBottomSheet bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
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

      id = R.id.parking_lot_card;
      androidx.cardview.widget.CardView parkingLotCard = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotCard == null) {
        break missingId;
      }

      id = R.id.parking_lot_info_icon;
      AppCompatImageView parkingLotInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotInfoIcon == null) {
        break missingId;
      }

      id = R.id.parking_lot_name;
      AppCompatTextView parkingLotName = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotName == null) {
        break missingId;
      }

      // The root is cast midway through the lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here, before search and statusBarHeight are checked; a missing
      // search view then surfaces only once the root type is right.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.statusBarHeight;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      // rootLayout fills both the first and the ninth parameter, so rootView_ and rootView refer
      // to one object.
      return new ActivityS2gReturnAreaBinding(rootLayout, bottomSheet, location, mapContainer,
          navigationBar, parkingLotCard, parkingLotInfoIcon, parkingLotName, rootLayout, search,
          statusBarHeight);
    }
    // Example: if only statusBarHeight is absent, every earlier lookup succeeded and id equals
    // R.id.statusBarHeight when this line runs, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
