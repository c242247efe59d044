/*
 * Binds the reservation-success layout to typed fields so that callers can reach its views without
 * repeated lookups. A caller gets an instance through inflate, which builds the view tree from
 * R.layout.activity_s2g_reservation_success and hands it to bind, or by calling bind on a tree it
 * already has. bind resolves every required child by ID in a fixed order. It then either builds
 * the binding from all of them or throws an exception naming the first ID it could not find. The
 * resulting object only holds references and never queries the tree again, so views swapped in
 * later are not reflected in its fields.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.reserve.view.noDuty.S2gNoDutyPurchaseView;
import com.selvotor.commonbase.view.ImageButton;
import com.selvotor.commonbase.view.NavigationBar;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding cannot be repointed after creation.
 */
public final class ActivityS2gReservationSuccessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the exact view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the descendant that bind found under its ID, and is non-null
   * once construction succeeds, because bind refuses to build the object if any lookup returns
   * null.
   */
  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final LinearLayoutCompat benefitItemPanel;

  @NonNull
  public final LinearLayoutCompat benefitPanel;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final AppCompatTextView carCardCarName;

  @NonNull
  public final AppCompatTextView carCardCleanTag;

  @NonNull
  public final View carCardDivider;

  @NonNull
  public final SimpleDraweeView carCardImage;

  @NonNull
  public final AppCompatTextView carCardPlateNumber;

  @NonNull
  public final AppCompatTextView changePickupTime;

  @NonNull
  public final LinearLayoutCompat discountItemPanel;

  @NonNull
  public final LinearLayoutCompat discountPanel;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final ImageButton equipment;

  @NonNull
  public final AppCompatTextView estimateFunction;

  @NonNull
  public final AppCompatTextView fuelIntro;

  @NonNull
  public final ImageButton goToStation;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final S2gNoDutyPurchaseView noDuty;

  @NonNull
  public final View noDutyDivider;

  @NonNull
  public final ImageButton parkingGrid;

  @NonNull
  public final AppCompatImageView parkingLotIcon;

  @NonNull
  public final AppCompatTextView parkingLotsName;

  @NonNull
  public final AppCompatButton pickupCar;

  @NonNull
  public final AppCompatTextView preAuthAmount;

  @NonNull
  public final LinearLayoutCompat preAuthAmountPanel;

  @NonNull
  public final AppCompatTextView rentalAmount;

  @NonNull
  public final LinearLayoutCompat rentalAmountPanel;

  @NonNull
  public final AppCompatTextView rentalDuring;

  /**
   * Typed as ConstraintLayout, so the view under rentalInfoPanel must be of that class or bind
   * fails at this lookup.
   */
  @NonNull
  public final ConstraintLayout rentalInfoPanel;

  @NonNull
  public final AppCompatTextView rentalInfoTitle;

  @NonNull
  public final AppCompatTextView rentalTime;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageButton searchCar;

  /**
   * The argument order must match the call in bind exactly: many neighbouring parameters share a
   * type, such as the runs of AppCompatTextView, so a swapped pair would still compile but wire
   * the wrong view to a field.
   */
  private ActivityS2gReservationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull LinearLayoutCompat benefitItemPanel,
      @NonNull LinearLayoutCompat benefitPanel, @NonNull ImageButton cancel,
      @NonNull AppCompatTextView carCardCarName, @NonNull AppCompatTextView carCardCleanTag,
      @NonNull View carCardDivider, @NonNull SimpleDraweeView carCardImage,
      @NonNull AppCompatTextView carCardPlateNumber, @NonNull AppCompatTextView changePickupTime,
      @NonNull LinearLayoutCompat discountItemPanel, @NonNull LinearLayoutCompat discountPanel,
      @NonNull View dividerVertical, @NonNull ImageButton equipment,
      @NonNull AppCompatTextView estimateFunction, @NonNull AppCompatTextView fuelIntro,
      @NonNull ImageButton goToStation, @NonNull NavigationBar navigation,
      @NonNull S2gNoDutyPurchaseView noDuty, @NonNull View noDutyDivider,
      @NonNull ImageButton parkingGrid, @NonNull AppCompatImageView parkingLotIcon,
      @NonNull AppCompatTextView parkingLotsName, @NonNull AppCompatButton pickupCar,
      @NonNull AppCompatTextView preAuthAmount,
      @NonNull LinearLayoutCompat preAuthAmountPanel, @NonNull AppCompatTextView rentalAmount,
      @NonNull LinearLayoutCompat rentalAmountPanel, @NonNull AppCompatTextView rentalDuring,
      @NonNull ConstraintLayout rentalInfoPanel, @NonNull AppCompatTextView rentalInfoTitle,
      @NonNull AppCompatTextView rentalTime, @NonNull NestedScrollView scroll,
      @NonNull ImageButton searchCar) {
    this.rootView = rootView;
    this.amount = amount;
    this.benefitItemPanel = benefitItemPanel;
    this.benefitPanel = benefitPanel;
    this.cancel = cancel;
    this.carCardCarName = carCardCarName;
    this.carCardCleanTag = carCardCleanTag;
    this.carCardDivider = carCardDivider;
    this.carCardImage = carCardImage;
    this.carCardPlateNumber = carCardPlateNumber;
    this.changePickupTime = changePickupTime;
    this.discountItemPanel = discountItemPanel;
    this.discountPanel = discountPanel;
    this.dividerVertical = dividerVertical;
    this.equipment = equipment;
    this.estimateFunction = estimateFunction;
    this.fuelIntro = fuelIntro;
    this.goToStation = goToStation;
    this.navigation = navigation;
    this.noDuty = noDuty;
    this.noDutyDivider = noDutyDivider;
    this.parkingGrid = parkingGrid;
    this.parkingLotIcon = parkingLotIcon;
    this.parkingLotsName = parkingLotsName;
    this.pickupCar = pickupCar;
    this.preAuthAmount = preAuthAmount;
    this.preAuthAmountPanel = preAuthAmountPanel;
    this.rentalAmount = rentalAmount;
    this.rentalAmountPanel = rentalAmountPanel;
    this.rentalDuring = rentalDuring;
    this.rentalInfoPanel = rentalInfoPanel;
    this.rentalInfoTitle = rentalInfoTitle;
    this.rentalTime = rentalTime;
    this.scroll = scroll;
    this.searchCar = searchCar;
  }

  /**
   * Returns the same object that was passed to bind, not a copy or a re-found child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is attached
   * nowhere; the caller must place it.
   */
  @NonNull
  public static ActivityS2gReservationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gReservationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so inflate returns the
    // layout root rather than the parent; a non-null parent still supplies the layout parameters
    // for that root.
    View root = inflater.inflate(R.layout.activity_s2g_reservation_success, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root is already added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Resolves 34 required children. The rootView must also be a ConstraintLayout, or the cast in
   * the final return throws ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityS2gReservationSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; a missing one leaves the block with its ID.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was null; lookups stop at the first miss, so when several views are absent only the
    // earliest one in this order is reported.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches the root's descendants for the ID, and its result is cast to
      // the declared type at this assignment; a view of another class under this ID therefore
      // throws ClassCastException here, not the missing-view exception.
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.benefitItemPanel;
      LinearLayoutCompat benefitItemPanel = ViewBindings.findChildViewById(rootView, id);
      if (benefitItemPanel == null) {
        break missingId;
      }

      id = R.id.benefitPanel;
      LinearLayoutCompat benefitPanel = ViewBindings.findChildViewById(rootView, id);
      if (benefitPanel == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The layout ID is car_card_car_name, and the other car card IDs below are snake_case too,
      // while their fields are camelCase; search the layout by the ID used here, not by the field
      // name.
      id = R.id.car_card_car_name;
      AppCompatTextView carCardCarName = ViewBindings.findChildViewById(rootView, id);
      if (carCardCarName == null) {
        break missingId;
      }

      id = R.id.car_card_clean_tag;
      AppCompatTextView carCardCleanTag = ViewBindings.findChildViewById(rootView, id);
      if (carCardCleanTag == null) {
        break missingId;
      }

      id = R.id.car_card_divider;
      View carCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (carCardDivider == null) {
        break missingId;
      }

      id = R.id.car_card_image;
      SimpleDraweeView carCardImage = ViewBindings.findChildViewById(rootView, id);
      if (carCardImage == null) {
        break missingId;
      }

      id = R.id.car_card_plate_number;
      AppCompatTextView carCardPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (carCardPlateNumber == null) {
        break missingId;
      }

      id = R.id.changePickupTime;
      AppCompatTextView changePickupTime = ViewBindings.findChildViewById(rootView, id);
      if (changePickupTime == null) {
        break missingId;
      }

      id = R.id.discountItemPanel;
      LinearLayoutCompat discountItemPanel = ViewBindings.findChildViewById(rootView, id);
      if (discountItemPanel == null) {
        break missingId;
      }

      // This ID is snake_case, discount_panel, unlike the camelCase discountItemPanel just above.
      id = R.id.discount_panel;
      LinearLayoutCompat discountPanel = ViewBindings.findChildViewById(rootView, id);
      if (discountPanel == null) {
        break missingId;
      }

      id = R.id.dividerVertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.equipment;
      ImageButton equipment = ViewBindings.findChildViewById(rootView, id);
      if (equipment == null) {
        break missingId;
      }

      id = R.id.estimateFunction;
      AppCompatTextView estimateFunction = ViewBindings.findChildViewById(rootView, id);
      if (estimateFunction == null) {
        break missingId;
      }

      id = R.id.fuelIntro;
      AppCompatTextView fuelIntro = ViewBindings.findChildViewById(rootView, id);
      if (fuelIntro == null) {
        break missingId;
      }

      id = R.id.goToStation;
      ImageButton goToStation = ViewBindings.findChildViewById(rootView, id);
      if (goToStation == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.noDuty;
      S2gNoDutyPurchaseView noDuty = ViewBindings.findChildViewById(rootView, id);
      if (noDuty == null) {
        break missingId;
      }

      // Looked up as no_duty_divider, while its neighbour noDuty uses a camelCase ID.
      id = R.id.no_duty_divider;
      View noDutyDivider = ViewBindings.findChildViewById(rootView, id);
      if (noDutyDivider == null) {
        break missingId;
      }

      id = R.id.parkingGrid;
      ImageButton parkingGrid = ViewBindings.findChildViewById(rootView, id);
      if (parkingGrid == null) {
        break missingId;
      }

      id = R.id.parkingLotIcon;
      AppCompatImageView parkingLotIcon = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotIcon == null) {
        break missingId;
      }

      id = R.id.parkingLotsName;
      AppCompatTextView parkingLotsName = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotsName == null) {
        break missingId;
      }

      id = R.id.pickupCar;
      AppCompatButton pickupCar = ViewBindings.findChildViewById(rootView, id);
      if (pickupCar == null) {
        break missingId;
      }

      id = R.id.preAuthAmount;
      AppCompatTextView preAuthAmount = ViewBindings.findChildViewById(rootView, id);
      if (preAuthAmount == null) {
        break missingId;
      }

      id = R.id.preAuthAmountPanel;
      LinearLayoutCompat preAuthAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (preAuthAmountPanel == null) {
        break missingId;
      }

      id = R.id.rentalAmount;
      AppCompatTextView rentalAmount = ViewBindings.findChildViewById(rootView, id);
      if (rentalAmount == null) {
        break missingId;
      }

      id = R.id.rentalAmountPanel;
      LinearLayoutCompat rentalAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (rentalAmountPanel == null) {
        break missingId;
      }

      id = R.id.rentalDuring;
      AppCompatTextView rentalDuring = ViewBindings.findChildViewById(rootView, id);
      if (rentalDuring == null) {
        break missingId;
      }

      id = R.id.rentalInfoPanel;
      ConstraintLayout rentalInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (rentalInfoPanel == null) {
        break missingId;
      }

      id = R.id.rentalInfoTitle;
      AppCompatTextView rentalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentalInfoTitle == null) {
        break missingId;
      }

      id = R.id.rentalTime;
      AppCompatTextView rentalTime = ViewBindings.findChildViewById(rootView, id);
      if (rentalTime == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.searchCar;
      ImageButton searchCar = ViewBindings.findChildViewById(rootView, id);
      if (searchCar == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null; the cast of rootView is evaluated
      // here, and the argument order mirrors the constructor's parameter list.
      return new ActivityS2gReservationSuccessBinding((ConstraintLayout) rootView, amount,
          benefitItemPanel, benefitPanel, cancel, carCardCarName, carCardCleanTag, carCardDivider,
          carCardImage, carCardPlateNumber, changePickupTime, discountItemPanel, discountPanel,
          dividerVertical, equipment, estimateFunction, fuelIntro, goToStation, navigation, noDuty,
          noDutyDivider, parkingGrid, parkingLotIcon, parkingLotsName, pickupCar, preAuthAmount,
          preAuthAmountPanel, rentalAmount, rentalAmountPanel, rentalDuring, rentalInfoPanel,
          rentalInfoTitle, rentalTime, scroll, searchCar);
    }
    // Example: if only benefitPanel is absent, id still equals R.id.benefitPanel here, and
    // getResourceName yields a full name of the form package:id/benefitPanel, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on every failed lookup, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
