/*
 * Turns the pick/return car info layout into a typed holder. The inflate overloads build the view
 * tree from R.layout.include_my_s2g_order_detail_pick_return_car_info and hand its root to bind.
 * bind looks up all 20 required children (9 TextView, 11 LinearLayout) by ID and passes them to
 * the private constructor. Calling bind directly works on a tree inflated elsewhere, as long as
 * its root is a LinearLayout and every child is present. Once built, the object holds no other
 * state, and every field points at a view inside the tree returned by getRoot.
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

/**
 * Instances exist only through bind, since the constructor is private, so every object handed out
 * has all of its view fields set.
 */
public final class IncludeMyS2gOrderDetailPickReturnCarInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; its type is LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once, so callers may change a view's text or
   * visibility but cannot repoint the field at another view.
   */
  @NonNull
  public final TextView tvOrderCarMileage;

  @NonNull
  public final TextView tvOrderPickCarDateTime;

  @NonNull
  public final TextView tvOrderPickCarParkingLotsName;

  @NonNull
  public final TextView tvOrderPickUpCarMileage;

  @NonNull
  public final TextView tvOrderReturnCarDateTime;

  @NonNull
  public final TextView tvOrderReturnCarMileage;

  @NonNull
  public final TextView tvOrderReturnCarParkingLotsName;

  @NonNull
  public final TextView tvOrderReturnCarType;

  @NonNull
  public final TextView tvOrderReturnCarUsingTime;

  @NonNull
  public final LinearLayout vOrderCarMileageContainer;

  @NonNull
  public final LinearLayout vOrderPickCarDateTimeContainer;

  @NonNull
  public final LinearLayout vOrderPickCarMeterContainer;

  @NonNull
  public final LinearLayout vOrderReturnCarDateTimeContainer;

  @NonNull
  public final LinearLayout vOrderReturnCarMileageContainer;

  @NonNull
  public final LinearLayout vOrderReturnCarParkingLostsNameContainer;

  @NonNull
  public final LinearLayout vOrderReturnCarTypeContainer;

  @NonNull
  public final LinearLayout vOrderReturnCarUsingTimeContainer;

  @NonNull
  public final LinearLayout vS2gDetailOrderParkingLotsContainer;

  @NonNull
  public final LinearLayout vS2gDetailOrderUsingMileageContainer;

  @NonNull
  public final LinearLayout vS2gDetailOrderUsingTimeContainer;

  /**
   * Takes the root and all 20 children in the same order bind passes them, and stores them without
   * checks, relying on bind to have rejected any null.
   */
  private IncludeMyS2gOrderDetailPickReturnCarInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderCarMileage, @NonNull TextView tvOrderPickCarDateTime,
      @NonNull TextView tvOrderPickCarParkingLotsName, @NonNull TextView tvOrderPickUpCarMileage,
      @NonNull TextView tvOrderReturnCarDateTime, @NonNull TextView tvOrderReturnCarMileage,
      @NonNull TextView tvOrderReturnCarParkingLotsName, @NonNull TextView tvOrderReturnCarType,
      @NonNull TextView tvOrderReturnCarUsingTime, @NonNull LinearLayout vOrderCarMileageContainer,
      @NonNull LinearLayout vOrderPickCarDateTimeContainer,
      @NonNull LinearLayout vOrderPickCarMeterContainer,
      @NonNull LinearLayout vOrderReturnCarDateTimeContainer,
      @NonNull LinearLayout vOrderReturnCarMileageContainer,
      @NonNull LinearLayout vOrderReturnCarParkingLostsNameContainer,
      @NonNull LinearLayout vOrderReturnCarTypeContainer,
      @NonNull LinearLayout vOrderReturnCarUsingTimeContainer,
      @NonNull LinearLayout vS2gDetailOrderParkingLotsContainer,
      @NonNull LinearLayout vS2gDetailOrderUsingMileageContainer,
      @NonNull LinearLayout vS2gDetailOrderUsingTimeContainer) {
    this.rootView = rootView;
    this.tvOrderCarMileage = tvOrderCarMileage;
    this.tvOrderPickCarDateTime = tvOrderPickCarDateTime;
    this.tvOrderPickCarParkingLotsName = tvOrderPickCarParkingLotsName;
    this.tvOrderPickUpCarMileage = tvOrderPickUpCarMileage;
    this.tvOrderReturnCarDateTime = tvOrderReturnCarDateTime;
    this.tvOrderReturnCarMileage = tvOrderReturnCarMileage;
    this.tvOrderReturnCarParkingLotsName = tvOrderReturnCarParkingLotsName;
    this.tvOrderReturnCarType = tvOrderReturnCarType;
    this.tvOrderReturnCarUsingTime = tvOrderReturnCarUsingTime;
    this.vOrderCarMileageContainer = vOrderCarMileageContainer;
    this.vOrderPickCarDateTimeContainer = vOrderPickCarDateTimeContainer;
    this.vOrderPickCarMeterContainer = vOrderPickCarMeterContainer;
    this.vOrderReturnCarDateTimeContainer = vOrderReturnCarDateTimeContainer;
    this.vOrderReturnCarMileageContainer = vOrderReturnCarMileageContainer;
    this.vOrderReturnCarParkingLostsNameContainer = vOrderReturnCarParkingLostsNameContainer;
    this.vOrderReturnCarTypeContainer = vOrderReturnCarTypeContainer;
    this.vOrderReturnCarUsingTimeContainer = vOrderReturnCarUsingTimeContainer;
    this.vS2gDetailOrderParkingLotsContainer = vS2gDetailOrderParkingLotsContainer;
    this.vS2gDetailOrderUsingMileageContainer = vS2gDetailOrderUsingMileageContainer;
    this.vS2gDetailOrderUsingTimeContainer = vS2gDetailOrderUsingTimeContainer;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, so adding it to a parent shows exactly
   * the views these fields point at.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating a detached tree: with parent null and attachToParent false, the root
   * has no parent to resolve its layout_ attributes against, so they are not turned into layout
   * params.
   */
  @NonNull
  public static IncludeMyS2gOrderDetailPickReturnCarInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyS2gOrderDetailPickReturnCarInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while leaving the tree detached, so the addView below is the only
    // place the tree joins parent.
    View root = inflater.inflate(R.layout.include_my_s2g_order_detail_pick_return_car_info, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; when false, parent may be null and the returned root stays unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child ID throws only after the root has already
    // been placed in parent.
    return bind(root);
  }

  /**
   * Checks children in a fixed order and reports only the first one missing, even if several are
   * absent; on success it returns a new holder and never returns null.
   */
  @NonNull
  public static IncludeMyS2gOrderDetailPickReturnCarInfoBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID for the error message.
    int id;
    // The labeled block is left either by the return at its end or by a break; the code after the
    // block runs only on a break, with id still holding the ID that was being looked up.
    missingId: {
      // Assigning id before each lookup is what lets the shared error path name the right view; a
      // lookup added without first setting id would report the previous ID.
      id = R.id.tv_order_car_mileage;
      TextView tvOrderCarMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCarMileage == null) {
        break missingId;
      }

      id = R.id.tv_order_pick_car_date_time;
      TextView tvOrderPickCarDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPickCarDateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_pick_car_parking_lots_name;
      TextView tvOrderPickCarParkingLotsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPickCarParkingLotsName == null) {
        break missingId;
      }

      id = R.id.tv_order_pick_up_car_mileage;
      TextView tvOrderPickUpCarMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPickUpCarMileage == null) {
        break missingId;
      }

      id = R.id.tv_order_return_car_date_time;
      TextView tvOrderReturnCarDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReturnCarDateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_return_car_mileage;
      TextView tvOrderReturnCarMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReturnCarMileage == null) {
        break missingId;
      }

      id = R.id.tv_order_return_car_parking_lots_name;
      TextView tvOrderReturnCarParkingLotsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReturnCarParkingLotsName == null) {
        break missingId;
      }

      id = R.id.tv_order_return_car_type;
      TextView tvOrderReturnCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReturnCarType == null) {
        break missingId;
      }

      id = R.id.tv_order_return_car_using_time;
      TextView tvOrderReturnCarUsingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReturnCarUsingTime == null) {
        break missingId;
      }

      id = R.id.v_order_car_mileage_container;
      LinearLayout vOrderCarMileageContainer = ViewBindings.findChildViewById(rootView, id);
      if (vOrderCarMileageContainer == null) {
        break missingId;
      }

      id = R.id.v_order_pick_car_date_time_container;
      LinearLayout vOrderPickCarDateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (vOrderPickCarDateTimeContainer == null) {
        break missingId;
      }

      // Twelfth lookup: if every earlier view is present but this one is not, id already holds
      // R.id.v_order_pick_car_meter_container when the null is seen, so the error names this ID.
      id = R.id.v_order_pick_car_meter_container;
      LinearLayout vOrderPickCarMeterContainer = ViewBindings.findChildViewById(rootView, id);
      if (vOrderPickCarMeterContainer == null) {
        break missingId;
      }

      id = R.id.v_order_return_car_date_time_container;
      LinearLayout vOrderReturnCarDateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (vOrderReturnCarDateTimeContainer == null) {
        break missingId;
      }

      id = R.id.v_order_return_car_mileage_container;
      LinearLayout vOrderReturnCarMileageContainer = ViewBindings.findChildViewById(rootView, id);
      if (vOrderReturnCarMileageContainer == null) {
        break missingId;
      }

      id = R.id.v_order_return_car_parking_losts_name_container;
      LinearLayout vOrderReturnCarParkingLostsNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (vOrderReturnCarParkingLostsNameContainer == null) {
        break missingId;
      }

      id = R.id.v_order_return_car_type_container;
      LinearLayout vOrderReturnCarTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (vOrderReturnCarTypeContainer == null) {
        break missingId;
      }

      id = R.id.v_order_return_car_using_time_container;
      LinearLayout vOrderReturnCarUsingTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (vOrderReturnCarUsingTimeContainer == null) {
        break missingId;
      }

      id = R.id.v_s2g_detail_order_parking_lots_container;
      LinearLayout vS2gDetailOrderParkingLotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vS2gDetailOrderParkingLotsContainer == null) {
        break missingId;
      }

      id = R.id.v_s2g_detail_order_using_mileage_container;
      LinearLayout vS2gDetailOrderUsingMileageContainer = ViewBindings.findChildViewById(rootView, id);
      if (vS2gDetailOrderUsingMileageContainer == null) {
        break missingId;
      }

      id = R.id.v_s2g_detail_order_using_time_container;
      LinearLayout vS2gDetailOrderUsingTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (vS2gDetailOrderUsingTimeContainer == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type throws
      // ClassCastException here, after all 20 children have been found.
      return new IncludeMyS2gOrderDetailPickReturnCarInfoBinding((LinearLayout) rootView,
          tvOrderCarMileage, tvOrderPickCarDateTime, tvOrderPickCarParkingLotsName,
          tvOrderPickUpCarMileage, tvOrderReturnCarDateTime, tvOrderReturnCarMileage,
          tvOrderReturnCarParkingLotsName, tvOrderReturnCarType, tvOrderReturnCarUsingTime,
          vOrderCarMileageContainer, vOrderPickCarDateTimeContainer, vOrderPickCarMeterContainer,
          vOrderReturnCarDateTimeContainer, vOrderReturnCarMileageContainer,
          vOrderReturnCarParkingLostsNameContainer, vOrderReturnCarTypeContainer,
          vOrderReturnCarUsingTimeContainer, vS2gDetailOrderParkingLotsContainer,
          vS2gDetailOrderUsingMileageContainer, vS2gDetailOrderUsingTimeContainer);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, so the message shows the XML ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException instead of returning a partial holder, so
    // no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
