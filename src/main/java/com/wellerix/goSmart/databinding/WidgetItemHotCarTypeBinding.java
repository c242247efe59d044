/*
 * Wraps a layout holding one text view and gives typed access to it and to the root. Both inflate
 * overloads inflate the layout and pass its root to bind, which can also be called on a view
 * inflated elsewhere. bind fails with an exception naming the first required view it cannot find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetItemHotCarTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHotCarType;

  private WidgetItemHotCarTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvHotCarType) {
    this.rootView = rootView;
    this.tvHotCarType = tvHotCarType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemHotCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemHotCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. When
    // attachToParent is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_item_hot_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemHotCarTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.tv_hot_car_type;
      TextView tvHotCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCarType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new WidgetItemHotCarTypeBinding((RelativeLayout) rootView, tvHotCarType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
