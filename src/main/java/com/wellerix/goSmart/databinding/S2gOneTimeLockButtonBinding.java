/*
 * Binds the icon and text children of the s2g_one_time_lock_button layout, whose root must be a
 * ConstraintLayout, to typed fields. Callers either inflate a fresh copy, optionally adding it to
 * a parent, or call bind on a view they already have. Both paths end in bind, which throws if
 * either child is missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class S2gOneTimeLockButtonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView icon;

  public final AppCompatTextView text;

  private S2gOneTimeLockButtonBinding(ConstraintLayout rootView,
      AppCompatImageView icon, AppCompatTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static S2gOneTimeLockButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static S2gOneTimeLockButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without attaching the
    // view. Attaching is done separately, so the new root rather than parent is returned. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.s2g_one_time_lock_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static S2gOneTimeLockButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new S2gOneTimeLockButtonBinding((ConstraintLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
