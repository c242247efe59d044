/*
 * Wraps a layout whose root is the lone bound view, an AppCompatImageView, so bind performs no
 * child lookups and only casts the root it is given.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.wellerix.goSmart.R;

public final class WidgetMapCircleButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private WidgetMapCircleButtonBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMapCircleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMapCircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_map_circle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMapCircleButtonBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException naming rootView. A non-null
    // root of any other view class instead throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetMapCircleButtonBinding((AppCompatImageView) rootView);
  }
}
