/*
 * Binds a layout rooted at a LinearLayoutCompat that holds an editable field, content, and two
 * text views, count and maxCount. inflate inflates the layout detached, optionally adds it to the
 * parent, and then calls bind. bind resolves content, count and maxCount in that order and stops
 * at the first one missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetS2gRentingReportNormalIssueContentBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Typed as AppCompatEditText, so bind casts the lookup result to the editable class; a plain
   * text view with this id in the layout would fail the cast.
   */
  public final AppCompatEditText content;

  public final AppCompatTextView count;

  public final AppCompatTextView maxCount;

  private WidgetS2gRentingReportNormalIssueContentBinding(LinearLayoutCompat rootView,
      AppCompatEditText content, AppCompatTextView count,
      AppCompatTextView maxCount) {
    this.rootView = rootView;
    this.content = content;
    this.count = count;
    this.maxCount = maxCount;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static WidgetS2gRentingReportNormalIssueContentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetS2gRentingReportNormalIssueContentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root comes back rather than the parent. If
    // attachToParent is true and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.widget_s2g_renting_report_normal_issue_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetS2gRentingReportNormalIssueContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      AppCompatEditText content = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      AppCompatTextView count = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.maxCount;
      AppCompatTextView maxCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (maxCount == null) {
        break missingId;
      }

      return new WidgetS2gRentingReportNormalIssueContentBinding((LinearLayoutCompat) rootView,
          content, count, maxCount);
    }
    // id holds whichever of the three ids failed, so the message names that view rather than the
    // first one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
