/*
 * Binds a price detail layout with a LinearLayout root to typed fields: two coupon containers, a
 * progress bar and four text views. Callers use one of the inflate methods, or call bind on a view
 * tree that is already inflated. Both paths end in bind, which looks up each child by ID in a
 * fixed order. Either every field is filled or bind throws, so a returned binding holds no null
 * view.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludePriceDetailWeltaVanPayAmountBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponCanUseContainer;

  @NonNull
  public final LinearLayout couponCannotUseContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView tvTtPriceDetailCoupon;

  @NonNull
  public final TextView tvTtPriceDetailCouponDescription;

  @NonNull
  public final TextView tvTtPriceDetailCouponPicker;

  @NonNull
  public final TextView tvTtTaxiPriceTitle;

  private IncludePriceDetailWeltaVanPayAmountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponCanUseContainer,
      @NonNull LinearLayout couponCannotUseContainer, @NonNull ProgressBar loadingProgress,
      @NonNull TextView tvTtPriceDetailCoupon, @NonNull TextView tvTtPriceDetailCouponDescription,
      @NonNull TextView tvTtPriceDetailCouponPicker, @NonNull TextView tvTtTaxiPriceTitle) {
    this.rootView = rootView;
    this.couponCanUseContainer = couponCanUseContainer;
    this.couponCannotUseContainer = couponCannotUseContainer;
    this.loadingProgress = loadingProgress;
    this.tvTtPriceDetailCoupon = tvTtPriceDetailCoupon;
    this.tvTtPriceDetailCouponDescription = tvTtPriceDetailCouponDescription;
    this.tvTtPriceDetailCouponPicker = tvTtPriceDetailCouponPicker;
    this.tvTtTaxiPriceTitle = tvTtTaxiPriceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static IncludePriceDetailWeltaVanPayAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePriceDetailWeltaVanPayAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can give the root layout
    // params from it without adding it; attaching happens just below instead.
    View root = inflater.inflate(R.layout.include_price_detail_taiwan_taxi_pay_amount, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePriceDetailWeltaVanPayAmountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // view that was not found; lookups run in this order and stop at the first miss.
    missingId: {
      id = R.id.coupon_can_use_container;
      LinearLayout couponCanUseContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponCanUseContainer == null) {
        break missingId;
      }

      id = R.id.coupon_cannot_use_container;
      LinearLayout couponCannotUseContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponCannotUseContainer == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_tt_price_detail_coupon;
      TextView tvTtPriceDetailCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvTtPriceDetailCoupon == null) {
        break missingId;
      }

      id = R.id.tv_tt_price_detail_coupon_description;
      TextView tvTtPriceDetailCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTtPriceDetailCouponDescription == null) {
        break missingId;
      }

      id = R.id.tv_tt_price_detail_coupon_picker;
      TextView tvTtPriceDetailCouponPicker = ViewBindings.findChildViewById(rootView, id);
      if (tvTtPriceDetailCouponPicker == null) {
        break missingId;
      }

      id = R.id.tv_tt_taxi_price_title;
      TextView tvTtTaxiPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTtTaxiPriceTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with another root type throws
      // ClassCastException, even after all seven children were found.
      return new IncludePriceDetailWeltaVanPayAmountBinding((LinearLayout) rootView,
          couponCanUseContainer, couponCannotUseContainer, loadingProgress, tvTtPriceDetailCoupon,
          tvTtPriceDetailCouponDescription, tvTtPriceDetailCouponPicker, tvTtTaxiPriceTitle);
    }
    // Reached only through a break. For example, if both containers are found but loading_progress
    // is missing, id holds loading_progress here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
