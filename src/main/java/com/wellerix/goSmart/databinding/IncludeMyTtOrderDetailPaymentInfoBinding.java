/*
 * Binds the payment info include: inflate builds the tree from
 * R.layout.include_my_tt_order_detail_payment_info, and bind fetches 6 required children, the two
 * LinearLayouts first and then four TextViews. The holder is built only when all 6 are present;
 * otherwise an exception reports the first absent ID, in that order. Its fields are final
 * references into the tree under getRoot, and nothing else is kept.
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

/**
 * Each field, containers included, is guaranteed non-null, because bind throws before the private
 * constructor runs if any view is missing.
 */
public final class IncludeMyTtOrderDetailPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderCouponContainer;

  @NonNull
  public final LinearLayout payByCreditCardInfoContainer;

  @NonNull
  public final TextView tvOrderCouponDiscount;

  @NonNull
  public final TextView tvOrderCouponName;

  @NonNull
  public final TextView tvOrderPayAmount;

  @NonNull
  public final TextView tvOrderTotalAmount;

  private IncludeMyTtOrderDetailPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderCouponContainer,
      @NonNull LinearLayout payByCreditCardInfoContainer,
      @NonNull TextView tvOrderCouponDiscount, @NonNull TextView tvOrderCouponName,
      @NonNull TextView tvOrderPayAmount, @NonNull TextView tvOrderTotalAmount) {
    this.rootView = rootView;
    this.llOrderCouponContainer = llOrderCouponContainer;
    this.payByCreditCardInfoContainer = payByCreditCardInfoContainer;
    this.tvOrderCouponDiscount = tvOrderCouponDiscount;
    this.tvOrderCouponName = tvOrderCouponName;
    this.tvOrderPayAmount = tvOrderPayAmount;
    this.tvOrderTotalAmount = tvOrderTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to derive the root's layout params from.
   */
  @NonNull
  public static IncludeMyTtOrderDetailPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyTtOrderDetailPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off here so the inflater returns this layout's root; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_my_tt_order_detail_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyTtOrderDetailPaymentInfoBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if ll_order_coupon_container and
      // tv_order_total_amount are both absent, only the coupon container is named, since its break
      // comes first.
      id = R.id.ll_order_coupon_container;
      LinearLayout llOrderCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCouponContainer == null) {
        break missingId;
      }

      id = R.id.pay_by_credit_card_info_container;
      LinearLayout payByCreditCardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (payByCreditCardInfoContainer == null) {
        break missingId;
      }

      id = R.id.tv_order_coupon_discount;
      TextView tvOrderCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_order_coupon_name;
      TextView tvOrderCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCouponName == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_amount;
      TextView tvOrderPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayAmount == null) {
        break missingId;
      }

      // Sixth and last lookup; reaching the return below means all 6 were found.
      id = R.id.tv_order_total_amount;
      TextView tvOrderTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalAmount == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException for any other root type.
      return new IncludeMyTtOrderDetailPaymentInfoBinding((LinearLayout) rootView,
          llOrderCouponContainer, payByCreditCardInfoContainer, tvOrderCouponDiscount,
          tvOrderCouponName, tvOrderPayAmount, tvOrderTotalAmount);
    }
    // Example: if tv_order_pay_amount is the first absent view, the exception text ends with its
    // resource name, package:id/tv_order_pay_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
