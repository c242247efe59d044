/*
 * Binds a layout rooted at a LinearLayoutCompat containing two text views (count and maxCount), a
 * HorizontalScrollView and a LinearLayoutCompat named panel. Callers reach bind either directly
 * with an inflated root or through inflate, which may first add the root to a parent. bind
 * resolves count, horizontalScroll, maxCount and panel in that order and builds the binding only
 * when all four are present.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetS2gRentingReportNormalIssuePictureBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView count;

  /**
   * Uses the framework HorizontalScrollView class rather than an AppCompat variant, so the cast in
   * bind expects exactly that class or a subclass.
   */
  public final HorizontalScrollView horizontalScroll;

  public final AppCompatTextView maxCount;

  public final LinearLayoutCompat panel;

  private WidgetS2gRentingReportNormalIssuePictureBinding(LinearLayoutCompat rootView,
      AppCompatTextView count, HorizontalScrollView horizontalScroll,
      AppCompatTextView maxCount, LinearLayoutCompat panel) {
    this.rootView = rootView;
    this.count = count;
    this.horizontalScroll = horizontalScroll;
    this.maxCount = maxCount;
    this.panel = panel;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static WidgetS2gRentingReportNormalIssuePictureBinding inflate(
      LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, which the caller must add to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  public static WidgetS2gRentingReportNormalIssuePictureBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_s2g_renting_report_normal_issue_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetS2gRentingReportNormalIssuePictureBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      AppCompatTextView count = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.maxCount;
      AppCompatTextView maxCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (maxCount == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayoutCompat panel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      // A missing panel breaks out after the three earlier lookups have succeeded, so the error
      // names panel even though the others were found.
      if (panel == null) {
        break missingId;
      }

      // The root cast is the last step, so it can still fail after all lookups pass.
      return new WidgetS2gRentingReportNormalIssuePictureBinding((LinearLayoutCompat) rootView,
          count, horizontalScroll, maxCount, panel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
