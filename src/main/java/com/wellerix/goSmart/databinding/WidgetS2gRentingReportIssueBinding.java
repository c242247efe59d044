/*
 * Wraps a layout rooted at a LinearLayoutCompat and exposes three required children: a
 * LinearLayoutCompat named contentPanel and two text views, reply and title. Both inflate
 * overloads inflate the layout detached and route through bind. bind resolves the children in that
 * order and throws a NullPointerException naming the first one that is missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetS2gRentingReportIssueBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final LinearLayoutCompat contentPanel;

  public final AppCompatTextView reply;

  public final AppCompatTextView title;

  private WidgetS2gRentingReportIssueBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat contentPanel, AppCompatTextView reply,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.reply = reply;
    this.title = title;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static WidgetS2gRentingReportIssueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetS2gRentingReportIssueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. When attachToParent is
    // true, the root is added here instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_s2g_renting_report_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetS2gRentingReportIssueBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.contentPanel;
      LinearLayoutCompat contentPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.reply;
      AppCompatTextView reply = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root class makes
      // bind throw ClassCastException even after all lookups succeed.
      return new WidgetS2gRentingReportIssueBinding((LinearLayoutCompat) rootView, contentPanel,
          reply, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
