/*
 * Binds a layout rooted at a LinearLayoutCompat that holds a LinearLayoutCompat called descPanel
 * and a FlowLayout called flow. inflate inflates the layout detached, optionally adds it to a
 * parent, and passes the root to bind. bind resolves descPanel, then flow, and throws a
 * NullPointerException naming the first absent id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.travel.view.FlowLayout;

public final class WidgetS2gRentingReportNormalIssueTypeBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final LinearLayoutCompat descPanel;

  /**
   * bind casts the lookup result to FlowLayout, so the layout must use that class or a subclass
   * for this id.
   */
  public final FlowLayout flow;

  private WidgetS2gRentingReportNormalIssueTypeBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat descPanel, FlowLayout flow) {
    this.rootView = rootView;
    this.descPanel = descPanel;
    this.flow = flow;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static WidgetS2gRentingReportNormalIssueTypeBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetS2gRentingReportNormalIssueTypeBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true, because the root is attached here
    // with addView rather than by the inflater.
    View root = inflater.inflate(R.layout.widget_s2g_renting_report_normal_issue_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetS2gRentingReportNormalIssueTypeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.descPanel;
      LinearLayoutCompat descPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (descPanel == null) {
        break missingId;
      }

      id = R.id.flow;
      FlowLayout flow = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      return new WidgetS2gRentingReportNormalIssueTypeBinding((LinearLayoutCompat) rootView,
          descPanel, flow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
