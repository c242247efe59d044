/*
 * Binds the widget_my_order_time layout, rooted in a LinearLayoutCompat, to a holder of sixteen
 * typed child references: text views for the day, hour, min, pickup and return values, and the
 * LinearLayoutCompat panels around them. Both inflate overloads end in bind, which also serves
 * trees inflated elsewhere. bind resolves the ids one after another and stops at the first absent
 * one, throwing with its resource name. Only a full set of sixteen views produces a holder, and
 * its final fields keep those references for its lifetime.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetMyOrderTimeBinding implements ViewBinding {
  /**
   * findChildViewById searches only the root's children and their subtrees, so panel and the other
   * LinearLayoutCompat fields never point at the root itself, even though they share its type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelInfo;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final LinearLayoutCompat dayPanel;

  @NonNull
  public final AppCompatTextView hour;

  @NonNull
  public final LinearLayoutCompat hourPanel;

  @NonNull
  public final AppCompatTextView min;

  @NonNull
  public final LinearLayoutCompat minPanel;

  @NonNull
  public final LinearLayoutCompat panel;

  @NonNull
  public final AppCompatTextView pickupLocation;

  @NonNull
  public final LinearLayoutCompat pickupPanel;

  @NonNull
  public final AppCompatTextView pickupTime;

  @NonNull
  public final AppCompatTextView returnLocation;

  @NonNull
  public final LinearLayoutCompat returnPanel;

  @NonNull
  public final AppCompatTextView returnStatus;

  @NonNull
  public final AppCompatTextView returnTime;

  @NonNull
  public final LinearLayoutCompat timeDetailPanel;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private WidgetMyOrderTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelInfo, @NonNull AppCompatTextView day,
      @NonNull LinearLayoutCompat dayPanel, @NonNull AppCompatTextView hour,
      @NonNull LinearLayoutCompat hourPanel, @NonNull AppCompatTextView min,
      @NonNull LinearLayoutCompat minPanel, @NonNull LinearLayoutCompat panel,
      @NonNull AppCompatTextView pickupLocation, @NonNull LinearLayoutCompat pickupPanel,
      @NonNull AppCompatTextView pickupTime, @NonNull AppCompatTextView returnLocation,
      @NonNull LinearLayoutCompat returnPanel, @NonNull AppCompatTextView returnStatus,
      @NonNull AppCompatTextView returnTime, @NonNull LinearLayoutCompat timeDetailPanel) {
    this.rootView = rootView;
    this.cancelInfo = cancelInfo;
    this.day = day;
    this.dayPanel = dayPanel;
    this.hour = hour;
    this.hourPanel = hourPanel;
    this.min = min;
    this.minPanel = minPanel;
    this.panel = panel;
    this.pickupLocation = pickupLocation;
    this.pickupPanel = pickupPanel;
    this.pickupTime = pickupTime;
    this.returnLocation = returnLocation;
    this.returnPanel = returnPanel;
    this.returnStatus = returnStatus;
    this.returnTime = returnTime;
    this.timeDetailPanel = timeDetailPanel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMyOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMyOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; with attachToParent true the root is added by addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_my_order_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMyOrderTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel_info;
      AppCompatTextView cancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (cancelInfo == null) {
        break missingId;
      }

      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      // Each panel is checked right after its text view, so if day and day_panel are both missing,
      // the error names day.
      id = R.id.day_panel;
      LinearLayoutCompat dayPanel = ViewBindings.findChildViewById(rootView, id);
      if (dayPanel == null) {
        break missingId;
      }

      id = R.id.hour;
      AppCompatTextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hour_panel;
      LinearLayoutCompat hourPanel = ViewBindings.findChildViewById(rootView, id);
      if (hourPanel == null) {
        break missingId;
      }

      id = R.id.min;
      AppCompatTextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.min_panel;
      LinearLayoutCompat minPanel = ViewBindings.findChildViewById(rootView, id);
      if (minPanel == null) {
        break missingId;
      }

      // Looked up under the plain id panel; this reference is separate from dayPanel, pickupPanel
      // and the other specific panels.
      id = R.id.panel;
      LinearLayoutCompat panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.pickup_location;
      AppCompatTextView pickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocation == null) {
        break missingId;
      }

      id = R.id.pickup_panel;
      LinearLayoutCompat pickupPanel = ViewBindings.findChildViewById(rootView, id);
      if (pickupPanel == null) {
        break missingId;
      }

      id = R.id.pickup_time;
      AppCompatTextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.return_location;
      AppCompatTextView returnLocation = ViewBindings.findChildViewById(rootView, id);
      if (returnLocation == null) {
        break missingId;
      }

      id = R.id.return_panel;
      LinearLayoutCompat returnPanel = ViewBindings.findChildViewById(rootView, id);
      if (returnPanel == null) {
        break missingId;
      }

      id = R.id.return_status;
      AppCompatTextView returnStatus = ViewBindings.findChildViewById(rootView, id);
      if (returnStatus == null) {
        break missingId;
      }

      id = R.id.return_time;
      AppCompatTextView returnTime = ViewBindings.findChildViewById(rootView, id);
      if (returnTime == null) {
        break missingId;
      }

      // Last lookup; passing it means all sixteen views were found.
      id = R.id.time_detail_panel;
      LinearLayoutCompat timeDetailPanel = ViewBindings.findChildViewById(rootView, id);
      if (timeDetailPanel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; a different root class
      // throws ClassCastException.
      return new WidgetMyOrderTimeBinding((LinearLayoutCompat) rootView, cancelInfo, day, dayPanel,
          hour, hourPanel, min, minPanel, panel, pickupLocation, pickupPanel, pickupTime,
          returnLocation, returnPanel, returnStatus, returnTime, timeDetailPanel);
    }
    // Runs only after a break. getResourceName gives the package:type/entry name, for example one
    // ending in id/return_status if that view was the first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
