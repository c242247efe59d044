/*
 * Binds the widget_item_s2g_empty_available_share_car layout, giving typed access to its CardView
 * container and one TextView. The inflate overloads inflate the layout and hand its root to bind.
 * bind looks up both children by id and throws NullPointerException naming the first one missing,
 * so a returned instance always holds both views.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetItemS2gEmptyAvailableShareCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView carContainer;

  @NonNull
  public final TextView tvLimitReturn;

  private WidgetItemS2gEmptyAvailableShareCarBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView carContainer, @NonNull TextView tvLimitReturn) {
    this.rootView = rootView;
    this.carContainer = carContainer;
    this.tvLimitReturn = tvLimitReturn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemS2gEmptyAvailableShareCarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemS2gEmptyAvailableShareCarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off here even when attachToParent is true, so the inflater returns the layout
    // root rather than the parent, and bind works on the right view.
    View root = inflater.inflate(R.layout.widget_item_s2g_empty_available_share_car, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemS2gEmptyAvailableShareCarBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      // car_container is checked before tv_limit_return, so when both are missing the exception
      // names car_container.
      id = R.id.car_container;
      CardView carContainer = ViewBindings.findChildViewById(rootView, id);
      if (carContainer == null) {
        break missingId;
      }

      id = R.id.tv_limit_return;
      TextView tvLimitReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitReturn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after both lookups passed.
      return new WidgetItemS2gEmptyAvailableShareCarBinding((RelativeLayout) rootView, carContainer,
          tvLimitReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
