/*
 * Binds the navigation bar layout, a ConstraintLayout root with two icons, two text views and a
 * title panel, resolving each child once into a public final field. Both inflate overloads end in
 * bind, which throws with the resource name of the first required child that is missing. Callers
 * then reach the views directly through the fields, or the root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotor.commonbase.R;

public final class WidgetNavigationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatTextView endText;

  @NonNull
  public final AppCompatTextView naviTitle;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final LinearLayoutCompat titleViewPanel;

  private WidgetNavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView endIcon, @NonNull AppCompatTextView endText,
      @NonNull AppCompatTextView naviTitle, @NonNull AppCompatImageView startIcon,
      @NonNull LinearLayoutCompat titleViewPanel) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.endText = endText;
    this.naviTitle = naviTitle;
    this.startIcon = startIcon;
    this.titleViewPanel = titleViewPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below rather than the inflater. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.widget_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNavigationBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // Lookups run in the order endIcon, endText, naviTitle, startIcon, titleViewPanel, and that
    // order decides which id is reported when several are absent. The root is cast to
    // ConstraintLayout only after all five are found.
    missingId: {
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

      id = R.id.titleViewPanel;
      LinearLayoutCompat titleViewPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (titleViewPanel == null) {
        break missingId;
      }

      return new WidgetNavigationBarBinding((ConstraintLayout) rootView, endIcon, endText,
          naviTitle, startIcon, titleViewPanel);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
