/*
 * Turns the widget_vh_item_order_tw_taxi_card layout into a typed holder of its root CardView and
 * eleven child views: four LinearLayout containers and seven TextViews. inflate builds the tree
 * and passes it to bind, which resolves each child once and hands them all to the private
 * constructor; bind also works on a tree inflated elsewhere. An instance is returned only when
 * every child was found, otherwise bind throws with the missing child's resource name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhItemOrderTwTaxiCardBinding implements ViewBinding {
  /**
   * The same view passed to bind, held as CardView so getRoot needs no cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The four ll fields are plain LinearLayout, not the compat class; bind casts each result, so a
   * different container class under these IDs fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llOrderArrivalDateTimeContainer;

  @NonNull
  public final LinearLayout llOrderCarInfoContainer;

  @NonNull
  public final LinearLayout llOrderDateContainer;

  @NonNull
  public final LinearLayout llOrderDepartLocationContainer;

  /**
   * Each tv field is a plain TextView, so any TextView subclass in the layout passes the cast; all
   * eleven fields are final and non-null on a built instance.
   */
  @NonNull
  public final TextView tvOrderArrivalDateTime;

  @NonNull
  public final TextView tvOrderCarInfo;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderDepartLocation;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatusLabel;

  @NonNull
  public final TextView tvOrderTypeLabel;

  /**
   * Only bind calls this, after every lookup returned non-null; it stores the views without
   * further checks.
   */
  private WidgetVhItemOrderTwTaxiCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llOrderArrivalDateTimeContainer,
      @NonNull LinearLayout llOrderCarInfoContainer, @NonNull LinearLayout llOrderDateContainer,
      @NonNull LinearLayout llOrderDepartLocationContainer,
      @NonNull TextView tvOrderArrivalDateTime, @NonNull TextView tvOrderCarInfo,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderDepartLocation,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatusLabel,
      @NonNull TextView tvOrderTypeLabel) {
    this.rootView = rootView;
    this.llOrderArrivalDateTimeContainer = llOrderArrivalDateTimeContainer;
    this.llOrderCarInfoContainer = llOrderCarInfoContainer;
    this.llOrderDateContainer = llOrderDateContainer;
    this.llOrderDepartLocationContainer = llOrderDepartLocationContainer;
    this.tvOrderArrivalDateTime = tvOrderArrivalDateTime;
    this.tvOrderCarInfo = tvOrderCarInfo;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDepartLocation = tvOrderDepartLocation;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatusLabel = tvOrderStatusLabel;
    this.tvOrderTypeLabel = tvOrderTypeLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied against any
   * container.
   */
  @NonNull
  public static WidgetVhItemOrderTwTaxiCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemOrderTwTaxiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the card root rather
    // than parent, which is what bind needs; addView below attaches it when asked and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.widget_vh_item_order_tw_taxi_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView; that cast happens only after all eleven children were found.
   */
  @NonNull
  public static WidgetVhItemOrderTwTaxiCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return below and leaves id set to the ID that was not found. Lookups
    // follow field-name order, so if both tv_order_price and tv_order_date are absent,
    // tv_order_date is reported.
    missingId: {
      id = R.id.ll_order_arrival_date_time_container;
      LinearLayout llOrderArrivalDateTimeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderArrivalDateTimeContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_car_info_container;
      LinearLayout llOrderCarInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderCarInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_date_container;
      LinearLayout llOrderDateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderDateContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_depart_location_container;
      LinearLayout llOrderDepartLocationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderDepartLocationContainer == null) {
        break missingId;
      }

      id = R.id.tv_order_arrival_date_time;
      TextView tvOrderArrivalDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderArrivalDateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_car_info;
      TextView tvOrderCarInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_depart_location;
      TextView tvOrderDepartLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDepartLocation == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status_label;
      TextView tvOrderStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_type_label;
      TextView tvOrderTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeLabel == null) {
        break missingId;
      }

      return new WidgetVhItemOrderTwTaxiCardBinding((CardView) rootView,
          llOrderArrivalDateTimeContainer, llOrderCarInfoContainer, llOrderDateContainer,
          llOrderDepartLocationContainer, tvOrderArrivalDateTime, tvOrderCarInfo, tvOrderDate,
          tvOrderDepartLocation, tvOrderPrice, tvOrderStatusLabel, tvOrderTypeLabel);
    }
    // getResourceName gives the package:id/entry form, so the message names the view as the layout
    // does, for example ending in :id/tv_order_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
