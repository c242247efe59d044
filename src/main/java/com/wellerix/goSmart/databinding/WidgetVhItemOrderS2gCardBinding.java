/*
 * Wraps one inflated order card whose root is a FrameLayout and exposes sixteen descendant views
 * as final fields, among them a button, its hint and the panel around them. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind finds each view by id in a
 * fixed order and builds the binding through the private constructor only after all of them were
 * found. A missing view ends bind with a NullPointerException that carries the missing id's
 * resource name.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhItemOrderS2gCardBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot; the children below are read directly.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llOrderBranchContainer;

  @NonNull
  public final LinearLayout llOrderCarNoContainer;

  @NonNull
  public final LinearLayout llOrderDateContainer;

  @NonNull
  public final LinearLayout llOrderPickTimeContainer;

  /**
   * Declared as AppCompatButton, so the view under R.id.one_time_lock must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatButton oneTimeLock;

  @NonNull
  public final AppCompatTextView oneTimeLockHint;

  @NonNull
  public final LinearLayoutCompat oneTimeLockPanel;

  @NonNull
  public final LinearLayoutCompat tagPanel;

  @NonNull
  public final AppCompatTextView tvBizTypeLabel;

  @NonNull
  public final TextView tvOrderCarNo;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderPickTime;

  @NonNull
  public final TextView tvOrderPickUpParkingLotsName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatusLabel;

  @NonNull
  public final TextView tvOrderTypeLabel;

  /**
   * Callable only from bind, which passes it views already checked for null; nothing is validated
   * here.
   */
  private WidgetVhItemOrderS2gCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llOrderBranchContainer, @NonNull LinearLayout llOrderCarNoContainer,
      @NonNull LinearLayout llOrderDateContainer, @NonNull LinearLayout llOrderPickTimeContainer,
      @NonNull AppCompatButton oneTimeLock, @NonNull AppCompatTextView oneTimeLockHint,
      @NonNull LinearLayoutCompat oneTimeLockPanel, @NonNull LinearLayoutCompat tagPanel,
      @NonNull AppCompatTextView tvBizTypeLabel, @NonNull TextView tvOrderCarNo,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderPickTime,
      @NonNull TextView tvOrderPickUpParkingLotsName, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderStatusLabel, @NonNull TextView tvOrderTypeLabel) {
    this.rootView = rootView;
    this.llOrderBranchContainer = llOrderBranchContainer;
    this.llOrderCarNoContainer = llOrderCarNoContainer;
    this.llOrderDateContainer = llOrderDateContainer;
    this.llOrderPickTimeContainer = llOrderPickTimeContainer;
    this.oneTimeLock = oneTimeLock;
    this.oneTimeLockHint = oneTimeLockHint;
    this.oneTimeLockPanel = oneTimeLockPanel;
    this.tagPanel = tagPanel;
    this.tvBizTypeLabel = tvBizTypeLabel;
    this.tvOrderCarNo = tvOrderCarNo;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderPickTime = tvOrderPickTime;
    this.tvOrderPickUpParkingLotsName = tvOrderPickUpParkingLotsName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatusLabel = tvOrderStatusLabel;
    this.tvOrderTypeLabel = tvOrderTypeLabel;
  }

  /**
   * Returns the root typed as FrameLayout, narrowing the type declared by ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemOrderS2gCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemOrderS2gCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; the inflater then
    // returns the card root itself, which bind needs.
    View root = inflater.inflate(R.layout.widget_vh_item_order_s2g_card, parent, false);
    // When attachToParent is true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemOrderS2gCardBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id is then reported.
    int id;
    missingId: {
      // Order matters for the report: if tv_order_car_no were absent, the nine lookups before it
      // succeed and the break leaves id at R.id.tv_order_car_no, which becomes the reported name.
      id = R.id.ll_order_branch_container;
      // A null result is the only failure checked here; the class of the found view is not tested
      // before the assignment.
      LinearLayout llOrderBranchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderBranchContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_car_no_container;
      LinearLayout llOrderCarNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCarNoContainer == null) {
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

      id = R.id.one_time_lock;
      AppCompatButton oneTimeLock = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeLock == null) {
        break missingId;
      }

      id = R.id.one_time_lock_hint;
      AppCompatTextView oneTimeLockHint = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeLockHint == null) {
        break missingId;
      }

      id = R.id.one_time_lock_panel;
      LinearLayoutCompat oneTimeLockPanel = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeLockPanel == null) {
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

      id = R.id.tv_order_car_no;
      TextView tvOrderCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCarNo == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_pick_time;
      TextView tvOrderPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPickTime == null) {
        break missingId;
      }

      id = R.id.tv_order_pick_up_parking_lots_name;
      TextView tvOrderPickUpParkingLotsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPickUpParkingLotsName == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast needs the layout root to be a
      // FrameLayout, or a ClassCastException is thrown.
      return new WidgetVhItemOrderS2gCardBinding((FrameLayout) rootView, llOrderBranchContainer,
          llOrderCarNoContainer, llOrderDateContainer, llOrderPickTimeContainer, oneTimeLock,
          oneTimeLockHint, oneTimeLockPanel, tagPanel, tvBizTypeLabel, tvOrderCarNo, tvOrderDate,
          tvOrderPickTime, tvOrderPickUpParkingLotsName, tvOrderPrice, tvOrderStatusLabel,
          tvOrderTypeLabel);
    }
    // getResourceName returns the package-qualified name, e.g.
    // "com.wellerix.goSmart:id/one_time_lock", so the message reads "Missing required view with ID:
    // com.wellerix.goSmart:id/one_time_lock".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers can use the binding from bind
    // without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
