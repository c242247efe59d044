/*
 * Binds the include_my_dd_order_detail_depart_destination_info layout, whose root must be a
 * LinearLayout, to six child views found by id: four text views and two LinearLayout containers.
 * Unlike the bindings that reuse the root, both container fields here come from lookups below the
 * root. bind checks the ids in a fixed order and throws on the first missing one. inflate creates
 * the layout, optionally adds it to a parent, and hands the root to bind.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeMyDdOrderDetailDepartDestinationInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvOrderDepartFullTime;

  public final TextView tvOrderDepartLocation;

  public final TextView tvOrderDestinationLocation;

  /**
   * Holds a LinearLayout found by id, not a text view, despite the tv prefix of its name.
   */
  public final LinearLayout tvOrderDestinationLocationContainer;

  public final TextView tvOrderFinishTime;

  /**
   * Also a LinearLayout found by id below the root.
   */
  public final LinearLayout tvOrderFinishTimeContainer;

  private IncludeMyDdOrderDetailDepartDestinationInfoBinding(LinearLayout rootView,
      TextView tvOrderDepartFullTime, TextView tvOrderDepartLocation,
      TextView tvOrderDestinationLocation,
      LinearLayout tvOrderDestinationLocationContainer, TextView tvOrderFinishTime,
      LinearLayout tvOrderFinishTimeContainer) {
    this.rootView = rootView;
    this.tvOrderDepartFullTime = tvOrderDepartFullTime;
    this.tvOrderDepartLocation = tvOrderDepartLocation;
    this.tvOrderDestinationLocation = tvOrderDestinationLocation;
    this.tvOrderDestinationLocationContainer = tvOrderDestinationLocationContainer;
    this.tvOrderFinishTime = tvOrderFinishTime;
    this.tvOrderFinishTimeContainer = tvOrderFinishTimeContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncludeMyDdOrderDetailDepartDestinationInfoBinding bind(View rootView) {
    int id;
    // Each failed check breaks here with id set to the view just searched. The views are checked
    // in this order: depart time, depart location, destination location and its container, then
    // finish time and its container.
    missingId: {
      id = R.id.tv_order_depart_full_time;
      TextView tvOrderDepartFullTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDepartFullTime == null) {
        break missingId;
      }

      id = R.id.tv_order_depart_location;
      TextView tvOrderDepartLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDepartLocation == null) {
        break missingId;
      }

      id = R.id.tv_order_destination_location;
      TextView tvOrderDestinationLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDestinationLocation == null) {
        break missingId;
      }

      id = R.id.tv_order_destination_location_container;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // LinearLayout; the null check only covers a missing view.
      LinearLayout tvOrderDestinationLocationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDestinationLocationContainer == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_time;
      TextView tvOrderFinishTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_time_container;
      LinearLayout tvOrderFinishTimeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFinishTimeContainer == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root is reported only after all six
      // children are found.
      return new IncludeMyDdOrderDetailDepartDestinationInfoBinding((LinearLayout) rootView,
          tvOrderDepartFullTime, tvOrderDepartLocation, tvOrderDestinationLocation,
          tvOrderDestinationLocationContainer, tvOrderFinishTime, tvOrderFinishTimeContainer);
    }
    // For instance, if only tv_order_finish_time_container is missing, the first five lookups pass
    // and the message ends in ":id/tv_order_finish_time_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IncludeMyDdOrderDetailDepartDestinationInfoBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeMyDdOrderDetailDepartDestinationInfoBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.include_my_dd_order_detail_depart_destination_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
