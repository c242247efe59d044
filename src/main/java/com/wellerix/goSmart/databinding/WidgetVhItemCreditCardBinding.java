/*
 * Binds a swipeable credit card row whose SwipeLayout root holds card labels, default-card views
 * and removal views. inflate loads the layout and passes its root to bind. bind looks up fifteen
 * child views in a fixed order and builds the binding only if every one exists. rootView and
 * swipeLayout both hold the root, so getRoot() and swipeLayout reach the same SwipeLayout.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.swipe.SwipeLayout;

public final class WidgetVhItemCreditCardBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout llCreditCardBank;

  @NonNull
  public final LinearLayout llRemoveCreditCard;

  @NonNull
  public final TextView removeEasyCard;

  /**
   * Not a child lookup: holds the root itself, the same instance getRoot() returns.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvCanNotSetDefaultDescription;

  @NonNull
  public final TextView tvCardExpired;

  @NonNull
  public final TextView tvCardIssuer;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCreditCardBank;

  @NonNull
  public final TextView tvCreditCardExpiredDate;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final LinearLayout viewCanNotSetDefault;

  @NonNull
  public final RelativeLayout viewCardContainer;

  @NonNull
  public final LinearLayout viewSelectModeContainer;

  @NonNull
  public final LinearLayout viewSetAsDefault;

  @NonNull
  public final RelativeLayout viewWholeCardContainer;

  /**
   * Parameter order matches the field order and the argument order in bind. Many parameters share
   * a type (eight TextViews, five LinearLayouts, two RelativeLayouts), so two swapped arguments of
   * the same type would still compile and bind the wrong views.
   */
  private WidgetVhItemCreditCardBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout llCreditCardBank, @NonNull LinearLayout llRemoveCreditCard,
      @NonNull TextView removeEasyCard, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvCanNotSetDefaultDescription, @NonNull TextView tvCardExpired,
      @NonNull TextView tvCardIssuer, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCreditCardBank, @NonNull TextView tvCreditCardExpiredDate,
      @NonNull TextView tvDefault, @NonNull LinearLayout viewCanNotSetDefault,
      @NonNull RelativeLayout viewCardContainer, @NonNull LinearLayout viewSelectModeContainer,
      @NonNull LinearLayout viewSetAsDefault, @NonNull RelativeLayout viewWholeCardContainer) {
    this.rootView = rootView;
    this.llCreditCardBank = llCreditCardBank;
    this.llRemoveCreditCard = llRemoveCreditCard;
    this.removeEasyCard = removeEasyCard;
    this.swipeLayout = swipeLayout;
    this.tvCanNotSetDefaultDescription = tvCanNotSetDefaultDescription;
    this.tvCardExpired = tvCardExpired;
    this.tvCardIssuer = tvCardIssuer;
    this.tvCardNumber = tvCardNumber;
    this.tvCreditCardBank = tvCreditCardBank;
    this.tvCreditCardExpiredDate = tvCreditCardExpiredDate;
    this.tvDefault = tvDefault;
    this.viewCanNotSetDefault = viewCanNotSetDefault;
    this.viewCardContainer = viewCardContainer;
    this.viewSelectModeContainer = viewSelectModeContainer;
    this.viewSetAsDefault = viewSetAsDefault;
    this.viewWholeCardContainer = viewWholeCardContainer;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach stays false;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.widget_vh_item_credit_card, parent, false);
    // When the flag is true the parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemCreditCardBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view to report its ID.
    int id;
    // The fifteen lookups run in the order below, and id is overwritten before each one, so a
    // break leaves it holding the first absent ID. For example, if tv_card_number is missing, the
    // lookups before it have already passed, and the exception names tv_card_number even when
    // later views are also absent.
    missingId: {
      id = R.id.ll_credit_card_bank;
      LinearLayout llCreditCardBank = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCardBank == null) {
        break missingId;
      }

      id = R.id.ll_remove_credit_card;
      LinearLayout llRemoveCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveCreditCard == null) {
        break missingId;
      }

      id = R.id.remove_easy_card;
      TextView removeEasyCard = ViewBindings.findChildViewById(rootView, id);
      if (removeEasyCard == null) {
        break missingId;
      }

      // The root is cast here, between lookups, without changing id. A root that is not a
      // SwipeLayout throws ClassCastException rather than the missing-view exception.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_can_not_set_default_description;
      TextView tvCanNotSetDefaultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCanNotSetDefaultDescription == null) {
        break missingId;
      }

      id = R.id.tv_card_expired;
      TextView tvCardExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpired == null) {
        break missingId;
      }

      id = R.id.tv_card_issuer;
      TextView tvCardIssuer = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIssuer == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_bank;
      TextView tvCreditCardBank = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardBank == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_expired_date;
      TextView tvCreditCardExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardExpiredDate == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.view_can_not_set_default;
      LinearLayout viewCanNotSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewCanNotSetDefault == null) {
        break missingId;
      }

      id = R.id.view_card_container;
      RelativeLayout viewCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCardContainer == null) {
        break missingId;
      }

      id = R.id.view_select_mode_container;
      LinearLayout viewSelectModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectModeContainer == null) {
        break missingId;
      }

      id = R.id.view_set_as_default;
      LinearLayout viewSetAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewSetAsDefault == null) {
        break missingId;
      }

      id = R.id.view_whole_card_container;
      RelativeLayout viewWholeCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewWholeCardContainer == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null views, which the constructor's
      // @NonNull fields rely on.
      return new WidgetVhItemCreditCardBinding((SwipeLayout) rootView, llCreditCardBank,
          llRemoveCreditCard, removeEasyCard, swipeLayout, tvCanNotSetDefaultDescription,
          tvCardExpired, tvCardIssuer, tvCardNumber, tvCreditCardBank, tvCreditCardExpiredDate,
          tvDefault, viewCanNotSetDefault, viewCardContainer, viewSelectModeContainer,
          viewSetAsDefault, viewWholeCardContainer);
    }
    // id is still the value set before the failing lookup, so getResourceName turns it into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
