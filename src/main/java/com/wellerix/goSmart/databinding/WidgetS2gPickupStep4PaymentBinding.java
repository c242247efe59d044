/*
 * Binds the widget_s2g_pickup_step4_payment layout: an amount text view, a bottomContainer panel,
 * a confirm text view and a PaymentView. Either inflate overload builds the view tree and calls
 * bind. bind resolves the four children by id in order and returns a binding only if every one is
 * found; otherwise it throws naming the first absent id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.payment.PaymentView;

public final class WidgetS2gPickupStep4PaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final AppCompatTextView confirm;

  /**
   * PaymentView comes from the app's view.payment package, and the view under the paymentView id
   * must be that class for the cast in bind to pass.
   */
  @NonNull
  public final PaymentView paymentView;

  private WidgetS2gPickupStep4PaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull LinearLayoutCompat bottomContainer,
      @NonNull AppCompatTextView confirm, @NonNull PaymentView paymentView) {
    this.rootView = rootView;
    this.amount = amount;
    this.bottomContainer = bottomContainer;
    this.confirm = confirm;
    this.paymentView = paymentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gPickupStep4PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gPickupStep4PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the explicit addView attaches the root, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.widget_s2g_pickup_step4_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * R.id.paymentView is camel case, while the other ids here are snake case or a single word, so
   * the layout id must match it exactly. With amount and bottom_container found but confirm
   * absent, the break leaves id at R.id.confirm and paymentView is never searched.
   */
  @NonNull
  public static WidgetS2gPickupStep4PaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in id.
    int id;
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayoutCompat bottomContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.paymentView;
      PaymentView paymentView = (PaymentView) ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      return new WidgetS2gPickupStep4PaymentBinding((ConstraintLayout) rootView, amount,
          bottomContainer, confirm, paymentView);
    }
    // Turns the id from the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
