/*
 * Binds the selected-coupon card layout to typed fields: its arrow and indicator images, four
 * LinearLayout containers and three text views. inflate turns the layout resource into a view tree
 * and passes its root to bind. bind requires that root to be a CardView, stores it both as
 * rootView and as cardItemCoupon, then looks up each child by id in a fixed order. Binding either
 * returns an instance with every field set or throws a NullPointerException naming the first id
 * not found.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetSelectedCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardItemCoupon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCouponIndicator;

  @NonNull
  public final LinearLayout llCouponContainer;

  @NonNull
  public final LinearLayout llCouponDiscountContainer;

  @NonNull
  public final LinearLayout llCouponInfoContainer;

  @NonNull
  public final LinearLayout llLoadingContainer;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvTime;

  private WidgetSelectedCouponBinding(@NonNull CardView rootView,
      @NonNull CardView cardItemCoupon, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCouponIndicator, @NonNull LinearLayout llCouponContainer,
      @NonNull LinearLayout llCouponDiscountContainer,
      @NonNull LinearLayout llCouponInfoContainer, @NonNull LinearLayout llLoadingContainer,
      @NonNull TextView tvCouponName, @NonNull TextView tvDiscountValue, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardItemCoupon = cardItemCoupon;
    this.ivArrow = ivArrow;
    this.ivCouponIndicator = ivCouponIndicator;
    this.llCouponContainer = llCouponContainer;
    this.llCouponDiscountContainer = llCouponDiscountContainer;
    this.llCouponInfoContainer = llCouponInfoContainer;
    this.llLoadingContainer = llLoadingContainer;
    this.tvCouponName = tvCouponName;
    this.tvDiscountValue = tvDiscountValue;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSelectedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached card: with no parent, the root gets no layout params from a container
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSelectedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_selected_coupon, parent, false);
    // Attaching needs a non-null parent. Adding the root after inflation keeps the layout params
    // the parent produced during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSelectedCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // child id is checked.
      CardView cardItemCoupon = (CardView) rootView;

      // Children are checked in declaration order, and id always holds the one being checked. When
      // several are absent, only the first appears in the message, for example iv_arrow rather
      // than tv_time.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_coupon_indicator;
      ImageView ivCouponIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIndicator == null) {
        break missingId;
      }

      id = R.id.ll_coupon_container;
      LinearLayout llCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCouponContainer == null) {
        break missingId;
      }

      id = R.id.ll_coupon_discount_container;
      LinearLayout llCouponDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCouponDiscountContainer == null) {
        break missingId;
      }

      id = R.id.ll_coupon_info_container;
      LinearLayout llCouponInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCouponInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_loading_container;
      LinearLayout llLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingContainer == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_discount_value;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new WidgetSelectedCouponBinding((CardView) rootView, cardItemCoupon, ivArrow,
          ivCouponIndicator, llCouponContainer, llCouponDiscountContainer, llCouponInfoContainer,
          llLoadingContainer, tvCouponName, tvDiscountValue, tvTime);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable. Because id is assigned before every check, it names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
