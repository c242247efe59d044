/*
 * Wraps one inflated rental order card whose root is a LinearLayoutCompat and exposes seventeen
 * descendants as final fields. One of them, hintView, is a binding for a nested layout rather than
 * a view. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * looks up each id in a fixed order, binds the nested layout when it reaches hintView, and only
 * then calls the private constructor. The first id that cannot be found stops bind and becomes a
 * NullPointerException that names it.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.myorder.fragment.view.SelfCheckInButton;

public final class WidgetVhItemOrderRentalCardBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot with its concrete type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView carPlate;

  @NonNull
  public final LinearLayoutCompat carPlateContainer;

  /**
   * Holds the nested layout's binding object, so its views are reached through hintView without a
   * second lookup; the raw view found under R.id.hintView is not stored in any field.
   */
  @NonNull
  public final WidgetShortRentalOrderListHeaderBinding hintView;

  @NonNull
  public final LinearLayout llOrderBranchContainer;

  @NonNull
  public final LinearLayout llOrderDateContainer;

  @NonNull
  public final LinearLayout llOrderPickTimeContainer;

  /**
   * The lookup in bind assigns to this custom type, so the view under R.id.selfCheckIn must be a
   * SelfCheckInButton or that assignment fails with a ClassCastException.
   */
  @NonNull
  public final SelfCheckInButton selfCheckIn;

  @NonNull
  public final LinearLayoutCompat selfCheckInPanel;

  @NonNull
  public final LinearLayoutCompat tagPanel;

  @NonNull
  public final AppCompatTextView tvBizTypeLabel;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderPickBranchName;

  @NonNull
  public final TextView tvOrderPickTime;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatusLabel;

  @NonNull
  public final TextView tvOrderStatusUnpaid;

  @NonNull
  public final TextView tvOrderTypeLabel;

  /**
   * Only bind calls this, after every view and the nested binding have been obtained, so none of
   * the stored fields is null.
   */
  private WidgetVhItemOrderRentalCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView carPlate, @NonNull LinearLayoutCompat carPlateContainer,
      @NonNull WidgetShortRentalOrderListHeaderBinding hintView,
      @NonNull LinearLayout llOrderBranchContainer, @NonNull LinearLayout llOrderDateContainer,
      @NonNull LinearLayout llOrderPickTimeContainer, @NonNull SelfCheckInButton selfCheckIn,
      @NonNull LinearLayoutCompat selfCheckInPanel, @NonNull LinearLayoutCompat tagPanel,
      @NonNull AppCompatTextView tvBizTypeLabel, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderPickBranchName, @NonNull TextView tvOrderPickTime,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatusLabel,
      @NonNull TextView tvOrderStatusUnpaid, @NonNull TextView tvOrderTypeLabel) {
    this.rootView = rootView;
    this.carPlate = carPlate;
    this.carPlateContainer = carPlateContainer;
    this.hintView = hintView;
    this.llOrderBranchContainer = llOrderBranchContainer;
    this.llOrderDateContainer = llOrderDateContainer;
    this.llOrderPickTimeContainer = llOrderPickTimeContainer;
    this.selfCheckIn = selfCheckIn;
    this.selfCheckInPanel = selfCheckInPanel;
    this.tagPanel = tagPanel;
    this.tvBizTypeLabel = tvBizTypeLabel;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderPickBranchName = tvOrderPickBranchName;
    this.tvOrderPickTime = tvOrderPickTime;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatusLabel = tvOrderStatusLabel;
    this.tvOrderStatusUnpaid = tvOrderStatusUnpaid;
    this.tvOrderTypeLabel = tvOrderTypeLabel;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers need no cast to reach
   * the root.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemOrderRentalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemOrderRentalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because attachToRoot is false;
    // adding the view is done on the next lines so the card root is what reaches bind.
    View root = inflater.inflate(R.layout.widget_vh_item_order_rental_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so a missing view throws after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemOrderRentalCardBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id is then reported.
    int id;
    missingId: {
      // Lookups run in this order: if tv_order_pick_time were absent, the twelve lookups before it
      // succeed, the break leaves id at R.id.tv_order_pick_time, and that name is reported below.
      id = R.id.carPlate;
      AppCompatTextView carPlate = ViewBindings.findChildViewById(rootView, id);
      if (carPlate == null) {
        break missingId;
      }

      id = R.id.carPlateContainer;
      LinearLayoutCompat carPlateContainer = ViewBindings.findChildViewById(rootView, id);
      if (carPlateContainer == null) {
        break missingId;
      }

      id = R.id.hintView;
      // Found as a plain View because only its presence is checked here; the nested binding
      // handles what lies inside it.
      View hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }
      // Binds the included layout from the view just found; this binding object, not the view, is
      // what the constructor receives.
      WidgetShortRentalOrderListHeaderBinding binding_hintView = WidgetShortRentalOrderListHeaderBinding.bind(hintView);

      id = R.id.ll_order_branch_container;
      LinearLayout llOrderBranchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderBranchContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_date_container;
      LinearLayout llOrderDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDateContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_pick_time_container;
      LinearLayout llOrderPickTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPickTimeContainer == null) {
        break missingId;
      }

      id = R.id.selfCheckIn;
      SelfCheckInButton selfCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (selfCheckIn == null) {
        break missingId;
      }

      id = R.id.selfCheckInPanel;
      LinearLayoutCompat selfCheckInPanel = ViewBindings.findChildViewById(rootView, id);
      if (selfCheckInPanel == null) {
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

      id = R.id.tv_order_pick_branch_name;
      TextView tvOrderPickBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPickBranchName == null) {
        break missingId;
      }

      id = R.id.tv_order_pick_time;
      TextView tvOrderPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPickTime == null) {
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

      id = R.id.tv_order_status_unpaid;
      TextView tvOrderStatusUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusUnpaid == null) {
        break missingId;
      }

      id = R.id.tv_order_type_label;
      TextView tvOrderTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeLabel == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the layout root to be
      // a LinearLayoutCompat.
      return new WidgetVhItemOrderRentalCardBinding((LinearLayoutCompat) rootView, carPlate,
          carPlateContainer, binding_hintView, llOrderBranchContainer, llOrderDateContainer,
          llOrderPickTimeContainer, selfCheckIn, selfCheckInPanel, tagPanel, tvBizTypeLabel,
          tvOrderDate, tvOrderPickBranchName, tvOrderPickTime, tvOrderPrice, tvOrderStatusLabel,
          tvOrderStatusUnpaid, tvOrderTypeLabel);
    }
    // The reported name is the full resource name, e.g. "com.wellerix.goSmart:id/selfCheckIn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets every caller of bind rely on a non-null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
