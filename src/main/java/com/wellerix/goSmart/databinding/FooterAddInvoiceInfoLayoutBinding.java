/*
 * Wraps the invoice-info footer layout, whose root must be a LinearLayout, and exposes only that
 * root because the binding holds no child views. Both inflate overloads inflate the layout and
 * finish in bind, and bind also accepts a view that is already inflated.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.wellerix.goSmart.R;

public final class FooterAddInvoiceInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FooterAddInvoiceInfoLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAddInvoiceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAddInvoiceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params, and attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.footer_add_invoice_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAddInvoiceInfoLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new FooterAddInvoiceInfoLayoutBinding((LinearLayout) rootView);
  }
}
