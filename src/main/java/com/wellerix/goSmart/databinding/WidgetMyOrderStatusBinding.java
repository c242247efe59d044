/*
 * Binds the widget_my_order_status layout, rooted in a ConstraintLayout, to a holder of three
 * typed text views. inflate creates the tree and calls bind. bind resolves the three ids in order
 * and throws with the first missing id's resource name, so a built holder never has null fields.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetMyOrderStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountType;

  @NonNull
  public final AppCompatTextView overTime;

  @NonNull
  public final AppCompatTextView status;

  private WidgetMyOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountType, @NonNull AppCompatTextView overTime,
      @NonNull AppCompatTextView status) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.overTime = overTime;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMyOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMyOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching happens only through addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_my_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMyOrderStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.account_type;
      AppCompatTextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.over_time;
      AppCompatTextView overTime = ViewBindings.findChildViewById(rootView, id);
      if (overTime == null) {
        break missingId;
      }

      // The same R.id.status is used by the order info binding; this lookup is limited to this
      // rootView's tree, so each binding finds its own view.
      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new WidgetMyOrderStatusBinding((ConstraintLayout) rootView, accountType, overTime,
          status);
    }
    // id still holds the failed lookup, for example R.id.over_time when that view is absent, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
