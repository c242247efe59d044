/*
 * Binds the welcome screen layout, with its looping pager, dots indicator, skip control and
 * spacing views, to typed fields. Both inflate methods end in bind, which looks up six children by
 * ID in order and throws a NullPointerException naming the first absent one. Otherwise bind builds
 * the binding. The root ConstraintLayout is stored twice, privately as root for getRoot and
 * publicly as rootView, and both refer to the same object.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.wellerix.goSmart.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityS2gWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Space centerTop;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final LoopingViewPager pager;

  /**
   * Same object as root. bind casts the root once for this field and again for the constructor's
   * first argument.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView skip;

  @NonNull
  public final TextView spaceTop;

  /**
   * Typed as plain View, so a view of any class with this ID binds.
   */
  @NonNull
  public final View statusBarHeight;

  private ActivityS2gWelcomeBinding(@NonNull ConstraintLayout root, @NonNull Space centerTop,
      @NonNull DotsIndicator indicator, @NonNull LoopingViewPager pager,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView skip,
      @NonNull TextView spaceTop, @NonNull View statusBarHeight) {
    this.root = root;
    this.centerTop = centerTop;
    this.indicator = indicator;
    this.pager = pager;
    this.rootView = rootView;
    this.skip = skip;
    this.spaceTop = spaceTop;
    this.statusBarHeight = statusBarHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityS2gWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned view is the inflated layout and the
    // parent only supplies layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_s2g_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gWelcomeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the message after the block names the first one
    // that failed.
    int id;
    missingId: {
      id = R.id.center_top;
      Space centerTop = ViewBindings.findChildViewById(rootView, id);
      if (centerTop == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      LoopingViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout passes the first
      // three lookups and then throws ClassCastException here, before skip is searched.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.space_top;
      TextView spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.statusBarHeight;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      return new ActivityS2gWelcomeBinding((ConstraintLayout) rootView, centerTop, indicator, pager,
          rootView_, skip, spaceTop, statusBarHeight);
    }
    // Reached only through a break. For example, if only space_top is absent, the message ends
    // with the resource name for space_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
