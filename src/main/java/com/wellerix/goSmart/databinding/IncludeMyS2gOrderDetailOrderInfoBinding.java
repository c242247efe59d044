/*
 * Binds the order number, status and timestamp views of the s2g order detail layout to fields. The
 * inflate overloads build the layout and pass its root to bind. bind looks up four children by ID
 * in a fixed order and creates an instance only when all are present; otherwise it throws a
 * NullPointerException that names the first missing ID.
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

public final class IncludeMyS2gOrderDetailOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTimestamp;

  @NonNull
  public final LinearLayout vS2gDetailOrderTimestampContainer;

  /**
   * The constructor is private, so every instance comes from bind and holds references that bind
   * has found to be non-null.
   */
  private IncludeMyS2gOrderDetailOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTimestamp,
      @NonNull LinearLayout vS2gDetailOrderTimestampContainer) {
    this.rootView = rootView;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTimestamp = tvOrderTimestamp;
    this.vS2gDetailOrderTimestampContainer = vS2gDetailOrderTimestampContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyS2gOrderDetailOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyS2gOrderDetailOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflated root, and not parent, is what reaches bind. parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.include_my_s2g_order_detail_order_info, parent, false);
    // attachToParent true needs a non-null parent, because addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyS2gOrderDetailOrderInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, with tv_order_status
      // and tv_order_timestamp both missing, only tv_order_status is reported.
      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_timestamp;
      TextView tvOrderTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimestamp == null) {
        break missingId;
      }

      id = R.id.v_s2g_detail_order_timestamp_container;
      LinearLayout vS2gDetailOrderTimestampContainer = ViewBindings.findChildViewById(rootView, id);
      if (vS2gDetailOrderTimestampContainer == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed. A non-LinearLayout root fails
      // here with a ClassCastException.
      return new IncludeMyS2gOrderDetailOrderInfoBinding((LinearLayout) rootView, tvOrderNumber,
          tvOrderStatus, tvOrderTimestamp, vS2gDetailOrderTimestampContainer);
    }
    // id still holds the ID that failed, and getResourceName turns it into the package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
