/*
 * Binds the widget_s2g_return_step_payment_credit_item layout, whose root is a FrameLayout, to
 * five child views: a border view, a CardView, a check image, an icon image and a number text
 * view. Control runs from inflate into bind and then into the private constructor. bind looks up
 * the ids in alphabetical order of their names and throws on the first one that is not found, so a
 * returned binding has all five fields set.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetS2gReturnStepPaymentCreditItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View paymentViewCreditBorder;

  @NonNull
  public final CardView paymentViewCreditCard;

  @NonNull
  public final AppCompatImageView paymentViewCreditCheck;

  @NonNull
  public final AppCompatImageView paymentViewCreditIcon;

  @NonNull
  public final AppCompatTextView paymentViewCreditNumber;

  private WidgetS2gReturnStepPaymentCreditItemBinding(@NonNull FrameLayout rootView,
      @NonNull View paymentViewCreditBorder, @NonNull CardView paymentViewCreditCard,
      @NonNull AppCompatImageView paymentViewCreditCheck,
      @NonNull AppCompatImageView paymentViewCreditIcon,
      @NonNull AppCompatTextView paymentViewCreditNumber) {
    this.rootView = rootView;
    this.paymentViewCreditBorder = paymentViewCreditBorder;
    this.paymentViewCreditCard = paymentViewCreditCard;
    this.paymentViewCreditCheck = paymentViewCreditCheck;
    this.paymentViewCreditIcon = paymentViewCreditIcon;
    this.paymentViewCreditNumber = paymentViewCreditNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned as FrameLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static WidgetS2gReturnStepPaymentCreditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gReturnStepPaymentCreditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the inflater can build the root's layout params, yet attaching is false
    // so root is the inflated item and not the parent.
    View root = inflater.inflate(R.layout.widget_s2g_return_step_payment_credit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gReturnStepPaymentCreditItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If the card is missing, the border lookup has already succeeded, the check, icon and number
    // lookups are skipped, and the message names R.id.payment_view_credit_card.
    missingId: {
      id = R.id.payment_view_credit_border;
      View paymentViewCreditBorder = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewCreditBorder == null) {
        break missingId;
      }

      id = R.id.payment_view_credit_card;
      CardView paymentViewCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewCreditCard == null) {
        break missingId;
      }

      id = R.id.payment_view_credit_check;
      AppCompatImageView paymentViewCreditCheck = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewCreditCheck == null) {
        break missingId;
      }

      id = R.id.payment_view_credit_icon;
      AppCompatImageView paymentViewCreditIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewCreditIcon == null) {
        break missingId;
      }

      id = R.id.payment_view_credit_number;
      AppCompatTextView paymentViewCreditNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewCreditNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout; every argument here
      // is non-null because each null result left the block earlier.
      return new WidgetS2gReturnStepPaymentCreditItemBinding((FrameLayout) rootView,
          paymentViewCreditBorder, paymentViewCreditCard, paymentViewCreditCheck,
          paymentViewCreditIcon, paymentViewCreditNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
