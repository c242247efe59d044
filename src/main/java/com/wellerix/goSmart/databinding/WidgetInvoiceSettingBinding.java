/*
 * Binds the seven CommonInputView children of the widget_invoice_setting layout, whose root is a
 * LinearLayoutCompat, to final fields. The inflate overloads create the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order. The first child not found aborts with an
 * exception naming its id; otherwise the constructor sets every field once.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.customView.CommonInputView;

public final class WidgetInvoiceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonInputView companyId;

  @NonNull
  public final CommonInputView companyTitle;

  @NonNull
  public final CommonInputView donateUnit;

  @NonNull
  public final CommonInputView invoiceType;

  @NonNull
  public final CommonInputView name;

  @NonNull
  public final CommonInputView vehicleMobileNumber;

  @NonNull
  public final CommonInputView vehicleType;

  private WidgetInvoiceSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonInputView companyId, @NonNull CommonInputView companyTitle,
      @NonNull CommonInputView donateUnit, @NonNull CommonInputView invoiceType,
      @NonNull CommonInputView name, @NonNull CommonInputView vehicleMobileNumber,
      @NonNull CommonInputView vehicleType) {
    this.rootView = rootView;
    this.companyId = companyId;
    this.companyTitle = companyTitle;
    this.donateUnit = donateUnit;
    this.invoiceType = invoiceType;
    this.name = name;
    this.vehicleMobileNumber = vehicleMobileNumber;
    this.vehicleType = vehicleType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the view is built detached and without layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. It is added below only when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.widget_invoice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInvoiceSettingBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was missing.
    // For example, if name is absent, the four earlier lookups succeed and the message reports
    // name.
    missingId: {
      id = R.id.company_id;
      CommonInputView companyId = ViewBindings.findChildViewById(rootView, id);
      if (companyId == null) {
        break missingId;
      }

      id = R.id.company_title;
      CommonInputView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.donate_unit;
      CommonInputView donateUnit = ViewBindings.findChildViewById(rootView, id);
      if (donateUnit == null) {
        break missingId;
      }

      id = R.id.invoice_type;
      CommonInputView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.name;
      CommonInputView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.vehicle_mobile_number;
      CommonInputView vehicleMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMobileNumber == null) {
        break missingId;
      }

      id = R.id.vehicle_type;
      CommonInputView vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views, so no field is ever left
      // unset.
      return new WidgetInvoiceSettingBinding((LinearLayoutCompat) rootView, companyId, companyTitle,
          donateUnit, invoiceType, name, vehicleMobileNumber, vehicleType);
    }
    // Only the break paths reach this point; the successful path has already returned inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
