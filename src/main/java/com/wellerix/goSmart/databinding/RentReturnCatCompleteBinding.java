/*
 * Gives typed access to the thirteen required views of the rent_return_cat_complete layout, which
 * has a LinearLayout root. inflate builds the tree without letting the inflater attach it,
 * optionally adds it to the parent itself, then hands it to bind. bind fetches the views in a
 * fixed order, stops at the first one that is absent and throws a NullPointerException carrying
 * that id's resource name. As a result, a binding exists only when every view is present.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class RentReturnCatCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFee;

  @NonNull
  public final TextView itemLicense;

  @NonNull
  public final TextView itemName;

  /**
   * Typed as LinearLayout, so bind fails with ClassCastException if the view with id
   * lay_pay_rent_rule is some other kind of view.
   */
  @NonNull
  public final LinearLayout layPayRentRule;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvEndAddr;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvStartAddr;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDetail;

  /**
   * Stores the views bind has already checked. It performs no lookups and is private, so only
   * bind's non-null results ever reach it.
   */
  private RentReturnCatCompleteBinding(@NonNull LinearLayout rootView, @NonNull TextView itemFee,
      @NonNull TextView itemLicense, @NonNull TextView itemName,
      @NonNull LinearLayout layPayRentRule, @NonNull LinearLayout ll1, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvEndAddr, @NonNull TextView tvMake,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvStartAddr, @NonNull TextView tvTime,
      @NonNull TextView tvTimeDetail) {
    this.rootView = rootView;
    this.itemFee = itemFee;
    this.itemLicense = itemLicense;
    this.itemName = itemName;
    this.layPayRentRule = layPayRentRule;
    this.ll1 = ll1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEndAddr = tvEndAddr;
    this.tvMake = tvMake;
    this.tvOrderDetail = tvOrderDetail;
    this.tvStartAddr = tvStartAddr;
    this.tvTime = tvTime;
    this.tvTimeDetail = tvTimeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static RentReturnCatCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentReturnCatCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root, not the parent; a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.rent_return_cat_complete, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentReturnCatCompleteBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // These ids have no trailing underscore, unlike those in RentCarResult2Binding, so the two
      // bindings look up different ids.
      id = R.id.item_fee;
      TextView itemFee = ViewBindings.findChildViewById(rootView, id);
      if (itemFee == null) {
        break missingId;
      }

      id = R.id.item_license;
      TextView itemLicense = ViewBindings.findChildViewById(rootView, id);
      if (itemLicense == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.lay_pay_rent_rule;
      LinearLayout layPayRentRule = ViewBindings.findChildViewById(rootView, id);
      if (layPayRentRule == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_endAddr;
      TextView tvEndAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddr == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_startAddr;
      TextView tvStartAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddr == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_detail;
      TextView tvTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDetail == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even though all
      // lookups passed.
      return new RentReturnCatCompleteBinding((LinearLayout) rootView, itemFee, itemLicense,
          itemName, layPayRentRule, ll1, tv1, tv2, tvEndAddr, tvMake, tvOrderDetail, tvStartAddr,
          tvTime, tvTimeDetail);
    }
    // For example, with ll_1 and tv_make both absent, the walk stops at ll_1, so only ll_1's
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
