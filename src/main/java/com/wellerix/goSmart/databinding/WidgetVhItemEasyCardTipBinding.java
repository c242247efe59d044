/*
 * Wraps a tip row whose root is a RelativeLayout and exposes no child views, so the binding holds
 * only the root. Both inflate overloads lead to bind, which checks for null and casts.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.wellerix.goSmart.R;

public final class WidgetVhItemEasyCardTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WidgetVhItemEasyCardTipBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemEasyCardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemEasyCardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_vh_item_easy_card_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemEasyCardTipBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java. Without this check, bind would return a binding whose root
    // is null instead of failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetVhItemEasyCardTipBinding((RelativeLayout) rootView);
  }
}
