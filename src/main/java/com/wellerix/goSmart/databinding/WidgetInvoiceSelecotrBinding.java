/*
 * Holds typed references to the views of the widget_invoice_selecotr layout, so callers reach each
 * child without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id and throws at the first one it cannot find. Otherwise
 * it returns a binding whose final fields stay fixed for its lifetime. The root is a LinearLayout,
 * and the invoiceSelector field points to that same root object, not to a child.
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
import com.wellerix.goSmart.view.profile.CPEditTextItemView;

public final class WidgetInvoiceSelecotrBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as invoiceSelector, because bind passes the one
   * cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout invoiceCompanyContainer;

  @NonNull
  public final CPEditTextItemView invoiceCompanyOptionId;

  @NonNull
  public final CPEditTextItemView invoiceCompanyOptionTitle;

  @NonNull
  public final TextView invoiceCompanyTitle;

  @NonNull
  public final LinearLayout invoiceOtherInformationContainer;

  @NonNull
  public final CPEditTextItemView invoiceOtherInformationOptionOne;

  @NonNull
  public final TextView invoiceOtherInformationPaperTips;

  @NonNull
  public final TextView invoiceOtherInformationTitle;

  /**
   * Not found by a child lookup: bind assigns the cast root view here, so this field and getRoot()
   * return one object.
   */
  @NonNull
  public final LinearLayout invoiceSelector;

  @NonNull
  public final CPEditTextItemView rentalItemInvoiceType;

  private WidgetInvoiceSelecotrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout invoiceCompanyContainer,
      @NonNull CPEditTextItemView invoiceCompanyOptionId,
      @NonNull CPEditTextItemView invoiceCompanyOptionTitle,
      @NonNull TextView invoiceCompanyTitle,
      @NonNull LinearLayout invoiceOtherInformationContainer,
      @NonNull CPEditTextItemView invoiceOtherInformationOptionOne,
      @NonNull TextView invoiceOtherInformationPaperTips,
      @NonNull TextView invoiceOtherInformationTitle, @NonNull LinearLayout invoiceSelector,
      @NonNull CPEditTextItemView rentalItemInvoiceType) {
    this.rootView = rootView;
    this.invoiceCompanyContainer = invoiceCompanyContainer;
    this.invoiceCompanyOptionId = invoiceCompanyOptionId;
    this.invoiceCompanyOptionTitle = invoiceCompanyOptionTitle;
    this.invoiceCompanyTitle = invoiceCompanyTitle;
    this.invoiceOtherInformationContainer = invoiceOtherInformationContainer;
    this.invoiceOtherInformationOptionOne = invoiceOtherInformationOptionOne;
    this.invoiceOtherInformationPaperTips = invoiceOtherInformationPaperTips;
    this.invoiceOtherInformationTitle = invoiceOtherInformationTitle;
    this.invoiceSelector = invoiceSelector;
    this.rentalItemInvoiceType = rentalItemInvoiceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInvoiceSelecotrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInvoiceSelecotrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent but leaves the adding to the next step. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.widget_invoice_selecotr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInvoiceSelecotrBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // The lookups run in a fixed order, and id always holds the last one tried, so the first
    // absent child decides the message. For example, if both invoice_company_title and
    // rental_item_invoice_type are missing, only invoice_company_title is reported.
    missingId: {
      id = R.id.invoice_company_container;
      LinearLayout invoiceCompanyContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyContainer == null) {
        break missingId;
      }

      id = R.id.invoice_company_option_id;
      CPEditTextItemView invoiceCompanyOptionId = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyOptionId == null) {
        break missingId;
      }

      id = R.id.invoice_company_option_title;
      CPEditTextItemView invoiceCompanyOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyOptionTitle == null) {
        break missingId;
      }

      id = R.id.invoice_company_title;
      TextView invoiceCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyTitle == null) {
        break missingId;
      }

      id = R.id.invoice_other_information_container;
      LinearLayout invoiceOtherInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceOtherInformationContainer == null) {
        break missingId;
      }

      id = R.id.invoice_other_information_option_one;
      CPEditTextItemView invoiceOtherInformationOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (invoiceOtherInformationOptionOne == null) {
        break missingId;
      }

      id = R.id.invoice_other_information_paper_tips;
      TextView invoiceOtherInformationPaperTips = ViewBindings.findChildViewById(rootView, id);
      if (invoiceOtherInformationPaperTips == null) {
        break missingId;
      }

      id = R.id.invoice_other_information_title;
      TextView invoiceOtherInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceOtherInformationTitle == null) {
        break missingId;
      }

      // The root itself fills this field. A root that is not a LinearLayout throws
      // ClassCastException here, before the rental_item_invoice_type lookup runs.
      LinearLayout invoiceSelector = (LinearLayout) rootView;

      id = R.id.rental_item_invoice_type;
      CPEditTextItemView rentalItemInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (rentalItemInvoiceType == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeeded. The root is cast a second time for the
      // rootView field.
      return new WidgetInvoiceSelecotrBinding((LinearLayout) rootView, invoiceCompanyContainer,
          invoiceCompanyOptionId, invoiceCompanyOptionTitle, invoiceCompanyTitle,
          invoiceOtherInformationContainer, invoiceOtherInformationOptionOne,
          invoiceOtherInformationPaperTips, invoiceOtherInformationTitle, invoiceSelector,
          rentalItemInvoiceType);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
