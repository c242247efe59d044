/*
 * Binds the large navigation bar layout, whose root is a CollapsingToolbarLayout holding a
 * toolbar, start and end icons, end text, and an expanding title panel with a title and subtitle.
 * Inflation goes through bind, which resolves each child once into a public final field and throws
 * with the resource name of the first missing one. The root appears twice, through getRoot and
 * through collapsingToolbarLayout, and both point at the same view.
 */
package com.selvotor.commonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotor.commonbase.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class WidgetNavigationBarLargeBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  /**
   * Not looked up: bind stores the root view itself here, the same instance that getRoot returns.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatTextView endText;

  @NonNull
  public final LinearLayoutCompat expandTitlePanel;

  @NonNull
  public final AppCompatTextView naviSubTitle;

  @NonNull
  public final AppCompatTextView naviTitle;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final Toolbar toolbar;

  private WidgetNavigationBarLargeBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatImageView endIcon, @NonNull AppCompatTextView endText,
      @NonNull LinearLayoutCompat expandTitlePanel, @NonNull AppCompatTextView naviSubTitle,
      @NonNull AppCompatTextView naviTitle, @NonNull AppCompatImageView startIcon,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.endIcon = endIcon;
    this.endText = endText;
    this.expandTitlePanel = expandTitlePanel;
    this.naviSubTitle = naviSubTitle;
    this.naviTitle = naviTitle;
    this.startIcon = startIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNavigationBarLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNavigationBarLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_navigation_bar_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNavigationBarLargeBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The root is cast first, so a root of any other type throws ClassCastException before any
      // child is checked. A missing child instead gives the NullPointerException below.
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView;

      id = R.id.endIcon;
      AppCompatImageView endIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.endText;
      AppCompatTextView endText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.expandTitlePanel;
      LinearLayoutCompat expandTitlePanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (expandTitlePanel == null) {
        break missingId;
      }

      id = R.id.naviSubTitle;
      AppCompatTextView naviSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (naviSubTitle == null) {
        break missingId;
      }

      id = R.id.naviTitle;
      AppCompatTextView naviTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (naviTitle == null) {
        break missingId;
      }

      id = R.id.startIcon;
      AppCompatImageView startIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      // Toolbar is checked last, so if it and, say, endIcon are both absent, only endIcon is named
      // in the exception.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new WidgetNavigationBarLargeBinding((CollapsingToolbarLayout) rootView,
          collapsingToolbarLayout, endIcon, endText, expandTitlePanel, naviSubTitle, naviTitle,
          startIcon, toolbar);
    }
    // The id still holds the value set just before the failed lookup, and is turned here into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
