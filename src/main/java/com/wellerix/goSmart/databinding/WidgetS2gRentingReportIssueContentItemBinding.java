/*
 * Binds a layout whose LinearLayoutCompat root holds one required text view, content. inflate
 * produces the root, optionally adds it to a parent, and hands it to bind. bind throws a
 * NullPointerException carrying the resource name if content is not found below the root.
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

public final class WidgetS2gRentingReportIssueContentItemBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView content;

  private WidgetS2gRentingReportIssueContentItemBinding(LinearLayoutCompat rootView,
      AppCompatTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static WidgetS2gRentingReportIssueContentItemBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the inflated root carries no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  public static WidgetS2gRentingReportIssueContentItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_s2g_renting_report_issue_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetS2gRentingReportIssueContentItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // rootView is cast only after content is found, so a wrong root class is reported as
      // ClassCastException rather than as a missing view.
      return new WidgetS2gRentingReportIssueContentItemBinding((LinearLayoutCompat) rootView,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
