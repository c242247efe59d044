/*
 * Binds the popupwindow_invoice layout: a FrameLayout root that contains a RecyclerView at
 * rv_invoice. inflate creates the tree and calls bind. bind returns the binding when the list view
 * is found and otherwise throws a NullPointerException naming rv_invoice.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class PopupwindowInvoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the list view is exposed. Its adapter and layout manager are not set here, so callers
   * must supply them.
   */
  @NonNull
  public final RecyclerView rvInvoice;

  private PopupwindowInvoiceBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvInvoice) {
    this.rootView = rootView;
    this.rvInvoice = rvInvoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only by the branch below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowInvoiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.rv_invoice;
      RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings in this package, the root is cast to FrameLayout. A root
      // of any other class throws ClassCastException.
      return new PopupwindowInvoiceBinding((FrameLayout) rootView, rvInvoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
