/*
 * Binds the widget_s2g_return_step_item layout, which has a ConstraintLayout root, to six child
 * views: an arrow image and an icon image, a divider view, a ProgressBar and two text views. Calls
 * flow one way, from either inflate overload into bind and from bind into the private constructor,
 * and no other path in the class creates a binding. bind either returns a binding with all six
 * fields set or throws, naming the first id in its lookup order that was not found.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetS2gReturnStepItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView returnStepItemArrow;

  /**
   * Declared as plain View, so the lookup for this id accepts a view of any class.
   */
  @NonNull
  public final View returnStepItemDivider;

  @NonNull
  public final AppCompatImageView returnStepItemIcon;

  /**
   * A ProgressBar, so a view of any other class under this id fails the cast in bind.
   */
  @NonNull
  public final ProgressBar returnStepItemLoading;

  @NonNull
  public final AppCompatTextView returnStepItemText;

  @NonNull
  public final AppCompatTextView returnStepItemTitle;

  private WidgetS2gReturnStepItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView returnStepItemArrow, @NonNull View returnStepItemDivider,
      @NonNull AppCompatImageView returnStepItemIcon, @NonNull ProgressBar returnStepItemLoading,
      @NonNull AppCompatTextView returnStepItemText,
      @NonNull AppCompatTextView returnStepItemTitle) {
    this.rootView = rootView;
    this.returnStepItemArrow = returnStepItemArrow;
    this.returnStepItemDivider = returnStepItemDivider;
    this.returnStepItemIcon = returnStepItemIcon;
    this.returnStepItemLoading = returnStepItemLoading;
    this.returnStepItemText = returnStepItemText;
    this.returnStepItemTitle = returnStepItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gReturnStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater has no container to build the root's layout params from;
    // the three-argument overload is the one to use when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gReturnStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build the root's layout params from it, but
    // attaching is false so the returned view is the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.widget_s2g_return_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gReturnStepItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in alphabetical order of id name. For example, if return_step_item_icon is
    // missing, the arrow and divider have already been found, loading, text and title are never
    // looked up, and R.id.return_step_item_icon is reported.
    missingId: {
      id = R.id.return_step_item_arrow;
      AppCompatImageView returnStepItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (returnStepItemArrow == null) {
        break missingId;
      }

      id = R.id.return_step_item_divider;
      View returnStepItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (returnStepItemDivider == null) {
        break missingId;
      }

      id = R.id.return_step_item_icon;
      AppCompatImageView returnStepItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (returnStepItemIcon == null) {
        break missingId;
      }

      id = R.id.return_step_item_loading;
      ProgressBar returnStepItemLoading = ViewBindings.findChildViewById(rootView, id);
      if (returnStepItemLoading == null) {
        break missingId;
      }

      id = R.id.return_step_item_text;
      AppCompatTextView returnStepItemText = ViewBindings.findChildViewById(rootView, id);
      if (returnStepItemText == null) {
        break missingId;
      }

      id = R.id.return_step_item_title;
      AppCompatTextView returnStepItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnStepItemTitle == null) {
        break missingId;
      }

      return new WidgetS2gReturnStepItemBinding((ConstraintLayout) rootView, returnStepItemArrow,
          returnStepItemDivider, returnStepItemIcon, returnStepItemLoading, returnStepItemText,
          returnStepItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
