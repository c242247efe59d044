/*
 * Binds the widget_item_s2g_welcome_onboarding_normal layout to one image view and two text views,
 * held in final fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds each child by id, stops at the first one missing and throws NullPointerException naming
 * it, so a returned instance always holds all three views.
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

public final class WidgetItemS2gWelcomeOnboardingNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so the only way to get an instance is through bind, which has already found all three
   * views.
   */
  private WidgetItemS2gWelcomeOnboardingNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemS2gWelcomeOnboardingNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemS2gWelcomeOnboardingNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off returns the layout root itself, which is what bind expects. The
    // attaching, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.widget_item_s2g_welcome_onboarding_normal, parent, false);
    // attachToParent true with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemS2gWelcomeOnboardingNormalBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      // Lookups go image, subtitle, title. With subtitle and title both missing, the message names
      // subtitle.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException at this
      // cast.
      return new WidgetItemS2gWelcomeOnboardingNormalBinding((ConstraintLayout) rootView, image,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing title gives Missing required view with ID:
    // com.wellerix.goSmart:id/title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
