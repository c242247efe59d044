/*
 * Binds the car info include: inflate builds the tree from
 * R.layout.include_my_tt_order_detail_car_info and hands its root to bind. bind requires 3
 * children, two TextViews and one LinearLayout, and builds the holder only when all are found. The
 * holder keeps no state beyond those references and the root returned by getRoot.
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

public final class IncludeMyTtOrderDetailCarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderCarInfo;

  @NonNull
  public final TextView tvOrderCarPlate;

  @NonNull
  public final LinearLayout vOrderCarPlateTitle;

  private IncludeMyTtOrderDetailCarInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderCarInfo, @NonNull TextView tvOrderCarPlate,
      @NonNull LinearLayout vOrderCarPlateTitle) {
    this.rootView = rootView;
    this.tvOrderCarInfo = tvOrderCarInfo;
    this.tvOrderCarPlate = tvOrderCarPlate;
    this.vOrderCarPlateTitle = vOrderCarPlateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root comes back detached and gets no layout params from a
   * parent until the caller adds it.
   */
  @NonNull
  public static IncludeMyTtOrderDetailCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyTtOrderDetailCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the tree joins it through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_my_tt_order_detail_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyTtOrderDetailCarInfoBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.tv_order_car_info;
      TextView tvOrderCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_car_plate;
      TextView tvOrderCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCarPlate == null) {
        break missingId;
      }

      // Last of the 3 lookups; if only this one is absent, id holds R.id.v_order_car_plate_title
      // at the break and the message names it.
      id = R.id.v_order_car_plate_title;
      LinearLayout vOrderCarPlateTitle = ViewBindings.findChildViewById(rootView, id);
      if (vOrderCarPlateTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new IncludeMyTtOrderDetailCarInfoBinding((LinearLayout) rootView, tvOrderCarInfo,
          tvOrderCarPlate, vOrderCarPlateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
