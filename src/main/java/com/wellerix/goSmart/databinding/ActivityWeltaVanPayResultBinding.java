/*
 * Holds the views of the activity_taiwan_taxi_pay_result layout: a result icon and text, order,
 * booking, payment time, status and amount labels, a close icon, a record button, a footer and a
 * loading container. The layout is built by an inflate overload, and both overloads then delegate
 * to bind, which callers may also use on a root they inflated elsewhere. bind resolves twelve
 * child ids in order and returns the object only when every one resolves. The first id that does
 * not resolve ends the search with an exception naming it. Apart from these references the object
 * keeps no state.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

/** A view binding for {@code R.layout.activity_taiwan_taxi_pay_result} layout. */
public final class ActivityWeltaVanPayResultBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnCheckOrderRecord;

  @NonNull
  public final LinearLayout containerFooter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPayResult;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llOrderStatusContainer;

  /**
   * A LinearLayout here, while the main layout binds the same id name to an animation view; each
   * layout decides the type.
   */
  @NonNull
  public final LinearLayout loading;

  /**
   * The layout root cast to ConstraintLayout, not a separate child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayResult;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayableAmount;

  private ActivityWeltaVanPayResultBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnCheckOrderRecord, @NonNull LinearLayout containerFooter,
      @NonNull ImageView ivClose, @NonNull ImageView ivPayResult,
      @NonNull LinearLayout llOrderInfo, @NonNull LinearLayout llOrderStatusContainer,
      @NonNull LinearLayout loading, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvBookTime, @NonNull TextView tvOrderStatus, @NonNull TextView tvPayResult,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayableAmount) {
    this.root = root;
    this.btnCheckOrderRecord = btnCheckOrderRecord;
    this.containerFooter = containerFooter;
    this.ivClose = ivClose;
    this.ivPayResult = ivPayResult;
    this.llOrderInfo = llOrderInfo;
    this.llOrderStatusContainer = llOrderStatusContainer;
    this.loading = loading;
    this.rootView = rootView;
    this.tvBookTime = tvBookTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayResult = tvPayResult;
    this.tvPayTime = tvPayTime;
    this.tvPayableAmount = tvPayableAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWeltaVanPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeltaVanPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; whether the view is added is decided by
    // the check below.
    View root = inflater.inflate(R.layout.activity_taiwan_taxi_pay_result, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeltaVanPayResultBinding bind(@NonNull View rootView) {
    // id always names the most recent lookup, which is the missing one once the block is left by
    // break.
    int id;
    missingId: {
      id = R.id.btn_check_order_record;
      // Searches below rootView only, giving null when no descendant has this id.
      Button btnCheckOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOrderRecord == null) {
        break missingId;
      }

      id = R.id.container_footer;
      LinearLayout containerFooter = ViewBindings.findChildViewById(rootView, id);
      if (containerFooter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pay_result;
      ImageView ivPayResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPayResult == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_status_container;
      LinearLayout llOrderStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatusContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, which can only happen
      // once the first seven lookups have succeeded.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_book_time;
      TextView tvBookTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTime == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_result;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_payable_amount;
      TextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      // The same root object is passed twice: once for getRoot and once for the public rootView
      // field.
      return new ActivityWeltaVanPayResultBinding((ConstraintLayout) rootView,
          btnCheckOrderRecord, containerFooter, ivClose, ivPayResult, llOrderInfo,
          llOrderStatusContainer, loading, rootView_, tvBookTime, tvOrderStatus, tvPayResult,
          tvPayTime, tvPayableAmount);
    }
    // Example: if tv_pay_time is missing, ten lookups pass, the eleventh breaks with id set to
    // tv_pay_time, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
