/*
 * Wraps an inflated bottomsheet_payment_setting layout with a LinearLayoutCompat root and exposes
 * its close image, confirm button and PaymentView as final fields. inflate creates the tree and
 * delegates to bind. bind resolves the three views in order and builds the instance only if none
 * is missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.payment.PaymentView;

public final class BottomsheetPaymentSettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that narrower type instead of View, and bind's
   * cast needs the root to be one.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView close;

  public final AppCompatButton confirm;

  public final PaymentView paymentView;

  private BottomsheetPaymentSettingBinding(LinearLayoutCompat rootView, AppCompatImageView close,
      AppCompatButton confirm, PaymentView paymentView) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.paymentView = paymentView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static BottomsheetPaymentSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomsheetPaymentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the root afterwards means the root is attached at most once, and
    // only when the caller asks for it.
    View root = inflater.inflate(R.layout.bottomsheet_payment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomsheetPaymentSettingBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.paymentView;
      PaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      return new BottomsheetPaymentSettingBinding((LinearLayoutCompat) rootView, close, confirm,
          paymentView);
    }
    // If close is found but confirm is not, id is R.id.confirm here and paymentView is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
