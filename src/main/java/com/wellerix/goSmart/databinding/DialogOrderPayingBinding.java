/*
 * Binds the dialog_order_paying layout, whose root LinearLayout is the only view exposed, through
 * the same inflate-then-bind path the other dialog bindings use.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellerix.goSmart.R;

public final class DialogOrderPayingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderPay;

  private DialogOrderPayingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderPay) {
    this.rootView = rootView;
    this.llOrderPay = llOrderPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderPayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_paying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderPayingBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass both casts and produce a binding with null fields,
    // since no child lookup is performed here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llOrderPay is the root itself, so it and getRoot return the same view; a root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout llOrderPay = (LinearLayout) rootView;

    return new DialogOrderPayingBinding((LinearLayout) rootView, llOrderPay);
  }
}
