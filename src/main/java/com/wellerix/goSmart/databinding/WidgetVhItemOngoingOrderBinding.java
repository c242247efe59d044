/*
 * Binds an ongoing-order card layout, rooted in a CardView, to one AppCompatTextView, seven
 * TextViews and one LinearLayout. Both inflate overloads end in bind, which checks nine ids one
 * after another and casts each found view to its declared type. Only then does it call the private
 * constructor. The first id without a view stops the process with a NullPointerException carrying
 * that id's resource name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhItemOngoingOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under btn_see_order must be
   * that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView btnSeeOrder;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvLimitReturnAgain;

  @NonNull
  public final TextView tvParkingLotsName;

  @NonNull
  public final TextView tvReservationEndTime;

  @NonNull
  public final TextView tvReservationStartTime;

  @NonNull
  public final TextView tvUserIdentityBelt;

  /**
   * This container's id is checked last in bind, so it is reported as missing only when all eight
   * earlier ids were found.
   */
  @NonNull
  public final LinearLayout vUserIdentityBelt;

  private WidgetVhItemOngoingOrderBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnSeeOrder, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvCarType, @NonNull TextView tvLimitReturnAgain,
      @NonNull TextView tvParkingLotsName, @NonNull TextView tvReservationEndTime,
      @NonNull TextView tvReservationStartTime, @NonNull TextView tvUserIdentityBelt,
      @NonNull LinearLayout vUserIdentityBelt) {
    this.rootView = rootView;
    this.btnSeeOrder = btnSeeOrder;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarType = tvCarType;
    this.tvLimitReturnAgain = tvLimitReturnAgain;
    this.tvParkingLotsName = tvParkingLotsName;
    this.tvReservationEndTime = tvReservationEndTime;
    this.tvReservationStartTime = tvReservationStartTime;
    this.tvUserIdentityBelt = tvUserIdentityBelt;
    this.vUserIdentityBelt = vUserIdentityBelt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemOngoingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so placing the returned root in a container
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemOngoingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. When attachToParent is true, addView appends it to the
    // parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.widget_vh_item_ongoing_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemOngoingOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Failed lookups break out of this block instead of throwing at once, so all nine checks share
    // the one throw after it.
    missingId: {
      id = R.id.btn_see_order;
      AppCompatTextView btnSeeOrder = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSeeOrder == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_limit_return_again;
      TextView tvLimitReturnAgain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimitReturnAgain == null) {
        break missingId;
      }

      id = R.id.tv_parking_lots_name;
      TextView tvParkingLotsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLotsName == null) {
        break missingId;
      }

      id = R.id.tv_reservation_end_time;
      TextView tvReservationEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReservationEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reservation_start_time;
      TextView tvReservationStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReservationStartTime == null) {
        break missingId;
      }

      id = R.id.tv_user_identity_belt;
      TextView tvUserIdentityBelt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdentityBelt == null) {
        break missingId;
      }

      id = R.id.v_user_identity_belt;
      LinearLayout vUserIdentityBelt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vUserIdentityBelt == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found, so a root of another type
      // shows up as a ClassCastException only once all ids have matched.
      return new WidgetVhItemOngoingOrderBinding((CardView) rootView, btnSeeOrder, tvCarPlateNumber,
          tvCarType, tvLimitReturnAgain, tvParkingLotsName, tvReservationEndTime,
          tvReservationStartTime, tvUserIdentityBelt, vUserIdentityBelt);
    }
    // For example, with tv_car_type missing, id still holds R.id.tv_car_type and the message names
    // it, even though btn_see_order and tv_car_plate_number were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
