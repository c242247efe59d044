/*
 * Binds the views of the widget_rental_coupon_5000 layout: a LinearLayout root holding an
 * AmountCounter and two TextViews. Each inflate method inflates that layout, optionally attaches
 * it to a parent, and passes the root to bind. bind looks up the three children by id and returns
 * a binding only when all are found. Otherwise it throws, naming the first missing one.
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
import com.wellerix.goSmart.view.rental.AmountCounter;

public final class WidgetRentalCoupon5000Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountCounter acCoupon5000Counter;

  @NonNull
  public final TextView tvCoupon5000PriceValue;

  @NonNull
  public final TextView tvSubtotalPrice;

  /**
   * Private; bind is the only caller, after all three lookups succeeded.
   */
  private WidgetRentalCoupon5000Binding(@NonNull LinearLayout rootView,
      @NonNull AmountCounter acCoupon5000Counter, @NonNull TextView tvCoupon5000PriceValue,
      @NonNull TextView tvSubtotalPrice) {
    this.rootView = rootView;
    this.acCoupon5000Counter = acCoupon5000Counter;
    this.tvCoupon5000PriceValue = tvCoupon5000PriceValue;
    this.tvSubtotalPrice = tvSubtotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRentalCoupon5000Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalCoupon5000Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params while keeping it
    // detached. Attaching follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_rental_coupon_5000, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRentalCoupon5000Binding bind(@NonNull View rootView) {
    // On a missing child, the block is left with id holding that child's id.
    int id;
    missingId: {
      id = R.id.ac_coupon_5000_counter;
      // The lookup casts to AmountCounter, so a view of another class under this id throws
      // ClassCastException at this assignment.
      AmountCounter acCoupon5000Counter = ViewBindings.findChildViewById(rootView, id);
      if (acCoupon5000Counter == null) {
        break missingId;
      }

      id = R.id.tv_coupon_5000_price_value;
      TextView tvCoupon5000PriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon5000PriceValue == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_price;
      TextView tvSubtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalPrice == null) {
        break missingId;
      }

      return new WidgetRentalCoupon5000Binding((LinearLayout) rootView, acCoupon5000Counter,
          tvCoupon5000PriceValue, tvSubtotalPrice);
    }
    // With the counter found but tv_coupon_5000_price_value missing, id holds that view's id.
    // tv_subtotal_price is never looked up, and only the first name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
