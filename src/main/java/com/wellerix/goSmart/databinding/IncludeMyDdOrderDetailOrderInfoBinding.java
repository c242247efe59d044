/*
 * Binds the include_my_dd_order_detail_order_info layout, whose root must be a LinearLayout, to
 * its single order-number text view. With only one lookup, bind checks inline and throws at once
 * when the view is missing. inflate creates the layout, may add it to a parent, and delegates to
 * bind.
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

public final class IncludeMyDdOrderDetailOrderInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvOrderNumber;

  private IncludeMyDdOrderDetailOrderInfoBinding(LinearLayout rootView,
      TextView tvOrderNumber) {
    this.rootView = rootView;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncludeMyDdOrderDetailOrderInfoBinding bind(View rootView) {
    int id = R.id.tv_order_number;
    TextView tvOrderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvOrderNumber == null) {
      // The message uses the resource name of tv_order_number, which is the only id searched.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout; this is checked only
    // after the child was found.
    return new IncludeMyDdOrderDetailOrderInfoBinding((LinearLayout) rootView, tvOrderNumber);
  }

  public static IncludeMyDdOrderDetailOrderInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeMyDdOrderDetailOrderInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the branch below attaches.
    View root = inflater.inflate(R.layout.include_my_dd_order_detail_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
