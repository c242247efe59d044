/*
 * Binds a transaction row layout rooted in a ConstraintLayout and exposes four AppCompat views:
 * three text views and one image. Both inflate overloads create the tree from the layout resource
 * and pass it to bind. bind resolves each child by ID in a fixed order and builds the binding only
 * if all four are present. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class WidgetVhMemberPointTransactionBinding implements ViewBinding {
  /**
   * The inflated ConstraintLayout that getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView expired;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView points;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances are built only by bind once every view reference is non-null.
   */
  private WidgetVhMemberPointTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView expired, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView points, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.expired = expired;
    this.icon = icon;
    this.points = points;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhMemberPointTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhMemberPointTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and parent serves only to create layout params.
    View root = inflater.inflate(R.layout.widget_vh_member_point_transaction, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhMemberPointTransactionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.expired;
      AppCompatTextView expired = ViewBindings.findChildViewById(rootView, id);
      if (expired == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.points;
      AppCompatTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found.
      return new WidgetVhMemberPointTransactionBinding((ConstraintLayout) rootView, expired, icon,
          points, title);
    }
    // Converts the ID kept from the break into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
