/*
 * Wraps the simple description bottom sheet: a bar, a close icon, a title, a divider and a
 * description text under a ConstraintLayout root. inflate builds the tree from
 * bottom_sheet_simple_description and passes its root to bind. bind resolves the five IDs and
 * either returns a binding holding all of them or throws NullPointerException naming the first one
 * absent. The fields are final and public, so callers reach the views directly through them.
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

public final class BottomSheetSimpleDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private BottomSheetSimpleDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bar, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView description, @NonNull View divider,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bar = bar;
    this.close = close;
    this.description = description;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSimpleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSimpleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the parent, when given, only shapes the root's layout
    // params. Attaching is done just below so the method keeps the layout's root rather than the
    // parent the inflater would return.
    View root = inflater.inflate(R.layout.bottom_sheet_simple_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSimpleDescriptionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // If bar and close are present but description is missing, the block exits with id equal to
    // R.id.description. The two views already found are then discarded.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast requires the layout's root to be a ConstraintLayout, else ClassCastException.
      return new BottomSheetSimpleDescriptionBinding((ConstraintLayout) rootView, bar, close,
          description, divider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
