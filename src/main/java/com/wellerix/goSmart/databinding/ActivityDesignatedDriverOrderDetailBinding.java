/*
 * Binds the designated-driver order detail layout. inflate builds
 * R.layout.activity_designated_driver_order_detail, and bind resolves the confirm button, coupon
 * item view, pay-amount view and Lottie loading view, in that order. A missing view stops the
 * lookups and raises a NullPointerException that names its resource id. The RelativeLayout root is
 * stored both in the private root field, which getRoot returns, and in the public rootView field.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.designated.DesignatedDriverPriceDetailPayAmountView;
import com.wellerix.goSmart.view.profile.CPEditTextItemView;

public final class ActivityDesignatedDriverOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CPEditTextItemView designatedDriverItemCoupon;

  @NonNull
  public final DesignatedDriverPriceDetailPayAmountView designatedDriverPriceDetailPayAmountView;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * Refers to the same object as root, set from the cast root in bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityDesignatedDriverOrderDetailBinding(@NonNull RelativeLayout root,
      @NonNull Button btnConfirm, @NonNull CPEditTextItemView designatedDriverItemCoupon,
      @NonNull DesignatedDriverPriceDetailPayAmountView designatedDriverPriceDetailPayAmountView,
      @NonNull LottieAnimationView loading, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.designatedDriverItemCoupon = designatedDriverItemCoupon;
    this.designatedDriverPriceDetailPayAmountView = designatedDriverPriceDetailPayAmountView;
    this.loading = loading;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDesignatedDriverOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignatedDriverOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in the inflater call, because with it on the inflater would return
    // parent instead of the layout root passed on to bind.
    View root = inflater.inflate(R.layout.activity_designated_driver_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignatedDriverOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.designated_driver_item_coupon;
      CPEditTextItemView designatedDriverItemCoupon = ViewBindings.findChildViewById(rootView, id);
      if (designatedDriverItemCoupon == null) {
        break missingId;
      }

      id = R.id.designated_driver_price_detail_pay_amount_view;
      DesignatedDriverPriceDetailPayAmountView designatedDriverPriceDetailPayAmountView = ViewBindings.findChildViewById(rootView, id);
      if (designatedDriverPriceDetailPayAmountView == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reached only once all four views are found. The cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ActivityDesignatedDriverOrderDetailBinding((RelativeLayout) rootView, btnConfirm,
          designatedDriverItemCoupon, designatedDriverPriceDetailPayAmountView, loading,
          rootView_);
    }
    // getResourceName yields the package:type/entry form, so the message ends in id/ plus the
    // missing view's entry name. For example, it ends in id/btn_confirm when the confirm button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
