/*
 * Binds the rental order detail layout so its fourteen required child views can be reached as
 * typed, non-null fields on one object. inflate builds R.layout.activity_my_rental_order_detail,
 * adds it to a parent if asked, and passes the root to bind. bind resolves each child by id in a
 * fixed order and only then calls the private constructor. Every field is final and set there, so
 * a returned binding always holds all fourteen views. If any id is not found, no binding is made
 * and a NullPointerException names the first id that failed.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.myorder.detail.view.MyOrderInfoView;
import com.wellerix.goSmart.landing.myorder.detail.view.MyOrderStatusView;
import com.wellerix.goSmart.landing.myorder.detail.view.MyOrderTimeView;
import com.wellerix.goSmart.landing.myorder.fragment.view.SelfCheckInButton;
import com.wellerix.goSmart.s2g.returncar.view.S2gAmountDetailView;
import com.selvotor.commonbase.view.NavigationBar;

@SuppressWarnings("ALL")
public final class ActivityMyRentalOrderDetailBinding implements ViewBinding {
  /**
   * The root view handed to bind; it must be a ConstraintLayout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * accessory, orderAmount and replenishment share the S2gAmountDetailView type and differ only in
   * the id they were found under: R.id.accessory, R.id.order_amount and R.id.replenishment.
   */
  @NonNull
  public final S2gAmountDetailView accessory;

  @NonNull
  public final AppCompatTextView contactStore;

  @NonNull
  public final AppCompatTextView goReplenishment;

  @NonNull
  public final LinearLayoutCompat invoice;

  @NonNull
  public final NavigationBar navigation;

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
  public final S2gAmountDetailView replenishment;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SelfCheckInButton selfCheckIn;

  @NonNull
  public final AppCompatTextView selfCheckInLink;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMyRentalOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull S2gAmountDetailView accessory, @NonNull AppCompatTextView contactStore,
      @NonNull AppCompatTextView goReplenishment, @NonNull LinearLayoutCompat invoice,
      @NonNull NavigationBar navigation, @NonNull S2gAmountDetailView orderAmount,
      @NonNull MyOrderInfoView orderInfo, @NonNull MyOrderStatusView orderStatus,
      @NonNull MyOrderTimeView orderTime, @NonNull LinearLayoutCompat pdf,
      @NonNull S2gAmountDetailView replenishment, @NonNull NestedScrollView scroll,
      @NonNull SelfCheckInButton selfCheckIn, @NonNull AppCompatTextView selfCheckInLink) {
    this.rootView = rootView;
    this.accessory = accessory;
    this.contactStore = contactStore;
    this.goReplenishment = goReplenishment;
    this.invoice = invoice;
    this.navigation = navigation;
    this.orderAmount = orderAmount;
    this.orderInfo = orderInfo;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.pdf = pdf;
    this.replenishment = replenishment;
    this.scroll = scroll;
    this.selfCheckIn = selfCheckIn;
    this.selfCheckInLink = selfCheckInLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRentalOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRentalOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // top view and bind receives that view rather than parent. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_my_rental_order_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRentalOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the exception.
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, if both R.id.invoice and
      // R.id.scroll are absent, the break happens at invoice and the message names invoice.
      id = R.id.accessory;
      S2gAmountDetailView accessory = ViewBindings.findChildViewById(rootView, id);
      if (accessory == null) {
        break missingId;
      }

      id = R.id.contactStore;
      AppCompatTextView contactStore = ViewBindings.findChildViewById(rootView, id);
      if (contactStore == null) {
        break missingId;
      }

      id = R.id.go_replenishment;
      AppCompatTextView goReplenishment = ViewBindings.findChildViewById(rootView, id);
      if (goReplenishment == null) {
        break missingId;
      }

      id = R.id.invoice;
      LinearLayoutCompat invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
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

      id = R.id.replenishment;
      S2gAmountDetailView replenishment = ViewBindings.findChildViewById(rootView, id);
      if (replenishment == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.selfCheckIn;
      SelfCheckInButton selfCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (selfCheckIn == null) {
        break missingId;
      }

      id = R.id.selfCheckInLink;
      AppCompatTextView selfCheckInLink = ViewBindings.findChildViewById(rootView, id);
      if (selfCheckInLink == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the arguments follow the same order as
      // the fields.
      return new ActivityMyRentalOrderDetailBinding((ConstraintLayout) rootView, accessory,
          contactStore, goReplenishment, invoice, navigation, orderAmount, orderInfo, orderStatus,
          orderTime, pdf, replenishment, scroll, selfCheckIn, selfCheckInLink);
    }
    // Reached only by a break, with id still set to the failing lookup. getResourceName gives a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
