/*
 * Binds the add-new card row, whose only exposed view, viewAddNewEasyCard, is the RelativeLayout
 * root itself. inflate loads the layout and passes its root to bind, which checks for null and
 * casts rather than searching for children.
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

public final class WidgetVhItemEasyCardAddNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout viewAddNewEasyCard;

  private WidgetVhItemEasyCardAddNewBinding(@NonNull RelativeLayout rootView,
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
  public static WidgetVhItemEasyCardAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemEasyCardAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_vh_item_easy_card_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemEasyCardAddNewBinding bind(@NonNull View rootView) {
    // Guards at runtime because @NonNull is not enforced; a null root would otherwise pass both
    // casts and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same instance as rootView, so this field and getRoot() always refer to one view.
    RelativeLayout viewAddNewEasyCard = (RelativeLayout) rootView;

    return new WidgetVhItemEasyCardAddNewBinding((RelativeLayout) rootView, viewAddNewEasyCard);
  }
}
