/*
 * Binds the full variant of the review intro layout, with eight children under a ConstraintLayout
 * root. Besides the action texts and image, it splits the title and subtitle into start and end
 * parts: titleStart and subtitleEnd are GradientTextView, while titleEnd and subtitleStart are
 * AppCompatTextView. The title parts sit beside a LinearLayoutCompat panel. The inflate overloads
 * create and optionally attach the tree, then bind resolves all eight children by id before
 * calling the private constructor.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.user.widget.gradient.GradientTextView;

public final class ViewS2gReviewIntroFullBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView action;

  @NonNull
  public final AppCompatTextView actionMessage;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Declared as GradientTextView, while subtitleStart below is a plain AppCompatTextView. If a
   * view type in the layout changes, this field type must change with it, or bind fails on the
   * cast.
   */
  @NonNull
  public final GradientTextView subtitleEnd;

  @NonNull
  public final AppCompatTextView subtitleStart;

  @NonNull
  public final AppCompatTextView titleEnd;

  /**
   * A LinearLayoutCompat container, bound by its own id like the text views and held as its own
   * field.
   */
  @NonNull
  public final LinearLayoutCompat titlePanel;

  @NonNull
  public final GradientTextView titleStart;

  private ViewS2gReviewIntroFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView action, @NonNull AppCompatTextView actionMessage,
      @NonNull AppCompatImageView image, @NonNull GradientTextView subtitleEnd,
      @NonNull AppCompatTextView subtitleStart, @NonNull AppCompatTextView titleEnd,
      @NonNull LinearLayoutCompat titlePanel, @NonNull GradientTextView titleStart) {
    this.rootView = rootView;
    this.action = action;
    this.actionMessage = actionMessage;
    this.image = image;
    this.subtitleEnd = subtitleEnd;
    this.subtitleStart = subtitleStart;
    this.titleEnd = titleEnd;
    this.titlePanel = titlePanel;
    this.titleStart = titleStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewS2gReviewIntroFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller receives a detached root and has to add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewS2gReviewIntroFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Only addView below attaches, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_s2g_review_intro_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups run in a fixed order from action to titleStart. The first null one aborts the
   * rest. For example, with subtitleEnd absent, the exception names subtitleEnd, and
   * subtitleStart, titleEnd, titlePanel and titleStart are never checked.
   */
  @NonNull
  public static ViewS2gReviewIntroFullBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.action;
      AppCompatTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.actionMessage;
      AppCompatTextView actionMessage = ViewBindings.findChildViewById(rootView, id);
      if (actionMessage == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitleEnd;
      GradientTextView subtitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEnd == null) {
        break missingId;
      }

      id = R.id.subtitleStart;
      AppCompatTextView subtitleStart = ViewBindings.findChildViewById(rootView, id);
      if (subtitleStart == null) {
        break missingId;
      }

      id = R.id.titleEnd;
      AppCompatTextView titleEnd = ViewBindings.findChildViewById(rootView, id);
      if (titleEnd == null) {
        break missingId;
      }

      id = R.id.titlePanel;
      LinearLayoutCompat titlePanel = ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      id = R.id.titleStart;
      GradientTextView titleStart = ViewBindings.findChildViewById(rootView, id);
      if (titleStart == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The constructor's argument order must match
      // its parameter list, because several parameters share the AppCompatTextView type and a swap
      // would still compile.
      return new ViewS2gReviewIntroFullBinding((ConstraintLayout) rootView, action, actionMessage,
          image, subtitleEnd, subtitleStart, titleEnd, titlePanel, titleStart);
    }
    // id was left at the lookup that failed, and getResourceName expands it into the readable name
    // used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
