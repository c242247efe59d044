/*
 * Binds a charging-order card layout, rooted in a FrameLayout, to twelve children: eight
 * AppCompatTextViews and four LinearLayoutCompat containers. bind resolves them in a fixed
 * sequence from amount to tv_order_status_label and builds the binding only after every lookup has
 * returned a view. The first null result ends the sequence and becomes a NullPointerException
 * naming that id. Callers then use the public final fields directly.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhItemOrderChargingCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView gunCode;

  /**
   * The container fields are looked up by their own ids, separate from the text views with similar
   * names, so the layout must contain both the container and the text view.
   */
  @NonNull
  public final LinearLayoutCompat gunCodeContainer;

  @NonNull
  public final AppCompatTextView orderPaymentStatus;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final LinearLayoutCompat orderStatusContainer;

  @NonNull
  public final AppCompatTextView start;

  @NonNull
  public final LinearLayoutCompat startContainer;

  @NonNull
  public final AppCompatTextView station;

  @NonNull
  public final LinearLayoutCompat stationContainer;

  @NonNull
  public final AppCompatTextView tvBizTypeLabel;

  @NonNull
  public final AppCompatTextView tvOrderStatusLabel;

  private WidgetVhItemOrderChargingCardBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView gunCode,
      @NonNull LinearLayoutCompat gunCodeContainer, @NonNull AppCompatTextView orderPaymentStatus,
      @NonNull AppCompatTextView orderStatus, @NonNull LinearLayoutCompat orderStatusContainer,
      @NonNull AppCompatTextView start, @NonNull LinearLayoutCompat startContainer,
      @NonNull AppCompatTextView station, @NonNull LinearLayoutCompat stationContainer,
      @NonNull AppCompatTextView tvBizTypeLabel, @NonNull AppCompatTextView tvOrderStatusLabel) {
    this.rootView = rootView;
    this.amount = amount;
    this.gunCode = gunCode;
    this.gunCodeContainer = gunCodeContainer;
    this.orderPaymentStatus = orderPaymentStatus;
    this.orderStatus = orderStatus;
    this.orderStatusContainer = orderStatusContainer;
    this.start = start;
    this.startContainer = startContainer;
    this.station = station;
    this.stationContainer = stationContainer;
    this.tvBizTypeLabel = tvBizTypeLabel;
    this.tvOrderStatusLabel = tvOrderStatusLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemOrderChargingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemOrderChargingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the inflater never attaches the view. When asked,
    // attaching happens through addView after inflation and before any child is looked up.
    View root = inflater.inflate(R.layout.widget_vh_item_order_charging_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemOrderChargingCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // id is reassigned before each of the twelve lookups, so at any break it holds exactly the id
    // whose lookup returned null.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches the views beneath rootView, not rootView itself, so an id
      // placed on the root FrameLayout would not satisfy this lookup.
      AppCompatTextView amount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.gun_code;
      AppCompatTextView gunCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (gunCode == null) {
        break missingId;
      }

      id = R.id.gun_code_container;
      LinearLayoutCompat gunCodeContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (gunCodeContainer == null) {
        break missingId;
      }

      id = R.id.order_payment_status;
      AppCompatTextView orderPaymentStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentStatus == null) {
        break missingId;
      }

      id = R.id.order_status;
      AppCompatTextView orderStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_status_container;
      LinearLayoutCompat orderStatusContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (orderStatusContainer == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. If start and station were both missing,
      // the exception would name start, because station is never reached.
      id = R.id.start;
      AppCompatTextView start = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_container;
      LinearLayoutCompat startContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (startContainer == null) {
        break missingId;
      }

      id = R.id.station;
      AppCompatTextView station = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (station == null) {
        break missingId;
      }

      id = R.id.station_container;
      LinearLayoutCompat stationContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (stationContainer == null) {
        break missingId;
      }

      id = R.id.tv_biz_type_label;
      AppCompatTextView tvBizTypeLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBizTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_status_label;
      AppCompatTextView tvOrderStatusLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusLabel == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Several arguments
      // share the type AppCompatTextView, so a swap would still compile but bind the wrong views
      // to fields.
      return new WidgetVhItemOrderChargingCardBinding((FrameLayout) rootView, amount, gunCode,
          gunCodeContainer, orderPaymentStatus, orderStatus, orderStatusContainer, start,
          startContainer, station, stationContainer, tvBizTypeLabel, tvOrderStatusLabel);
    }
    // getResourceName returns a package-qualified name, for example one ending in
    // id/gun_code_container, which is appended to the fixed prefix. The exception type is
    // NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
