/*
 * Wraps the widget_s2g_return_step4_payment layout: inflate creates the tree and passes its root
 * to bind, which finds five required descendants by id and stores them in public final fields next
 * to the root. bind can also be called on a view already inflated from this layout. The first
 * lookup that finds nothing stops construction with a NullPointerException naming that id.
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
import com.wellerix.goSmart.view.payment.PaymentView;

public final class WidgetS2gReturnStep4PaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView bizInfo;

  @NonNull
  public final LinearLayoutCompat bottomPanel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final PaymentView payment;

  private WidgetS2gReturnStep4PaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView bizInfo,
      @NonNull LinearLayoutCompat bottomPanel, @NonNull AppCompatTextView confirm,
      @NonNull PaymentView payment) {
    this.rootView = rootView;
    this.amount = amount;
    this.bizInfo = bizInfo;
    this.bottomPanel = bottomPanel;
    this.confirm = confirm;
    this.payment = payment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gReturnStep4PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gReturnStep4PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root rather than parent; attaching
    // afterwards by hand means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_s2g_return_step4_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gReturnStep4PaymentBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break jumps here with id still set to the id that was missing.
    // Lookups run in field order, so with both amount and payment absent only amount is reported.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.biz_info;
      AppCompatTextView bizInfo = ViewBindings.findChildViewById(rootView, id);
      if (bizInfo == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayoutCompat bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.payment;
      PaymentView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      // Every lookup has returned a view by this point; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new WidgetS2gReturnStep4PaymentBinding((ConstraintLayout) rootView, amount, bizInfo,
          bottomPanel, confirm, payment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
