/*
 * Gives typed access to the coupon-selection layout: an OK text view, a coupon RecyclerView and
 * the SwipeRefreshLayout around it, under a LinearLayout root. The inflate overloads build the
 * tree and pass it to bind. bind looks up the three children in order and stops at the first one
 * missing. A missing view raises a NullPointerException naming its resource.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ActivityAppointCouponSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RecyclerView listCoupons;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Reached only from bind once all three views are found, so each field is non-null for the
   * instance's lifetime.
   */
  private ActivityAppointCouponSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOk, @NonNull RecyclerView listCoupons,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.listCoupons = listCoupons;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added to it by hand below.
    View root = inflater.inflate(R.layout.activity_appoint_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointCouponSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is btn_ok, list_coupons, swipe_refresh; if btn_ok and swipe_refresh are both absent,
    // only btn_ok is reported.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.list_coupons;
      RecyclerView listCoupons = ViewBindings.findChildViewById(rootView, id);
      if (listCoupons == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityAppointCouponSelectBinding((LinearLayout) rootView, btnOk, listCoupons,
          swipeRefresh);
    }
    // id names the lookup that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
