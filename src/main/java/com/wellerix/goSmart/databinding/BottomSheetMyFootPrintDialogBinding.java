/*
 * Gathers the footprint dialog bottom sheet's 35 child views under a ConstraintLayout root into
 * typed fields. inflate builds the tree from R.layout.bottom_sheet_my_foot_print_dialog and passes
 * the root to bind. bind looks up each child by ID in a fixed order and either returns a complete
 * binding or throws on the first missing one. Most fields follow a card, divider, over, title and
 * value pattern for the car mode, mileage, parking lot and trips areas, plus a result area holding
 * two S2gFootPrintDashboard views. Instances hold references only and change no view state.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.main.view.S2gFootPrintDashboard;

/**
 * Each public field is final and set once, so a binding always points at the views found when it
 * was built; inflating again yields a new binding rather than updating this one.
 */
public final class BottomSheetMyFootPrintDialogBinding implements ViewBinding {
  /**
   * Kept private and reachable through getRoot; its ConstraintLayout type comes from the cast at
   * the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, as are the dividers and dashLine, so bind accepts any view class under
   * these IDs and callers get only View methods without a cast.
   */
  @NonNull
  public final View bar;

  /**
   * carModeCard, mileageCard, parkingLotCard and tripsCard are each followed by fields sharing
   * their prefix; bind checks only that every ID exists under the root, not which card contains
   * which view.
   */
  @NonNull
  public final ConstraintLayout carModeCard;

  @NonNull
  public final View carModeDivider;

  @NonNull
  public final AppCompatTextView carModeOver;

  @NonNull
  public final AppCompatTextView carModeTitle;

  @NonNull
  public final AppCompatTextView carModeValue;

  /**
   * close is an AppCompatImageView; if the layout put another view class under this ID, the
   * assignment in bind would throw ClassCastException rather than reach the null check.
   */
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final View dashLine;

  @NonNull
  public final ConstraintLayout dashboardPanel;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout mileageCard;

  @NonNull
  public final View mileageDivider;

  @NonNull
  public final AppCompatTextView mileageOver;

  @NonNull
  public final AppCompatTextView mileageTitle;

  @NonNull
  public final AppCompatTextView mileageValue;

  @NonNull
  public final ConstraintLayout parkingLotCard;

  @NonNull
  public final View parkingLotDivider;

  @NonNull
  public final AppCompatTextView parkingLotOver;

  @NonNull
  public final AppCompatTextView parkingLotTitle;

  @NonNull
  public final AppCompatTextView parkingLotValue;

  @NonNull
  public final AppCompatImageView resultBanner;

  @NonNull
  public final ConstraintLayout resultCard;

  @NonNull
  public final AppCompatTextView resultDetail;

  /**
   * resultMileage and resultTrips share the S2gFootPrintDashboard type but come from separate IDs,
   * so they are two distinct views.
   */
  @NonNull
  public final S2gFootPrintDashboard resultMileage;

  @NonNull
  public final AppCompatTextView resultTitle;

  @NonNull
  public final S2gFootPrintDashboard resultTrips;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout tripsCard;

  @NonNull
  public final View tripsDivider;

  @NonNull
  public final AppCompatTextView tripsOver;

  /**
   * tripsPanel is the only LinearLayoutCompat child, and together with tripsStationAB and
   * tripsStationSame it gives the trips area three fields the other areas lack.
   */
  @NonNull
  public final LinearLayoutCompat tripsPanel;

  @NonNull
  public final AppCompatTextView tripsStationAB;

  @NonNull
  public final AppCompatTextView tripsStationSame;

  @NonNull
  public final AppCompatTextView tripsTitle;

  @NonNull
  public final AppCompatTextView tripsValue;

  /**
   * Private, so bind is the only caller, and it passes arguments in field order after each has
   * passed a null check; adding a view means changing the field, this parameter list, its lookup
   * in bind and the final call together.
   */
  private BottomSheetMyFootPrintDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bar,
      @NonNull ConstraintLayout carModeCard, @NonNull View carModeDivider,
      @NonNull AppCompatTextView carModeOver, @NonNull AppCompatTextView carModeTitle,
      @NonNull AppCompatTextView carModeValue, @NonNull AppCompatImageView close,
      @NonNull View dashLine, @NonNull ConstraintLayout dashboardPanel, @NonNull View divider,
      @NonNull ConstraintLayout mileageCard, @NonNull View mileageDivider,
      @NonNull AppCompatTextView mileageOver, @NonNull AppCompatTextView mileageTitle,
      @NonNull AppCompatTextView mileageValue, @NonNull ConstraintLayout parkingLotCard,
      @NonNull View parkingLotDivider, @NonNull AppCompatTextView parkingLotOver,
      @NonNull AppCompatTextView parkingLotTitle, @NonNull AppCompatTextView parkingLotValue,
      @NonNull AppCompatImageView resultBanner, @NonNull ConstraintLayout resultCard,
      @NonNull AppCompatTextView resultDetail, @NonNull S2gFootPrintDashboard resultMileage,
      @NonNull AppCompatTextView resultTitle, @NonNull S2gFootPrintDashboard resultTrips,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout tripsCard,
      @NonNull View tripsDivider, @NonNull AppCompatTextView tripsOver,
      @NonNull LinearLayoutCompat tripsPanel, @NonNull AppCompatTextView tripsStationAB,
      @NonNull AppCompatTextView tripsStationSame, @NonNull AppCompatTextView tripsTitle,
      @NonNull AppCompatTextView tripsValue) {
    this.rootView = rootView;
    this.bar = bar;
    this.carModeCard = carModeCard;
    this.carModeDivider = carModeDivider;
    this.carModeOver = carModeOver;
    this.carModeTitle = carModeTitle;
    this.carModeValue = carModeValue;
    this.close = close;
    this.dashLine = dashLine;
    this.dashboardPanel = dashboardPanel;
    this.divider = divider;
    this.mileageCard = mileageCard;
    this.mileageDivider = mileageDivider;
    this.mileageOver = mileageOver;
    this.mileageTitle = mileageTitle;
    this.mileageValue = mileageValue;
    this.parkingLotCard = parkingLotCard;
    this.parkingLotDivider = parkingLotDivider;
    this.parkingLotOver = parkingLotOver;
    this.parkingLotTitle = parkingLotTitle;
    this.parkingLotValue = parkingLotValue;
    this.resultBanner = resultBanner;
    this.resultCard = resultCard;
    this.resultDetail = resultDetail;
    this.resultMileage = resultMileage;
    this.resultTitle = resultTitle;
    this.resultTrips = resultTrips;
    this.title = title;
    this.tripsCard = tripsCard;
    this.tripsDivider = tripsDivider;
    this.tripsOver = tripsOver;
    this.tripsPanel = tripsPanel;
    this.tripsStationAB = tripsStationAB;
    this.tripsStationSame = tripsStationSame;
    this.tripsTitle = tripsTitle;
    this.tripsValue = tripsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static BottomSheetMyFootPrintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMyFootPrintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens through addView below, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_my_foot_print_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated root goes through bind, so a layout missing any of the 35 IDs fails right
    // after inflation rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static BottomSheetMyFootPrintDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups run in ASCII order of the field names, uppercase before lowercase, hence dashLine
    // before dashboardPanel; when several IDs are missing this order picks the one reported, e.g.
    // with both close and title absent the error names close.
    missingId: {
      // findChildViewById searches only below rootView and returns null when rootView is not a
      // ViewGroup, so a root that is a single view fails at this first lookup, on bar.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.carModeCard;
      ConstraintLayout carModeCard = ViewBindings.findChildViewById(rootView, id);
      if (carModeCard == null) {
        break missingId;
      }

      id = R.id.carModeDivider;
      View carModeDivider = ViewBindings.findChildViewById(rootView, id);
      if (carModeDivider == null) {
        break missingId;
      }

      id = R.id.carModeOver;
      AppCompatTextView carModeOver = ViewBindings.findChildViewById(rootView, id);
      if (carModeOver == null) {
        break missingId;
      }

      id = R.id.carModeTitle;
      AppCompatTextView carModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (carModeTitle == null) {
        break missingId;
      }

      id = R.id.carModeValue;
      AppCompatTextView carModeValue = ViewBindings.findChildViewById(rootView, id);
      if (carModeValue == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dashLine;
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.dashboardPanel;
      ConstraintLayout dashboardPanel = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPanel == null) {
        break missingId;
      }

      // divider has no prefix and is an ID separate from carModeDivider and the other area
      // dividers.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mileageCard;
      ConstraintLayout mileageCard = ViewBindings.findChildViewById(rootView, id);
      if (mileageCard == null) {
        break missingId;
      }

      id = R.id.mileageDivider;
      View mileageDivider = ViewBindings.findChildViewById(rootView, id);
      if (mileageDivider == null) {
        break missingId;
      }

      id = R.id.mileageOver;
      AppCompatTextView mileageOver = ViewBindings.findChildViewById(rootView, id);
      if (mileageOver == null) {
        break missingId;
      }

      id = R.id.mileageTitle;
      AppCompatTextView mileageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mileageTitle == null) {
        break missingId;
      }

      id = R.id.mileageValue;
      AppCompatTextView mileageValue = ViewBindings.findChildViewById(rootView, id);
      if (mileageValue == null) {
        break missingId;
      }

      id = R.id.parkingLotCard;
      ConstraintLayout parkingLotCard = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotCard == null) {
        break missingId;
      }

      id = R.id.parkingLotDivider;
      View parkingLotDivider = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotDivider == null) {
        break missingId;
      }

      id = R.id.parkingLotOver;
      AppCompatTextView parkingLotOver = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotOver == null) {
        break missingId;
      }

      id = R.id.parkingLotTitle;
      AppCompatTextView parkingLotTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotTitle == null) {
        break missingId;
      }

      id = R.id.parkingLotValue;
      AppCompatTextView parkingLotValue = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotValue == null) {
        break missingId;
      }

      id = R.id.resultBanner;
      AppCompatImageView resultBanner = ViewBindings.findChildViewById(rootView, id);
      if (resultBanner == null) {
        break missingId;
      }

      id = R.id.resultCard;
      ConstraintLayout resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.resultDetail;
      AppCompatTextView resultDetail = ViewBindings.findChildViewById(rootView, id);
      if (resultDetail == null) {
        break missingId;
      }

      id = R.id.resultMileage;
      S2gFootPrintDashboard resultMileage = ViewBindings.findChildViewById(rootView, id);
      if (resultMileage == null) {
        break missingId;
      }

      id = R.id.resultTitle;
      AppCompatTextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.resultTrips;
      S2gFootPrintDashboard resultTrips = ViewBindings.findChildViewById(rootView, id);
      if (resultTrips == null) {
        break missingId;
      }

      // title sits between the result and trips groups because lookups follow name order.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tripsCard;
      ConstraintLayout tripsCard = ViewBindings.findChildViewById(rootView, id);
      if (tripsCard == null) {
        break missingId;
      }

      id = R.id.tripsDivider;
      View tripsDivider = ViewBindings.findChildViewById(rootView, id);
      if (tripsDivider == null) {
        break missingId;
      }

      id = R.id.tripsOver;
      AppCompatTextView tripsOver = ViewBindings.findChildViewById(rootView, id);
      if (tripsOver == null) {
        break missingId;
      }

      id = R.id.tripsPanel;
      LinearLayoutCompat tripsPanel = ViewBindings.findChildViewById(rootView, id);
      if (tripsPanel == null) {
        break missingId;
      }

      id = R.id.tripsStationAB;
      AppCompatTextView tripsStationAB = ViewBindings.findChildViewById(rootView, id);
      if (tripsStationAB == null) {
        break missingId;
      }

      id = R.id.tripsStationSame;
      AppCompatTextView tripsStationSame = ViewBindings.findChildViewById(rootView, id);
      if (tripsStationSame == null) {
        break missingId;
      }

      id = R.id.tripsTitle;
      AppCompatTextView tripsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripsTitle == null) {
        break missingId;
      }

      id = R.id.tripsValue;
      AppCompatTextView tripsValue = ViewBindings.findChildViewById(rootView, id);
      if (tripsValue == null) {
        break missingId;
      }

      // Reached only after all 35 lookups succeed; the cast then requires the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new BottomSheetMyFootPrintDialogBinding((ConstraintLayout) rootView, bar, carModeCard,
          carModeDivider, carModeOver, carModeTitle, carModeValue, close, dashLine, dashboardPanel,
          divider, mileageCard, mileageDivider, mileageOver, mileageTitle, mileageValue,
          parkingLotCard, parkingLotDivider, parkingLotOver, parkingLotTitle, parkingLotValue,
          resultBanner, resultCard, resultDetail, resultMileage, resultTitle, resultTrips, title,
          tripsCard, tripsDivider, tripsOver, tripsPanel, tripsStationAB, tripsStationSame,
          tripsTitle, tripsValue);
    }
    // id holds the ID whose lookup failed, and getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
