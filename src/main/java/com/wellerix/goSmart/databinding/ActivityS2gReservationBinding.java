/*
 * Holds typed references to the root and sixty named child views of the activity_s2g_reservation
 * layout, so callers reach those views without doing their own lookups. A caller either inflates
 * the layout through one of the inflate overloads or hands an already inflated tree to bind. Both
 * paths end in bind, which looks up every child by id and only then calls the private constructor.
 * If any id is absent, bind stops at that view and throws, so a returned binding never holds a
 * null field. All fields are final and set once, so the binding reflects the view tree as it stood
 * when bind ran.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.renting.view.PopupHintView;
import com.wellerix.goSmart.s2g.reserve.view.S2gPreAuthHintView;
import com.wellerix.goSmart.s2g.reserve.view.S2gReservePhotoView;
import com.wellerix.goSmart.s2g.reserve.view.benefit.BenefitUsageView;
import com.wellerix.goSmart.s2g.reserve.view.noDuty.S2gNoDutyPurchaseView;
import com.wellerix.goSmart.s2g.reserve.view.rate.S2gRatePromotionView;
import com.wellerix.goSmart.s2g.reserve.view.recommend.S2gRecommendCarView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot without
 * knowing this layout's fields.
 */
public final class ActivityS2gReservationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is named after the id bind used to find it, and its declared type is
   * the type bind asked ViewBindings to return for that id.
   */
  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountInfo;

  @NonNull
  public final LinearLayoutCompat amountPanel;

  @NonNull
  public final AppCompatTextView amountTitle;

  @NonNull
  public final BenefitUsageView benefitView;

  /**
   * Declared as plain View, so the layout may use any view class under this id without breaking
   * the lookup.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final AppCompatImageView carEnergyElectric;

  @NonNull
  public final AppCompatImageView carEnergyIcon;

  @NonNull
  public final AppCompatTextView carEnergyRemain;

  @NonNull
  public final LinearLayoutCompat carEnergyRemainPanel;

  @NonNull
  public final AppCompatTextView carEnergyType;

  @NonNull
  public final LinearLayoutCompat carEnergyTypePanel;

  /**
   * A SimpleDraweeView from the image-loading library imported above, not a platform ImageView
   * subclass.
   */
  @NonNull
  public final SimpleDraweeView carImage;

  @NonNull
  public final LinearLayoutCompat carIntroPanel;

  @NonNull
  public final AppCompatTextView carModelIntro;

  @NonNull
  public final AppCompatTextView carName;

  @NonNull
  public final LinearLayoutCompat carPromotionPanel;

  /**
   * A platform HorizontalScrollView from android.widget, unlike most containers here, which come
   * from androidx.
   */
  @NonNull
  public final HorizontalScrollView carPromotionScroll;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final AppCompatTextView checkMemberLevel;

  @NonNull
  public final LinearLayoutCompat checkMemberLevelPanel;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final LinearLayoutCompat companyPanel;

  @NonNull
  public final LinearLayoutCompat equipmentPanel;

  @NonNull
  public final RecyclerView equipmentRecycler;

  @NonNull
  public final LinearLayoutCompat footerPanel;

  @NonNull
  public final LinearLayoutCompat newYearPanel;

  @NonNull
  public final AppCompatTextView newYearText;

  @NonNull
  public final S2gNoDutyPurchaseView noDuty;

  @NonNull
  public final PopupHintView noDutyHint;

  /**
   * photoBody, photoGrid and photoParking share the type S2gReservePhotoView but are three
   * separate views found under three different ids.
   */
  @NonNull
  public final S2gReservePhotoView photoBody;

  /**
   * A ConstraintLayout nested inside the tree, separate from the root, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout photoConstraint;

  @NonNull
  public final S2gReservePhotoView photoGrid;

  @NonNull
  public final S2gReservePhotoView photoParking;

  @NonNull
  public final AppCompatTextView plateNo;

  @NonNull
  public final S2gPreAuthHintView preAuth;

  @NonNull
  public final AppCompatTextView preAuthAmount;

  @NonNull
  public final AppCompatTextView preAuthAmountInfo;

  @NonNull
  public final LinearLayoutCompat preAuthAmountPanel;

  @NonNull
  public final AppCompatTextView preAuthAmountTitle;

  @NonNull
  public final LinearLayoutCompat preAuthPanel;

  @NonNull
  public final S2gRatePromotionView ratePromotion;

  @NonNull
  public final S2gRecommendCarView recommend;

  @NonNull
  public final AppCompatTextView rentalDuring;

  @NonNull
  public final AppCompatTextView rentalTime;

  @NonNull
  public final LinearLayoutCompat rentalTimePanel;

  @NonNull
  public final AppCompatButton reservation;

  @NonNull
  public final AppCompatTextView returnArea;

  @NonNull
  public final LinearLayoutCompat returnAreaActionPanel;

  @NonNull
  public final LinearLayoutCompat returnAreaPanel;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView seatCount;

  @NonNull
  public final LinearLayoutCompat seatCountPanel;

  @NonNull
  public final AppCompatTextView showAllEquipment;

  @NonNull
  public final LinearLayoutCompat stationActionPanel;

  @NonNull
  public final AppCompatTextView stationName;

  @NonNull
  public final LinearLayoutCompat stationPanel;

  /**
   * statusBarPlaceholder and statusBarPlaceholderInScroll are plain View fields found under two
   * distinct ids, so each refers to its own view.
   */
  @NonNull
  public final View statusBarPlaceholder;

  @NonNull
  public final View statusBarPlaceholderInScroll;

  /**
   * Private, so bind is the only way to get an instance; by the time it runs, bind has already
   * checked every argument against null.
   */
  private ActivityS2gReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView amountInfo,
      @NonNull LinearLayoutCompat amountPanel, @NonNull AppCompatTextView amountTitle,
      @NonNull BenefitUsageView benefitView, @NonNull View bottomSpace,
      @NonNull AppCompatImageView carEnergyElectric, @NonNull AppCompatImageView carEnergyIcon,
      @NonNull AppCompatTextView carEnergyRemain,
      @NonNull LinearLayoutCompat carEnergyRemainPanel, @NonNull AppCompatTextView carEnergyType,
      @NonNull LinearLayoutCompat carEnergyTypePanel, @NonNull SimpleDraweeView carImage,
      @NonNull LinearLayoutCompat carIntroPanel, @NonNull AppCompatTextView carModelIntro,
      @NonNull AppCompatTextView carName, @NonNull LinearLayoutCompat carPromotionPanel,
      @NonNull HorizontalScrollView carPromotionScroll, @NonNull CardView cardBottom,
      @NonNull CardView cardTop, @NonNull AppCompatTextView checkMemberLevel,
      @NonNull LinearLayoutCompat checkMemberLevelPanel, @NonNull AppCompatImageView closeBtn,
      @NonNull LinearLayoutCompat companyPanel, @NonNull LinearLayoutCompat equipmentPanel,
      @NonNull RecyclerView equipmentRecycler, @NonNull LinearLayoutCompat footerPanel,
      @NonNull LinearLayoutCompat newYearPanel, @NonNull AppCompatTextView newYearText,
      @NonNull S2gNoDutyPurchaseView noDuty, @NonNull PopupHintView noDutyHint,
      @NonNull S2gReservePhotoView photoBody, @NonNull ConstraintLayout photoConstraint,
      @NonNull S2gReservePhotoView photoGrid, @NonNull S2gReservePhotoView photoParking,
      @NonNull AppCompatTextView plateNo, @NonNull S2gPreAuthHintView preAuth,
      @NonNull AppCompatTextView preAuthAmount, @NonNull AppCompatTextView preAuthAmountInfo,
      @NonNull LinearLayoutCompat preAuthAmountPanel,
      @NonNull AppCompatTextView preAuthAmountTitle, @NonNull LinearLayoutCompat preAuthPanel,
      @NonNull S2gRatePromotionView ratePromotion, @NonNull S2gRecommendCarView recommend,
      @NonNull AppCompatTextView rentalDuring, @NonNull AppCompatTextView rentalTime,
      @NonNull LinearLayoutCompat rentalTimePanel, @NonNull AppCompatButton reservation,
      @NonNull AppCompatTextView returnArea,
      @NonNull LinearLayoutCompat returnAreaActionPanel,
      @NonNull LinearLayoutCompat returnAreaPanel, @NonNull NestedScrollView scroll,
      @NonNull AppCompatTextView seatCount, @NonNull LinearLayoutCompat seatCountPanel,
      @NonNull AppCompatTextView showAllEquipment,
      @NonNull LinearLayoutCompat stationActionPanel, @NonNull AppCompatTextView stationName,
      @NonNull LinearLayoutCompat stationPanel, @NonNull View statusBarPlaceholder,
      @NonNull View statusBarPlaceholderInScroll) {
    // Plain one-to-one assignments in parameter order; adding a view means adding a field, a
    // parameter, an assignment, a lookup in bind and an argument in bind's constructor call, all
    // kept in the same order.
    this.rootView = rootView;
    this.amount = amount;
    this.amountInfo = amountInfo;
    this.amountPanel = amountPanel;
    this.amountTitle = amountTitle;
    this.benefitView = benefitView;
    this.bottomSpace = bottomSpace;
    this.carEnergyElectric = carEnergyElectric;
    this.carEnergyIcon = carEnergyIcon;
    this.carEnergyRemain = carEnergyRemain;
    this.carEnergyRemainPanel = carEnergyRemainPanel;
    this.carEnergyType = carEnergyType;
    this.carEnergyTypePanel = carEnergyTypePanel;
    this.carImage = carImage;
    this.carIntroPanel = carIntroPanel;
    this.carModelIntro = carModelIntro;
    this.carName = carName;
    this.carPromotionPanel = carPromotionPanel;
    this.carPromotionScroll = carPromotionScroll;
    this.cardBottom = cardBottom;
    this.cardTop = cardTop;
    this.checkMemberLevel = checkMemberLevel;
    this.checkMemberLevelPanel = checkMemberLevelPanel;
    this.closeBtn = closeBtn;
    this.companyPanel = companyPanel;
    this.equipmentPanel = equipmentPanel;
    this.equipmentRecycler = equipmentRecycler;
    this.footerPanel = footerPanel;
    this.newYearPanel = newYearPanel;
    this.newYearText = newYearText;
    this.noDuty = noDuty;
    this.noDutyHint = noDutyHint;
    this.photoBody = photoBody;
    this.photoConstraint = photoConstraint;
    this.photoGrid = photoGrid;
    this.photoParking = photoParking;
    this.plateNo = plateNo;
    this.preAuth = preAuth;
    this.preAuthAmount = preAuthAmount;
    this.preAuthAmountInfo = preAuthAmountInfo;
    this.preAuthAmountPanel = preAuthAmountPanel;
    this.preAuthAmountTitle = preAuthAmountTitle;
    this.preAuthPanel = preAuthPanel;
    this.ratePromotion = ratePromotion;
    this.recommend = recommend;
    this.rentalDuring = rentalDuring;
    this.rentalTime = rentalTime;
    this.rentalTimePanel = rentalTimePanel;
    this.reservation = reservation;
    this.returnArea = returnArea;
    this.returnAreaActionPanel = returnAreaActionPanel;
    this.returnAreaPanel = returnAreaPanel;
    this.scroll = scroll;
    this.seatCount = seatCount;
    this.seatCountPanel = seatCountPanel;
    this.showAllEquipment = showAllEquipment;
    this.stationActionPanel = stationActionPanel;
    this.stationName = stationName;
    this.stationPanel = stationPanel;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.statusBarPlaceholderInScroll = statusBarPlaceholderInScroll;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the view it was given; for the inflate paths
   * that is the layout's own top-level view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout params are not resolved
   * against any parent; the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ActivityS2gReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because the root is added
   * to it directly.
   */
  @NonNull
  public static ActivityS2gReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked for it; with a parent and
    // true, LayoutInflater returns the parent instead of the layout root, and bind would then
    // search and cast the wrong view. Passing the parent still lets it supply layout params to the
    // root.
    View root = inflater.inflate(R.layout.activity_s2g_reservation, parent, false);
    // The root is added only after inflation, so it joins the parent at the end of the parent's
    // child list.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so the null checks and the root cast below apply on
    // every path.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ConstraintLayout that has all sixty ids somewhere beneath
   * it; otherwise it throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityS2gReservationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the
    // lookup that failed, which the error message then names.
    int id;
    // A labeled block gives each of the sixty lookups one shared exit: any break skips the rest of
    // the block, including the constructor call, and lands on the error path.
    missingId: {
      id = R.id.amount;
      // The generic return type is inferred from the local variable, so a view that exists under
      // this id but has a different class fails with a ClassCastException here, not with the
      // missing-id exception.
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in alphabetical order of id name and stop at the first miss. For example, if
      // only benefitView is absent, the four amount lookups succeed, id is set to
      // R.id.benefitView, and the error message names benefitView; views after it are never
      // checked.
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountInfo;
      AppCompatTextView amountInfo = ViewBindings.findChildViewById(rootView, id);
      if (amountInfo == null) {
        break missingId;
      }

      id = R.id.amountPanel;
      LinearLayoutCompat amountPanel = ViewBindings.findChildViewById(rootView, id);
      if (amountPanel == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      AppCompatTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.benefitView;
      BenefitUsageView benefitView = ViewBindings.findChildViewById(rootView, id);
      if (benefitView == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      // Asked for as plain View, matching the field, so this lookup has no class requirement
      // beyond being a view.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.carEnergyElectric;
      AppCompatImageView carEnergyElectric = ViewBindings.findChildViewById(rootView, id);
      if (carEnergyElectric == null) {
        break missingId;
      }

      id = R.id.carEnergyIcon;
      AppCompatImageView carEnergyIcon = ViewBindings.findChildViewById(rootView, id);
      if (carEnergyIcon == null) {
        break missingId;
      }

      id = R.id.carEnergyRemain;
      AppCompatTextView carEnergyRemain = ViewBindings.findChildViewById(rootView, id);
      if (carEnergyRemain == null) {
        break missingId;
      }

      id = R.id.carEnergyRemainPanel;
      LinearLayoutCompat carEnergyRemainPanel = ViewBindings.findChildViewById(rootView, id);
      if (carEnergyRemainPanel == null) {
        break missingId;
      }

      id = R.id.carEnergyType;
      AppCompatTextView carEnergyType = ViewBindings.findChildViewById(rootView, id);
      if (carEnergyType == null) {
        break missingId;
      }

      id = R.id.carEnergyTypePanel;
      LinearLayoutCompat carEnergyTypePanel = ViewBindings.findChildViewById(rootView, id);
      if (carEnergyTypePanel == null) {
        break missingId;
      }

      id = R.id.carImage;
      // A SimpleDraweeView is required under this id; an ordinary image view here would fail the
      // cast.
      SimpleDraweeView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carIntroPanel;
      LinearLayoutCompat carIntroPanel = ViewBindings.findChildViewById(rootView, id);
      if (carIntroPanel == null) {
        break missingId;
      }

      id = R.id.carModelIntro;
      AppCompatTextView carModelIntro = ViewBindings.findChildViewById(rootView, id);
      if (carModelIntro == null) {
        break missingId;
      }

      id = R.id.carName;
      AppCompatTextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carPromotionPanel;
      LinearLayoutCompat carPromotionPanel = ViewBindings.findChildViewById(rootView, id);
      if (carPromotionPanel == null) {
        break missingId;
      }

      id = R.id.carPromotionScroll;
      // Must be the platform HorizontalScrollView or a subclass of it, because that is the
      // declared type.
      HorizontalScrollView carPromotionScroll = ViewBindings.findChildViewById(rootView, id);
      if (carPromotionScroll == null) {
        break missingId;
      }

      id = R.id.cardBottom;
      CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.checkMemberLevel;
      AppCompatTextView checkMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (checkMemberLevel == null) {
        break missingId;
      }

      id = R.id.checkMemberLevelPanel;
      LinearLayoutCompat checkMemberLevelPanel = ViewBindings.findChildViewById(rootView, id);
      if (checkMemberLevelPanel == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.companyPanel;
      LinearLayoutCompat companyPanel = ViewBindings.findChildViewById(rootView, id);
      if (companyPanel == null) {
        break missingId;
      }

      id = R.id.equipmentPanel;
      LinearLayoutCompat equipmentPanel = ViewBindings.findChildViewById(rootView, id);
      if (equipmentPanel == null) {
        break missingId;
      }

      id = R.id.equipmentRecycler;
      RecyclerView equipmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (equipmentRecycler == null) {
        break missingId;
      }

      id = R.id.footerPanel;
      LinearLayoutCompat footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      id = R.id.newYearPanel;
      LinearLayoutCompat newYearPanel = ViewBindings.findChildViewById(rootView, id);
      if (newYearPanel == null) {
        break missingId;
      }

      id = R.id.newYearText;
      AppCompatTextView newYearText = ViewBindings.findChildViewById(rootView, id);
      if (newYearText == null) {
        break missingId;
      }

      id = R.id.noDuty;
      S2gNoDutyPurchaseView noDuty = ViewBindings.findChildViewById(rootView, id);
      if (noDuty == null) {
        break missingId;
      }

      id = R.id.noDutyHint;
      PopupHintView noDutyHint = ViewBindings.findChildViewById(rootView, id);
      if (noDutyHint == null) {
        break missingId;
      }

      id = R.id.photoBody;
      S2gReservePhotoView photoBody = ViewBindings.findChildViewById(rootView, id);
      if (photoBody == null) {
        break missingId;
      }

      id = R.id.photoConstraint;
      // Found like any other child; it is not the root, so the root's own cast to ConstraintLayout
      // at the end is a separate requirement.
      ConstraintLayout photoConstraint = ViewBindings.findChildViewById(rootView, id);
      if (photoConstraint == null) {
        break missingId;
      }

      id = R.id.photoGrid;
      S2gReservePhotoView photoGrid = ViewBindings.findChildViewById(rootView, id);
      if (photoGrid == null) {
        break missingId;
      }

      id = R.id.photoParking;
      S2gReservePhotoView photoParking = ViewBindings.findChildViewById(rootView, id);
      if (photoParking == null) {
        break missingId;
      }

      id = R.id.plateNo;
      AppCompatTextView plateNo = ViewBindings.findChildViewById(rootView, id);
      if (plateNo == null) {
        break missingId;
      }

      id = R.id.preAuth;
      S2gPreAuthHintView preAuth = ViewBindings.findChildViewById(rootView, id);
      if (preAuth == null) {
        break missingId;
      }

      id = R.id.preAuthAmount;
      AppCompatTextView preAuthAmount = ViewBindings.findChildViewById(rootView, id);
      if (preAuthAmount == null) {
        break missingId;
      }

      id = R.id.preAuthAmountInfo;
      AppCompatTextView preAuthAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (preAuthAmountInfo == null) {
        break missingId;
      }

      id = R.id.preAuthAmountPanel;
      LinearLayoutCompat preAuthAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (preAuthAmountPanel == null) {
        break missingId;
      }

      id = R.id.preAuthAmountTitle;
      AppCompatTextView preAuthAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (preAuthAmountTitle == null) {
        break missingId;
      }

      id = R.id.preAuthPanel;
      LinearLayoutCompat preAuthPanel = ViewBindings.findChildViewById(rootView, id);
      if (preAuthPanel == null) {
        break missingId;
      }

      id = R.id.ratePromotion;
      S2gRatePromotionView ratePromotion = ViewBindings.findChildViewById(rootView, id);
      if (ratePromotion == null) {
        break missingId;
      }

      id = R.id.recommend;
      S2gRecommendCarView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.rentalDuring;
      AppCompatTextView rentalDuring = ViewBindings.findChildViewById(rootView, id);
      if (rentalDuring == null) {
        break missingId;
      }

      id = R.id.rentalTime;
      AppCompatTextView rentalTime = ViewBindings.findChildViewById(rootView, id);
      if (rentalTime == null) {
        break missingId;
      }

      id = R.id.rentalTimePanel;
      LinearLayoutCompat rentalTimePanel = ViewBindings.findChildViewById(rootView, id);
      if (rentalTimePanel == null) {
        break missingId;
      }

      id = R.id.reservation;
      AppCompatButton reservation = ViewBindings.findChildViewById(rootView, id);
      if (reservation == null) {
        break missingId;
      }

      id = R.id.returnArea;
      AppCompatTextView returnArea = ViewBindings.findChildViewById(rootView, id);
      if (returnArea == null) {
        break missingId;
      }

      id = R.id.returnAreaActionPanel;
      LinearLayoutCompat returnAreaActionPanel = ViewBindings.findChildViewById(rootView, id);
      if (returnAreaActionPanel == null) {
        break missingId;
      }

      id = R.id.returnAreaPanel;
      LinearLayoutCompat returnAreaPanel = ViewBindings.findChildViewById(rootView, id);
      if (returnAreaPanel == null) {
        break missingId;
      }

      id = R.id.scroll;
      // Must be a NestedScrollView; a plain ScrollView under this id would fail the cast.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.seatCount;
      AppCompatTextView seatCount = ViewBindings.findChildViewById(rootView, id);
      if (seatCount == null) {
        break missingId;
      }

      id = R.id.seatCountPanel;
      LinearLayoutCompat seatCountPanel = ViewBindings.findChildViewById(rootView, id);
      if (seatCountPanel == null) {
        break missingId;
      }

      id = R.id.showAllEquipment;
      AppCompatTextView showAllEquipment = ViewBindings.findChildViewById(rootView, id);
      if (showAllEquipment == null) {
        break missingId;
      }

      id = R.id.stationActionPanel;
      LinearLayoutCompat stationActionPanel = ViewBindings.findChildViewById(rootView, id);
      if (stationActionPanel == null) {
        break missingId;
      }

      id = R.id.stationName;
      AppCompatTextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.stationPanel;
      LinearLayoutCompat stationPanel = ViewBindings.findChildViewById(rootView, id);
      if (stationPanel == null) {
        break missingId;
      }

      id = R.id.statusBarPlaceholder;
      View statusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlaceholder == null) {
        break missingId;
      }

      id = R.id.statusBarPlaceholderInScroll;
      // The last of the sixty lookups; passing this check means every required view was found.
      View statusBarPlaceholderInScroll = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlaceholderInScroll == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast needs the root itself to be a
      // ConstraintLayout; if it is some other view, a ClassCastException is thrown here even
      // though all children were found.
      return new ActivityS2gReservationBinding((ConstraintLayout) rootView, amount, amountInfo,
          amountPanel, amountTitle, benefitView, bottomSpace, carEnergyElectric, carEnergyIcon,
          carEnergyRemain, carEnergyRemainPanel, carEnergyType, carEnergyTypePanel, carImage,
          carIntroPanel, carModelIntro, carName, carPromotionPanel, carPromotionScroll, cardBottom,
          cardTop, checkMemberLevel, checkMemberLevelPanel, closeBtn, companyPanel, equipmentPanel,
          equipmentRecycler, footerPanel, newYearPanel, newYearText, noDuty, noDutyHint, photoBody,
          photoConstraint, photoGrid, photoParking, plateNo, preAuth, preAuthAmount,
          preAuthAmountInfo, preAuthAmountPanel, preAuthAmountTitle, preAuthPanel, ratePromotion,
          recommend, rentalDuring, rentalTime, rentalTimePanel, reservation, returnArea,
          returnAreaActionPanel, returnAreaPanel, scroll, seatCount, seatCountPanel,
          showAllEquipment, stationActionPanel, stationName, stationPanel, statusBarPlaceholder,
          statusBarPlaceholderInScroll);
    }
    // Runs only after a break, with id set to the failed lookup. getResourceName returns the full
    // name in package:type/entry form, which makes the missing view easy to locate in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name appended, so a layout lacking a required
    // id fails at bind time rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
