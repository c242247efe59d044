/*
 * Wraps the S2G favorite empty row layout, which exposes no child views. The binding only carries
 * the LinearLayoutCompat root returned by getRoot, built through inflate or bind.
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

public final class WidgetVhItemS2gFavoriteEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private WidgetVhItemS2gFavoriteEmptyBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemS2gFavoriteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemS2gFavoriteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_vh_item_s2g_favorite_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemS2gFavoriteEmptyBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, and casting null succeeds in Java. This check is
    // therefore what stops a null root from being wrapped; it throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any class other than LinearLayoutCompat throws ClassCastException.
    return new WidgetVhItemS2gFavoriteEmptyBinding((LinearLayoutCompat) rootView);
  }
}
