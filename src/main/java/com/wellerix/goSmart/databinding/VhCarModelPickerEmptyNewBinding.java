/*
 * Wraps the vh_car_model_picker_empty_new layout, which has no child views that callers can reach,
 * so the binding holds only its LinearLayoutCompat root.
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

public final class VhCarModelPickerEmptyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private VhCarModelPickerEmptyNewBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VhCarModelPickerEmptyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhCarModelPickerEmptyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and it is added to parent afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vh_car_model_picker_empty_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhCarModelPickerEmptyNewBinding bind(@NonNull View rootView) {
    // No child lookups happen, so a null root is the only failure checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view passes the check above, but one that is not a LinearLayoutCompat fails
    // this cast with ClassCastException.
    return new VhCarModelPickerEmptyNewBinding((LinearLayoutCompat) rootView);
  }
}
