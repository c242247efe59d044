/*
 * Binds the add-new-credit-card item layout, whose only exposed view is its RelativeLayout root,
 * given under two names.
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

public final class WidgetVhItemAddNewCreditCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView: bind sets it from the root itself rather than from an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout viewAddNewEasyCard;

  private WidgetVhItemAddNewCreditCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewAddNewEasyCard) {
    this.rootView = rootView;
    this.viewAddNewEasyCard = viewAddNewEasyCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemAddNewCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemAddNewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_vh_item_add_new_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemAddNewCreditCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, so bind cannot fail with the missing-view error; a root that is not
    // a RelativeLayout throws ClassCastException here.
    RelativeLayout viewAddNewEasyCard = (RelativeLayout) rootView;

    return new WidgetVhItemAddNewCreditCardBinding((RelativeLayout) rootView, viewAddNewEasyCard);
  }
}
