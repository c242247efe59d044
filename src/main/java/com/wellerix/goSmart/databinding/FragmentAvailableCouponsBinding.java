/*
 * Binds the available-coupons screen, whose root must be a CoordinatorLayout, to its empty-state
 * panel, Lottie loading view, coupon list and swipe-refresh container. The inflate overloads
 * inflate the layout and delegate to bind. Bind finds the four children by id in order and
 * constructs the binding only if all are present, otherwise it throws with the missing view's
 * resource name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;
import com.zaltelio.uikit.powerfulrecyclerview.PowerfulRecyclerView;

public final class FragmentAvailableCouponsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llNoCoupon;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final PowerfulRecyclerView rvCouponList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentAvailableCouponsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llNoCoupon, @NonNull LottieAnimationView loading,
      @NonNull PowerfulRecyclerView rvCouponList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.llNoCoupon = llNoCoupon;
    this.loading = loading;
    this.rvCouponList = rvCouponList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_available_coupons, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableCouponsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The ids are checked in the order below. If ll_no_coupon and loading resolve but
    // rv_coupon_list does not, the block is left with id equal to R.id.rv_coupon_list, and that
    // name goes into the exception.
    missingId: {
      id = R.id.ll_no_coupon;
      LinearLayout llNoCoupon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoCoupon == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_coupon_list;
      // Each cast assumes the view under that id has the declared class. A view of another class
      // throws ClassCastException rather than giving null.
      PowerfulRecyclerView rvCouponList = (PowerfulRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCouponList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentAvailableCouponsBinding((CoordinatorLayout) rootView, llNoCoupon, loading,
          rvCouponList, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
