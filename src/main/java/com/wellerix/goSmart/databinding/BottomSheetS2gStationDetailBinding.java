/*
 * Inflates or wraps the bottom_sheet_s2g_station_detail layout and exposes its LinearLayoutCompat
 * root and 35 descendant views as final fields. Among them are three RecyclerViews, a CardView, a
 * RelativeLayout, a ConstraintLayout and three untyped View fields. The inflate overloads only
 * build the view tree and pass it to bind. bind walks the IDs one by one, casts each hit to its
 * field type and, once every lookup has succeeded, hands all of them to the private constructor in
 * one call. The binding only holds references and sets no text, adapters or visibility, so callers
 * fill and show these views themselves.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class BottomSheetS2gStationDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind takes it as given and only casts it,
   * while the 35 fields below are each looked up by ID.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names match the layout IDs, and bind looks them up in the same alphabetical order in
   * which the fields are declared.
   */
  @NonNull
  public final AppCompatTextView activityNotify;

  @NonNull
  public final LinearLayoutCompat carEnterPanel;

  /**
   * Only a reference is held here. Nothing in this class gives the RecyclerView an adapter or
   * layout manager, so whoever uses the binding must set both before items appear.
   */
  @NonNull
  public final RecyclerView carEnterRecycler;

  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final AppCompatTextView enterType;

  /**
   * Declared as plain View, so bind does not cast it and the layout may use any view class under
   * this ID.
   */
  @NonNull
  public final View enterTypeDivider;

  @NonNull
  public final AppCompatTextView howToGetThere;

  @NonNull
  public final AppCompatTextView howToGetThereInfo;

  @NonNull
  public final LinearLayoutCompat howToGetTherePanel;

  @NonNull
  public final AppCompatTextView locationMapAddress;

  @NonNull
  public final LinearLayoutCompat locationMapAddressPanel;

  @NonNull
  public final CardView locationMapCard;

  @NonNull
  public final RelativeLayout locationMapContainer;

  /**
   * Like enterTypeDivider, this field and locationMapMask below are plain View, so any view class
   * in the layout satisfies them.
   */
  @NonNull
  public final View locationMapDivider;

  @NonNull
  public final View locationMapMask;

  @NonNull
  public final ConstraintLayout locationMapPanel;

  @NonNull
  public final AppCompatTextView locationMapRoute;

  @NonNull
  public final AppCompatTextView locationMapTitle;

  @NonNull
  public final LinearLayoutCompat nearStopPanel;

  @NonNull
  public final RecyclerView nearStopRecycler;

  @NonNull
  public final LinearLayoutCompat notifyPanel;

  /**
   * open and openHint share AppCompatTextView with many other fields, so the type checks in bind
   * cannot tell them apart. Only the ID decides which text view lands in which field.
   */
  @NonNull
  public final AppCompatTextView open;

  @NonNull
  public final AppCompatTextView openHint;

  @NonNull
  public final AppCompatTextView parkingSpaceHint;

  @NonNull
  public final AppCompatTextView parkingSpaceLimit;

  @NonNull
  public final AppCompatTextView peopleEnterInfo;

  @NonNull
  public final LinearLayoutCompat peopleEnterInfoPanel;

  @NonNull
  public final AppCompatTextView peopleEnterMore;

  @NonNull
  public final LinearLayoutCompat peopleEnterPanel;

  /**
   * peopleEnterRecycler sits beside peopleEnterPanel, peopleEnterInfoPanel and peopleEnterMore,
   * yet bind looks each one up from the root independently and does not rely on any nesting
   * between them.
   */
  @NonNull
  public final RecyclerView peopleEnterRecycler;

  @NonNull
  public final AppCompatTextView stationRule;

  @NonNull
  public final LinearLayoutCompat stationRulePanel;

  @NonNull
  public final AppCompatTextView stationType;

  /**
   * The only image view in the binding. bind casts it to AppCompatImageView, so the layout must
   * declare that class or a subclass under this ID.
   */
  @NonNull
  public final AppCompatImageView stationTypeDot;

  @NonNull
  public final LinearLayoutCompat stationTypePanel;

  /**
   * Each parameter is stored into the field of the same name. Many parameters share
   * AppCompatTextView or LinearLayoutCompat, so an order slip in the call at the end of bind still
   * compiles but silently swaps views. The argument list there must keep this exact order.
   */
  private BottomSheetS2gStationDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView activityNotify, @NonNull LinearLayoutCompat carEnterPanel,
      @NonNull RecyclerView carEnterRecycler, @NonNull AppCompatTextView category,
      @NonNull AppCompatTextView enterType, @NonNull View enterTypeDivider,
      @NonNull AppCompatTextView howToGetThere, @NonNull AppCompatTextView howToGetThereInfo,
      @NonNull LinearLayoutCompat howToGetTherePanel, @NonNull AppCompatTextView locationMapAddress,
      @NonNull LinearLayoutCompat locationMapAddressPanel, @NonNull CardView locationMapCard,
      @NonNull RelativeLayout locationMapContainer, @NonNull View locationMapDivider,
      @NonNull View locationMapMask, @NonNull ConstraintLayout locationMapPanel,
      @NonNull AppCompatTextView locationMapRoute, @NonNull AppCompatTextView locationMapTitle,
      @NonNull LinearLayoutCompat nearStopPanel, @NonNull RecyclerView nearStopRecycler,
      @NonNull LinearLayoutCompat notifyPanel, @NonNull AppCompatTextView open,
      @NonNull AppCompatTextView openHint, @NonNull AppCompatTextView parkingSpaceHint,
      @NonNull AppCompatTextView parkingSpaceLimit, @NonNull AppCompatTextView peopleEnterInfo,
      @NonNull LinearLayoutCompat peopleEnterInfoPanel, @NonNull AppCompatTextView peopleEnterMore,
      @NonNull LinearLayoutCompat peopleEnterPanel, @NonNull RecyclerView peopleEnterRecycler,
      @NonNull AppCompatTextView stationRule, @NonNull LinearLayoutCompat stationRulePanel,
      @NonNull AppCompatTextView stationType, @NonNull AppCompatImageView stationTypeDot,
      @NonNull LinearLayoutCompat stationTypePanel) {
    this.rootView = rootView;
    this.activityNotify = activityNotify;
    this.carEnterPanel = carEnterPanel;
    this.carEnterRecycler = carEnterRecycler;
    this.category = category;
    this.enterType = enterType;
    this.enterTypeDivider = enterTypeDivider;
    this.howToGetThere = howToGetThere;
    this.howToGetThereInfo = howToGetThereInfo;
    this.howToGetTherePanel = howToGetTherePanel;
    this.locationMapAddress = locationMapAddress;
    this.locationMapAddressPanel = locationMapAddressPanel;
    this.locationMapCard = locationMapCard;
    this.locationMapContainer = locationMapContainer;
    this.locationMapDivider = locationMapDivider;
    this.locationMapMask = locationMapMask;
    this.locationMapPanel = locationMapPanel;
    this.locationMapRoute = locationMapRoute;
    this.locationMapTitle = locationMapTitle;
    this.nearStopPanel = nearStopPanel;
    this.nearStopRecycler = nearStopRecycler;
    this.notifyPanel = notifyPanel;
    this.open = open;
    this.openHint = openHint;
    this.parkingSpaceHint = parkingSpaceHint;
    this.parkingSpaceLimit = parkingSpaceLimit;
    this.peopleEnterInfo = peopleEnterInfo;
    this.peopleEnterInfoPanel = peopleEnterInfoPanel;
    this.peopleEnterMore = peopleEnterMore;
    this.peopleEnterPanel = peopleEnterPanel;
    this.peopleEnterRecycler = peopleEnterRecycler;
    this.stationRule = stationRule;
    this.stationRulePanel = stationRulePanel;
    this.stationType = stationType;
    this.stationTypeDot = stationTypeDot;
    this.stationTypePanel = stationTypePanel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Narrows the ViewBinding return type to LinearLayoutCompat, so callers get the concrete root
    // class without a cast.
    return rootView;
  }

  @NonNull
  public static BottomSheetS2gStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the result is a detached tree whose root layout
    // attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetS2gStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attachment happens separately
    // through addView, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_s2g_station_detail, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetS2gStationDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its ID.
    int id;
    // The label marks one block: every failed lookup breaks out to the throw below, and only the
    // final return leaves with a binding. No partly filled binding can escape.
    missingId: {
      // Assigning id before each lookup keeps it pointing at the ID being searched. With 35
      // lookups in field-name order, if both nearStopRecycler and stationRule are absent, the
      // exception names nearStopRecycler, and stationRule is only reported once the first one is
      // present.
      id = R.id.activityNotify;
      AppCompatTextView activityNotify = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (activityNotify == null) {
        break missingId;
      }

      id = R.id.carEnterPanel;
      LinearLayoutCompat carEnterPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (carEnterPanel == null) {
        break missingId;
      }

      id = R.id.carEnterRecycler;
      RecyclerView carEnterRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (carEnterRecycler == null) {
        break missingId;
      }

      id = R.id.category;
      AppCompatTextView category = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.enterType;
      AppCompatTextView enterType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (enterType == null) {
        break missingId;
      }

      id = R.id.enterTypeDivider;
      // No cast here because the field type is View, so this lookup can fail only by returning
      // null.
      View enterTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (enterTypeDivider == null) {
        break missingId;
      }

      id = R.id.howToGetThere;
      AppCompatTextView howToGetThere = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (howToGetThere == null) {
        break missingId;
      }

      id = R.id.howToGetThereInfo;
      AppCompatTextView howToGetThereInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (howToGetThereInfo == null) {
        break missingId;
      }

      id = R.id.howToGetTherePanel;
      LinearLayoutCompat howToGetTherePanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (howToGetTherePanel == null) {
        break missingId;
      }

      id = R.id.locationMapAddress;
      AppCompatTextView locationMapAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (locationMapAddress == null) {
        break missingId;
      }

      id = R.id.locationMapAddressPanel;
      LinearLayoutCompat locationMapAddressPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (locationMapAddressPanel == null) {
        break missingId;
      }

      id = R.id.locationMapCard;
      // The cast runs before the null check, but a null result casts without error, so a missing
      // card still reaches the break. A view of another class under this ID throws
      // ClassCastException instead.
      CardView locationMapCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (locationMapCard == null) {
        break missingId;
      }

      id = R.id.locationMapContainer;
      RelativeLayout locationMapContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationMapContainer == null) {
        break missingId;
      }

      id = R.id.locationMapDivider;
      View locationMapDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationMapDivider == null) {
        break missingId;
      }

      id = R.id.locationMapMask;
      View locationMapMask = ViewBindings.findChildViewById(rootView, id);
      if (locationMapMask == null) {
        break missingId;
      }

      id = R.id.locationMapPanel;
      ConstraintLayout locationMapPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationMapPanel == null) {
        break missingId;
      }

      id = R.id.locationMapRoute;
      AppCompatTextView locationMapRoute = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (locationMapRoute == null) {
        break missingId;
      }

      id = R.id.locationMapTitle;
      AppCompatTextView locationMapTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (locationMapTitle == null) {
        break missingId;
      }

      id = R.id.nearStopPanel;
      LinearLayoutCompat nearStopPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (nearStopPanel == null) {
        break missingId;
      }

      id = R.id.nearStopRecycler;
      RecyclerView nearStopRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (nearStopRecycler == null) {
        break missingId;
      }

      id = R.id.notifyPanel;
      LinearLayoutCompat notifyPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (notifyPanel == null) {
        break missingId;
      }

      id = R.id.open;
      AppCompatTextView open = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.openHint;
      AppCompatTextView openHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (openHint == null) {
        break missingId;
      }

      id = R.id.parkingSpaceHint;
      AppCompatTextView parkingSpaceHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (parkingSpaceHint == null) {
        break missingId;
      }

      id = R.id.parkingSpaceLimit;
      AppCompatTextView parkingSpaceLimit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (parkingSpaceLimit == null) {
        break missingId;
      }

      id = R.id.peopleEnterInfo;
      AppCompatTextView peopleEnterInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (peopleEnterInfo == null) {
        break missingId;
      }

      id = R.id.peopleEnterInfoPanel;
      LinearLayoutCompat peopleEnterInfoPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (peopleEnterInfoPanel == null) {
        break missingId;
      }

      id = R.id.peopleEnterMore;
      AppCompatTextView peopleEnterMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (peopleEnterMore == null) {
        break missingId;
      }

      id = R.id.peopleEnterPanel;
      LinearLayoutCompat peopleEnterPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (peopleEnterPanel == null) {
        break missingId;
      }

      id = R.id.peopleEnterRecycler;
      RecyclerView peopleEnterRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (peopleEnterRecycler == null) {
        break missingId;
      }

      id = R.id.stationRule;
      AppCompatTextView stationRule = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stationRule == null) {
        break missingId;
      }

      id = R.id.stationRulePanel;
      LinearLayoutCompat stationRulePanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (stationRulePanel == null) {
        break missingId;
      }

      id = R.id.stationType;
      AppCompatTextView stationType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stationType == null) {
        break missingId;
      }

      id = R.id.stationTypeDot;
      AppCompatImageView stationTypeDot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (stationTypeDot == null) {
        break missingId;
      }

      id = R.id.stationTypePanel;
      LinearLayoutCompat stationTypePanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (stationTypePanel == null) {
        break missingId;
      }

      // Reached only after all 35 references are non-null. rootView is cast here, so a root that
      // is not a LinearLayoutCompat throws ClassCastException even though every child was found.
      return new BottomSheetS2gStationDetailBinding((LinearLayoutCompat) rootView, activityNotify,
          carEnterPanel, carEnterRecycler, category, enterType, enterTypeDivider, howToGetThere,
          howToGetThereInfo, howToGetTherePanel, locationMapAddress, locationMapAddressPanel,
          locationMapCard, locationMapContainer, locationMapDivider, locationMapMask,
          locationMapPanel, locationMapRoute, locationMapTitle, nearStopPanel, nearStopRecycler,
          notifyPanel, open, openHint, parkingSpaceHint, parkingSpaceLimit, peopleEnterInfo,
          peopleEnterInfoPanel, peopleEnterMore, peopleEnterPanel, peopleEnterRecycler, stationRule,
          stationRulePanel, stationType, stationTypeDot, stationTypePanel);
    }
    // Only reached through a break, so id holds the ID that came back null. getResourceName
    // renders it as package:id/entry, for example ending in id/stationTypeDot when that image view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException with the readable name appended, so the
    // failure shows which ID the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
