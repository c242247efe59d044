/*
 * Binds the views of the activity_taiwan_taxi_payment layout: a next-step button, a remember-card
 * checkbox and its container, a footer, a loading container, a payment view, a price detail view
 * and two payable-amount labels. Each inflate overload inflates the layout and passes the root to
 * bind, and callers that already have a root can call bind directly. bind resolves ten child ids
 * in a fixed order and builds the object only if none is missing. Otherwise it throws, naming the
 * first id it could not find. Nothing but view references is stored.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.payment.PaymentView;
import com.wellerix.goSmart.view.weltavan.TtPriceDetailPayAmountView;

/** A view binding for {@code R.layout.activity_taiwan_taxi_payment} layout. */
public final class ActivityWeltaVanPaymentBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; this one is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final CheckBox checkRememberMyCreditCard;

  /**
   * A separate view from the checkbox above, looked up by its own id, so both must exist in the
   * layout.
   */
  @NonNull
  public final LinearLayout checkRememberMyCreditCardContainer;

  @NonNull
  public final LinearLayout containerFooter;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final PaymentView paymentView;

  /**
   * The layout root cast to ConstraintLayout, exposed publicly beside the private root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TtPriceDetailPayAmountView ttPriceDetailPayAmountView;

  @NonNull
  public final TextView tvRentalPayableAmount;

  @NonNull
  public final TextView tvRentalPayableAmountDescription;

  private ActivityWeltaVanPaymentBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnNextStep, @NonNull CheckBox checkRememberMyCreditCard,
      @NonNull LinearLayout checkRememberMyCreditCardContainer,
      @NonNull LinearLayout containerFooter, @NonNull LinearLayout loading,
      @NonNull PaymentView paymentView, @NonNull ConstraintLayout rootView,
      @NonNull TtPriceDetailPayAmountView ttPriceDetailPayAmountView,
      @NonNull TextView tvRentalPayableAmount,
      @NonNull TextView tvRentalPayableAmountDescription) {
    this.root = root;
    this.btnNextStep = btnNextStep;
    this.checkRememberMyCreditCard = checkRememberMyCreditCard;
    this.checkRememberMyCreditCardContainer = checkRememberMyCreditCardContainer;
    this.containerFooter = containerFooter;
    this.loading = loading;
    this.paymentView = paymentView;
    this.rootView = rootView;
    this.ttPriceDetailPayAmountView = ttPriceDetailPayAmountView;
    this.tvRentalPayableAmount = tvRentalPayableAmount;
    this.tvRentalPayableAmountDescription = tvRentalPayableAmountDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWeltaVanPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeltaVanPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; adding the view is left to the check below.
    View root = inflater.inflate(R.layout.activity_taiwan_taxi_payment, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeltaVanPaymentBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can report exactly which id was absent.
    int id;
    missingId: {
      id = R.id.btn_next_step;
      // Finds only descendants of rootView and yields null when no descendant matches.
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.check_remember_my_credit_card;
      CheckBox checkRememberMyCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (checkRememberMyCreditCard == null) {
        break missingId;
      }

      id = R.id.check_remember_my_credit_card_container;
      LinearLayout checkRememberMyCreditCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkRememberMyCreditCardContainer == null) {
        break missingId;
      }

      id = R.id.container_footer;
      LinearLayout containerFooter = ViewBindings.findChildViewById(rootView, id);
      if (containerFooter == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.payment_view;
      PaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after the first
      // six lookups pass.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tt_price_detail_pay_amount_view;
      TtPriceDetailPayAmountView ttPriceDetailPayAmountView = ViewBindings.findChildViewById(rootView, id);
      if (ttPriceDetailPayAmountView == null) {
        break missingId;
      }

      id = R.id.tv_rental_payable_amount;
      TextView tvRentalPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalPayableAmount == null) {
        break missingId;
      }

      id = R.id.tv_rental_payable_amount_description;
      TextView tvRentalPayableAmountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalPayableAmountDescription == null) {
        break missingId;
      }

      return new ActivityWeltaVanPaymentBinding((ConstraintLayout) rootView, btnNextStep,
          checkRememberMyCreditCard, checkRememberMyCreditCardContainer, containerFooter, loading,
          paymentView, rootView_, ttPriceDetailPayAmountView, tvRentalPayableAmount,
          tvRentalPayableAmountDescription);
    }
    // Example: if the checkbox is present but its container id is absent, two lookups pass and the
    // third breaks, so the message names check_remember_my_credit_card_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
