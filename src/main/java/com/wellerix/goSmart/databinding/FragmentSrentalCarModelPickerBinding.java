/*
 * Binds the fragment_srental_car_model_picker layout, whose only bound child is a RecyclerView,
 * under a ConstraintLayout root. bind assigns id once and does a single lookup, so the exception
 * it throws can only name rv_car_model_result.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class FragmentSrentalCarModelPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cast in bind accepts RecyclerView or any subclass of it under R.id.rv_car_model_result.
   */
  @NonNull
  public final RecyclerView rvCarModelResult;

  private FragmentSrentalCarModelPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCarModelResult) {
    this.rootView = rootView;
    this.rvCarModelResult = rvCarModelResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrentalCarModelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrentalCarModelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the return value is the new root rather than parent.
    View root = inflater.inflate(R.layout.fragment_srental_car_model_picker, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrentalCarModelPickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_car_model_result;
      RecyclerView rvCarModelResult = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCarModelResult == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other root class
      // throws ClassCastException.
      return new FragmentSrentalCarModelPickerBinding((ConstraintLayout) rootView, rvCarModelResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
