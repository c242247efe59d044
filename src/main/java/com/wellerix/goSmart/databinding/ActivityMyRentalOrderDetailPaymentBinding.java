/*
 * Binds the order payment layout and gives typed access to its seven required child views, one of
 * which, amountPanel, is itself a ConstraintLayout. inflate builds
 * R.layout.activity_my_rental_order_detail_payment and passes the root to bind. bind finds each
 * child by id and stops at the first one that is absent; otherwise it calls the private
 * constructor. A binding that is returned therefore has no null fields.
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

@SuppressWarnings("ALL")
public final class ActivityMyRentalOrderDetailPaymentBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. It is a different object from amountPanel,
   * even though both are ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private ActivityMyRentalOrderDetailPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton action, @NonNull AppCompatTextView amount,
      @NonNull ConstraintLayout amountPanel, @NonNull AppCompatTextView amountTitle,
      @NonNull AppCompatTextView dollarSign, @NonNull NavigationBar navigation,
      @NonNull PaymentView paymentView) {
    this.rootView = rootView;
    this.action = action;
    this.amount = amount;
    this.amountPanel = amountPanel;
    this.amountTitle = amountTitle;
    this.dollarSign = dollarSign;
    this.navigation = navigation;
    this.paymentView = paymentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRentalOrderDetailPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRentalOrderDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never asks the inflater to attach, so the returned view is the layout root rather than
    // parent. Attaching happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_rental_order_detail_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRentalOrderDetailPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the exception.
    int id;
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

      // The null check covers only an absent id. If the view under amount_panel has some other
      // type, the assignment throws ClassCastException, because findChildViewById returns a
      // generic type.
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

      // Order example: if amount_title and navigation are both absent, the break happens at
      // amount_title, so only that id appears in the exception.
      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.paymentView;
      PaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      // The only path that returns; the root is cast to ConstraintLayout here, after all seven
      // checks have passed.
      return new ActivityMyRentalOrderDetailPaymentBinding((ConstraintLayout) rootView, action,
          amount, amountPanel, amountTitle, dollarSign, navigation, paymentView);
    }
    // Runs only after a break; the message is the fixed prefix followed by the resource name of
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
