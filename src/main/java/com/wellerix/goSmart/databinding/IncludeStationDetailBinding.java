/*
 * Wraps the tree inflated from the station detail layout, a LinearLayoutCompat holding name,
 * address, business-hours, AC and DC gun, floor, picture and remark views, and exposes each of
 * those views as a final field. Callers either pass a LayoutInflater to inflate, which builds the
 * tree and hands its root to bind, or pass an existing root straight to bind. bind looks up every
 * view by id in a fixed order and constructs the binding only when all of them are found. The
 * first id with no view ends the search, and that id's name goes into the exception message.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;
import com.wellerix.goSmart.charging.detail.view.FloorView;
import com.wellerix.goSmart.charging.map.view.MapFreeGunView;

/**
 * Instances never change: each field is assigned once in the private constructor and holds a view
 * from the same tree that getRoot() returns.
 */
public final class IncludeStationDetailBinding implements ViewBinding {
  /**
   * The root passed to bind; stationDetailLayout holds this very object, so both names refer to
   * one view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout detailInfoContainer;

  @NonNull
  public final AppCompatImageView favorite;

  @NonNull
  public final FloorView floorContainer;

  /**
   * ConstraintLayout Group: setting its visibility also sets the visibility of every view it
   * references, so callers can show or hide that set with one call.
   */
  @NonNull
  public final Group groupAcAvailable;

  /**
   * Same kind of Group as groupAcAvailable, acting on its own set of referenced views.
   */
  @NonNull
  public final Group groupDcAvailable;

  @NonNull
  public final MapFreeGunView gunAc;

  /**
   * Typed as plain View, as are the other divider fields, so bind stores it without a cast.
   */
  @NonNull
  public final View gunAcDivider;

  @NonNull
  public final AppCompatTextView gunAcTypes;

  @NonNull
  public final MapFreeGunView gunDc;

  @NonNull
  public final View gunDcDivider;

  @NonNull
  public final AppCompatTextView gunDcTypes;

  @NonNull
  public final View gunInfoContainerDivider;

  @NonNull
  public final AppCompatImageView isYesStation;

  @NonNull
  public final ConstraintLayout simpleInfoContainer;

  /**
   * A LottieAnimationView, so it plays a Lottie animation rather than a static image; it is
   * required like every other field here.
   */
  @NonNull
  public final LottieAnimationView skeleton;

  @NonNull
  public final AppCompatTextView stationAddress;

  @NonNull
  public final AppCompatTextView stationBizTimeAll;

  @NonNull
  public final AppCompatImageView stationBizTimeArrow;

  @NonNull
  public final ConstraintLayout stationBizTimeContainer;

  @NonNull
  public final AppCompatTextView stationBizTimeDot;

  @NonNull
  public final AppCompatImageView stationBizTimeIcon;

  @NonNull
  public final AppCompatTextView stationBizTimeNow;

  @NonNull
  public final AppCompatTextView stationBizTimeStatus;

  @NonNull
  public final AppCompatTextView stationBizTimeTitle;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayoutCompat stationDetailLayout;

  @NonNull
  public final AppCompatTextView stationName;

  @NonNull
  public final ConstraintLayout stationNameContainer;

  @NonNull
  public final View stationPicContainerDivider;

  /**
   * This class never sets an adapter or layout manager on this RecyclerView, so it shows no items
   * until someone else provides them.
   */
  @NonNull
  public final RecyclerView stationPicRecyclerView;

  @NonNull
  public final ConstraintLayout stationRemarkContainer;

  @NonNull
  public final View stationRemarkContainerDivider;

  @NonNull
  public final AppCompatTextView stationRemarkContent;

  @NonNull
  public final AppCompatImageView stationRemarkIcon;

  /**
   * Typed as a plain TextView, unlike the neighbouring AppCompatTextView fields, so only the
   * TextView API is reachable through it.
   */
  @NonNull
  public final TextView stationRemarkName;

  /**
   * Private so that bind is the only way to build an instance, which ensures every argument has
   * already passed its null check.
   */
  private IncludeStationDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout detailInfoContainer, @NonNull AppCompatImageView favorite,
      @NonNull FloorView floorContainer, @NonNull Group groupAcAvailable,
      @NonNull Group groupDcAvailable, @NonNull MapFreeGunView gunAc, @NonNull View gunAcDivider,
      @NonNull AppCompatTextView gunAcTypes, @NonNull MapFreeGunView gunDc,
      @NonNull View gunDcDivider, @NonNull AppCompatTextView gunDcTypes,
      @NonNull View gunInfoContainerDivider, @NonNull AppCompatImageView isYesStation,
      @NonNull ConstraintLayout simpleInfoContainer, @NonNull LottieAnimationView skeleton,
      @NonNull AppCompatTextView stationAddress, @NonNull AppCompatTextView stationBizTimeAll,
      @NonNull AppCompatImageView stationBizTimeArrow,
      @NonNull ConstraintLayout stationBizTimeContainer,
      @NonNull AppCompatTextView stationBizTimeDot, @NonNull AppCompatImageView stationBizTimeIcon,
      @NonNull AppCompatTextView stationBizTimeNow, @NonNull AppCompatTextView stationBizTimeStatus,
      @NonNull AppCompatTextView stationBizTimeTitle,
      @NonNull LinearLayoutCompat stationDetailLayout, @NonNull AppCompatTextView stationName,
      @NonNull ConstraintLayout stationNameContainer, @NonNull View stationPicContainerDivider,
      @NonNull RecyclerView stationPicRecyclerView, @NonNull ConstraintLayout stationRemarkContainer,
      @NonNull View stationRemarkContainerDivider, @NonNull AppCompatTextView stationRemarkContent,
      @NonNull AppCompatImageView stationRemarkIcon, @NonNull TextView stationRemarkName) {
    this.rootView = rootView;
    this.detailInfoContainer = detailInfoContainer;
    this.favorite = favorite;
    this.floorContainer = floorContainer;
    this.groupAcAvailable = groupAcAvailable;
    this.groupDcAvailable = groupDcAvailable;
    this.gunAc = gunAc;
    this.gunAcDivider = gunAcDivider;
    this.gunAcTypes = gunAcTypes;
    this.gunDc = gunDc;
    this.gunDcDivider = gunDcDivider;
    this.gunDcTypes = gunDcTypes;
    this.gunInfoContainerDivider = gunInfoContainerDivider;
    this.isYesStation = isYesStation;
    this.simpleInfoContainer = simpleInfoContainer;
    this.skeleton = skeleton;
    this.stationAddress = stationAddress;
    this.stationBizTimeAll = stationBizTimeAll;
    this.stationBizTimeArrow = stationBizTimeArrow;
    this.stationBizTimeContainer = stationBizTimeContainer;
    this.stationBizTimeDot = stationBizTimeDot;
    this.stationBizTimeIcon = stationBizTimeIcon;
    this.stationBizTimeNow = stationBizTimeNow;
    this.stationBizTimeStatus = stationBizTimeStatus;
    this.stationBizTimeTitle = stationBizTimeTitle;
    this.stationDetailLayout = stationDetailLayout;
    this.stationName = stationName;
    this.stationNameContainer = stationNameContainer;
    this.stationPicContainerDivider = stationPicContainerDivider;
    this.stationPicRecyclerView = stationPicRecyclerView;
    this.stationRemarkContainer = stationRemarkContainer;
    this.stationRemarkContainerDivider = stationRemarkContainerDivider;
    this.stationRemarkContent = stationRemarkContent;
    this.stationRemarkIcon = stationRemarkIcon;
    this.stationRemarkName = stationRemarkName;
  }

  /**
   * Satisfies ViewBinding; the result is the root of the tree that all the public fields belong
   * to.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to create
   * LayoutParams from, and the returned view is detached.
   */
  @NonNull
  public static IncludeStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout into a new tree and binds it. With attachToParent true the root is
   * appended to parent; with false the parent is used only for LayoutParams.
   */
  @NonNull
  public static IncludeStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachment is wanted, so the inflater returns the layout's own root
    // rather than the parent. That root is what bind expects, and a non-null parent still supplies
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.include_station_detail, parent, false);
    if (attachToParent) {
      // addView appends the root after any children the parent already has.
      parent.addView(root);
    }
    // A layout whose ids or view types differ from what bind expects fails here, before the caller
    // gets a binding.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView by id and casts it to its declared type. A view of
   * the wrong type throws ClassCastException, and rootView itself must be a LinearLayoutCompat.
   */
  @NonNull
  public static IncludeStationDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Labelled block used as an early exit: any failed lookup breaks out to the exception below,
    // and only a full pass reaches the return inside.
    missingId: {
      // Lookups run in this fixed order and stop at the first absence. If favorite and skeleton
      // are both absent, only favorite is reported.
      id = R.id.detail_info_container;
      ConstraintLayout detailInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailInfoContainer == null) {
        break missingId;
      }

      id = R.id.favorite;
      AppCompatImageView favorite = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.floor_container;
      FloorView floorContainer = (FloorView) ViewBindings.findChildViewById(rootView, id);
      if (floorContainer == null) {
        break missingId;
      }

      id = R.id.group_ac_available;
      Group groupAcAvailable = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupAcAvailable == null) {
        break missingId;
      }

      id = R.id.group_dc_available;
      Group groupDcAvailable = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupDcAvailable == null) {
        break missingId;
      }

      id = R.id.gun_ac;
      MapFreeGunView gunAc = (MapFreeGunView) ViewBindings.findChildViewById(rootView, id);
      if (gunAc == null) {
        break missingId;
      }

      id = R.id.gun_ac_divider;
      View gunAcDivider = ViewBindings.findChildViewById(rootView, id);
      if (gunAcDivider == null) {
        break missingId;
      }

      id = R.id.gun_ac_types;
      AppCompatTextView gunAcTypes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (gunAcTypes == null) {
        break missingId;
      }

      id = R.id.gun_dc;
      MapFreeGunView gunDc = (MapFreeGunView) ViewBindings.findChildViewById(rootView, id);
      if (gunDc == null) {
        break missingId;
      }

      id = R.id.gun_dc_divider;
      View gunDcDivider = ViewBindings.findChildViewById(rootView, id);
      if (gunDcDivider == null) {
        break missingId;
      }

      id = R.id.gun_dc_types;
      AppCompatTextView gunDcTypes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (gunDcTypes == null) {
        break missingId;
      }

      id = R.id.gun_info_container_divider;
      View gunInfoContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (gunInfoContainerDivider == null) {
        break missingId;
      }

      id = R.id.is_yes_station;
      AppCompatImageView isYesStation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (isYesStation == null) {
        break missingId;
      }

      id = R.id.simple_info_container;
      ConstraintLayout simpleInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (simpleInfoContainer == null) {
        break missingId;
      }

      id = R.id.skeleton;
      LottieAnimationView skeleton = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = R.id.station_address;
      AppCompatTextView stationAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stationAddress == null) {
        break missingId;
      }

      id = R.id.station_biz_time_all;
      AppCompatTextView stationBizTimeAll = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stationBizTimeAll == null) {
        break missingId;
      }

      id = R.id.station_biz_time_arrow;
      AppCompatImageView stationBizTimeArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (stationBizTimeArrow == null) {
        break missingId;
      }

      id = R.id.station_biz_time_container;
      ConstraintLayout stationBizTimeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stationBizTimeContainer == null) {
        break missingId;
      }

      id = R.id.station_biz_time_dot;
      AppCompatTextView stationBizTimeDot = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stationBizTimeDot == null) {
        break missingId;
      }

      id = R.id.station_biz_time_icon;
      AppCompatImageView stationBizTimeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (stationBizTimeIcon == null) {
        break missingId;
      }

      id = R.id.station_biz_time_now;
      AppCompatTextView stationBizTimeNow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stationBizTimeNow == null) {
        break missingId;
      }

      id = R.id.station_biz_time_status;
      AppCompatTextView stationBizTimeStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stationBizTimeStatus == null) {
        break missingId;
      }

      id = R.id.station_biz_time_title;
      AppCompatTextView stationBizTimeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stationBizTimeTitle == null) {
        break missingId;
      }

      // No lookup or null check: rootView is already non-null, so only this cast can fail.
      LinearLayoutCompat stationDetailLayout = (LinearLayoutCompat) rootView;

      id = R.id.station_name;
      AppCompatTextView stationName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.station_name_container;
      ConstraintLayout stationNameContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stationNameContainer == null) {
        break missingId;
      }

      id = R.id.station_pic_container_divider;
      View stationPicContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (stationPicContainerDivider == null) {
        break missingId;
      }

      id = R.id.station_pic_recycler_view;
      RecyclerView stationPicRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (stationPicRecyclerView == null) {
        break missingId;
      }

      id = R.id.station_remark_container;
      ConstraintLayout stationRemarkContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stationRemarkContainer == null) {
        break missingId;
      }

      id = R.id.station_remark_container_divider;
      View stationRemarkContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (stationRemarkContainerDivider == null) {
        break missingId;
      }

      id = R.id.station_remark_content;
      AppCompatTextView stationRemarkContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stationRemarkContent == null) {
        break missingId;
      }

      id = R.id.station_remark_icon;
      AppCompatImageView stationRemarkIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (stationRemarkIcon == null) {
        break missingId;
      }

      id = R.id.station_remark_name;
      TextView stationRemarkName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stationRemarkName == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; the root is passed twice, once as rootView and
      // once as stationDetailLayout.
      return new IncludeStationDetailBinding((LinearLayoutCompat) rootView, detailInfoContainer,
          favorite, floorContainer, groupAcAvailable, groupDcAvailable, gunAc, gunAcDivider,
          gunAcTypes, gunDc, gunDcDivider, gunDcTypes, gunInfoContainerDivider, isYesStation,
          simpleInfoContainer, skeleton, stationAddress, stationBizTimeAll, stationBizTimeArrow,
          stationBizTimeContainer, stationBizTimeDot, stationBizTimeIcon, stationBizTimeNow,
          stationBizTimeStatus, stationBizTimeTitle, stationDetailLayout, stationName,
          stationNameContainer, stationPicContainerDivider, stationPicRecyclerView,
          stationRemarkContainer, stationRemarkContainerDivider, stationRemarkContent,
          stationRemarkIcon, stationRemarkName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // favorite view gives a message ending in ":id/favorite".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying that name, so a mismatch between
    // the layout and this class fails at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
