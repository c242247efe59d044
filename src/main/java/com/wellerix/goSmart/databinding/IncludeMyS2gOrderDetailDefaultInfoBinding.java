/*
 * Binds the day, hour, minute and price views of the s2g order default-info layout to typed
 * fields. Both inflate overloads build the layout and pass its root to bind. bind fetches eleven
 * children by ID in a fixed order, uses the root itself as the outer container field, and then
 * runs the private constructor. A missing child stops binding with a NullPointerException that
 * names its ID, so every field of an instance is non-null.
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

public final class IncludeMyS2gOrderDetailDefaultInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class that carries the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final LinearLayout vDayContainer;

  @NonNull
  public final LinearLayout vHourContainer;

  @NonNull
  public final LinearLayout vMinuteContainer;

  @NonNull
  public final LinearLayout vPriceContainer;

  /**
   * This is the same object as rootView and not a separate child, so this field and getRoot return
   * the same view.
   */
  @NonNull
  public final LinearLayout vS2gUsingTimeAndPriceContainer;

  /**
   * The constructor is private, so only bind creates instances. It stores the references without
   * checking them.
   */
  private IncludeMyS2gOrderDetailDefaultInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView tvDay, @NonNull TextView tvDayUnit,
      @NonNull TextView tvHour, @NonNull TextView tvHourUnit, @NonNull TextView tvMinute,
      @NonNull TextView tvOrderPrice, @NonNull LinearLayout vDayContainer,
      @NonNull LinearLayout vHourContainer, @NonNull LinearLayout vMinuteContainer,
      @NonNull LinearLayout vPriceContainer,
      @NonNull LinearLayout vS2gUsingTimeAndPriceContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvDay = tvDay;
    this.tvDayUnit = tvDayUnit;
    this.tvHour = tvHour;
    this.tvHourUnit = tvHourUnit;
    this.tvMinute = tvMinute;
    this.tvOrderPrice = tvOrderPrice;
    this.vDayContainer = vDayContainer;
    this.vHourContainer = vHourContainer;
    this.vMinuteContainer = vMinuteContainer;
    this.vPriceContainer = vPriceContainer;
    this.vS2gUsingTimeAndPriceContainer = vS2gUsingTimeAndPriceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyS2gOrderDetailDefaultInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params from a container;
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyS2gOrderDetailDefaultInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root and not parent. parent
    // is used only to build layout params.
    View root = inflater.inflate(R.layout.include_my_s2g_order_detail_default_info, parent, false);
    // attachToParent true requires a non-null parent; a null parent makes addView throw before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyS2gOrderDetailDefaultInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each step records its ID in id and then breaks out on null. Reaching the return means all
    // eleven lookups succeeded; a break goes to the throw below with id set to the first absent
    // child.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_day;
      // The lookup order decides which ID is reported. For example, if tv_day and tv_minute are
      // both missing, only tv_day appears in the message, because the block stops at the first
      // null.
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      TextView tvDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.v_day_container;
      LinearLayout vDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (vDayContainer == null) {
        break missingId;
      }

      id = R.id.v_hour_container;
      LinearLayout vHourContainer = ViewBindings.findChildViewById(rootView, id);
      if (vHourContainer == null) {
        break missingId;
      }

      id = R.id.v_minute_container;
      LinearLayout vMinuteContainer = ViewBindings.findChildViewById(rootView, id);
      if (vMinuteContainer == null) {
        break missingId;
      }

      id = R.id.v_price_container;
      LinearLayout vPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (vPriceContainer == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it has no ID check and can never cause the
      // missing-view error. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout vS2gUsingTimeAndPriceContainer = (LinearLayout) rootView;

      // rootView is cast again for the root field. Both casts give the same object, so a built
      // instance always has rootView and vS2gUsingTimeAndPriceContainer identical.
      return new IncludeMyS2gOrderDetailDefaultInfoBinding((LinearLayout) rootView, divider, tvDay,
          tvDayUnit, tvHour, tvHourUnit, tvMinute, tvOrderPrice, vDayContainer, vHourContainer,
          vMinuteContainer, vPriceContainer, vS2gUsingTimeAndPriceContainer);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view,
    // for example id/tv_order_price, and not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
