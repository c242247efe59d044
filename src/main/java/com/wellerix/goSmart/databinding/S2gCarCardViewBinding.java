/*
 * Binds the s2g_car_card_view layout. bind finds nineteen children by ID and stores them in final
 * public fields. They range from text and image views to two ConstraintLayout Group helpers and
 * two S2gPromotionLabelView instances. Both inflate overloads reach bind, which stops at the first
 * absent child and throws a NullPointerException naming it, then casts the root to
 * ConstraintLayout. The binding holds no state beyond these references.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.reserve.view.S2gPromotionLabelView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class S2gCarCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView battery;

  @NonNull
  public final AppCompatImageView batteryIcon;

  @NonNull
  public final AppCompatImageView carBg;

  @NonNull
  public final AppCompatTextView cleanTag;

  /**
   * The layout must declare S2gPromotionLabelView, or a subclass, under this ID and under
   * uncleanTag; any other class makes the typed lookup throw ClassCastException.
   */
  @NonNull
  public final S2gPromotionLabelView discountTag;

  /**
   * Both dividers are plain View fields, so any view class under their IDs satisfies the lookup.
   */
  @NonNull
  public final View dividerEnergy;

  @NonNull
  public final View dividerModel;

  @NonNull
  public final AppCompatImageView electricIcon;

  @NonNull
  public final AppCompatTextView energyType;

  /**
   * A ConstraintLayout Group references other views by ID, and changing its visibility applies to
   * each referenced view; it is still looked up as a child here and must be present for bind to
   * succeed.
   */
  @NonNull
  public final Group groupBattery;

  @NonNull
  public final Group groupSeat;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatTextView model;

  @NonNull
  public final AppCompatTextView plateNo;

  @NonNull
  public final AppCompatTextView seat;

  @NonNull
  public final AppCompatImageView seatIcon;

  @NonNull
  public final LinearLayoutCompat tagPanel;

  @NonNull
  public final S2gPromotionLabelView uncleanTag;

  /**
   * Parameters follow alphabetical field order; neighbours often share a type (AppCompatImageView,
   * AppCompatTextView, View), so swapping two at the call in bind would compile but wire fields to
   * the wrong views.
   */
  private S2gCarCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView battery, @NonNull AppCompatImageView batteryIcon,
      @NonNull AppCompatImageView carBg, @NonNull AppCompatTextView cleanTag,
      @NonNull S2gPromotionLabelView discountTag, @NonNull View dividerEnergy,
      @NonNull View dividerModel, @NonNull AppCompatImageView electricIcon,
      @NonNull AppCompatTextView energyType, @NonNull Group groupBattery,
      @NonNull Group groupSeat, @NonNull SimpleDraweeView image, @NonNull AppCompatImageView info,
      @NonNull AppCompatTextView model, @NonNull AppCompatTextView plateNo,
      @NonNull AppCompatTextView seat, @NonNull AppCompatImageView seatIcon,
      @NonNull LinearLayoutCompat tagPanel, @NonNull S2gPromotionLabelView uncleanTag) {
    this.rootView = rootView;
    this.battery = battery;
    this.batteryIcon = batteryIcon;
    this.carBg = carBg;
    this.cleanTag = cleanTag;
    this.discountTag = discountTag;
    this.dividerEnergy = dividerEnergy;
    this.dividerModel = dividerModel;
    this.electricIcon = electricIcon;
    this.energyType = energyType;
    this.groupBattery = groupBattery;
    this.groupSeat = groupSeat;
    this.image = image;
    this.info = info;
    this.model = model;
    this.plateNo = plateNo;
    this.seat = seat;
    this.seatIcon = seatIcon;
    this.tagPanel = tagPanel;
    this.uncleanTag = uncleanTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static S2gCarCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static S2gCarCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams for the root; attachToParent true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.s2g_car_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static S2gCarCardViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.battery;
      // A null result means no view under rootView has this ID, which exits the block to the error
      // path with id still set.
      AppCompatTextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.batteryIcon;
      AppCompatImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.carBg;
      AppCompatImageView carBg = ViewBindings.findChildViewById(rootView, id);
      if (carBg == null) {
        break missingId;
      }

      // Layout IDs here mix snake_case (clean_tag, divider_model, group_battery, plate_no) and
      // camelCase, while field names are camelCase throughout, so renaming an ID means editing its
      // R.id reference, not the field name.
      id = R.id.clean_tag;
      AppCompatTextView cleanTag = ViewBindings.findChildViewById(rootView, id);
      if (cleanTag == null) {
        break missingId;
      }

      id = R.id.discountTag;
      S2gPromotionLabelView discountTag = ViewBindings.findChildViewById(rootView, id);
      if (discountTag == null) {
        break missingId;
      }

      id = R.id.dividerEnergy;
      View dividerEnergy = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnergy == null) {
        break missingId;
      }

      id = R.id.divider_model;
      View dividerModel = ViewBindings.findChildViewById(rootView, id);
      if (dividerModel == null) {
        break missingId;
      }

      id = R.id.electricIcon;
      AppCompatImageView electricIcon = ViewBindings.findChildViewById(rootView, id);
      if (electricIcon == null) {
        break missingId;
      }

      id = R.id.energyType;
      AppCompatTextView energyType = ViewBindings.findChildViewById(rootView, id);
      if (energyType == null) {
        break missingId;
      }

      id = R.id.group_battery;
      Group groupBattery = ViewBindings.findChildViewById(rootView, id);
      if (groupBattery == null) {
        break missingId;
      }

      id = R.id.groupSeat;
      Group groupSeat = ViewBindings.findChildViewById(rootView, id);
      if (groupSeat == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.model;
      AppCompatTextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.plate_no;
      AppCompatTextView plateNo = ViewBindings.findChildViewById(rootView, id);
      if (plateNo == null) {
        break missingId;
      }

      id = R.id.seat;
      AppCompatTextView seat = ViewBindings.findChildViewById(rootView, id);
      if (seat == null) {
        break missingId;
      }

      id = R.id.seatIcon;
      AppCompatImageView seatIcon = ViewBindings.findChildViewById(rootView, id);
      if (seatIcon == null) {
        break missingId;
      }

      id = R.id.tagPanel;
      LinearLayoutCompat tagPanel = ViewBindings.findChildViewById(rootView, id);
      if (tagPanel == null) {
        break missingId;
      }

      id = R.id.uncleanTag;
      S2gPromotionLabelView uncleanTag = ViewBindings.findChildViewById(rootView, id);
      if (uncleanTag == null) {
        break missingId;
      }

      // Reached only after all nineteen children are found, so the root cast is the last check
      // that can fail.
      return new S2gCarCardViewBinding((ConstraintLayout) rootView, battery, batteryIcon, carBg,
          cleanTag, discountTag, dividerEnergy, dividerModel, electricIcon, energyType,
          groupBattery, groupSeat, image, info, model, plateNo, seat, seatIcon, tagPanel,
          uncleanTag);
    }
    // Example: if seat is present but seatIcon is not, id is R.id.seatIcon when the block exits,
    // so the message names seatIcon, and tagPanel and uncleanTag are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
