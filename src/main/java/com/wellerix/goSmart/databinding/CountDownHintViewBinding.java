/*
 * Wraps an inflated count_down_hint_view layout with a LinearLayout root and exposes its two text
 * views, tvEllipsis and tvTime, as final fields. inflate creates the tree and calls bind, which
 * builds the instance only when both views are present.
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

public final class CountDownHintViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Uses plain TextView rather than an AppCompat class, so the views under R.id.tv_ellipsis and
   * R.id.tv_time only need to be TextView or a subclass.
   */
  public final TextView tvEllipsis;

  public final TextView tvTime;

  private CountDownHintViewBinding(LinearLayout rootView, TextView tvEllipsis, TextView tvTime) {
    this.rootView = rootView;
    this.tvEllipsis = tvEllipsis;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CountDownHintViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CountDownHintViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. Attaching waits for the addView below.
    View root = inflater.inflate(R.layout.count_down_hint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CountDownHintViewBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_ellipsis;
      TextView tvEllipsis = ViewBindings.findChildViewById(rootView, id);
      if (tvEllipsis == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new CountDownHintViewBinding((LinearLayout) rootView, tvEllipsis, tvTime);
    }
    // If tv_ellipsis is present but tv_time is not, id is R.id.tv_time and that resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
