/*
 * Ties the single PaymentView in the widget_rental_reserve_payment layout to a typed field.
 * inflate inflates the layout, optionally adds it to a parent, and hands the root to bind. bind
 * builds the binding only if the view with id payment_payment_view exists. Otherwise it throws,
 * naming that id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.payment.PaymentView;

/**
 * A binding for a layout whose only looked-up child is a custom PaymentView.
 */
public final class WidgetRentalReservePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaymentView paymentPaymentView;

  private WidgetRentalReservePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaymentView paymentPaymentView) {
    this.rootView = rootView;
    this.paymentPaymentView = paymentPaymentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRentalReservePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalReservePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here is only used for layout params, since attaching happens by hand.
    View root = inflater.inflate(R.layout.widget_rental_reserve_payment, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRentalReservePaymentBinding bind(@NonNull View rootView) {
    // Set before the lookup so the error path after the block can name the id that was not found.
    int id;
    missingId: {
      id = R.id.payment_payment_view;
      PaymentView paymentPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentPaymentView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new WidgetRentalReservePaymentBinding((ConstraintLayout) rootView, paymentPaymentView);
    }
    // With only one lookup, this path always reports payment_payment_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
