/*
 * Binds the widget_item_charging_fee_by_time layout, a RelativeLayout root holding one
 * AppCompatImageView and two AppCompatTextViews, to final fields. The inflate overloads create the
 * tree and pass it to bind. bind looks up iv_time, tv_fee and tv_time in that order, throws at the
 * first absent child, and otherwise returns a binding holding all three.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetItemChargingFeeByTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvTime;

  private WidgetItemChargingFeeByTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivTime, @NonNull AppCompatTextView tvFee,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivTime = ivTime;
    this.tvFee = tvFee;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemChargingFeeByTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false yields a detached root with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemChargingFeeByTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the next step does when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.widget_item_charging_fee_by_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemChargingFeeByTimeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // id tracks the current lookup, so a break leaves it on the child that was missing. For
    // example, if tv_fee is missing, iv_time has already been found and the message names tv_fee.
    missingId: {
      id = R.id.iv_time;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new WidgetItemChargingFeeByTimeBinding((RelativeLayout) rootView, ivTime, tvFee,
          tvTime);
    }
    // getResourceName turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
