/*
 * Ties the views of the widget_rental_reserve_order_info_temp layout to typed final fields. The
 * path runs from the one-argument inflate through the three-argument inflate into bind, which
 * alone calls the private constructor. bind looks up fifteen views by snake_case resource ids,
 * such as car_info_panel, and stores each under a camelCase field name, such as carInfoPanel. It
 * returns a binding only when all fifteen are present. A missing view ends the call with an
 * exception naming its id, and a root that is not a ConstraintLayout fails at the cast.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

/**
 * Holds the same fields as the order info binding plus the edit image view, and the lookups use
 * snake_case ids, so the two classes cannot share ids or be swapped for each other.
 */
public final class WidgetRentalReserveOrderInfoTempBinding implements ViewBinding {
  /**
   * Layout root kept private; callers get it from getRoot to place the widget in a view tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat carInfoPanel;

  /**
   * The only AppCompatImageView in this binding, found under R.id.edit; the second lookup in bind,
   * so it is reported when it is missing and car_info_panel is present.
   */
  @NonNull
  public final AppCompatImageView edit;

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
   * Private; its parameters follow the field order, which is also the order in which bind looks
   * the views up.
   */
  private WidgetRentalReserveOrderInfoTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat carInfoPanel, @NonNull AppCompatImageView edit,
      @NonNull AppCompatTextView noDesign, @NonNull LinearLayoutCompat orderInfoPanel,
      @NonNull AppCompatTextView packed, @NonNull LinearLayoutCompat packedPanel,
      @NonNull AppCompatTextView passenger, @NonNull LinearLayoutCompat passengerPanel,
      @NonNull AppCompatTextView pickupStation, @NonNull AppCompatTextView pickupTime,
      @NonNull AppCompatTextView returnStation, @NonNull AppCompatTextView returnTime,
      @NonNull AppCompatTextView timeRange, @NonNull LinearLayoutCompat timeRangePanel,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.carInfoPanel = carInfoPanel;
    this.edit = edit;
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
   * Convenience form that neither uses a parent nor attaches, leaving layout params and placement
   * to the caller.
   */
  @NonNull
  public static WidgetRentalReserveOrderInfoTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalReserveOrderInfoTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching, if asked, is done by hand just below, so
    // the value returned here is always the layout root.
    View root = inflater.inflate(R.layout.widget_rental_reserve_order_info_temp, parent, false);
    // With attachToParent true the parent must not be null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a bind failure leaves the inflated root already added to parent.
    return bind(root);
  }

  /**
   * Walks fifteen lookups inside the labeled block; any null result breaks out to the error path,
   * and only a full pass reaches the return.
   */
  @NonNull
  public static WidgetRentalReserveOrderInfoTempBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // The field name comes from the snake_case id: car_info_panel is stored in carInfoPanel, and
      // no_design in noDesign.
      id = R.id.car_info_panel;
      LinearLayoutCompat carInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (carInfoPanel == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.no_design;
      AppCompatTextView noDesign = ViewBindings.findChildViewById(rootView, id);
      if (noDesign == null) {
        break missingId;
      }

      id = R.id.order_info_panel;
      LinearLayoutCompat orderInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoPanel == null) {
        break missingId;
      }

      id = R.id.packed;
      AppCompatTextView packed = ViewBindings.findChildViewById(rootView, id);
      if (packed == null) {
        break missingId;
      }

      id = R.id.packed_panel;
      LinearLayoutCompat packedPanel = ViewBindings.findChildViewById(rootView, id);
      if (packedPanel == null) {
        break missingId;
      }

      id = R.id.passenger;
      AppCompatTextView passenger = ViewBindings.findChildViewById(rootView, id);
      if (passenger == null) {
        break missingId;
      }

      id = R.id.passenger_panel;
      LinearLayoutCompat passengerPanel = ViewBindings.findChildViewById(rootView, id);
      if (passengerPanel == null) {
        break missingId;
      }

      id = R.id.pickup_station;
      AppCompatTextView pickupStation = ViewBindings.findChildViewById(rootView, id);
      if (pickupStation == null) {
        break missingId;
      }

      id = R.id.pickup_time;
      AppCompatTextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.return_station;
      AppCompatTextView returnStation = ViewBindings.findChildViewById(rootView, id);
      if (returnStation == null) {
        break missingId;
      }

      id = R.id.return_time;
      AppCompatTextView returnTime = ViewBindings.findChildViewById(rootView, id);
      if (returnTime == null) {
        break missingId;
      }

      id = R.id.time_range;
      AppCompatTextView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      id = R.id.time_range_panel;
      LinearLayoutCompat timeRangePanel = ViewBindings.findChildViewById(rootView, id);
      if (timeRangePanel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above; the root cast requires a
      // ConstraintLayout at the top of the layout.
      return new WidgetRentalReserveOrderInfoTempBinding((ConstraintLayout) rootView, carInfoPanel,
          edit, noDesign, orderInfoPanel, packed, packedPanel, passenger, passengerPanel,
          pickupStation, pickupTime, returnStation, returnTime, timeRange, timeRangePanel, title);
    }
    // id still holds the lookup that failed, e.g. R.id.return_time if returnTime was the first
    // view not found, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a caller never gets a binding whose fields
    // might be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
