/*
 * Wraps activity_rental_reserve in typed references to its ConstraintLayout root and twelve child
 * views. These are four step views and a footer from the rental reserve packages, a benefit view,
 * a navigation bar, and a coupon time-limit panel with hour, minute, second and text fields. Both
 * inflate overloads end in bind, which looks the ids up in a fixed order and builds the binding
 * only if all of them are found. A missing id stops the lookups and throws a NullPointerException
 * naming that id, and nothing partial is returned.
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
import com.wellerix.goSmart.rental.reserve.step.RentalReserveAccessoryView;
import com.wellerix.goSmart.rental.reserve.step.RentalReserveAmountView;
import com.wellerix.goSmart.rental.reserve.step.RentalReserveDriverView;
import com.wellerix.goSmart.rental.reserve.step.RentalReservePaymentView;
import com.wellerix.goSmart.rental.reserve.view.RentalReserveFooterView;
import com.wellerix.goSmart.s2g.reserve.view.benefit.BenefitUsageView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityRentalReserveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The step, footer, benefit and navigation fields use project view classes, so bind's assignment
   * casts each lookup to that class; a view of another type under the id throws
   * ClassCastException.
   */
  @NonNull
  public final RentalReserveAccessoryView accessoryView;

  @NonNull
  public final RentalReserveAmountView amountView;

  @NonNull
  public final BenefitUsageView benefit;

  @NonNull
  public final AppCompatTextView couponLimitHour;

  @NonNull
  public final AppCompatTextView couponLimitMinute;

  /**
   * Looked up on its own, like the four coupon text views; the binding keeps no record of which of
   * them are nested inside this panel.
   */
  @NonNull
  public final LinearLayoutCompat couponLimitPanel;

  @NonNull
  public final AppCompatTextView couponLimitSecond;

  @NonNull
  public final AppCompatTextView couponLimitText;

  @NonNull
  public final RentalReserveDriverView driverView;

  @NonNull
  public final RentalReserveFooterView footer;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final RentalReservePaymentView paymentView;

  /**
   * Private; bind is the only caller, and it passes a found view for each argument in the order
   * the fields are declared.
   */
  private ActivityRentalReserveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RentalReserveAccessoryView accessoryView,
      @NonNull RentalReserveAmountView amountView, @NonNull BenefitUsageView benefit,
      @NonNull AppCompatTextView couponLimitHour, @NonNull AppCompatTextView couponLimitMinute,
      @NonNull LinearLayoutCompat couponLimitPanel, @NonNull AppCompatTextView couponLimitSecond,
      @NonNull AppCompatTextView couponLimitText, @NonNull RentalReserveDriverView driverView,
      @NonNull RentalReserveFooterView footer, @NonNull NavigationBar navigation,
      @NonNull RentalReservePaymentView paymentView) {
    this.rootView = rootView;
    this.accessoryView = accessoryView;
    this.amountView = amountView;
    this.benefit = benefit;
    this.couponLimitHour = couponLimitHour;
    this.couponLimitMinute = couponLimitMinute;
    this.couponLimitPanel = couponLimitPanel;
    this.couponLimitSecond = couponLimitSecond;
    this.couponLimitText = couponLimitText;
    this.driverView = driverView;
    this.footer = footer;
    this.navigation = navigation;
    this.paymentView = paymentView;
  }

  /**
   * Returns the root narrowed to ConstraintLayout from the View that the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no layout params until the view is added
   * somewhere.
   */
  @NonNull
  public static ActivityRentalReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToRoot stays false so that the inflated root, not
    // parent, comes back and is passed to bind.
    View root = inflater.inflate(R.layout.activity_rental_reserve, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalReserveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error below can name it.
    int id;
    // id is set before every search, so after a break it names the failed lookup; the return
    // inside the block is reached only once all twelve views are found.
    missingId: {
      id = R.id.accessory_view;
      RentalReserveAccessoryView accessoryView = ViewBindings.findChildViewById(rootView, id);
      if (accessoryView == null) {
        break missingId;
      }

      id = R.id.amount_view;
      RentalReserveAmountView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      // Example: if both benefit and footer are absent, the break happens here and only benefit's
      // id is reported, since the lookups run top to bottom.
      id = R.id.benefit;
      BenefitUsageView benefit = ViewBindings.findChildViewById(rootView, id);
      if (benefit == null) {
        break missingId;
      }

      id = R.id.coupon_limit_hour;
      AppCompatTextView couponLimitHour = ViewBindings.findChildViewById(rootView, id);
      if (couponLimitHour == null) {
        break missingId;
      }

      id = R.id.coupon_limit_minute;
      AppCompatTextView couponLimitMinute = ViewBindings.findChildViewById(rootView, id);
      if (couponLimitMinute == null) {
        break missingId;
      }

      id = R.id.coupon_limit_panel;
      LinearLayoutCompat couponLimitPanel = ViewBindings.findChildViewById(rootView, id);
      if (couponLimitPanel == null) {
        break missingId;
      }

      id = R.id.coupon_limit_second;
      AppCompatTextView couponLimitSecond = ViewBindings.findChildViewById(rootView, id);
      if (couponLimitSecond == null) {
        break missingId;
      }

      id = R.id.coupon_limit_text;
      AppCompatTextView couponLimitText = ViewBindings.findChildViewById(rootView, id);
      if (couponLimitText == null) {
        break missingId;
      }

      id = R.id.driver_view;
      RentalReserveDriverView driverView = ViewBindings.findChildViewById(rootView, id);
      if (driverView == null) {
        break missingId;
      }

      id = R.id.footer;
      RentalReserveFooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.payment_view;
      RentalReservePaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout but has every id
      // present throws ClassCastException here rather than the missing-view error.
      return new ActivityRentalReserveBinding((ConstraintLayout) rootView, accessoryView, amountView,
          benefit, couponLimitHour, couponLimitMinute, couponLimitPanel, couponLimitSecond,
          couponLimitText, driverView, footer, navigation, paymentView);
    }
    // getResourceName gives a name of the form package:id/entry, for example one ending in
    // id/coupon_limit_text when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that name, so a mismatch between the layout and this binding can be
    // traced to a single id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
