/*
 * Binds a header layout whose LinearLayout root holds a divider and a tips TextView. The root
 * doubles as tvCouponTipsContainer, so that field and getRoot() are the same object. inflate
 * passes the tree to bind, which finds the two children and throws a NullPointerException naming
 * the first one missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeSelectCouponHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCouponTips;

  @NonNull
  public final LinearLayout tvCouponTipsContainer;

  private IncludeSelectCouponHeaderBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView tvCouponTips, @NonNull LinearLayout tvCouponTipsContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvCouponTips = tvCouponTips;
    this.tvCouponTipsContainer = tvCouponTipsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectCouponHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectCouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done in the next step, so a null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_select_coupon_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectCouponHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    // Only divider and tv_coupon_tips are searched, so the message can only name one of those two;
    // the container is never reported missing because it is the root.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tips;
      TextView tvCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTips == null) {
        break missingId;
      }

      // The container is taken from the root instead of searched for, so a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout tvCouponTipsContainer = (LinearLayout) rootView;

      return new IncludeSelectCouponHeaderBinding((LinearLayout) rootView, divider, tvCouponTips,
          tvCouponTipsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
