/*
 * Binds the widget_item_s2g_welcome_onboarding_action layout, exposing a button, an image and four
 * text views as final AppCompat-typed fields. Either inflate overload inflates the layout and
 * passes the root to bind, and callers may also call bind on a root they inflated themselves. bind
 * resolves the six ids in declaration order and throws NullPointerException naming the first id it
 * cannot find, so a returned binding never holds a null view. The root must be a ConstraintLayout,
 * or the cast at the end of bind fails.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetItemS2gWelcomeOnboardingActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton apply;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView trail;

  /**
   * Private and reached only from bind, after every view has been found. It only stores the
   * references.
   */
  private WidgetItemS2gWelcomeOnboardingActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton apply, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView info, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView trail) {
    this.rootView = rootView;
    this.apply = apply;
    this.image = image;
    this.info = info;
    this.subtitle = subtitle;
    this.title = title;
    this.trail = trail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemS2gWelcomeOnboardingActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemS2gWelcomeOnboardingActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off so that the return value is the layout's root and not the parent. The
    // parent still supplies the LayoutParams type for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.widget_item_s2g_welcome_onboarding_action, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemS2gWelcomeOnboardingActionBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      // Checks run apply, image, info, subtitle, title, trail. If info and trail are both absent,
      // the exception names info, the earlier one.
      id = R.id.apply;
      AppCompatButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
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

      id = R.id.trail;
      AppCompatTextView trail = ViewBindings.findChildViewById(rootView, id);
      if (trail == null) {
        break missingId;
      }

      // The views found above are passed in the same order as the constructor's parameters. A root
      // that is not a ConstraintLayout fails this cast with ClassCastException.
      return new WidgetItemS2gWelcomeOnboardingActionBinding((ConstraintLayout) rootView, apply,
          image, info, subtitle, title, trail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name, such as com.wellerix.goSmart:id/subtitle, is appended so the message
    // shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
