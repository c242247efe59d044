/*
 * Binds the credit card tip row, which exposes no child views; the binding only wraps the
 * RelativeLayout root so callers reach it through getRoot(). With no required children, bind does
 * no ID lookups and cannot fail with a missing-view message.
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

public final class WidgetVhItemCreditCardTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WidgetVhItemCreditCardTipBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemCreditCardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemCreditCardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_vh_item_credit_card_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemCreditCardTipBinding bind(@NonNull View rootView) {
    // A runtime check, because the @NonNull annotation is not enforced at runtime. Without it a
    // null root would pass the cast and yield a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetVhItemCreditCardTipBinding((RelativeLayout) rootView);
  }
}
