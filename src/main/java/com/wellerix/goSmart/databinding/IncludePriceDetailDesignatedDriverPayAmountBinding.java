/*
 * Binds the designated-driver pay-amount detail layout: a LinearLayout root with four LinearLayout
 * containers, for coupon, destination, title and payment method, and four TextViews for coupon
 * discount, destination, payment method and start location. inflate loads the resource and hands
 * the root to bind, which resolves all eight children by id in a fixed order and passes them to
 * the private constructor. Fields are final and non-null, so once bind returns every view is ready
 * to read. If any lookup fails, no holder is created and a NullPointerException names the missing
 * id.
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

public final class IncludePriceDetailDesignatedDriverPayAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponContainer;

  @NonNull
  public final LinearLayout destinationContainer;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final LinearLayout paymentMethodContainer;

  @NonNull
  public final TextView tvDdCouponDiscount;

  @NonNull
  public final TextView tvDdDestinationLocation;

  @NonNull
  public final TextView tvDdPaymentMethod;

  @NonNull
  public final TextView tvDdStartLocation;

  private IncludePriceDetailDesignatedDriverPayAmountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponContainer, @NonNull LinearLayout destinationContainer,
      @NonNull LinearLayout llTitleContainer, @NonNull LinearLayout paymentMethodContainer,
      @NonNull TextView tvDdCouponDiscount, @NonNull TextView tvDdDestinationLocation,
      @NonNull TextView tvDdPaymentMethod, @NonNull TextView tvDdStartLocation) {
    this.rootView = rootView;
    this.couponContainer = couponContainer;
    this.destinationContainer = destinationContainer;
    this.llTitleContainer = llTitleContainer;
    this.paymentMethodContainer = paymentMethodContainer;
    this.tvDdCouponDiscount = tvDdCouponDiscount;
    this.tvDdDestinationLocation = tvDdDestinationLocation;
    this.tvDdPaymentMethod = tvDdPaymentMethod;
    this.tvDdStartLocation = tvDdStartLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePriceDetailDesignatedDriverPayAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePriceDetailDesignatedDriverPayAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params while still
    // returning the root itself.
    View root = inflater.inflate(R.layout.include_price_detail_designated_driver_pay_amount, parent, false);
    // When true, parent must not be null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePriceDetailDesignatedDriverPayAmountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Eight lookups run in field order, coupon_container first and tv_dd_start_location last, so
    // the error always names the earliest child that is absent.
    missingId: {
      id = R.id.coupon_container;
      LinearLayout couponContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.destination_container;
      LinearLayout destinationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (destinationContainer == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.payment_method_container;
      LinearLayout paymentMethodContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.tv_dd_coupon_discount;
      TextView tvDdCouponDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDdCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_dd_destination_location;
      TextView tvDdDestinationLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDdDestinationLocation == null) {
        break missingId;
      }

      id = R.id.tv_dd_payment_method;
      TextView tvDdPaymentMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDdPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_dd_start_location;
      TextView tvDdStartLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDdStartLocation == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException if
      // the top view is not a LinearLayout.
      return new IncludePriceDetailDesignatedDriverPayAmountBinding((LinearLayout) rootView,
          couponContainer, destinationContainer, llTitleContainer, paymentMethodContainer,
          tvDdCouponDiscount, tvDdDestinationLocation, tvDdPaymentMethod, tvDdStartLocation);
    }
    // id still holds the failed lookup, e.g. payment_method_container when the first three are
    // found and the fourth is not, and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
