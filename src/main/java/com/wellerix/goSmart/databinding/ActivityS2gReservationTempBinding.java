/*
 * Gives typed access to the views of the activity_s2g_reservation_temp layout. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up nineteen child views by
 * id, checking each for null in a fixed order. It then either builds a binding that holds all of
 * them or throws, naming the first id it could not find. A caller takes getRoot() as the screen
 * content and reaches each section through the public final fields, which never change after
 * construction.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.main.view.S2gCarReserveFooterView;
import com.wellerix.goSmart.s2g.reserve.view.S2gBasicInfoView;
import com.wellerix.goSmart.s2g.reserve.view.S2gCarCardView;
import com.wellerix.goSmart.s2g.reserve.view.S2gCarGridPhotoView;
import com.wellerix.goSmart.s2g.reserve.view.S2gCarInfoView;
import com.wellerix.goSmart.s2g.reserve.view.S2gDiscountView;
import com.wellerix.goSmart.s2g.reserve.view.S2gElectronicCarView;
import com.wellerix.goSmart.s2g.reserve.view.S2gInsuranceView;
import com.wellerix.goSmart.s2g.reserve.view.S2gNoDutyPurchaseViewTemp;
import com.wellerix.goSmart.s2g.reserve.view.S2gPreAuthHintView;
import com.wellerix.goSmart.s2g.reserve.view.S2gRateDescriptionViewTemp;
import com.wellerix.goSmart.s2g.reserve.view.S2gReturnCarHintView;
import com.selvotor.commonbase.view.NavigationBar;

/**
 * Holds one reference per required view in the layout, plus the root. An instance can only be
 * obtained through bind, directly or via inflate, so every field is non-null by construction.
 */
public final class ActivityS2gReservationTempBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the return type to
   * ConstraintLayout as the ViewBinding contract allows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final S2gBasicInfoView basicInfo;

  @NonNull
  public final S2gCarCardView carCard;

  @NonNull
  public final S2gCarGridPhotoView carGridPhoto;

  @NonNull
  public final S2gCarInfoView carInfo;

  @NonNull
  public final S2gDiscountView discount;

  @NonNull
  public final S2gElectronicCarView electronicCar;

  @NonNull
  public final LinearLayoutCompat electronicCarPanel;

  @NonNull
  public final S2gCarReserveFooterView footer;

  @NonNull
  public final View footerShadow;

  @NonNull
  public final AppCompatImageView hintArrow;

  @NonNull
  public final LinearLayoutCompat hintPanel;

  @NonNull
  public final S2gInsuranceView insurance;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final S2gNoDutyPurchaseViewTemp noDuty;

  @NonNull
  public final LinearLayoutCompat noDutyHint;

  @NonNull
  public final S2gPreAuthHintView preAuthHint;

  @NonNull
  public final S2gRateDescriptionViewTemp rateDesc;

  @NonNull
  public final S2gReturnCarHintView returnCarHint;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Private so that bind stays the only path in. bind calls this constructor only after every
   * lookup has returned a non-null view.
   */
  private ActivityS2gReservationTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull S2gBasicInfoView basicInfo, @NonNull S2gCarCardView carCard,
      @NonNull S2gCarGridPhotoView carGridPhoto, @NonNull S2gCarInfoView carInfo,
      @NonNull S2gDiscountView discount, @NonNull S2gElectronicCarView electronicCar,
      @NonNull LinearLayoutCompat electronicCarPanel, @NonNull S2gCarReserveFooterView footer,
      @NonNull View footerShadow, @NonNull AppCompatImageView hintArrow,
      @NonNull LinearLayoutCompat hintPanel, @NonNull S2gInsuranceView insurance,
      @NonNull NavigationBar navigation, @NonNull S2gNoDutyPurchaseViewTemp noDuty,
      @NonNull LinearLayoutCompat noDutyHint, @NonNull S2gPreAuthHintView preAuthHint,
      @NonNull S2gRateDescriptionViewTemp rateDesc, @NonNull S2gReturnCarHintView returnCarHint,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.basicInfo = basicInfo;
    this.carCard = carCard;
    this.carGridPhoto = carGridPhoto;
    this.carInfo = carInfo;
    this.discount = discount;
    this.electronicCar = electronicCar;
    this.electronicCarPanel = electronicCarPanel;
    this.footer = footer;
    this.footerShadow = footerShadow;
    this.hintArrow = hintArrow;
    this.hintPanel = hintPanel;
    this.insurance = insurance;
    this.navigation = navigation;
    this.noDuty = noDuty;
    this.noDutyHint = noDutyHint;
    this.preAuthHint = preAuthHint;
    this.rateDesc = rateDesc;
    this.returnCarHint = returnCarHint;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, already cast to ConstraintLayout, so callers can
    // add it to a window or parent directly.
    return rootView;
  }

  @NonNull
  public static ActivityS2gReservationTempBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no container, so LayoutParams the layout's root declares
    // relative to a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gReservationTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. When parent is
    // non-null, the inflater still uses it to generate LayoutParams for the root. Attaching is
    // then done by hand on the next lines, so root stays the inflated layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_s2g_reservation_temp, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gReservationTempBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that just failed. For example, if car_card is absent, id equals R.id.car_card when
    // control reaches the error message.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Falling off the end of
    // the block cannot happen, because the last statement returns.
    missingId: {
      id = R.id.basic_info;
      S2gBasicInfoView basicInfo = ViewBindings.findChildViewById(rootView, id);
      if (basicInfo == null) {
        break missingId;
      }

      id = R.id.car_card;
      S2gCarCardView carCard = ViewBindings.findChildViewById(rootView, id);
      if (carCard == null) {
        break missingId;
      }

      id = R.id.car_grid_photo;
      S2gCarGridPhotoView carGridPhoto = ViewBindings.findChildViewById(rootView, id);
      if (carGridPhoto == null) {
        break missingId;
      }

      id = R.id.car_info;
      S2gCarInfoView carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.discount;
      S2gDiscountView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.electronicCar;
      S2gElectronicCarView electronicCar = ViewBindings.findChildViewById(rootView, id);
      if (electronicCar == null) {
        break missingId;
      }

      id = R.id.electronicCarPanel;
      LinearLayoutCompat electronicCarPanel = ViewBindings.findChildViewById(rootView, id);
      if (electronicCarPanel == null) {
        break missingId;
      }

      id = R.id.footer;
      S2gCarReserveFooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_shadow;
      // Typed as plain View, so any view class carrying this id is accepted.
      View footerShadow = ViewBindings.findChildViewById(rootView, id);
      if (footerShadow == null) {
        break missingId;
      }

      id = R.id.hintArrow;
      AppCompatImageView hintArrow = ViewBindings.findChildViewById(rootView, id);
      if (hintArrow == null) {
        break missingId;
      }

      id = R.id.hintPanel;
      LinearLayoutCompat hintPanel = ViewBindings.findChildViewById(rootView, id);
      if (hintPanel == null) {
        break missingId;
      }

      id = R.id.insurance;
      S2gInsuranceView insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.no_duty;
      S2gNoDutyPurchaseViewTemp noDuty = ViewBindings.findChildViewById(rootView, id);
      if (noDuty == null) {
        break missingId;
      }

      id = R.id.noDutyHint;
      LinearLayoutCompat noDutyHint = ViewBindings.findChildViewById(rootView, id);
      if (noDutyHint == null) {
        break missingId;
      }

      id = R.id.pre_auth_hint;
      S2gPreAuthHintView preAuthHint = ViewBindings.findChildViewById(rootView, id);
      if (preAuthHint == null) {
        break missingId;
      }

      id = R.id.rate_desc;
      S2gRateDescriptionViewTemp rateDesc = ViewBindings.findChildViewById(rootView, id);
      if (rateDesc == null) {
        break missingId;
      }

      id = R.id.returnCarHint;
      S2gReturnCarHintView returnCarHint = ViewBindings.findChildViewById(rootView, id);
      if (returnCarHint == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout. Binding some other
      // root view would fail here with a ClassCastException, even though all children were found.
      return new ActivityS2gReservationTempBinding((ConstraintLayout) rootView, basicInfo, carCard,
          carGridPhoto, carInfo, discount, electronicCar, electronicCarPanel, footer, footerShadow,
          hintArrow, hintPanel, insurance, navigation, noDuty, noDutyHint, preAuthHint, rateDesc,
          returnCarHint, scroll);
    }
    // Turns the numeric id into its full resource name so the message identifies the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never see a partially
    // bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
