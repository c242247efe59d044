/*
 * Binds one include_s2g_over_time_hint_container view tree whose only exposed view is its root
 * LinearLayout. bind looks up no children, so it cannot fail on a missing view. Only a null root
 * or a root of the wrong type stops it.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.wellerix.goSmart.R;

public final class IncludeS2gOverTimeHintContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llS2gOverTimeHintContainer;

  private IncludeS2gOverTimeHintContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llS2gOverTimeHintContainer) {
    this.rootView = rootView;
    this.llS2gOverTimeHintContainer = llS2gOverTimeHintContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeS2gOverTimeHintContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeS2gOverTimeHintContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_s2g_over_time_hint_container, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeS2gOverTimeHintContainerBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail first, so this explicit check is what turns a null
    // root into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding the same object. The cast throws ClassCastException if the root
    // is not a LinearLayout.
    LinearLayout llS2gOverTimeHintContainer = (LinearLayout) rootView;

    return new IncludeS2gOverTimeHintContainerBinding((LinearLayout) rootView,
        llS2gOverTimeHintContainer);
  }
}
