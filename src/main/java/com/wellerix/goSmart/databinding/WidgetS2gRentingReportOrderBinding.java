/*
 * Binds a layout rooted at a LinearLayoutCompat with seven required children: three
 * LinearLayoutCompat panels and four text views named parkingLot, parkingLotFullHint, rentingType
 * and returnTime. Both inflate overloads end in bind, which looks up the children in field order
 * under the root. At the first null it jumps to the error path; otherwise it casts the root and
 * builds the binding with every reference set.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetS2gRentingReportOrderBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView parkingLot;

  public final AppCompatTextView parkingLotFullHint;

  public final LinearLayoutCompat parkingLotFullPanel;

  public final LinearLayoutCompat parkingLotPanel;

  public final AppCompatTextView rentingType;

  public final AppCompatTextView returnTime;

  public final LinearLayoutCompat returnTimePanel;

  /**
   * Private, so instances come only from bind, after all seven lookups have returned non-null
   * views.
   */
  private WidgetS2gRentingReportOrderBinding(LinearLayoutCompat rootView,
      AppCompatTextView parkingLot, AppCompatTextView parkingLotFullHint,
      LinearLayoutCompat parkingLotFullPanel,
      LinearLayoutCompat parkingLotPanel, AppCompatTextView rentingType,
      AppCompatTextView returnTime,
      LinearLayoutCompat returnTimePanel) {
    this.rootView = rootView;
    this.parkingLot = parkingLot;
    this.parkingLotFullHint = parkingLotFullHint;
    this.parkingLotFullPanel = parkingLotFullPanel;
    this.parkingLotPanel = parkingLotPanel;
    this.rentingType = rentingType;
    this.returnTime = returnTime;
    this.returnTimePanel = returnTimePanel;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static WidgetS2gRentingReportOrderBinding inflate(LayoutInflater inflater) {
    // Detached form: no parent is given, so no parent-derived layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static WidgetS2gRentingReportOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root. The explicit addView below
    // does the attaching, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.widget_s2g_renting_report_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first null wins. If parkingLotPanel and returnTime are both
   * absent, id is left at parkingLotPanel, the fourth lookup, and that name is reported.
   */
  public static WidgetS2gRentingReportOrderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.parkingLot;
      AppCompatTextView parkingLot = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (parkingLot == null) {
        break missingId;
      }

      id = R.id.parkingLotFullHint;
      AppCompatTextView parkingLotFullHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (parkingLotFullHint == null) {
        break missingId;
      }

      id = R.id.parkingLotFullPanel;
      LinearLayoutCompat parkingLotFullPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (parkingLotFullPanel == null) {
        break missingId;
      }

      id = R.id.parkingLotPanel;
      LinearLayoutCompat parkingLotPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (parkingLotPanel == null) {
        break missingId;
      }

      id = R.id.rentingType;
      AppCompatTextView rentingType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rentingType == null) {
        break missingId;
      }

      id = R.id.returnTime;
      AppCompatTextView returnTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (returnTime == null) {
        break missingId;
      }

      id = R.id.returnTimePanel;
      LinearLayoutCompat returnTimePanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (returnTimePanel == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a wrong root class surfaces as ClassCastException
      // only when every child exists.
      return new WidgetS2gRentingReportOrderBinding((LinearLayoutCompat) rootView, parkingLot,
          parkingLotFullHint, parkingLotFullPanel, parkingLotPanel, rentingType, returnTime,
          returnTimePanel);
    }
    // getResourceName turns the id into a readable name for the message, and throws its own
    // exception if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
