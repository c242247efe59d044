/*
 * Exposes the five text views of the rent_order_cancel layout under a LinearLayout root. Both
 * inflate overloads create the view tree and pass it to bind. bind fetches each required view by
 * id and builds the binding only when all five are present; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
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

public final class RentOrderCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLicense;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView tvStartAddr;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDetail;

  /**
   * Reachable only from bind, so every field is set to a view that was actually found.
   */
  private RentOrderCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView itemLicense,
      @NonNull TextView itemName, @NonNull TextView tvStartAddr, @NonNull TextView tvTime,
      @NonNull TextView tvTimeDetail) {
    this.rootView = rootView;
    this.itemLicense = itemLicense;
    this.itemName = itemName;
    this.tvStartAddr = tvStartAddr;
    this.tvTime = tvTime;
    this.tvTimeDetail = tvTimeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rent_order_cancel, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentOrderCancelBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_license;
      TextView itemLicense = ViewBindings.findChildViewById(rootView, id);
      if (itemLicense == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.tv_startAddr;
      TextView tvStartAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddr == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_detail;
      TextView tvTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new RentOrderCancelBinding((LinearLayout) rootView, itemLicense, itemName, tvStartAddr,
          tvTime, tvTimeDetail);
    }
    // For example, if tv_startAddr is absent, id still holds it when the block exits, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
