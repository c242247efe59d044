/*
 * Binds the activity_payment_setting layout, giving typed access to three LinearLayoutCompat rows,
 * a NavigationBar and a NestedScrollView. inflate builds the tree and passes it to bind. bind
 * checks each required ID in turn and either builds the holder or throws, naming the first one
 * missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityPaymentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the camelCase forms of the snake_case IDs, for example ll_credit_card_binding
   * becomes llCreditCardBinding; the word Binding in the name comes from the ID, not from this
   * class.
   */
  @NonNull
  public final LinearLayoutCompat llCreditCardBinding;

  @NonNull
  public final LinearLayoutCompat llEInvoiceBinding;

  @NonNull
  public final LinearLayoutCompat llOtherPaymentSetting;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Private, so every instance comes from bind with all five children already found.
   */
  private ActivityPaymentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llCreditCardBinding,
      @NonNull LinearLayoutCompat llEInvoiceBinding,
      @NonNull LinearLayoutCompat llOtherPaymentSetting, @NonNull NavigationBar navigation,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.llCreditCardBinding = llCreditCardBinding;
    this.llEInvoiceBinding = llEInvoiceBinding;
    this.llOtherPaymentSetting = llOtherPaymentSetting;
    this.navigation = navigation;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout's own root; when
    // attachToParent is true it is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_payment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSettingBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ll_credit_card_binding, ll_e_invoice_binding, ll_other_payment_setting,
    // navigation, scroll; id is updated before each search, so a break leaves it on the first ID
    // not found.
    missingId: {
      id = R.id.ll_credit_card_binding;
      LinearLayoutCompat llCreditCardBinding = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCardBinding == null) {
        break missingId;
      }

      id = R.id.ll_e_invoice_binding;
      LinearLayoutCompat llEInvoiceBinding = ViewBindings.findChildViewById(rootView, id);
      if (llEInvoiceBinding == null) {
        break missingId;
      }

      id = R.id.ll_other_payment_setting;
      LinearLayoutCompat llOtherPaymentSetting = ViewBindings.findChildViewById(rootView, id);
      if (llOtherPaymentSetting == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException if it
      // is not.
      return new ActivityPaymentSettingBinding((ConstraintLayout) rootView, llCreditCardBinding,
          llEInvoiceBinding, llOtherPaymentSetting, navigation, scroll);
    }
    // Turns the failing ID into its package:id/name resource name for the message; reaching this
    // line always ends in an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
