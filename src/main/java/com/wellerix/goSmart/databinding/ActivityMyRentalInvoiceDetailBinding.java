/*
 * Wraps the root of the invoice-detail layout and its three child views in one object, so callers
 * reach them as typed fields. Both inflate overloads build
 * R.layout.activity_my_rental_invoice_detail and pass its root to bind. bind can also be called
 * directly on a view that is already inflated. It looks up each required child by id, casts the
 * root to ConstraintLayout and calls the private constructor. If a child is absent, no binding is
 * made and a NullPointerException names that id.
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

@SuppressWarnings("ALL")
public final class ActivityMyRentalInvoiceDetailBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat invoiceContainer;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final NestedScrollView scroll;

  private ActivityMyRentalInvoiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat invoiceContainer, @NonNull NavigationBar navigation,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.invoiceContainer = invoiceContainer;
    this.navigation = navigation;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRentalInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflater builds no parent layout params for the root
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRentalInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attaching is
    // left to the next step. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_rental_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRentalInvoiceDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the exception.
    int id;
    missingId: {
      id = R.id.invoice_container;
      LinearLayoutCompat invoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceContainer == null) {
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

      return new ActivityMyRentalInvoiceDetailBinding((ConstraintLayout) rootView, invoiceContainer,
          navigation, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
