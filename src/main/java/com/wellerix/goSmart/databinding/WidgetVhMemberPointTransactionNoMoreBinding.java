/*
 * Binds a layout that has no bound child views, so the binding carries only its ConstraintLayout
 * root. bind just rejects a null view and casts it.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellerix.goSmart.R;

public final class WidgetVhMemberPointTransactionNoMoreBinding implements ViewBinding {
  /**
   * Sole field; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private WidgetVhMemberPointTransactionNoMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhMemberPointTransactionNoMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhMemberPointTransactionNoMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_vh_member_point_transaction_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhMemberPointTransactionNoMoreBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" before the cast, because there are no child lookups to
    // report a missing ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new WidgetVhMemberPointTransactionNoMoreBinding((ConstraintLayout) rootView);
  }
}
