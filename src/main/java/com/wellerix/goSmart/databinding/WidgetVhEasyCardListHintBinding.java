/*
 * Binds the easy-card list hint layout, which exposes no child views, only its LinearLayoutCompat
 * root through getRoot.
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

public final class WidgetVhEasyCardListHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private WidgetVhEasyCardListHintBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhEasyCardListHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhEasyCardListHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added to parent by hand when requested; parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_vh_easy_card_list_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No ids are looked up, so this never throws the missing-view error; it fails only on a null
   * rootView or on a root that is not a LinearLayoutCompat, which makes the cast throw
   * ClassCastException.
   */
  @NonNull
  public static WidgetVhEasyCardListHintBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetVhEasyCardListHintBinding((LinearLayoutCompat) rootView);
  }
}
