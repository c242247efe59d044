/*
 * Binds the views of the rental-order invoice-info layout to typed fields, so callers can fill
 * them without looking them up. Both inflate overloads build the layout and pass its root to bind,
 * and a caller with an already inflated view can call bind directly. bind fetches sixteen children
 * by ID in a fixed order and runs the private constructor only after all of them are found. A
 * missing child stops binding with an exception that names its ID, so every field of an instance
 * is non-null.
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

/**
 * The only state is the view references captured when bind runs. They are final and never looked
 * up again, so if the view tree changes later the fields still point at the views found at bind
 * time.
 */
public final class IncludeMyRentalOrderDetailInvoiceInfoBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reachable only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are the bound children, in alphabetical order like the constructor
   * parameters. Each is filled from the child whose snake_case ID matches its name, for example
   * amountContainer from amount_container.
   */
  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final LinearLayout carrierIdContainer;

  @NonNull
  public final LinearLayout donateContainer;

  @NonNull
  public final TextView donateUnit;

  @NonNull
  public final LinearLayout orderTaxIdContainer;

  @NonNull
  public final LinearLayout orderTitleContainer;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView tvCarrierId;

  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvInvoiceTime;

  @NonNull
  public final TextView tvOrderCompanyName;

  @NonNull
  public final TextView tvOrderInvoiceNumber;

  @NonNull
  public final TextView tvOrderInvoiceType;

  @NonNull
  public final TextView tvOrderTaxIdNumber;

  @NonNull
  public final TextView tvOrderTaxIdTitle;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance. It stores each
   * reference as given without checking it, and relies on bind having already rejected nulls.
   */
  private IncludeMyRentalOrderDetailInvoiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountContainer, @NonNull LinearLayout carrierIdContainer,
      @NonNull LinearLayout donateContainer, @NonNull TextView donateUnit,
      @NonNull LinearLayout orderTaxIdContainer, @NonNull LinearLayout orderTitleContainer,
      @NonNull LinearLayout timeContainer, @NonNull TextView tvCarrierId,
      @NonNull TextView tvInvoicePrice, @NonNull TextView tvInvoiceTime,
      @NonNull TextView tvOrderCompanyName, @NonNull TextView tvOrderInvoiceNumber,
      @NonNull TextView tvOrderInvoiceType, @NonNull TextView tvOrderTaxIdNumber,
      @NonNull TextView tvOrderTaxIdTitle, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.carrierIdContainer = carrierIdContainer;
    this.donateContainer = donateContainer;
    this.donateUnit = donateUnit;
    this.orderTaxIdContainer = orderTaxIdContainer;
    this.orderTitleContainer = orderTitleContainer;
    this.timeContainer = timeContainer;
    this.tvCarrierId = tvCarrierId;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvInvoiceTime = tvInvoiceTime;
    this.tvOrderCompanyName = tvOrderCompanyName;
    this.tvOrderInvoiceNumber = tvOrderInvoiceNumber;
    this.tvOrderInvoiceType = tvOrderInvoiceType;
    this.tvOrderTaxIdNumber = tvOrderTaxIdNumber;
    this.tvOrderTaxIdTitle = tvOrderTaxIdTitle;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyRentalOrderDetailInvoiceInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyRentalOrderDetailInvoiceInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the root gets layout params that
    // suit it; attaching by hand means the inflated root, and not the parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.include_my_rental_order_detail_invoice_info, parent, false);
    // If attachToParent is true, parent must be non-null, because a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static IncludeMyRentalOrderDetailInvoiceInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each step sets id, then breaks out of this block if the view is null. The return at the end
    // runs only when all sixteen lookups succeed; any break falls through to the throw below, with
    // id naming the first child not found.
    missingId: {
      id = R.id.amount_container;
      // The lookups run in field order, so when several IDs are absent only the first is reported.
      // For example, if both donate_unit and tv_order_title are missing, the message names
      // donate_unit.
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.carrier_id_container;
      LinearLayout carrierIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (carrierIdContainer == null) {
        break missingId;
      }

      id = R.id.donate_container;
      LinearLayout donateContainer = ViewBindings.findChildViewById(rootView, id);
      if (donateContainer == null) {
        break missingId;
      }

      id = R.id.donate_unit;
      TextView donateUnit = ViewBindings.findChildViewById(rootView, id);
      if (donateUnit == null) {
        break missingId;
      }

      id = R.id.order_tax_id_container;
      LinearLayout orderTaxIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderTaxIdContainer == null) {
        break missingId;
      }

      id = R.id.order_title_container;
      LinearLayout orderTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleContainer == null) {
        break missingId;
      }

      id = R.id.time_container;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.tv_carrier_id;
      TextView tvCarrierId = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierId == null) {
        break missingId;
      }

      id = R.id.tv_invoice_price;
      TextView tvInvoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePrice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_time;
      TextView tvInvoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_order_company_name;
      TextView tvOrderCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_order_invoice_number;
      TextView tvOrderInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_invoice_type;
      TextView tvOrderInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_order_tax_id_number;
      TextView tvOrderTaxIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTaxIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_tax_id_title;
      TextView tvOrderTaxIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTaxIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a LinearLayout fails
      // here with a ClassCastException, not with the missing-view error.
      return new IncludeMyRentalOrderDetailInvoiceInfoBinding((LinearLayout) rootView,
          amountContainer, carrierIdContainer, donateContainer, donateUnit, orderTaxIdContainer,
          orderTitleContainer, timeContainer, tvCarrierId, tvInvoicePrice, tvInvoiceTime,
          tvOrderCompanyName, tvOrderInvoiceNumber, tvOrderInvoiceType, tvOrderTaxIdNumber,
          tvOrderTaxIdTitle, tvOrderTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_carrier_id gives a
    // message ending in id/tv_carrier_id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
