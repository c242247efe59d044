/*
 * Binds the vh_invoice_detail layout to seven required children: two AppCompatTextView and five
 * OrderDetailInfoView. inflate creates the root and passes it to bind, which checks each id in
 * alphabetical field order and stops at the first absent one with a NullPointerException naming
 * it. Only when all seven are found does bind call the private constructor, so every public field
 * of a returned binding is non-null.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.myorder.detail.view.OrderDetailInfoView;

public final class VhInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amount;

  /**
   * The declared type also decides the check in bind: findChildViewById is generic, so the
   * assignment there throws ClassCastException if the view under this id is of another type.
   */
  @NonNull
  public final OrderDetailInfoView carrier;

  @NonNull
  public final OrderDetailInfoView companyId;

  @NonNull
  public final OrderDetailInfoView companyTitle;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final OrderDetailInfoView number;

  @NonNull
  public final OrderDetailInfoView type;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup succeeded; arguments follow field-name order, and five share the type
   * OrderDetailInfoView, so swapping two of them would still compile but bind the wrong views.
   */
  private VhInvoiceDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amount, @NonNull OrderDetailInfoView carrier,
      @NonNull OrderDetailInfoView companyId, @NonNull OrderDetailInfoView companyTitle,
      @NonNull AppCompatTextView date, @NonNull OrderDetailInfoView number,
      @NonNull OrderDetailInfoView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.carrier = carrier;
    this.companyId = companyId;
    this.companyTitle = companyTitle;
    this.date = date;
    this.number = number;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VhInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, not parent; a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.vh_invoice_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhInvoiceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so on exit from this block id holds the first child
    // that was absent, e.g. R.id.companyId if amount and carrier were found but companyId was not.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.carrier;
      OrderDetailInfoView carrier = ViewBindings.findChildViewById(rootView, id);
      if (carrier == null) {
        break missingId;
      }

      id = R.id.companyId;
      OrderDetailInfoView companyId = ViewBindings.findChildViewById(rootView, id);
      if (companyId == null) {
        break missingId;
      }

      id = R.id.companyTitle;
      OrderDetailInfoView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.number;
      OrderDetailInfoView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.type;
      OrderDetailInfoView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat, otherwise
      // ClassCastException is thrown.
      return new VhInvoiceDetailBinding((LinearLayoutCompat) rootView, amount, carrier, companyId,
          companyTitle, date, number, type);
    }
    // Resolves the failing id to its resource name so the message shows a readable id rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
