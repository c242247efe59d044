/*
 * Binds the include_my_dd_order_detail_payment_info layout to its root plus five child views: a
 * coupon LinearLayout and four text views for coupon discount, coupon name, pay amount and total
 * amount. bind takes the root as the payment-info container first, then searches below it for the
 * five ids in order, throwing on the first missing one. inflate creates the layout, optionally
 * adds it to a parent, and passes the root to bind.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeMyDdOrderDetailPaymentInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The same object as rootView, reached through a second field.
   */
  public final LinearLayout ddOrderPaymentInfoContainer;

  public final LinearLayout llOrderCouponContainer;

  public final TextView tvOrderCouponDiscount;

  public final TextView tvOrderCouponName;

  public final TextView tvOrderPayAmount;

  public final TextView tvOrderTotalAmount;

  private IncludeMyDdOrderDetailPaymentInfoBinding(LinearLayout rootView,
      LinearLayout ddOrderPaymentInfoContainer,
      LinearLayout llOrderCouponContainer, TextView tvOrderCouponDiscount,
      TextView tvOrderCouponName, TextView tvOrderPayAmount,
      TextView tvOrderTotalAmount) {
    this.rootView = rootView;
    this.ddOrderPaymentInfoContainer = ddOrderPaymentInfoContainer;
    this.llOrderCouponContainer = llOrderCouponContainer;
    this.tvOrderCouponDiscount = tvOrderCouponDiscount;
    this.tvOrderCouponName = tvOrderCouponName;
    this.tvOrderPayAmount = tvOrderPayAmount;
    this.tvOrderTotalAmount = tvOrderTotalAmount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncludeMyDdOrderDetailPaymentInfoBinding bind(View rootView) {
    int id;
    missingId: {
      // Taking the root is the first step and needs no lookup, so a root that is not a
      // LinearLayout throws ClassCastException before any child is searched.
      LinearLayout ddOrderPaymentInfoContainer = (LinearLayout) rootView;

      // From here on, id always holds the id most recently searched, ready for the error path if a
      // lookup returns null.
      id = R.id.ll_order_coupon_container;
      LinearLayout llOrderCouponContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderCouponContainer == null) {
        break missingId;
      }

      id = R.id.tv_order_coupon_discount;
      TextView tvOrderCouponDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_order_coupon_name;
      TextView tvOrderCouponName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCouponName == null) {
        break missingId;
      }

      // If pay amount is missing, the coupon container, discount and name lookups have passed, and
      // tv_order_total_amount is never searched.
      id = R.id.tv_order_pay_amount;
      TextView tvOrderPayAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_total_amount;
      TextView tvOrderTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalAmount == null) {
        break missingId;
      }

      return new IncludeMyDdOrderDetailPaymentInfoBinding((LinearLayout) rootView,
          ddOrderPaymentInfoContainer, llOrderCouponContainer, tvOrderCouponDiscount,
          tvOrderCouponName, tvOrderPayAmount, tvOrderTotalAmount);
    }
    // For the case above, the message ends in ":id/tv_order_pay_amount", the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IncludeMyDdOrderDetailPaymentInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeMyDdOrderDetailPaymentInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false, and attaching is done through addView when
    // requested.
    View root = inflater.inflate(R.layout.include_my_dd_order_detail_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
