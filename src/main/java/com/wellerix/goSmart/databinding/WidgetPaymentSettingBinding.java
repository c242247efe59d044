/*
 * Binds the payment-setting layout: a LinearLayoutCompat root holding four LinearLayoutCompat
 * children and one TPDForm. inflate creates the root, adds it to parent only when asked, and hands
 * it to bind. bind finds the five children by id and throws a NullPointerException naming the
 * first missing id. The layout's ids use underscores while the fields use camel case, so each
 * field is bound from its matching underscore id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

import tech.velreto.tpdirect.api.TPDForm;

public final class WidgetPaymentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat creditCardContainer;

  @NonNull
  public final LinearLayoutCompat creditCardItem;

  @NonNull
  public final LinearLayoutCompat newCreditCardItem;

  @NonNull
  public final LinearLayoutCompat paymentMethodContainer;

  @NonNull
  public final TPDForm tpdForm;

  private WidgetPaymentSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat creditCardContainer, @NonNull LinearLayoutCompat creditCardItem,
      @NonNull LinearLayoutCompat newCreditCardItem,
      @NonNull LinearLayoutCompat paymentMethodContainer, @NonNull TPDForm tpdForm) {
    this.rootView = rootView;
    this.creditCardContainer = creditCardContainer;
    this.creditCardItem = creditCardItem;
    this.newCreditCardItem = newCreditCardItem;
    this.paymentMethodContainer = paymentMethodContainer;
    this.tpdForm = tpdForm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for no parent and no attachment; the root gets no layout params from a container.
   */
  @NonNull
  public static WidgetPaymentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build layout params; attaching is done once, below.
    View root = inflater.inflate(R.layout.widget_payment_setting, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all five children are found; otherwise the labelled block exits early to the
   * error path.
   */
  @NonNull
  public static WidgetPaymentSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow this order, so if both credit_card_item and tpd_form are absent the message
      // names credit_card_item.
      id = R.id.credit_card_container;
      LinearLayoutCompat creditCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditCardContainer == null) {
        break missingId;
      }

      id = R.id.credit_card_item;
      LinearLayoutCompat creditCardItem = ViewBindings.findChildViewById(rootView, id);
      if (creditCardItem == null) {
        break missingId;
      }

      id = R.id.new_credit_card_item;
      LinearLayoutCompat newCreditCardItem = ViewBindings.findChildViewById(rootView, id);
      if (newCreditCardItem == null) {
        break missingId;
      }

      id = R.id.payment_method_container;
      LinearLayoutCompat paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.tpd_form;
      TPDForm tpdForm = ViewBindings.findChildViewById(rootView, id);
      if (tpdForm == null) {
        break missingId;
      }

      // The root is cast for the LinearLayoutCompat field, so a root of another type throws
      // ClassCastException.
      return new WidgetPaymentSettingBinding((LinearLayoutCompat) rootView, creditCardContainer,
          creditCardItem, newCreditCardItem, paymentMethodContainer, tpdForm);
    }
    // id holds the failing lookup, because it is reassigned before each find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
