/*
 * Binds the invoice-info views of the s2g order detail layout to typed fields. The inflate
 * overloads build the layout and pass its root to bind. bind looks up five children by ID in a
 * fixed order and uses the root itself as the invoice container, then runs the private
 * constructor. If any lookup returns null, bind throws a NullPointerException that names that ID
 * instead of returning a partly filled binding.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeMyS2gOrderDetailInvoiceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderDetailInvoiceCompanyTaxIdTitle;

  @NonNull
  public final TextView tvOrderDetailInvoiceCompanyTitle;

  @NonNull
  public final TextView tvOrderDetailInvoiceNo;

  @NonNull
  public final TextView tvOrderDetailInvoiceType;

  @NonNull
  public final LinearLayout vOrderDetailInvoiceCompanyContainer;

  /**
   * Holds the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout vOrderDetailInvoiceInvoiceContainer;

  /**
   * The constructor is private, so bind is the only way to create an instance. The arguments are
   * stored as given, and bind has already checked them.
   */
  private IncludeMyS2gOrderDetailInvoiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderDetailInvoiceCompanyTaxIdTitle,
      @NonNull TextView tvOrderDetailInvoiceCompanyTitle,
      @NonNull TextView tvOrderDetailInvoiceNo,
      @NonNull TextView tvOrderDetailInvoiceType,
      @NonNull LinearLayout vOrderDetailInvoiceCompanyContainer,
      @NonNull LinearLayout vOrderDetailInvoiceInvoiceContainer) {
    this.rootView = rootView;
    this.tvOrderDetailInvoiceCompanyTaxIdTitle = tvOrderDetailInvoiceCompanyTaxIdTitle;
    this.tvOrderDetailInvoiceCompanyTitle = tvOrderDetailInvoiceCompanyTitle;
    this.tvOrderDetailInvoiceNo = tvOrderDetailInvoiceNo;
    this.tvOrderDetailInvoiceType = tvOrderDetailInvoiceType;
    this.vOrderDetailInvoiceCompanyContainer = vOrderDetailInvoiceCompanyContainer;
    this.vOrderDetailInvoiceInvoiceContainer = vOrderDetailInvoiceInvoiceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyS2gOrderDetailInvoiceInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and its layout_
    // attributes are not applied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyS2gOrderDetailInvoiceInfoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false, so the inflater returns the inflated root and not
    // parent. parent is used only to shape the root's layout params.
    View root = inflater.inflate(R.layout.include_my_s2g_order_detail_invoice_info, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, before
    // binding begins.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyS2gOrderDetailInvoiceInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each step sets id before its lookup and breaks on null. The return is reached only when all
    // five children exist; otherwise control drops to the throw with id naming the first missing
    // one.
    missingId: {
      id = R.id.tv_order_detail_invoice_company_tax_id_title;
      // The order matters for the error. If both tv_order_detail_invoice_no and
      // v_order_detail_invoice_company_container are absent, only tv_order_detail_invoice_no is
      // reported, because the block exits at the first null.
      TextView tvOrderDetailInvoiceCompanyTaxIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailInvoiceCompanyTaxIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_invoice_company_title;
      TextView tvOrderDetailInvoiceCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailInvoiceCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_invoice_no;
      TextView tvOrderDetailInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_invoice_type;
      TextView tvOrderDetailInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailInvoiceType == null) {
        break missingId;
      }

      id = R.id.v_order_detail_invoice_company_container;
      LinearLayout vOrderDetailInvoiceCompanyContainer = ViewBindings.findChildViewById(rootView, id);
      if (vOrderDetailInvoiceCompanyContainer == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast. A root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view error.
      LinearLayout vOrderDetailInvoiceInvoiceContainer = (LinearLayout) rootView;

      return new IncludeMyS2gOrderDetailInvoiceInfoBinding((LinearLayout) rootView,
          tvOrderDetailInvoiceCompanyTaxIdTitle, tvOrderDetailInvoiceCompanyTitle,
          tvOrderDetailInvoiceNo, tvOrderDetailInvoiceType, vOrderDetailInvoiceCompanyContainer,
          vOrderDetailInvoiceInvoiceContainer);
    }
    // getResourceName returns package:type/entry, so the message reads as a resource name, for
    // example one ending in id/tv_order_detail_invoice_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
