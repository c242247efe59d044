/*
 * Wraps the root of the widget_item_s2g_available_share_car_newest layout and binds no child
 * views, so callers get only the root, typed as LinearLayoutCompat. inflate inflates the layout
 * and passes the root to bind, which rejects null and then casts.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wellerix.goSmart.R;

public final class WidgetItemS2gAvailableShareCarNewestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private WidgetItemS2gAvailableShareCarNewestBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemS2gAvailableShareCarNewestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemS2gAvailableShareCarNewestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching off lets the inflater build LayoutParams for that parent
    // while still returning the layout root itself. The adding happens on the next lines.
    View root = inflater.inflate(R.layout.widget_item_s2g_available_share_car_newest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemS2gAvailableShareCarNewestBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this explicit check makes a null root fail at once,
    // with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetItemS2gAvailableShareCarNewestBinding((LinearLayoutCompat) rootView);
  }
}
