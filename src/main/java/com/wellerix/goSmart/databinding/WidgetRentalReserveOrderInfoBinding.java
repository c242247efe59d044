/*
 * Ties the views of the widget_rental_reserve_order_info layout to typed final fields, so callers
 * can reach them without their own id lookups. Calls flow from inflate(inflater) to
 * inflate(inflater, parent, attachToParent) to bind(root) to the private constructor. bind can
 * also be called directly on a view already inflated from this layout. bind looks up fourteen
 * views by id in a fixed order and builds the binding only when every one is found; otherwise it
 * throws, naming the first id that is missing. The layout root must be a ConstraintLayout.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

/**
 * Every field is final and set once by the private constructor, so a binding reflects the view
 * tree as it stood when bind ran; views added or replaced later are not picked up.
 */
public final class WidgetRentalReserveOrderInfoBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot and typed as ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found under the R.id entry of the same camelCase name,
   * and none is null once construction succeeds.
   */
  @NonNull
  public final LinearLayoutCompat carInfoPanel;

  @NonNull
  public final AppCompatTextView noDesign;

  @NonNull
  public final LinearLayoutCompat orderInfoPanel;

  @NonNull
  public final AppCompatTextView packed;

  @NonNull
  public final LinearLayoutCompat packedPanel;

  @NonNull
  public final AppCompatTextView passenger;

  @NonNull
  public final LinearLayoutCompat passengerPanel;

  @NonNull
  public final AppCompatTextView pickupStation;

  @NonNull
  public final AppCompatTextView pickupTime;

  @NonNull
  public final AppCompatTextView returnStation;

  @NonNull
  public final AppCompatTextView returnTime;

  @NonNull
  public final AppCompatTextView timeRange;

  @NonNull
  public final LinearLayoutCompat timeRangePanel;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind after all fourteen lookups have succeeded.
   */
  private WidgetRentalReserveOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat carInfoPanel, @NonNull AppCompatTextView noDesign,
      @NonNull LinearLayoutCompat orderInfoPanel, @NonNull AppCompatTextView packed,
      @NonNull LinearLayoutCompat packedPanel, @NonNull AppCompatTextView passenger,
      @NonNull LinearLayoutCompat passengerPanel, @NonNull AppCompatTextView pickupStation,
      @NonNull AppCompatTextView pickupTime, @NonNull AppCompatTextView returnStation,
      @NonNull AppCompatTextView returnTime, @NonNull AppCompatTextView timeRange,
      @NonNull LinearLayoutCompat timeRangePanel, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.carInfoPanel = carInfoPanel;
    this.noDesign = noDesign;
    this.orderInfoPanel = orderInfoPanel;
    this.packed = packed;
    this.packedPanel = packedPanel;
    this.passenger = passenger;
    this.passengerPanel = passengerPanel;
    this.pickupStation = pickupStation;
    this.pickupTime = pickupTime;
    this.returnStation = returnStation;
    this.returnTime = returnTime;
    this.timeRange = timeRange;
    this.timeRangePanel = timeRangePanel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must add getRoot() to a view tree itself.
   */
  @NonNull
  public static WidgetRentalReserveOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalReserveOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent;
    // a non-null parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.widget_rental_reserve_order_info, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a view is missing the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  /**
   * A failed lookup leaves the labeled block through break and falls through to the shared error
   * path below; reaching the end of the block means all views exist. If rootView is not a
   * ConstraintLayout, the cast further down throws ClassCastException.
   */
  @NonNull
  public static WidgetRentalReserveOrderInfoBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing view is the one reported: if both
      // noDesign and title are absent, the message names noDesign.
      id = R.id.carInfoPanel;
      LinearLayoutCompat carInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (carInfoPanel == null) {
        break missingId;
      }

      id = R.id.noDesign;
      AppCompatTextView noDesign = ViewBindings.findChildViewById(rootView, id);
      if (noDesign == null) {
        break missingId;
      }

      id = R.id.orderInfoPanel;
      LinearLayoutCompat orderInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoPanel == null) {
        break missingId;
      }

      id = R.id.packed;
      AppCompatTextView packed = ViewBindings.findChildViewById(rootView, id);
      if (packed == null) {
        break missingId;
      }

      id = R.id.packedPanel;
      LinearLayoutCompat packedPanel = ViewBindings.findChildViewById(rootView, id);
      if (packedPanel == null) {
        break missingId;
      }

      id = R.id.passenger;
      AppCompatTextView passenger = ViewBindings.findChildViewById(rootView, id);
      if (passenger == null) {
        break missingId;
      }

      id = R.id.passengerPanel;
      LinearLayoutCompat passengerPanel = ViewBindings.findChildViewById(rootView, id);
      if (passengerPanel == null) {
        break missingId;
      }

      id = R.id.pickupStation;
      AppCompatTextView pickupStation = ViewBindings.findChildViewById(rootView, id);
      if (pickupStation == null) {
        break missingId;
      }

      id = R.id.pickupTime;
      AppCompatTextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.returnStation;
      AppCompatTextView returnStation = ViewBindings.findChildViewById(rootView, id);
      if (returnStation == null) {
        break missingId;
      }

      id = R.id.returnTime;
      AppCompatTextView returnTime = ViewBindings.findChildViewById(rootView, id);
      if (returnTime == null) {
        break missingId;
      }

      id = R.id.timeRange;
      AppCompatTextView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      id = R.id.timeRangePanel;
      LinearLayoutCompat timeRangePanel = ViewBindings.findChildViewById(rootView, id);
      if (timeRangePanel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so all constructor arguments
      // satisfy their @NonNull annotations.
      return new WidgetRentalReserveOrderInfoBinding((ConstraintLayout) rootView, carInfoPanel,
          noDesign, orderInfoPanel, packed, packedPanel, passenger, passengerPanel, pickupStation,
          pickupTime, returnStation, returnTime, timeRange, timeRangePanel, title);
    }
    // Reached only through break; getResourceName turns the int id back into package:type/entry
    // form, so a missing title gives a message ending in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, surfaces a layout that lacks a required view at once instead of
    // on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
