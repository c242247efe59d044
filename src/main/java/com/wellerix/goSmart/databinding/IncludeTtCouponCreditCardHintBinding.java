/*
 * Wraps a CardView layout that holds a coupon indicator image, two text views and a RelativeLayout
 * container, and exposes them as final fields. inflate builds the tree and passes its root to
 * bind. bind checks four children by id, stopping at the first one absent and naming it in the
 * exception it throws.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeTtCouponCreditCardHintBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a child: bind fills it with the root CardView itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final CardView cardLoginContainer;

  @NonNull
  public final ImageView ivCouponIndicator;

  @NonNull
  public final TextView tvCouponCreditCardHint;

  @NonNull
  public final TextView tvGoBindingCreditCard;

  @NonNull
  public final RelativeLayout vCreditCardContainer;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so no field is null.
   */
  private IncludeTtCouponCreditCardHintBinding(@NonNull CardView rootView,
      @NonNull CardView cardLoginContainer, @NonNull ImageView ivCouponIndicator,
      @NonNull TextView tvCouponCreditCardHint, @NonNull TextView tvGoBindingCreditCard,
      @NonNull RelativeLayout vCreditCardContainer) {
    this.rootView = rootView;
    this.cardLoginContainer = cardLoginContainer;
    this.ivCouponIndicator = ivCouponIndicator;
    this.tvCouponCreditCardHint = tvCouponCreditCardHint;
    this.tvGoBindingCreditCard = tvGoBindingCreditCard;
    this.vCreditCardContainer = vCreditCardContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTtCouponCreditCardHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTtCouponCreditCardHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root. A non-null parent still supplies
    // LayoutParams, and the attachment is done below when requested.
    View root = inflater.inflate(R.layout.include_tt_coupon_credit_card_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTtCouponCreditCardHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, before id is assigned, so a root that is not a CardView throws
      // ClassCastException here rather than the missing-view exception.
      CardView cardLoginContainer = (CardView) rootView;

      id = R.id.iv_coupon_indicator;
      ImageView ivCouponIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIndicator == null) {
        break missingId;
      }

      id = R.id.tv_coupon_credit_card_hint;
      TextView tvCouponCreditCardHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCreditCardHint == null) {
        break missingId;
      }

      id = R.id.tv_go_binding_credit_card;
      TextView tvGoBindingCreditCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoBindingCreditCard == null) {
        break missingId;
      }

      id = R.id.v_credit_card_container;
      RelativeLayout vCreditCardContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vCreditCardContainer == null) {
        break missingId;
      }

      return new IncludeTtCouponCreditCardHintBinding((CardView) rootView, cardLoginContainer,
          ivCouponIndicator, tvCouponCreditCardHint, tvGoBindingCreditCard, vCreditCardContainer);
    }
    // id still holds the id whose lookup failed. If iv_coupon_indicator is absent, its full
    // resource name goes into the message, even when other views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
