/*
 * Connects the invoice-setting layout to typed view references. inflate builds the view tree from
 * R.layout.activity_invoice_setting and hands its root to bind. bind finds the invoice setting
 * view and the large navigation bar by ID and stores them, with the root, in a new instance.
 * Callers then reach the views through the public final fields and getRoot.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.payment.invoice.view.InvoiceSettingView;
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityInvoiceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InvoiceSettingView invoiceSettingView;

  @NonNull
  public final NavigationBarLarge navigation;

  private ActivityInvoiceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull InvoiceSettingView invoiceSettingView, @NonNull NavigationBarLarge navigation) {
    this.rootView = rootView;
    this.invoiceSettingView = invoiceSettingView;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build fitting layout params; attaching is done by hand
    // below so the inflater returns the layout's own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_invoice_setting, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.invoice_setting_view;
      InvoiceSettingView invoiceSettingView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingView == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBarLarge navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInvoiceSettingBinding((ConstraintLayout) rootView, invoiceSettingView,
          navigation);
    }
    // Reached only through a break, so id still holds the ID that failed; e.g. a missing
    // navigation bar leaves R.id.navigation in id, and the message ends with its
    // package:id/navigation resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
