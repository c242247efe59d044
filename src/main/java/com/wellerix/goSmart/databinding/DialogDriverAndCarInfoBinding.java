/*
 * Wraps an inflated dialog_driver_and_car_info layout and exposes its views as typed, non-null
 * fields, so callers need no findViewById calls. Both inflate overloads inflate the layout and
 * hand its root to bind, and bind can also be called directly on a root inflated elsewhere. bind
 * looks up each required view by ID and casts it. Only when every view is found does it call the
 * private constructor, so each instance holds a complete set of views. getRoot returns the
 * RelativeLayout that callers place in a window or parent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.xtablayout.XTabLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set exactly once.
 */
public final class DialogDriverAndCarInfoBinding implements ViewBinding {
  /**
   * The layout's top view. The same object is also exposed publicly as lLayoutBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SimpleDraweeView ivLicenseCard;

  /**
   * Same instance as rootView: bind takes the root itself and casts it, without a child lookup, so
   * this is the public handle to the root view.
   */
  @NonNull
  public final RelativeLayout lLayoutBg;

  @NonNull
  public final ScrollView layoutBasicContainer;

  @NonNull
  public final FrameLayout layoutLicenseContainer;

  @NonNull
  public final LinearLayoutCompat llCarInfoContainer;

  @NonNull
  public final LinearLayoutCompat llDriverInfoContainer;

  @NonNull
  public final LinearLayoutCompat llDriverLicenseContainer;

  @NonNull
  public final LinearLayout llNoLicenseCard;

  @NonNull
  public final RelativeLayout rlCarInfoCarBrand;

  @NonNull
  public final RelativeLayout rlCarInfoCarDoorAmount;

  /**
   * Filled from R.id.rl_car_info_car_plaate_no, while the text view further down uses
   * R.id.tv_car_info_car_plate_no. Renaming either ID in the layout needs the matching change in
   * bind, since each lookup uses the exact ID.
   */
  @NonNull
  public final RelativeLayout rlCarInfoCarPlaateNo;

  @NonNull
  public final RelativeLayout rlCarInfoCarYear;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCarInfoCarBrand;

  @NonNull
  public final TextView tvCarInfoCarDoorAmount;

  @NonNull
  public final TextView tvCarInfoCarPlateNo;

  @NonNull
  public final TextView tvCarInfoPassengerAmount;

  @NonNull
  public final TextView tvCarInfoYear;

  @NonNull
  public final TextView tvDriverLicenseCardNo;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final XTabLayout xtlMain;

  /**
   * Stores the arguments with no checks of its own. It relies on bind having already rejected
   * every null lookup.
   */
  private DialogDriverAndCarInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull SimpleDraweeView ivLicenseCard, @NonNull RelativeLayout lLayoutBg,
      @NonNull ScrollView layoutBasicContainer, @NonNull FrameLayout layoutLicenseContainer,
      @NonNull LinearLayoutCompat llCarInfoContainer,
      @NonNull LinearLayoutCompat llDriverInfoContainer,
      @NonNull LinearLayoutCompat llDriverLicenseContainer, @NonNull LinearLayout llNoLicenseCard,
      @NonNull RelativeLayout rlCarInfoCarBrand, @NonNull RelativeLayout rlCarInfoCarDoorAmount,
      @NonNull RelativeLayout rlCarInfoCarPlaateNo, @NonNull RelativeLayout rlCarInfoCarYear,
      @NonNull TextView title, @NonNull TextView tvCarInfoCarBrand,
      @NonNull TextView tvCarInfoCarDoorAmount, @NonNull TextView tvCarInfoCarPlateNo,
      @NonNull TextView tvCarInfoPassengerAmount, @NonNull TextView tvCarInfoYear,
      @NonNull TextView tvDriverLicenseCardNo, @NonNull TextView tvDriverName,
      @NonNull XTabLayout xtlMain) {
    this.rootView = rootView;
    this.close = close;
    this.ivLicenseCard = ivLicenseCard;
    this.lLayoutBg = lLayoutBg;
    this.layoutBasicContainer = layoutBasicContainer;
    this.layoutLicenseContainer = layoutLicenseContainer;
    this.llCarInfoContainer = llCarInfoContainer;
    this.llDriverInfoContainer = llDriverInfoContainer;
    this.llDriverLicenseContainer = llDriverLicenseContainer;
    this.llNoLicenseCard = llNoLicenseCard;
    this.rlCarInfoCarBrand = rlCarInfoCarBrand;
    this.rlCarInfoCarDoorAmount = rlCarInfoCarDoorAmount;
    this.rlCarInfoCarPlaateNo = rlCarInfoCarPlaateNo;
    this.rlCarInfoCarYear = rlCarInfoCarYear;
    this.title = title;
    this.tvCarInfoCarBrand = tvCarInfoCarBrand;
    this.tvCarInfoCarDoorAmount = tvCarInfoCarDoorAmount;
    this.tvCarInfoCarPlateNo = tvCarInfoCarPlateNo;
    this.tvCarInfoPassengerAmount = tvCarInfoPassengerAmount;
    this.tvCarInfoYear = tvCarInfoYear;
    this.tvDriverLicenseCardNo = tvDriverLicenseCardNo;
    this.tvDriverName = tvDriverName;
    this.xtlMain = xtlMain;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use it without a cast.
   * It is the same object as lLayoutBg.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the inflater does not turn the root's layout_ attributes into
   * LayoutParams, and nothing is attached.
   */
  @NonNull
  public static DialogDriverAndCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriverAndCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent.
    // Passing parent still lets the inflater build LayoutParams that suit the parent's type.
    View root = inflater.inflate(R.layout.dialog_driver_and_car_info, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is invoked on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogDriverAndCarInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. After a failed lookup the labeled break leaves it set to
    // that ID, for the error message below.
    int id;
    // The labeled block acts as a forward jump: any null result breaks out to the throw, and only
    // a full pass reaches the return inside it.
    missingId: {
      id = R.id.close;
      // findChildViewById searches the root's descendants. A view found under this ID but of
      // another class throws ClassCastException here, not the missing-view exception.
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_license_card;
      SimpleDraweeView ivLicenseCard = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseCard == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and only after close
      // and iv_license_card have already been found.
      RelativeLayout lLayoutBg = (RelativeLayout) rootView;

      id = R.id.layout_basic_container;
      ScrollView layoutBasicContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicContainer == null) {
        break missingId;
      }

      id = R.id.layout_license_container;
      FrameLayout layoutLicenseContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLicenseContainer == null) {
        break missingId;
      }

      id = R.id.ll_car_info_container;
      LinearLayoutCompat llCarInfoContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llCarInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_driver_info_container;
      LinearLayoutCompat llDriverInfoContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llDriverInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_driver_license_container;
      LinearLayoutCompat llDriverLicenseContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llDriverLicenseContainer == null) {
        break missingId;
      }

      id = R.id.ll_no_license_card;
      LinearLayout llNoLicenseCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoLicenseCard == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the first one
      // reached is reported. For example, with both title and tv_driver_name missing, the
      // exception names title.
      id = R.id.rl_car_info_car_brand;
      RelativeLayout rlCarInfoCarBrand = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCarInfoCarBrand == null) {
        break missingId;
      }

      id = R.id.rl_car_info_car_door_amount;
      RelativeLayout rlCarInfoCarDoorAmount = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCarInfoCarDoorAmount == null) {
        break missingId;
      }

      id = R.id.rl_car_info_car_plaate_no;
      RelativeLayout rlCarInfoCarPlaateNo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCarInfoCarPlaateNo == null) {
        break missingId;
      }

      id = R.id.rl_car_info_car_year;
      RelativeLayout rlCarInfoCarYear = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCarInfoCarYear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_car_info_car_brand;
      TextView tvCarInfoCarBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfoCarBrand == null) {
        break missingId;
      }

      id = R.id.tv_car_info_car_door_amount;
      TextView tvCarInfoCarDoorAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfoCarDoorAmount == null) {
        break missingId;
      }

      id = R.id.tv_car_info_car_plate_no;
      TextView tvCarInfoCarPlateNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfoCarPlateNo == null) {
        break missingId;
      }

      id = R.id.tv_car_info_passenger_amount;
      TextView tvCarInfoPassengerAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfoPassengerAmount == null) {
        break missingId;
      }

      id = R.id.tv_car_info_year;
      TextView tvCarInfoYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfoYear == null) {
        break missingId;
      }

      id = R.id.tv_driver_license_card_no;
      TextView tvDriverLicenseCardNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicenseCardNo == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.xtl_main;
      XTabLayout xtlMain = (XTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (xtlMain == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Casting rootView again cannot fail here,
      // because the same cast already succeeded for lLayoutBg.
      return new DialogDriverAndCarInfoBinding((RelativeLayout) rootView, close, ivLicenseCard,
          lLayoutBg, layoutBasicContainer, layoutLicenseContainer, llCarInfoContainer,
          llDriverInfoContainer, llDriverLicenseContainer, llNoLicenseCard, rlCarInfoCarBrand,
          rlCarInfoCarDoorAmount, rlCarInfoCarPlaateNo, rlCarInfoCarYear, title, tvCarInfoCarBrand,
          tvCarInfoCarDoorAmount, tvCarInfoCarPlateNo, tvCarInfoPassengerAmount, tvCarInfoYear,
          tvDriverLicenseCardNo, tvDriverName, xtlMain);
    }
    // getResourceName turns the failing int ID into a full name of the form package:id/entry. For
    // example, when tv_driver_name is absent the name ends in id/tv_driver_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view ends in this exception, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
