/*
 * Inflates and binds the order-detail layout, exposing its button, loading animation, text views
 * and three nested include bindings as final fields. Both inflate overloads end in bind, which
 * looks up every required child by id, wraps each include container in that include's own binding,
 * and only then calls the private constructor. A missing child makes bind throw instead of
 * returning a partly filled object, so callers can read any field without null checks.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;

public final class ActivityMyTwtaxiOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnGoToTwtaxiActivity;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Built by the include binding's own bind from the container view found under the root.
   */
  @NonNull
  public final IncludeMyTtOrderDetailPaymentInfoBinding ttOrderPaymentInfoContainer;

  @NonNull
  public final TextView tvOrderDepartDate;

  @NonNull
  public final TextView tvOrderDepartTime;

  @NonNull
  public final TextView tvOrderStatusLabel;

  @NonNull
  public final IncludeMyTtOrderDetailCarInfoBinding vOrderDetailCarInfoContainer;

  @NonNull
  public final IncludeMyTtOrderDetailPayMethodBinding vOrderDetailPayMethodContainer;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMyTwtaxiOrderDetailBinding(@NonNull RelativeLayout rootView_,
      @NonNull Button btnGoToTwtaxiActivity, @NonNull LottieAnimationView loading,
      @NonNull RelativeLayout rootView,
      @NonNull IncludeMyTtOrderDetailPaymentInfoBinding ttOrderPaymentInfoContainer,
      @NonNull TextView tvOrderDepartDate, @NonNull TextView tvOrderDepartTime,
      @NonNull TextView tvOrderStatusLabel,
      @NonNull IncludeMyTtOrderDetailCarInfoBinding vOrderDetailCarInfoContainer,
      @NonNull IncludeMyTtOrderDetailPayMethodBinding vOrderDetailPayMethodContainer) {
    this.rootView_ = rootView_;
    this.btnGoToTwtaxiActivity = btnGoToTwtaxiActivity;
    this.loading = loading;
    this.rootView = rootView;
    this.ttOrderPaymentInfoContainer = ttOrderPaymentInfoContainer;
    this.tvOrderDepartDate = tvOrderDepartDate;
    this.tvOrderDepartTime = tvOrderDepartTime;
    this.tvOrderStatusLabel = tvOrderStatusLabel;
    this.vOrderDetailCarInfoContainer = vOrderDetailCarInfoContainer;
    this.vOrderDetailPayMethodContainer = vOrderDetailPayMethodContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMyTwtaxiOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTwtaxiOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params. Attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_twtaxi_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyTwtaxiOrderDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block.
    int id;
    missingId: {
      id = R.id.btn_go_to_twtaxi_activity;
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      Button btnGoToTwtaxiActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToTwtaxiActivity == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast comes after the first two lookups; a root that is not a RelativeLayout then fails
      // with ClassCastException rather than the missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tt_order_payment_info_container;
      View ttOrderPaymentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (ttOrderPaymentInfoContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the remaining ids
      // below are checked.
      IncludeMyTtOrderDetailPaymentInfoBinding binding_ttOrderPaymentInfoContainer = IncludeMyTtOrderDetailPaymentInfoBinding.bind(ttOrderPaymentInfoContainer);

      id = R.id.tv_order_depart_date;
      TextView tvOrderDepartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDepartDate == null) {
        break missingId;
      }

      id = R.id.tv_order_depart_time;
      TextView tvOrderDepartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDepartTime == null) {
        break missingId;
      }

      id = R.id.tv_order_status_label;
      TextView tvOrderStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusLabel == null) {
        break missingId;
      }

      id = R.id.v_order_detail_car_info_container;
      View vOrderDetailCarInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vOrderDetailCarInfoContainer == null) {
        break missingId;
      }
      IncludeMyTtOrderDetailCarInfoBinding binding_vOrderDetailCarInfoContainer = IncludeMyTtOrderDetailCarInfoBinding.bind(vOrderDetailCarInfoContainer);

      id = R.id.v_order_detail_pay_method_container;
      View vOrderDetailPayMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (vOrderDetailPayMethodContainer == null) {
        break missingId;
      }
      IncludeMyTtOrderDetailPayMethodBinding binding_vOrderDetailPayMethodContainer = IncludeMyTtOrderDetailPayMethodBinding.bind(vOrderDetailPayMethodContainer);

      return new ActivityMyTwtaxiOrderDetailBinding(rootLayout, btnGoToTwtaxiActivity,
          loading, rootLayout, binding_ttOrderPaymentInfoContainer, tvOrderDepartDate,
          tvOrderDepartTime, tvOrderStatusLabel, binding_vOrderDetailCarInfoContainer,
          binding_vOrderDetailPayMethodContainer);
    }
    // Reached only through a break; getResourceName gives the failing id's full name in
    // package:type/entry form, so a missing tv_order_depart_time yields a message ending in
    // id/tv_order_depart_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
