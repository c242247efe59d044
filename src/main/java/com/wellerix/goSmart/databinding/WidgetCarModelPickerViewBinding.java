/*
 * Wraps a layout whose root is a RecyclerView with no named children, so the binding holds only
 * that root. The inflate overloads create it detached, add it to a parent on request, and pass it
 * to bind, which checks for null and casts.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.wellerix.goSmart.R;

public final class WidgetCarModelPickerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private WidgetCarModelPickerViewBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    // The RecyclerView itself; callers attach adapters and layout managers through this.
    return rootView;
  }

  @NonNull
  public static WidgetCarModelPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCarModelPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the RecyclerView itself is returned and reaches bind.
    View root = inflater.inflate(R.layout.widget_car_model_picker_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCarModelPickerViewBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView before the cast, and casting null
    // succeeds, so this check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RecyclerView.
    return new WidgetCarModelPickerViewBinding((RecyclerView) rootView);
  }
}
