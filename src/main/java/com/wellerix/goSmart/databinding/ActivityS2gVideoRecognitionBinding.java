/*
 * Binds the video-recognition screen layout to typed fields, so callers reach its nine child views
 * without looking them up. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * resolves every child by ID, casts the root to ConstraintLayout and hands all views to the
 * private constructor. The first absent ID aborts the binding with a NullPointerException, so a
 * returned instance has every field set.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBarLarge;
import com.selvotor.commonbase.view.RoundImageView;

public final class ActivityS2gVideoRecognitionBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which is how the ViewBinding contract exposes
   * the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView cardBg;

  @NonNull
  public final AppCompatTextView cardInfo;

  @NonNull
  public final AppCompatTextView cardText;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final AppCompatImageView image;

  /**
   * The field type fixes the expected class: if the view under navigation_bar is of another class,
   * the assignment in bind throws ClassCastException instead of binding.
   */
  @NonNull
  public final NavigationBarLarge navigationBar;

  @NonNull
  public final AppCompatTextView skip;

  @NonNull
  public final AppCompatTextView start;

  @NonNull
  public final AppCompatTextView subtitle;

  private ActivityS2gVideoRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView cardBg, @NonNull AppCompatTextView cardInfo,
      @NonNull AppCompatTextView cardText, @NonNull AppCompatTextView cardTitle,
      @NonNull AppCompatImageView image, @NonNull NavigationBarLarge navigationBar,
      @NonNull AppCompatTextView skip, @NonNull AppCompatTextView start,
      @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.cardInfo = cardInfo;
    this.cardText = cardText;
    this.cardTitle = cardTitle;
    this.image = image;
    this.navigationBar = navigationBar;
    this.skip = skip;
    this.start = start;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityS2gVideoRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and since
    // attachToParent is false nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gVideoRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent
    // still supplies layout params for the root, and addView below does the attaching, so the
    // returned root is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_s2g_video_recognition, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gVideoRecognitionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it holds the ID that failed.
    int id;
    // Lookups run in the fixed order below and stop at the first miss. For example, if both
    // card_text and skip are absent, only card_text is reported.
    missingId: {
      id = R.id.card_bg;
      RoundImageView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.card_info;
      AppCompatTextView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.card_text;
      AppCompatTextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.card_title;
      AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBarLarge navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.start;
      AppCompatTextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after all nine lookups succeed.
      return new ActivityS2gVideoRecognitionBinding((ConstraintLayout) rootView, cardBg, cardInfo,
          cardText, cardTitle, image, navigationBar, skip, start, subtitle);
    }
    // The name has the form package:type/entry. For example, a missing card_bg gives
    // "com.wellerix.goSmart:id/card_bg".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds the missing view's ID, and the message is
    // the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
