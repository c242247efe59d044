/*
 * Binds the depart/destination info include: the inflate overloads build the tree from
 * R.layout.include_my_tt_order_detail_depart_destination_info, and bind fetches its 7 required
 * children, four TextViews then three LinearLayouts, in the order listed below. Either all 7 are
 * found and a holder is built around the root LinearLayout, or an exception names the first ID not
 * found. No partial holder is ever returned.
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

public final class IncludeMyTtOrderDetailDepartDestinationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderOffAddress;

  @NonNull
  public final TextView tvOrderOffTime;

  @NonNull
  public final TextView tvOrderOnAddress;

  @NonNull
  public final TextView tvOrderOnTime;

  @NonNull
  public final LinearLayout vOrderOffAddress;

  @NonNull
  public final LinearLayout vOrderOffTimeContainer;

  @NonNull
  public final LinearLayout vOrderOnTimeContainer;

  /**
   * Private, so bind is the only way to build one; arguments are stored as given, in the order
   * bind passes them.
   */
  private IncludeMyTtOrderDetailDepartDestinationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderOffAddress, @NonNull TextView tvOrderOffTime,
      @NonNull TextView tvOrderOnAddress, @NonNull TextView tvOrderOnTime,
      @NonNull LinearLayout vOrderOffAddress, @NonNull LinearLayout vOrderOffTimeContainer,
      @NonNull LinearLayout vOrderOnTimeContainer) {
    this.rootView = rootView;
    this.tvOrderOffAddress = tvOrderOffAddress;
    this.tvOrderOffTime = tvOrderOffTime;
    this.tvOrderOnAddress = tvOrderOnAddress;
    this.tvOrderOnTime = tvOrderOnTime;
    this.vOrderOffAddress = vOrderOffAddress;
    this.vOrderOffTimeContainer = vOrderOffTimeContainer;
    this.vOrderOnTimeContainer = vOrderOnTimeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attach.
   */
  @NonNull
  public static IncludeMyTtOrderDetailDepartDestinationInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyTtOrderDetailDepartDestinationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand means bind always receives the
    // included layout's own root, not parent.
    View root = inflater.inflate(R.layout.include_my_tt_order_detail_depart_destination_info, parent, false);
    // Calls addView on parent directly, so attachToParent true with a null parent throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only the views below rootView; rootView itself is never matched, even if it
   * carries one of these IDs.
   */
  @NonNull
  public static IncludeMyTtOrderDetailDepartDestinationInfoBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.tv_order_off_address;
      TextView tvOrderOffAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOffAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_off_time;
      TextView tvOrderOffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOffTime == null) {
        break missingId;
      }

      id = R.id.tv_order_on_address;
      TextView tvOrderOnAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOnAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_on_time;
      TextView tvOrderOnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOnTime == null) {
        break missingId;
      }

      // Fifth lookup: with the four TextViews present and this one absent, the break leaves id at
      // R.id.v_order_off_address.
      id = R.id.v_order_off_address;
      LinearLayout vOrderOffAddress = ViewBindings.findChildViewById(rootView, id);
      if (vOrderOffAddress == null) {
        break missingId;
      }

      id = R.id.v_order_off_time_container;
      LinearLayout vOrderOffTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (vOrderOffTimeContainer == null) {
        break missingId;
      }

      id = R.id.v_order_on_time_container;
      LinearLayout vOrderOnTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (vOrderOnTimeContainer == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException even
      // after all 7 lookups succeed.
      return new IncludeMyTtOrderDetailDepartDestinationInfoBinding((LinearLayout) rootView,
          tvOrderOffAddress, tvOrderOffTime, tvOrderOnAddress, tvOrderOnTime, vOrderOffAddress,
          vOrderOffTimeContainer, vOrderOnTimeContainer);
    }
    // Maps the failing numeric ID to its name, package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
