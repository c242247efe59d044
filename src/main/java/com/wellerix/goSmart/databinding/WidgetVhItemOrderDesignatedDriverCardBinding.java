/*
 * Wraps one inflated order card layout whose root is a FrameLayout and exposes eleven of its
 * descendant views as final fields. Both inflate methods inflate the layout resource and hand the
 * root to bind. bind looks up each view by id in a fixed order and only then calls the private
 * constructor, so a binding object exists only when every listed view was found. The first lookup
 * that fails stops bind with a NullPointerException naming the missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhItemOrderDesignatedDriverCardBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, while the child views are public fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llOrderDateContainer;

  @NonNull
  public final LinearLayout llOrderDepartLocationContainer;

  @NonNull
  public final LinearLayout llOrderDestinationLocationContainer;

  @NonNull
  public final LinearLayoutCompat tagPanel;

  @NonNull
  public final AppCompatTextView tvBizTypeLabel;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderDepartLocation;

  @NonNull
  public final TextView tvOrderDestinationLocation;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatusLabel;

  @NonNull
  public final TextView tvOrderTypeLabel;

  /**
   * Private, so instances come only from bind after each argument has passed its null check; the
   * constructor itself stores the views as given and checks nothing.
   */
  private WidgetVhItemOrderDesignatedDriverCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llOrderDateContainer,
      @NonNull LinearLayout llOrderDepartLocationContainer,
      @NonNull LinearLayout llOrderDestinationLocationContainer,
      @NonNull LinearLayoutCompat tagPanel, @NonNull AppCompatTextView tvBizTypeLabel,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderDepartLocation,
      @NonNull TextView tvOrderDestinationLocation, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderStatusLabel, @NonNull TextView tvOrderTypeLabel) {
    this.rootView = rootView;
    this.llOrderDateContainer = llOrderDateContainer;
    this.llOrderDepartLocationContainer = llOrderDepartLocationContainer;
    this.llOrderDestinationLocationContainer = llOrderDestinationLocationContainer;
    this.tagPanel = tagPanel;
    this.tvBizTypeLabel = tvBizTypeLabel;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDepartLocation = tvOrderDepartLocation;
    this.tvOrderDestinationLocation = tvOrderDestinationLocation;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatusLabel = tvOrderStatusLabel;
    this.tvOrderTypeLabel = tvOrderTypeLabel;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemOrderDesignatedDriverCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemOrderDesignatedDriverCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the inflater can build layout params that
    // suit that parent while the root stays detached; attaching separately keeps the card root,
    // not the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.widget_vh_item_order_designated_driver_card, parent, false);
    // parent is dereferenced here, so a caller passing attachToParent as true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemOrderDesignatedDriverCardBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id is then reported.
    int id;
    missingId: {
      // If, say, tag_panel is absent, the three container lookups succeed, id is left holding
      // R.id.tag_panel when the break runs, and that is the id reported.
      id = R.id.ll_order_date_container;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id; the check below turns that null into a break.
      LinearLayout llOrderDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDateContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_depart_location_container;
      LinearLayout llOrderDepartLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDepartLocationContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_destination_location_container;
      LinearLayout llOrderDestinationLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDestinationLocationContainer == null) {
        break missingId;
      }

      id = R.id.tag_panel;
      LinearLayoutCompat tagPanel = ViewBindings.findChildViewById(rootView, id);
      if (tagPanel == null) {
        break missingId;
      }

      id = R.id.tv_biz_type_label;
      AppCompatTextView tvBizTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBizTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_depart_location;
      TextView tvOrderDepartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDepartLocation == null) {
        break missingId;
      }

      id = R.id.tv_order_destination_location;
      TextView tvOrderDestinationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDestinationLocation == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status_label;
      TextView tvOrderStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_type_label;
      TextView tvOrderTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast needs the layout root to be a
      // FrameLayout, or a ClassCastException is thrown instead.
      return new WidgetVhItemOrderDesignatedDriverCardBinding((FrameLayout) rootView,
          llOrderDateContainer, llOrderDepartLocationContainer, llOrderDestinationLocationContainer,
          tagPanel, tvBizTypeLabel, tvOrderDate, tvOrderDepartLocation, tvOrderDestinationLocation,
          tvOrderPrice, tvOrderStatusLabel, tvOrderTypeLabel);
    }
    // getResourceName gives the full name, e.g. "com.wellerix.goSmart:id/tag_panel" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so the result of bind can be treated as
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
