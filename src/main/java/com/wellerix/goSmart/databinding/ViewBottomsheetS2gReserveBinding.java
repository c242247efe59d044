/*
 * Builds a typed handle over the inflated bottom-sheet layout
 * R.layout.view_bottomsheet_s2g_reserve, holding one final reference per required child view.
 * Control always ends in bind: both inflate overloads create the view tree and hand its root to
 * bind, and bind looks up each child ID in a fixed order. If every lookup succeeds, bind passes
 * all views to the private constructor. If any lookup fails, the walk stops at that ID and a
 * NullPointerException is thrown instead. A finished instance shares no state beyond the view tree
 * it was built from, and its fields never change after construction.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.RoundImageView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ViewBottomsheetS2gReserveBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, narrowed to ConstraintLayout. It is private, so callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.barrier_discount. A Barrier is a ConstraintLayout helper that draws nothing
   * and only moves the views constrained to it, so there is no text or image to set here.
   */
  @NonNull
  public final Barrier barrierDiscount;

  @NonNull
  public final AppCompatTextView basicProfile;

  @NonNull
  public final LinearLayout basicProfilePanel;

  @NonNull
  public final AppCompatTextView basicProfileTitle;

  /**
   * Filled from R.id.basic_rental_branch, not from an ID that matches the field name. If either
   * the field or the layout ID is renamed, the lookup in bind must be changed by hand to keep them
   * paired.
   */
  @NonNull
  public final AppCompatTextView basicGalsaLix;

  @NonNull
  public final ConstraintLayout basicRentalPanel;

  @NonNull
  public final AppCompatTextView basicRentalTitle;

  @NonNull
  public final AppCompatImageView bodyIcon;

  @NonNull
  public final AppCompatTextView bodyTitle;

  /**
   * Typed as a plain View, and bind does no cast for it. Any view class declared under this ID in
   * the layout will bind without a ClassCastException.
   */
  @NonNull
  public final View bottomSheetBottomSpace;

  @NonNull
  public final AppCompatImageView bottomSheetClose;

  @NonNull
  public final AppCompatTextView carEstimateMileage;

  @NonNull
  public final AppCompatTextView carFuel;

  @NonNull
  public final AppCompatImageView carFuelIcon;

  @NonNull
  public final LinearLayout carFuelMileagePanel;

  @NonNull
  public final LinearLayout carFuelPanel;

  @NonNull
  public final AppCompatTextView carHint;

  @NonNull
  public final LinearLayout carInfoPanel;

  @NonNull
  public final AppCompatTextView carModel;

  @NonNull
  public final AppCompatTextView cardHint;

  @NonNull
  public final ConstraintLayout cardHintPanel;

  @NonNull
  public final AppCompatTextView cardLink;

  @NonNull
  public final AppCompatTextView cleanHint;

  @NonNull
  public final LinearLayout discountLinear;

  @NonNull
  public final ConstraintLayout discountPanel;

  @NonNull
  public final AppCompatTextView discountTitle;

  /**
   * Like dividerDiscount and dividerRental, this is an uncast View. dividerPhoto, by contrast,
   * must be an AppCompatImageView or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final View dividerCar;

  @NonNull
  public final View dividerDiscount;

  @NonNull
  public final AppCompatImageView dividerPhoto;

  @NonNull
  public final View dividerRental;

  @NonNull
  public final AppCompatImageView feeDescIcon;

  @NonNull
  public final ConstraintLayout feeDescPanel;

  @NonNull
  public final AppCompatTextView feeDescTitle;

  @NonNull
  public final AppCompatTextView fuelTag;

  @NonNull
  public final AppCompatImageView fuelTagIcon;

  @NonNull
  public final LinearLayout fuelTagPanel;

  @NonNull
  public final AppCompatImageView gridIcon;

  @NonNull
  public final AppCompatTextView gridTitle;

  @NonNull
  public final AppCompatImageView interestingCheck;

  @NonNull
  public final AppCompatTextView interestingDesc;

  /**
   * A drawee view. bind casts the found child to SimpleDraweeView, so the layout must declare that
   * class or a subclass under R.id.interesting_img.
   */
  @NonNull
  public final SimpleDraweeView interestingImg;

  @NonNull
  public final ConstraintLayout interestingPanel;

  @NonNull
  public final AppCompatTextView interestingTitle;

  /**
   * Also a SimpleDraweeView, found under R.id.iv_car. It gets the same cast rule as
   * interestingImg.
   */
  @NonNull
  public final SimpleDraweeView ivCar;

  /**
   * Typed as the commonbase RoundImageView. The layout element under R.id.iv_car_bg must be that
   * class, or bind throws ClassCastException before any constructor runs.
   */
  @NonNull
  public final RoundImageView ivCarBg;

  @NonNull
  public final AppCompatTextView ivCarHint;

  @NonNull
  public final ConstraintLayout peekPanel;

  @NonNull
  public final AppCompatTextView pickupTime;

  @NonNull
  public final AppCompatTextView plateNo;

  /**
   * The second RoundImageView field, found under R.id.pull_bar. It gets the same cast rule as
   * ivCarBg.
   */
  @NonNull
  public final RoundImageView pullBar;

  @NonNull
  public final AppCompatTextView rentByHour;

  @NonNull
  public final AppCompatTextView rentByHourTitle;

  @NonNull
  public final AppCompatTextView rentByMileage;

  @NonNull
  public final AppCompatTextView rentByMileageTitle;

  @NonNull
  public final AppCompatTextView rentHolidayByHour;

  @NonNull
  public final AppCompatTextView rentHolidayByHourTitle;

  @NonNull
  public final AppCompatTextView rentWeekdayByHour;

  @NonNull
  public final AppCompatTextView rentWeekdayByHourTitle;

  @NonNull
  public final AppCompatImageView rentalArrow;

  @NonNull
  public final AppCompatTextView returnArea;

  @NonNull
  public final AppCompatTextView returnAreaCollapsed;

  @NonNull
  public final LinearLayout returnAreaCollapsedPanel;

  @NonNull
  public final AppCompatTextView returnAreaDesc;

  @NonNull
  public final AppCompatTextView returnAreaTitle;

  @NonNull
  public final ConstraintLayout returnDescPanel;

  @NonNull
  public final AppCompatTextView returnDescTitle;

  @NonNull
  public final AppCompatTextView returnSpecDesc;

  @NonNull
  public final AppCompatTextView returnSpecTitle;

  @NonNull
  public final AppCompatTextView returnTime;

  @NonNull
  public final AppCompatTextView uncleanDesc;

  @NonNull
  public final AppCompatTextView uncleanText;

  @NonNull
  public final AppCompatTextView uncleanTitle;

  /**
   * The parameters follow the field order exactly, and bind passes them by position. Many are
   * AppCompatTextView, so swapping two of them still compiles but silently wires the wrong views.
   * Keep this list, the field list and the argument list in bind in step.
   */
  private ViewBottomsheetS2gReserveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDiscount, @NonNull AppCompatTextView basicProfile,
      @NonNull LinearLayout basicProfilePanel, @NonNull AppCompatTextView basicProfileTitle,
      @NonNull AppCompatTextView basicGalsaLix, @NonNull ConstraintLayout basicRentalPanel,
      @NonNull AppCompatTextView basicRentalTitle, @NonNull AppCompatImageView bodyIcon,
      @NonNull AppCompatTextView bodyTitle, @NonNull View bottomSheetBottomSpace,
      @NonNull AppCompatImageView bottomSheetClose, @NonNull AppCompatTextView carEstimateMileage,
      @NonNull AppCompatTextView carFuel, @NonNull AppCompatImageView carFuelIcon,
      @NonNull LinearLayout carFuelMileagePanel, @NonNull LinearLayout carFuelPanel,
      @NonNull AppCompatTextView carHint, @NonNull LinearLayout carInfoPanel,
      @NonNull AppCompatTextView carModel, @NonNull AppCompatTextView cardHint,
      @NonNull ConstraintLayout cardHintPanel, @NonNull AppCompatTextView cardLink,
      @NonNull AppCompatTextView cleanHint, @NonNull LinearLayout discountLinear,
      @NonNull ConstraintLayout discountPanel, @NonNull AppCompatTextView discountTitle,
      @NonNull View dividerCar, @NonNull View dividerDiscount,
      @NonNull AppCompatImageView dividerPhoto, @NonNull View dividerRental,
      @NonNull AppCompatImageView feeDescIcon, @NonNull ConstraintLayout feeDescPanel,
      @NonNull AppCompatTextView feeDescTitle, @NonNull AppCompatTextView fuelTag,
      @NonNull AppCompatImageView fuelTagIcon, @NonNull LinearLayout fuelTagPanel,
      @NonNull AppCompatImageView gridIcon, @NonNull AppCompatTextView gridTitle,
      @NonNull AppCompatImageView interestingCheck, @NonNull AppCompatTextView interestingDesc,
      @NonNull SimpleDraweeView interestingImg, @NonNull ConstraintLayout interestingPanel,
      @NonNull AppCompatTextView interestingTitle, @NonNull SimpleDraweeView ivCar,
      @NonNull RoundImageView ivCarBg, @NonNull AppCompatTextView ivCarHint,
      @NonNull ConstraintLayout peekPanel, @NonNull AppCompatTextView pickupTime,
      @NonNull AppCompatTextView plateNo, @NonNull RoundImageView pullBar,
      @NonNull AppCompatTextView rentByHour, @NonNull AppCompatTextView rentByHourTitle,
      @NonNull AppCompatTextView rentByMileage, @NonNull AppCompatTextView rentByMileageTitle,
      @NonNull AppCompatTextView rentHolidayByHour, @NonNull AppCompatTextView rentHolidayByHourTitle,
      @NonNull AppCompatTextView rentWeekdayByHour, @NonNull AppCompatTextView rentWeekdayByHourTitle,
      @NonNull AppCompatImageView rentalArrow, @NonNull AppCompatTextView returnArea,
      @NonNull AppCompatTextView returnAreaCollapsed,
      @NonNull LinearLayout returnAreaCollapsedPanel, @NonNull AppCompatTextView returnAreaDesc,
      @NonNull AppCompatTextView returnAreaTitle, @NonNull ConstraintLayout returnDescPanel,
      @NonNull AppCompatTextView returnDescTitle, @NonNull AppCompatTextView returnSpecDesc,
      @NonNull AppCompatTextView returnSpecTitle, @NonNull AppCompatTextView returnTime,
      @NonNull AppCompatTextView uncleanDesc, @NonNull AppCompatTextView uncleanText,
      @NonNull AppCompatTextView uncleanTitle) {
    // Only stores the references. Nothing here checks for null, so the non-null rule holds only
    // because bind has already rejected every missing view.
    this.rootView = rootView;
    this.barrierDiscount = barrierDiscount;
    this.basicProfile = basicProfile;
    this.basicProfilePanel = basicProfilePanel;
    this.basicProfileTitle = basicProfileTitle;
    this.basicGalsaLix = basicGalsaLix;
    this.basicRentalPanel = basicRentalPanel;
    this.basicRentalTitle = basicRentalTitle;
    this.bodyIcon = bodyIcon;
    this.bodyTitle = bodyTitle;
    this.bottomSheetBottomSpace = bottomSheetBottomSpace;
    this.bottomSheetClose = bottomSheetClose;
    this.carEstimateMileage = carEstimateMileage;
    this.carFuel = carFuel;
    this.carFuelIcon = carFuelIcon;
    this.carFuelMileagePanel = carFuelMileagePanel;
    this.carFuelPanel = carFuelPanel;
    this.carHint = carHint;
    this.carInfoPanel = carInfoPanel;
    this.carModel = carModel;
    this.cardHint = cardHint;
    this.cardHintPanel = cardHintPanel;
    this.cardLink = cardLink;
    this.cleanHint = cleanHint;
    this.discountLinear = discountLinear;
    this.discountPanel = discountPanel;
    this.discountTitle = discountTitle;
    this.dividerCar = dividerCar;
    this.dividerDiscount = dividerDiscount;
    this.dividerPhoto = dividerPhoto;
    this.dividerRental = dividerRental;
    this.feeDescIcon = feeDescIcon;
    this.feeDescPanel = feeDescPanel;
    this.feeDescTitle = feeDescTitle;
    this.fuelTag = fuelTag;
    this.fuelTagIcon = fuelTagIcon;
    this.fuelTagPanel = fuelTagPanel;
    this.gridIcon = gridIcon;
    this.gridTitle = gridTitle;
    this.interestingCheck = interestingCheck;
    this.interestingDesc = interestingDesc;
    this.interestingImg = interestingImg;
    this.interestingPanel = interestingPanel;
    this.interestingTitle = interestingTitle;
    this.ivCar = ivCar;
    this.ivCarBg = ivCarBg;
    this.ivCarHint = ivCarHint;
    this.peekPanel = peekPanel;
    this.pickupTime = pickupTime;
    this.plateNo = plateNo;
    this.pullBar = pullBar;
    this.rentByHour = rentByHour;
    this.rentByHourTitle = rentByHourTitle;
    this.rentByMileage = rentByMileage;
    this.rentByMileageTitle = rentByMileageTitle;
    this.rentHolidayByHour = rentHolidayByHour;
    this.rentHolidayByHourTitle = rentHolidayByHourTitle;
    this.rentWeekdayByHour = rentWeekdayByHour;
    this.rentWeekdayByHourTitle = rentWeekdayByHourTitle;
    this.rentalArrow = rentalArrow;
    this.returnArea = returnArea;
    this.returnAreaCollapsed = returnAreaCollapsed;
    this.returnAreaCollapsedPanel = returnAreaCollapsedPanel;
    this.returnAreaDesc = returnAreaDesc;
    this.returnAreaTitle = returnAreaTitle;
    this.returnDescPanel = returnDescPanel;
    this.returnDescTitle = returnDescTitle;
    this.returnSpecDesc = returnSpecDesc;
    this.returnSpecTitle = returnSpecTitle;
    this.returnTime = returnTime;
    this.uncleanDesc = uncleanDesc;
    this.uncleanText = uncleanText;
    this.uncleanTitle = uncleanTitle;
  }

  /**
   * Returns the same view object bind received, so the fields and getRoot all point into one view
   * tree. Any lookup made through getRoot sees the same children this binding holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. By LayoutInflater's rules, the root element's layout_
   * attributes then produce no LayoutParams. A caller that adds the root to a container later must
   * supply suitable params itself.
   */
  @NonNull
  public static ViewBottomsheetS2gReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly. With a null parent and true, the call fails with a NullPointerException after
   * inflation.
   */
  @NonNull
  public static ViewBottomsheetS2gReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, LayoutInflater would return
    // parent rather than the layout's own root, and bind would then search and cast the wrong
    // view. Passing parent still lets the root's layout_ attributes resolve against it.
    View root = inflater.inflate(R.layout.view_bottomsheet_s2g_reserve, parent, false);
    if (attachToParent) {
      // Attaches only after inflation. The view handed to bind is therefore always the layout
      // root, whatever attachToParent is.
      parent.addView(root);
    }
    // Any failure in bind happens after the root may already have been added to parent. A thrown
    // exception leaves that partly used tree attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all 71 IDs checked below, each
   * with a matching view class. A wrong root type throws ClassCastException at the final
   * constructor call. A wrong child type throws it at that child's cast.
   */
  @NonNull
  public static ViewBottomsheetS2gReserveBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends in an exception naming its ID.
    int id;
    // The labeled block holds every lookup. Each break skips the return at its end and falls
    // through to the exception code after the block. The block therefore completes normally only
    // if a view is missing.
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the ID that
      // failed. The error message depends on that, so keep the assignment ahead of each find call.
      id = R.id.barrier_discount;
      // The cast is unchecked until runtime. If the layout declares a different class under this
      // ID, the failure is a ClassCastException, not the missing-view exception below.
      Barrier barrierDiscount = (Barrier) ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this ID. The search stops here, so views later
      // in the order are never looked up.
      if (barrierDiscount == null) {
        break missingId;
      }

      id = R.id.basic_profile;
      AppCompatTextView basicProfile = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (basicProfile == null) {
        break missingId;
      }

      id = R.id.basic_profile_panel;
      LinearLayout basicProfilePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (basicProfilePanel == null) {
        break missingId;
      }

      id = R.id.basic_profile_title;
      AppCompatTextView basicProfileTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (basicProfileTitle == null) {
        break missingId;
      }

      // This lookup fills basicGalsaLix. The constructor argument at this position is the view
      // found under R.id.basic_rental_branch.
      id = R.id.basic_rental_branch;
      AppCompatTextView basicGalsaLix = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (basicGalsaLix == null) {
        break missingId;
      }

      id = R.id.basic_rental_panel;
      ConstraintLayout basicRentalPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (basicRentalPanel == null) {
        break missingId;
      }

      id = R.id.basic_rental_title;
      AppCompatTextView basicRentalTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (basicRentalTitle == null) {
        break missingId;
      }

      id = R.id.body_icon;
      AppCompatImageView bodyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bodyIcon == null) {
        break missingId;
      }

      id = R.id.body_title;
      AppCompatTextView bodyTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_bottom_space;
      // No cast here, so only the null check can fail for this ID.
      View bottomSheetBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBottomSpace == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_close;
      AppCompatImageView bottomSheetClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.car_estimate_mileage;
      AppCompatTextView carEstimateMileage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (carEstimateMileage == null) {
        break missingId;
      }

      id = R.id.car_fuel;
      AppCompatTextView carFuel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (carFuel == null) {
        break missingId;
      }

      id = R.id.car_fuel_icon;
      AppCompatImageView carFuelIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (carFuelIcon == null) {
        break missingId;
      }

      id = R.id.car_fuel_mileage_panel;
      LinearLayout carFuelMileagePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (carFuelMileagePanel == null) {
        break missingId;
      }

      id = R.id.car_fuel_panel;
      LinearLayout carFuelPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (carFuelPanel == null) {
        break missingId;
      }

      id = R.id.car_hint;
      AppCompatTextView carHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (carHint == null) {
        break missingId;
      }

      id = R.id.car_info_panel;
      LinearLayout carInfoPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (carInfoPanel == null) {
        break missingId;
      }

      id = R.id.car_model;
      AppCompatTextView carModel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.card_hint;
      AppCompatTextView cardHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardHint == null) {
        break missingId;
      }

      id = R.id.card_hint_panel;
      ConstraintLayout cardHintPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardHintPanel == null) {
        break missingId;
      }

      id = R.id.card_link;
      AppCompatTextView cardLink = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardLink == null) {
        break missingId;
      }

      id = R.id.clean_hint;
      AppCompatTextView cleanHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cleanHint == null) {
        break missingId;
      }

      id = R.id.discount_linear;
      LinearLayout discountLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (discountLinear == null) {
        break missingId;
      }

      id = R.id.discount_panel;
      ConstraintLayout discountPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (discountPanel == null) {
        break missingId;
      }

      id = R.id.discount_title;
      AppCompatTextView discountTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.divider_car;
      // dividerCar and the divider_discount and divider_rental lookups below skip the cast. Only
      // their presence is enforced, not their type.
      View dividerCar = ViewBindings.findChildViewById(rootView, id);
      if (dividerCar == null) {
        break missingId;
      }

      id = R.id.divider_discount;
      View dividerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (dividerDiscount == null) {
        break missingId;
      }

      id = R.id.divider_photo;
      // Unlike the three divider views beside it, divider_photo is cast. Changing its layout
      // element to a plain View would break binding.
      AppCompatImageView dividerPhoto = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dividerPhoto == null) {
        break missingId;
      }

      id = R.id.divider_rental;
      View dividerRental = ViewBindings.findChildViewById(rootView, id);
      if (dividerRental == null) {
        break missingId;
      }

      id = R.id.fee_desc_icon;
      AppCompatImageView feeDescIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (feeDescIcon == null) {
        break missingId;
      }

      id = R.id.fee_desc_panel;
      ConstraintLayout feeDescPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (feeDescPanel == null) {
        break missingId;
      }

      id = R.id.fee_desc_title;
      AppCompatTextView feeDescTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (feeDescTitle == null) {
        break missingId;
      }

      id = R.id.fuel_tag;
      AppCompatTextView fuelTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fuelTag == null) {
        break missingId;
      }

      id = R.id.fuel_tag_icon;
      AppCompatImageView fuelTagIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fuelTagIcon == null) {
        break missingId;
      }

      id = R.id.fuel_tag_panel;
      LinearLayout fuelTagPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fuelTagPanel == null) {
        break missingId;
      }

      id = R.id.grid_icon;
      AppCompatImageView gridIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (gridIcon == null) {
        break missingId;
      }

      id = R.id.grid_title;
      AppCompatTextView gridTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (gridTitle == null) {
        break missingId;
      }

      id = R.id.interesting_check;
      AppCompatImageView interestingCheck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (interestingCheck == null) {
        break missingId;
      }

      id = R.id.interesting_desc;
      AppCompatTextView interestingDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (interestingDesc == null) {
        break missingId;
      }

      id = R.id.interesting_img;
      // The cast to SimpleDraweeView needs the drawee library classes at runtime. Layout and
      // binding must agree on this class for interesting_img and iv_car.
      SimpleDraweeView interestingImg = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (interestingImg == null) {
        break missingId;
      }

      id = R.id.interesting_panel;
      ConstraintLayout interestingPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (interestingPanel == null) {
        break missingId;
      }

      id = R.id.interesting_title;
      AppCompatTextView interestingTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (interestingTitle == null) {
        break missingId;
      }

      id = R.id.iv_car;
      SimpleDraweeView ivCar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_car_bg;
      // A cast to the commonbase RoundImageView. The same rule applies to pull_bar further down.
      RoundImageView ivCarBg = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCarBg == null) {
        break missingId;
      }

      id = R.id.iv_car_hint;
      AppCompatTextView ivCarHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivCarHint == null) {
        break missingId;
      }

      id = R.id.peek_panel;
      ConstraintLayout peekPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (peekPanel == null) {
        break missingId;
      }

      id = R.id.pickup_time;
      AppCompatTextView pickupTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.plate_no;
      AppCompatTextView plateNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (plateNo == null) {
        break missingId;
      }

      id = R.id.pull_bar;
      RoundImageView pullBar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (pullBar == null) {
        break missingId;
      }

      id = R.id.rent_by_hour;
      AppCompatTextView rentByHour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rentByHour == null) {
        break missingId;
      }

      id = R.id.rent_by_hour_title;
      AppCompatTextView rentByHourTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rentByHourTitle == null) {
        break missingId;
      }

      id = R.id.rent_by_mileage;
      AppCompatTextView rentByMileage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rentByMileage == null) {
        break missingId;
      }

      id = R.id.rent_by_mileage_title;
      AppCompatTextView rentByMileageTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rentByMileageTitle == null) {
        break missingId;
      }

      // The rent_* lookups below all expect AppCompatTextView. A layout that declares a plain
      // TextView for any of them fails the cast, because a plain TextView is not an
      // AppCompatTextView.
      id = R.id.rent_holiday_by_hour;
      AppCompatTextView rentHolidayByHour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rentHolidayByHour == null) {
        break missingId;
      }

      id = R.id.rent_holiday_by_hour_title;
      AppCompatTextView rentHolidayByHourTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rentHolidayByHourTitle == null) {
        break missingId;
      }

      id = R.id.rent_weekday_by_hour;
      AppCompatTextView rentWeekdayByHour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rentWeekdayByHour == null) {
        break missingId;
      }

      id = R.id.rent_weekday_by_hour_title;
      AppCompatTextView rentWeekdayByHourTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rentWeekdayByHourTitle == null) {
        break missingId;
      }

      id = R.id.rental_arrow;
      AppCompatImageView rentalArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (rentalArrow == null) {
        break missingId;
      }

      id = R.id.return_area;
      AppCompatTextView returnArea = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (returnArea == null) {
        break missingId;
      }

      id = R.id.return_area_collapsed;
      AppCompatTextView returnAreaCollapsed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (returnAreaCollapsed == null) {
        break missingId;
      }

      id = R.id.return_area_collapsed_panel;
      LinearLayout returnAreaCollapsedPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (returnAreaCollapsedPanel == null) {
        break missingId;
      }

      id = R.id.return_area_desc;
      AppCompatTextView returnAreaDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (returnAreaDesc == null) {
        break missingId;
      }

      id = R.id.return_area_title;
      AppCompatTextView returnAreaTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (returnAreaTitle == null) {
        break missingId;
      }

      id = R.id.return_desc_panel;
      ConstraintLayout returnDescPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (returnDescPanel == null) {
        break missingId;
      }

      id = R.id.return_desc_title;
      AppCompatTextView returnDescTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (returnDescTitle == null) {
        break missingId;
      }

      id = R.id.return_spec_desc;
      AppCompatTextView returnSpecDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (returnSpecDesc == null) {
        break missingId;
      }

      id = R.id.return_spec_title;
      AppCompatTextView returnSpecTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (returnSpecTitle == null) {
        break missingId;
      }

      id = R.id.return_time;
      AppCompatTextView returnTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (returnTime == null) {
        break missingId;
      }

      id = R.id.unclean_desc;
      AppCompatTextView uncleanDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (uncleanDesc == null) {
        break missingId;
      }

      id = R.id.unclean_text;
      AppCompatTextView uncleanText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (uncleanText == null) {
        break missingId;
      }

      // This is the last check in the order. If several IDs are missing at once, only the first
      // one reached in this sequence is reported, so fixing that one may reveal the next.
      id = R.id.unclean_title;
      AppCompatTextView uncleanTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (uncleanTitle == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. rootView is cast to ConstraintLayout
      // here, after the children have been checked. A wrong root type therefore shows up only
      // after every child is found.
      return new ViewBottomsheetS2gReserveBinding((ConstraintLayout) rootView, barrierDiscount,
          basicProfile, basicProfilePanel, basicProfileTitle, basicGalsaLix, basicRentalPanel,
          basicRentalTitle, bodyIcon, bodyTitle, bottomSheetBottomSpace, bottomSheetClose,
          carEstimateMileage, carFuel, carFuelIcon, carFuelMileagePanel, carFuelPanel, carHint,
          carInfoPanel, carModel, cardHint, cardHintPanel, cardLink, cleanHint, discountLinear,
          discountPanel, discountTitle, dividerCar, dividerDiscount, dividerPhoto, dividerRental,
          feeDescIcon, feeDescPanel, feeDescTitle, fuelTag, fuelTagIcon, fuelTagPanel, gridIcon,
          gridTitle, interestingCheck, interestingDesc, interestingImg, interestingPanel,
          interestingTitle, ivCar, ivCarBg, ivCarHint, peekPanel, pickupTime, plateNo, pullBar,
          rentByHour, rentByHourTitle, rentByMileage, rentByMileageTitle, rentHolidayByHour,
          rentHolidayByHourTitle, rentWeekdayByHour, rentWeekdayByHourTitle, rentalArrow,
          returnArea, returnAreaCollapsed, returnAreaCollapsedPanel, returnAreaDesc,
          returnAreaTitle, returnDescPanel, returnDescTitle, returnSpecDesc, returnSpecTitle,
          returnTime, uncleanDesc, uncleanText, uncleanTitle);
    }
    // Runs only after a break, with id still holding the ID that failed. getResourceName returns
    // the package:type/entry form. For example, if card_link were absent, the message would end in
    // id/card_link after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not an inflation error. Code that wraps bind or
    // inflate must catch that type to handle a layout missing a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
