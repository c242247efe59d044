/*
 * Binds the views of the dialog_s2g_reservation layout to typed fields so callers can reach each
 * one without doing their own lookups. Either inflate method inflates the layout and hands its
 * root to bind. bind fetches all 47 child views by id in a fixed order and passes them, with the
 * root, to the private constructor. bind returns a binding only after every lookup succeeds, so a
 * constructed instance holds no null view, and the layout's root must be a RelativeLayout. A
 * layout that lacks any of these ids makes bind throw rather than return a partly filled binding.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * All fields are final and set once in the constructor, so each instance stays tied to the view
 * tree it was bound from, and each new tree needs its own inflate or bind call.
 */
public final class DialogS2gReservationBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts the passed
   * view to RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The 47 public fields below are sorted by name, in the same order as the constructor parameters
   * and the lookups in bind. Many of them share a type, so keeping all three lists lined up when
   * adding a view avoids handing an argument to the wrong parameter.
   */
  @NonNull
  public final View bottomActionMask;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as CheckBox, so its checked state can be read and set through this field without a cast.
   */
  @NonNull
  public final CheckBox checkNeedLuckyBo;

  /**
   * Typed only as View, so just the base View API, such as visibility and background, is available
   * through this field without a cast.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final ImageView ivCarEnergyTypeIcon;

  @NonNull
  public final ImageView ivRentalFeeDescription;

  @NonNull
  public final LinearLayout llUncleanContainer;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final SimpleDraweeView sdvCarImage;

  @NonNull
  public final TextView tvCarEnergyTypeText;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCarRateRentByDistance;

  @NonNull
  public final TextView tvCarRateRentByTimeInHoliday;

  @NonNull
  public final TextView tvCarRateRentByTimeInNormalDay;

  @NonNull
  public final TextView tvEstimatedRemainMileage;

  @NonNull
  public final TextView tvExpandCollapseBasicInformation;

  @NonNull
  public final TextView tvLimitReturnAgain;

  @NonNull
  public final TextView tvParkingLotsName;

  @NonNull
  public final TextView tvRemainPercentage;

  @NonNull
  public final TextView tvRemainPercentageTitle;

  @NonNull
  public final TextView tvReservationEndTime;

  @NonNull
  public final TextView tvReservationStartTime;

  @NonNull
  public final TextView tvUncleanDiscountHint;

  @NonNull
  public final TextView tvUncleanName;

  @NonNull
  public final TextView tvUncleanValue;

  @NonNull
  public final TextView tvUserIdentity;

  @NonNull
  public final TextView tvUserIdentityValue;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final LinearLayout vCarEnergyTypeLabel;

  @NonNull
  public final LinearLayout vCarRateContainer;

  @NonNull
  public final LinearLayout vCarSeatPicContainer;

  @NonNull
  public final LinearLayout vEstimatedRemainMileageContainer;

  @NonNull
  public final LinearLayout vEventContainer;

  @NonNull
  public final LinearLayout vLuckyBoContainer;

  @NonNull
  public final LinearLayout vOptionalBasicInformationContainer;

  @NonNull
  public final LinearLayout vParkingGridInfoContainer;

  @NonNull
  public final LinearLayout vPromotionContainer;

  @NonNull
  public final LinearLayout vPromotionListContainer;

  @NonNull
  public final LinearLayout vRemainingCarInfo;

  @NonNull
  public final LinearLayout vRemainingFuelContainer;

  @NonNull
  public final LinearLayout vReservationContainer;

  @NonNull
  public final View vUncleanTopDivider;

  @NonNull
  public final View vUncleanTopMargin;

  @NonNull
  public final LinearLayout vUserInformationContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the body stores each view in the field of the same name.
   */
  private DialogS2gReservationBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomActionMask, @NonNull RelativeLayout bottomContainer,
      @NonNull ImageView btnClose, @NonNull CheckBox checkNeedLuckyBo, @NonNull View dividerFirst,
      @NonNull View dividerSecond, @NonNull ImageView ivCarEnergyTypeIcon,
      @NonNull ImageView ivRentalFeeDescription, @NonNull LinearLayout llUncleanContainer,
      @NonNull LottieAnimationView loading, @NonNull SimpleDraweeView sdvCarImage,
      @NonNull TextView tvCarEnergyTypeText, @NonNull TextView tvCarName,
      @NonNull TextView tvCarPlateNumber, @NonNull TextView tvCarRateRentByDistance,
      @NonNull TextView tvCarRateRentByTimeInHoliday,
      @NonNull TextView tvCarRateRentByTimeInNormalDay,
      @NonNull TextView tvEstimatedRemainMileage,
      @NonNull TextView tvExpandCollapseBasicInformation, @NonNull TextView tvLimitReturnAgain,
      @NonNull TextView tvParkingLotsName, @NonNull TextView tvRemainPercentage,
      @NonNull TextView tvRemainPercentageTitle, @NonNull TextView tvReservationEndTime,
      @NonNull TextView tvReservationStartTime, @NonNull TextView tvUncleanDiscountHint,
      @NonNull TextView tvUncleanName, @NonNull TextView tvUncleanValue,
      @NonNull TextView tvUserIdentity, @NonNull TextView tvUserIdentityValue,
      @NonNull TextView tvWarning, @NonNull LinearLayout vCarEnergyTypeLabel,
      @NonNull LinearLayout vCarRateContainer, @NonNull LinearLayout vCarSeatPicContainer,
      @NonNull LinearLayout vEstimatedRemainMileageContainer, @NonNull LinearLayout vEventContainer,
      @NonNull LinearLayout vLuckyBoContainer,
      @NonNull LinearLayout vOptionalBasicInformationContainer,
      @NonNull LinearLayout vParkingGridInfoContainer, @NonNull LinearLayout vPromotionContainer,
      @NonNull LinearLayout vPromotionListContainer, @NonNull LinearLayout vRemainingCarInfo,
      @NonNull LinearLayout vRemainingFuelContainer, @NonNull LinearLayout vReservationContainer,
      @NonNull View vUncleanTopDivider, @NonNull View vUncleanTopMargin,
      @NonNull LinearLayout vUserInformationContainer) {
    this.rootView = rootView;
    this.bottomActionMask = bottomActionMask;
    this.bottomContainer = bottomContainer;
    this.btnClose = btnClose;
    this.checkNeedLuckyBo = checkNeedLuckyBo;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.ivCarEnergyTypeIcon = ivCarEnergyTypeIcon;
    this.ivRentalFeeDescription = ivRentalFeeDescription;
    this.llUncleanContainer = llUncleanContainer;
    this.loading = loading;
    this.sdvCarImage = sdvCarImage;
    this.tvCarEnergyTypeText = tvCarEnergyTypeText;
    this.tvCarName = tvCarName;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarRateRentByDistance = tvCarRateRentByDistance;
    this.tvCarRateRentByTimeInHoliday = tvCarRateRentByTimeInHoliday;
    this.tvCarRateRentByTimeInNormalDay = tvCarRateRentByTimeInNormalDay;
    this.tvEstimatedRemainMileage = tvEstimatedRemainMileage;
    this.tvExpandCollapseBasicInformation = tvExpandCollapseBasicInformation;
    this.tvLimitReturnAgain = tvLimitReturnAgain;
    this.tvParkingLotsName = tvParkingLotsName;
    this.tvRemainPercentage = tvRemainPercentage;
    this.tvRemainPercentageTitle = tvRemainPercentageTitle;
    this.tvReservationEndTime = tvReservationEndTime;
    this.tvReservationStartTime = tvReservationStartTime;
    this.tvUncleanDiscountHint = tvUncleanDiscountHint;
    this.tvUncleanName = tvUncleanName;
    this.tvUncleanValue = tvUncleanValue;
    this.tvUserIdentity = tvUserIdentity;
    this.tvUserIdentityValue = tvUserIdentityValue;
    this.tvWarning = tvWarning;
    this.vCarEnergyTypeLabel = vCarEnergyTypeLabel;
    this.vCarRateContainer = vCarRateContainer;
    this.vCarSeatPicContainer = vCarSeatPicContainer;
    this.vEstimatedRemainMileageContainer = vEstimatedRemainMileageContainer;
    this.vEventContainer = vEventContainer;
    this.vLuckyBoContainer = vLuckyBoContainer;
    this.vOptionalBasicInformationContainer = vOptionalBasicInformationContainer;
    this.vParkingGridInfoContainer = vParkingGridInfoContainer;
    this.vPromotionContainer = vPromotionContainer;
    this.vPromotionListContainer = vPromotionListContainer;
    this.vRemainingCarInfo = vRemainingCarInfo;
    this.vRemainingFuelContainer = vRemainingFuelContainer;
    this.vReservationContainer = vReservationContainer;
    this.vUncleanTopDivider = vUncleanTopDivider;
    this.vUncleanTopMargin = vUncleanTopMargin;
    // Last of the 47 field assignments; every public field now refers to a view found under
    // rootView.
    this.vUserInformationContainer = vUserInformationContainer;
  }

  /**
   * Returns the same RelativeLayout that bind was given, narrowing ViewBinding's View return type
   * so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its XML layout attributes,
   * because LayoutInflater needs a parent to generate them; the caller attaches getRoot itself.
   */
  @NonNull
  public static DialogS2gReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given, the root's XML layout attributes become LayoutParams of that parent's
   * type; attachToParent true also adds the root to parent, which must then be non-null.
   */
  @NonNull
  public static DialogS2gReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs in order to cast it to RelativeLayout; attaching, when requested, is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.dialog_s2g_reservation, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent, using the LayoutParams produced during inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, whether it came from inflate or from elsewhere;
   * rootView must be a RelativeLayout and must contain all 47 ids, otherwise this throws.
   */
  @NonNull
  public static DialogS2gReservationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Labeled block: each failed lookup leaves it with break, skipping the constructor call, and
    // control falls through to the error report after the block; only a full pass reaches the
    // return inside.
    missingId: {
      // id is assigned before each lookup, not after, so at any break it names the view that was
      // just not found.
      id = R.id.bottom_action_mask;
      View bottomActionMask = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionMask == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      // Each result is cast to the declared local type, so a view with the right id but an
      // incompatible class makes this line throw ClassCastException instead of taking the
      // missing-id path.
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // Example: if bottom_action_mask and bottom_container are present but btn_close is absent,
      // this third check breaks with id equal to R.id.btn_close, and the error names btn_close.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.check_need_lucky_bo;
      CheckBox checkNeedLuckyBo = ViewBindings.findChildViewById(rootView, id);
      if (checkNeedLuckyBo == null) {
        break missingId;
      }

      id = R.id.divider_first;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.iv_car_energy_type_icon;
      ImageView ivCarEnergyTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarEnergyTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_rental_fee_description;
      ImageView ivRentalFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivRentalFeeDescription == null) {
        break missingId;
      }

      // Lookups stop at the first absent id, so when several ids are missing only the earliest in
      // this name order is reported; with both ll_unclean_container and tv_warning absent, the
      // error names ll_unclean_container.
      id = R.id.ll_unclean_container;
      LinearLayout llUncleanContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUncleanContainer == null) {
        break missingId;
      }

      // The view carrying this id must be a LottieAnimationView or a subclass, whereas lookups
      // declared as plain View, such as divider_first, accept any view class.
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.sdv_car_image;
      SimpleDraweeView sdvCarImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvCarImage == null) {
        break missingId;
      }

      id = R.id.tv_car_energy_type_text;
      TextView tvCarEnergyTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCarEnergyTypeText == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_rate_rent_by_distance;
      TextView tvCarRateRentByDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRateRentByDistance == null) {
        break missingId;
      }

      id = R.id.tv_car_rate_rent_by_time_in_holiday;
      TextView tvCarRateRentByTimeInHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRateRentByTimeInHoliday == null) {
        break missingId;
      }

      id = R.id.tv_car_rate_rent_by_time_in_normal_day;
      TextView tvCarRateRentByTimeInNormalDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRateRentByTimeInNormalDay == null) {
        break missingId;
      }

      id = R.id.tv_estimated_remain_mileage;
      TextView tvEstimatedRemainMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedRemainMileage == null) {
        break missingId;
      }

      id = R.id.tv_expand_collapse_basic_information;
      TextView tvExpandCollapseBasicInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCollapseBasicInformation == null) {
        break missingId;
      }

      id = R.id.tv_limit_return_again;
      TextView tvLimitReturnAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitReturnAgain == null) {
        break missingId;
      }

      id = R.id.tv_parking_lots_name;
      TextView tvParkingLotsName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLotsName == null) {
        break missingId;
      }

      id = R.id.tv_remain_percentage;
      TextView tvRemainPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainPercentage == null) {
        break missingId;
      }

      id = R.id.tv_remain_percentage_title;
      TextView tvRemainPercentageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainPercentageTitle == null) {
        break missingId;
      }

      id = R.id.tv_reservation_end_time;
      TextView tvReservationEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reservation_start_time;
      TextView tvReservationStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationStartTime == null) {
        break missingId;
      }

      id = R.id.tv_unclean_discount_hint;
      TextView tvUncleanDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUncleanDiscountHint == null) {
        break missingId;
      }

      id = R.id.tv_unclean_name;
      TextView tvUncleanName = ViewBindings.findChildViewById(rootView, id);
      if (tvUncleanName == null) {
        break missingId;
      }

      id = R.id.tv_unclean_value;
      TextView tvUncleanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUncleanValue == null) {
        break missingId;
      }

      id = R.id.tv_user_identity;
      TextView tvUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdentity == null) {
        break missingId;
      }

      id = R.id.tv_user_identity_value;
      TextView tvUserIdentityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdentityValue == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.v_car_energy_type_label;
      LinearLayout vCarEnergyTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (vCarEnergyTypeLabel == null) {
        break missingId;
      }

      id = R.id.v_car_rate_container;
      LinearLayout vCarRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCarRateContainer == null) {
        break missingId;
      }

      id = R.id.v_car_seat_pic_container;
      LinearLayout vCarSeatPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCarSeatPicContainer == null) {
        break missingId;
      }

      id = R.id.v_estimated_remain_mileage_container;
      LinearLayout vEstimatedRemainMileageContainer = ViewBindings.findChildViewById(rootView, id);
      if (vEstimatedRemainMileageContainer == null) {
        break missingId;
      }

      id = R.id.v_event_container;
      LinearLayout vEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (vEventContainer == null) {
        break missingId;
      }

      id = R.id.v_lucky_bo_container;
      LinearLayout vLuckyBoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLuckyBoContainer == null) {
        break missingId;
      }

      id = R.id.v_optional_basic_information_container;
      LinearLayout vOptionalBasicInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (vOptionalBasicInformationContainer == null) {
        break missingId;
      }

      id = R.id.v_parking_grid_info_container;
      LinearLayout vParkingGridInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vParkingGridInfoContainer == null) {
        break missingId;
      }

      id = R.id.v_promotion_container;
      LinearLayout vPromotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (vPromotionContainer == null) {
        break missingId;
      }

      id = R.id.v_promotion_list_container;
      LinearLayout vPromotionListContainer = ViewBindings.findChildViewById(rootView, id);
      if (vPromotionListContainer == null) {
        break missingId;
      }

      id = R.id.v_remaining_car_info;
      LinearLayout vRemainingCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (vRemainingCarInfo == null) {
        break missingId;
      }

      id = R.id.v_remaining_fuel_container;
      LinearLayout vRemainingFuelContainer = ViewBindings.findChildViewById(rootView, id);
      if (vRemainingFuelContainer == null) {
        break missingId;
      }

      id = R.id.v_reservation_container;
      LinearLayout vReservationContainer = ViewBindings.findChildViewById(rootView, id);
      if (vReservationContainer == null) {
        break missingId;
      }

      // Declared only as View, so any view class with this id passes the check.
      id = R.id.v_unclean_top_divider;
      View vUncleanTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vUncleanTopDivider == null) {
        break missingId;
      }

      id = R.id.v_unclean_top_margin;
      View vUncleanTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vUncleanTopMargin == null) {
        break missingId;
      }

      // Last of the 47 lookups; once this check passes, every local used in the constructor call
      // below is non-null.
      id = R.id.v_user_information_container;
      LinearLayout vUserInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (vUserInformationContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // layout root is not a RelativeLayout, even though all children were found.
      return new DialogS2gReservationBinding((RelativeLayout) rootView, bottomActionMask,
          bottomContainer, btnClose, checkNeedLuckyBo, dividerFirst, dividerSecond,
          ivCarEnergyTypeIcon, ivRentalFeeDescription, llUncleanContainer, loading, sdvCarImage,
          tvCarEnergyTypeText, tvCarName, tvCarPlateNumber, tvCarRateRentByDistance,
          tvCarRateRentByTimeInHoliday, tvCarRateRentByTimeInNormalDay, tvEstimatedRemainMileage,
          tvExpandCollapseBasicInformation, tvLimitReturnAgain, tvParkingLotsName,
          tvRemainPercentage, tvRemainPercentageTitle, tvReservationEndTime, tvReservationStartTime,
          tvUncleanDiscountHint, tvUncleanName, tvUncleanValue, tvUserIdentity, tvUserIdentityValue,
          tvWarning, vCarEnergyTypeLabel, vCarRateContainer, vCarSeatPicContainer,
          vEstimatedRemainMileageContainer, vEventContainer, vLuckyBoContainer,
          vOptionalBasicInformationContainer, vParkingGridInfoContainer, vPromotionContainer,
          vPromotionListContainer, vRemainingCarInfo, vRemainingFuelContainer,
          vReservationContainer, vUncleanTopDivider, vUncleanTopMargin, vUserInformationContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name in
    // package:type/entry form, for example one ending in id/btn_close, so the message shows which
    // XML view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The report is thrown as a NullPointerException with the resource name appended, and no
    // binding is returned, so no partly filled instance ever exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
