/*
 * Binds a switch-style widget layout, rooted in a ConstraintLayout, to typed fields for its three
 * RoundImageView children, dot, left and right. Callers either inflate the layout through one of
 * the inflate overloads or call bind on a view they already hold. Both inflate overloads end in
 * bind, which resolves each child by id. It fails with a NullPointerException naming the first id
 * it cannot find.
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

public final class WidgetS2gRentingSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView dot;

  @NonNull
  public final RoundImageView left;

  /**
   * Refers to the same object as rootView: bind fills this field by casting the root itself, not
   * by looking up an id.
   */
  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final RoundImageView right;

  private WidgetS2gRentingSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView dot, @NonNull RoundImageView left, @NonNull ConstraintLayout panel,
      @NonNull RoundImageView right) {
    this.rootView = rootView;
    this.dot = dot;
    this.left = left;
    this.panel = panel;
    this.right = right;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gRentingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gRentingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater use parent for layout parameters
    // without adding the view. The add happens in the next step, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_s2g_renting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gRentingSwitchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.dot;
      RoundImageView dot = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.left;
      RoundImageView left = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // No lookup and no null check happen for panel. A root that is not a ConstraintLayout fails
      // here with ClassCastException, even though dot and left were found.
      ConstraintLayout panel = (ConstraintLayout) rootView;

      id = R.id.right;
      RoundImageView right = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      return new WidgetS2gRentingSwitchBinding((ConstraintLayout) rootView, dot, left, panel,
          right);
    }
    // The id still holds the lookup that failed. For example, with dot present and left absent,
    // the message names left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
