/*
 * Gives an activity typed, non-null access to twenty child views of
 * R.layout.activity_my_s2g_order_detail_new plus its ConstraintLayout root. Both inflate overloads
 * build the layout and send its root to bind. bind looks up each child by id in alphabetical field
 * order and jumps out of the labeled block at the first one that is absent. Only when all twenty
 * are found does it cast the root and call the private constructor, so callers never get a partly
 * filled binding. The object holds plain view references and keeps no other state.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.myorder.detail.view.MyOrderInfoView;
import com.wellerix.goSmart.landing.myorder.detail.view.MyOrderStatusView;
import com.wellerix.goSmart.landing.myorder.detail.view.MyOrderTimeView;
import com.wellerix.goSmart.s2g.returncar.view.S2gAmountDetailView;
import com.selvotor.commonbase.view.NavigationBar;

@SuppressWarnings("ALL")
public final class ActivityMyS2gOrderDetailNewBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView carPlate;

  @NonNull
  public final TableLayout carTable;

  @NonNull
  public final AppCompatTextView check;

  @NonNull
  public final LinearLayoutCompat invoice;

  @NonNull
  public final AppCompatTextView invoiceDesc;

  @NonNull
  public final AppCompatTextView mileage;

  @NonNull
  public final TableRow mileageRow;

  @NonNull
  public final NavigationBar navigation;

  /**
   * oneTimeLock, oneTimeLockHint and oneTimeLockPanel are three separate lookups, so a layout that
   * lacks only one of them still fails the whole bind.
   */
  @NonNull
  public final AppCompatButton oneTimeLock;

  @NonNull
  public final AppCompatTextView oneTimeLockHint;

  @NonNull
  public final LinearLayoutCompat oneTimeLockPanel;

  @NonNull
  public final S2gAmountDetailView orderAmount;

  @NonNull
  public final MyOrderInfoView orderInfo;

  @NonNull
  public final MyOrderStatusView orderStatus;

  @NonNull
  public final MyOrderTimeView orderTime;

  @NonNull
  public final LinearLayoutCompat pdf;

  @NonNull
  public final AppCompatTextView rentalType;

  @NonNull
  public final AppCompatButton report;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Private; the twenty arguments arrive in the same order bind checks them, and each is already
   * known to be non-null.
   */
  private ActivityMyS2gOrderDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView carPlate,
      @NonNull TableLayout carTable, @NonNull AppCompatTextView check,
      @NonNull LinearLayoutCompat invoice, @NonNull AppCompatTextView invoiceDesc,
      @NonNull AppCompatTextView mileage, @NonNull TableRow mileageRow,
      @NonNull NavigationBar navigation, @NonNull AppCompatButton oneTimeLock,
      @NonNull AppCompatTextView oneTimeLockHint, @NonNull LinearLayoutCompat oneTimeLockPanel,
      @NonNull S2gAmountDetailView orderAmount, @NonNull MyOrderInfoView orderInfo,
      @NonNull MyOrderStatusView orderStatus, @NonNull MyOrderTimeView orderTime,
      @NonNull LinearLayoutCompat pdf, @NonNull AppCompatTextView rentalType,
      @NonNull AppCompatButton report, @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.carPlate = carPlate;
    this.carTable = carTable;
    this.check = check;
    this.invoice = invoice;
    this.invoiceDesc = invoiceDesc;
    this.mileage = mileage;
    this.mileageRow = mileageRow;
    this.navigation = navigation;
    this.oneTimeLock = oneTimeLock;
    this.oneTimeLockHint = oneTimeLockHint;
    this.oneTimeLockPanel = oneTimeLockPanel;
    this.orderAmount = orderAmount;
    this.orderInfo = orderInfo;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.pdf = pdf;
    this.rentalType = rentalType;
    this.report = report;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyS2gOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyS2gOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself.
    // Passing true would make inflate return parent instead, and bind would receive that view.
    View root = inflater.inflate(R.layout.activity_my_s2g_order_detail_new, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyS2gOrderDetailNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the exception.
    int id;
    missingId: {
      // The null tests catch only absent ids. A view of the wrong class under a checked id makes
      // the generic assignment throw ClassCastException instead.
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.car_plate;
      AppCompatTextView carPlate = ViewBindings.findChildViewById(rootView, id);
      if (carPlate == null) {
        break missingId;
      }

      id = R.id.car_table;
      TableLayout carTable = ViewBindings.findChildViewById(rootView, id);
      if (carTable == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatTextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.invoice;
      LinearLayoutCompat invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.invoice_desc;
      AppCompatTextView invoiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDesc == null) {
        break missingId;
      }

      id = R.id.mileage;
      AppCompatTextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.mileage_row;
      TableRow mileageRow = ViewBindings.findChildViewById(rootView, id);
      if (mileageRow == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.one_time_lock;
      AppCompatButton oneTimeLock = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeLock == null) {
        break missingId;
      }

      // Example: if the layout lacks one_time_lock_hint, the first ten lookups succeed and this
      // eleventh one returns null. The message then ends with the resource name of
      // one_time_lock_hint.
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

      id = R.id.order_amount;
      S2gAmountDetailView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.order_info;
      MyOrderInfoView orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.order_status;
      MyOrderStatusView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_time;
      MyOrderTimeView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.pdf;
      LinearLayoutCompat pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.rental_type;
      AppCompatTextView rentalType = ViewBindings.findChildViewById(rootView, id);
      if (rentalType == null) {
        break missingId;
      }

      id = R.id.report;
      AppCompatButton report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // The last lookup; once it passes, all twenty fields are known to be non-null.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityMyS2gOrderDetailNewBinding((ConstraintLayout) rootView, cancel, carPlate,
          carTable, check, invoice, invoiceDesc, mileage, mileageRow, navigation, oneTimeLock,
          oneTimeLockHint, oneTimeLockPanel, orderAmount, orderInfo, orderStatus, orderTime, pdf,
          rentalType, report, scroll);
    }
    // getResourceName turns the int id into package:type/entry form, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
