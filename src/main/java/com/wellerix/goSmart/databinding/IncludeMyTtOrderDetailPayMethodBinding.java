/*
 * Binds the pay method include, whose single required child is the TextView for the payment
 * method. inflate builds the tree from R.layout.include_my_tt_order_detail_pay_method, and bind
 * finds that one view and wraps it with the root LinearLayout, or throws if it is absent.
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

public final class IncludeMyTtOrderDetailPayMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderPaymentMethod;

  private IncludeMyTtOrderDetailPayMethodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderPaymentMethod) {
    this.rootView = rootView;
    this.tvOrderPaymentMethod = tvOrderPaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyTtOrderDetailPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyTtOrderDetailPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView; inflating with attach off
    // keeps the returned view as this layout's own root.
    View root = inflater.inflate(R.layout.include_my_tt_order_detail_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyTtOrderDetailPayMethodBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // With only one lookup, the error path can only ever name R.id.tv_order_payment_method.
      id = R.id.tv_order_payment_method;
      TextView tvOrderPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPaymentMethod == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new IncludeMyTtOrderDetailPayMethodBinding((LinearLayout) rootView,
          tvOrderPaymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
