/*
 * Wraps an inflated bottomsheet_invoice_setting layout whose root is a ConstraintLayout and
 * exposes five descendant views, including an InvoiceSettingView, as final fields. inflate builds
 * the tree and hands its root to bind. bind can also be called alone on an existing tree, and it
 * returns an instance only after every lookup succeeds.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.payment.invoice.view.InvoiceSettingView;

public final class BottomsheetInvoiceSettingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView cancel;

  public final AppCompatButton confirm;

  public final View divider;

  /**
   * Found under R.id.invoice_setting_view. The lookup is typed as InvoiceSettingView, so the view
   * with that ID must be of that class or a subclass.
   */
  public final InvoiceSettingView invoiceSettingView;

  public final AppCompatTextView title;

  private BottomsheetInvoiceSettingBinding(ConstraintLayout rootView, AppCompatTextView cancel,
      AppCompatButton confirm, View divider, InvoiceSettingView invoiceSettingView,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.divider = divider;
    this.invoiceSettingView = invoiceSettingView;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomsheetInvoiceSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null, or it is used only for layout params.
   */
  public static BottomsheetInvoiceSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_invoice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomsheetInvoiceSettingBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.invoice_setting_view;
      InvoiceSettingView invoiceSettingView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast requires the root passed in
      // to be a ConstraintLayout.
      return new BottomsheetInvoiceSettingBinding((ConstraintLayout) rootView, cancel, confirm,
          divider, invoiceSettingView, title);
    }
    // If a layout lacks the title view, the code breaks out with id equal to R.id.title after the
    // four earlier views were found, and the exception message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
