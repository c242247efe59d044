/*
 * Binds the easy-card list footer, holding only the root ConstraintLayout and the addPanel
 * container found under it. bind is the single place views are resolved; both inflate overloads
 * call it after inflating.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhEasyCardListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addPanel;

  /**
   * Private; reached only from bind once addPanel has been found non-null.
   */
  private WidgetVhEasyCardListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addPanel) {
    this.rootView = rootView;
    this.addPanel = addPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhEasyCardListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhEasyCardListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; with attachToParent true the root is added afterwards,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.widget_vh_easy_card_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhEasyCardListFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addPanel;
      // If no view with this id exists under the root, the lookup returns null and control jumps
      // past the block to throw with addPanel's resource name.
      LinearLayoutCompat addPanel = ViewBindings.findChildViewById(rootView, id);
      if (addPanel == null) {
        break missingId;
      }

      return new WidgetVhEasyCardListFooterBinding((ConstraintLayout) rootView, addPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
