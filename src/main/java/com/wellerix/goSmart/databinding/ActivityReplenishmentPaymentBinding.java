/*
 * Binds the activity_replenishment_payment layout to typed references: seven child views,
 * including a custom PaymentView and a NavigationBar, plus the root ConstraintLayout held twice.
 * inflate creates the view tree and delegates to bind, which resolves each child by id and throws
 * on the first one missing. The private rootLayout and the public rootView field end up as the
 * same object, so getRoot() and binding.rootView are interchangeable.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.payment.PaymentView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityReplenishmentPaymentBinding implements ViewBinding {
  /**
   * Backs getRoot; the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final ConstraintLayout amountPanel;

  @NonNull
  public final AppCompatTextView amountTitle;

  @NonNull
  public final AppCompatTextView dollarSign;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final PaymentView paymentView;

  /**
   * Public alias of the root, taken from the cast in bind rather than from an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityReplenishmentPaymentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton action, @NonNull AppCompatTextView amount,
      @NonNull ConstraintLayout amountPanel, @NonNull AppCompatTextView amountTitle,
      @NonNull AppCompatTextView dollarSign, @NonNull NavigationBar navigation,
      @NonNull PaymentView paymentView, @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.action = action;
    this.amount = amount;
    this.amountPanel = amountPanel;
    this.amountTitle = amountTitle;
    this.dollarSign = dollarSign;
    this.navigation = navigation;
    this.paymentView = paymentView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityReplenishmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false, then calls addView only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityReplenishmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_replenishment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplenishmentPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported below.
    int id;
    // Each of the seven lookups sets id first; with both amount_panel and navigation absent, for
    // example, amount_panel is checked earlier and is the one reported.
    missingId: {
      id = R.id.action;
      AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_panel;
      ConstraintLayout amountPanel = ViewBindings.findChildViewById(rootView, id);
      if (amountPanel == null) {
        break missingId;
      }

      id = R.id.amount_title;
      AppCompatTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.dollar_sign;
      AppCompatTextView dollarSign = ViewBindings.findChildViewById(rootView, id);
      if (dollarSign == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.paymentView;
      // The generic lookup casts to PaymentView at this assignment, so a view with this id of
      // another class throws ClassCastException rather than taking the missing-view path.
      PaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      // This cast and the one in the return act on the same object, which is why rootLayout and
      // rootView hold one reference; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new ActivityReplenishmentPaymentBinding((ConstraintLayout) rootView, action, amount,
          amountPanel, amountTitle, dollarSign, navigation, paymentView, rootView1);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
