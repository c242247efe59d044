/*
 * Binds the widget_s2g_return_step_indicator layout to two plain views, bar and barBg, and to four
 * RoundImageView dots numbered one to four. inflate creates the view tree and passes it to bind,
 * which checks the six ids in that order and constructs the binding only when every one is found.
 * The dots are separate fields rather than an array, so code that walks them must name each one.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.RoundImageView;

public final class WidgetS2gReturnStepIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a view of any class under R.id.bar passes the lookup.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final View barBg;

  /**
   * RoundImageView comes from com.selvotor.commonbase.view; a view of another class under
   * R.id.dot1 makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundImageView dot1;

  @NonNull
  public final RoundImageView dot2;

  @NonNull
  public final RoundImageView dot3;

  @NonNull
  public final RoundImageView dot4;

  private WidgetS2gReturnStepIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bar, @NonNull View barBg, @NonNull RoundImageView dot1,
      @NonNull RoundImageView dot2, @NonNull RoundImageView dot3, @NonNull RoundImageView dot4) {
    this.rootView = rootView;
    this.bar = bar;
    this.barBg = barBg;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gReturnStepIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gReturnStepIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false so the returned view is the layout root, not parent; the root
    // is added to parent below only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_s2g_return_step_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gReturnStepIndicatorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup reassigns id first. If dot3 is missing after bar, barBg, dot1 and dot2 are
    // found, dot4 is skipped and the message names R.id.dot3.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bar_bg;
      View barBg = ViewBindings.findChildViewById(rootView, id);
      if (barBg == null) {
        break missingId;
      }

      id = R.id.dot1;
      RoundImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      RoundImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      RoundImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      RoundImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      return new WidgetS2gReturnStepIndicatorBinding((ConstraintLayout) rootView, bar, barBg, dot1,
          dot2, dot3, dot4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
