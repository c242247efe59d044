/*
 * Gives typed access to six child views of the widget_payment_credit_card_item layout under a
 * LinearLayoutCompat root: a card view, two image views, a number text, and two views held only as
 * plain View. inflate builds the tree and passes its root to bind, which resolves each id in order
 * and builds the holder only when all six are present. A missing one ends in a
 * NullPointerException naming it. With the single-argument inflate each item stays detached, so
 * one call yields one independent item tree.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetPaymentCreditCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held as plain View, so any widget class under leftOffset satisfies the lookup; only base View
   * methods are reachable through this field.
   */
  @NonNull
  public final View leftOffset;

  @NonNull
  public final View paymentViewCreditBorder;

  /**
   * A CardView from androidx.cardview; a view of another class under this id throws
   * ClassCastException in bind instead of the missing-view exception.
   */
  @NonNull
  public final CardView paymentViewCreditCard;

  @NonNull
  public final AppCompatImageView paymentViewCreditCheck;

  @NonNull
  public final AppCompatImageView paymentViewCreditIcon;

  @NonNull
  public final AppCompatTextView paymentViewCreditNumber;

  /**
   * Private; bind is its only caller, after all six views are found.
   */
  private WidgetPaymentCreditCardItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View leftOffset, @NonNull View paymentViewCreditBorder,
      @NonNull CardView paymentViewCreditCard,
      @NonNull AppCompatImageView paymentViewCreditCheck,
      @NonNull AppCompatImageView paymentViewCreditIcon,
      @NonNull AppCompatTextView paymentViewCreditNumber) {
    this.rootView = rootView;
    this.leftOffset = leftOffset;
    this.paymentViewCreditBorder = paymentViewCreditBorder;
    this.paymentViewCreditCard = paymentViewCreditCard;
    this.paymentViewCreditCheck = paymentViewCreditCheck;
    this.paymentViewCreditIcon = paymentViewCreditIcon;
    this.paymentViewCreditNumber = paymentViewCreditNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPaymentCreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the item is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPaymentCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so a null parent is only valid with false.
    View root = inflater.inflate(R.layout.widget_payment_credit_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPaymentCreditCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // leftOffset uses a camel-case id unlike the snake-case ids below; the field and lookup
      // follow the id exactly as declared.
      id = R.id.leftOffset;
      View leftOffset = ViewBindings.findChildViewById(rootView, id);
      if (leftOffset == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a LinearLayoutCompat, as getRoot declares.
      return new WidgetPaymentCreditCardItemBinding((LinearLayoutCompat) rootView, leftOffset,
          paymentViewCreditBorder, paymentViewCreditCard, paymentViewCreditCheck,
          paymentViewCreditIcon, paymentViewCreditNumber);
    }
    // If payment_view_credit_card and payment_view_credit_icon are both missing, id still holds
    // payment_view_credit_card, the first checked, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
