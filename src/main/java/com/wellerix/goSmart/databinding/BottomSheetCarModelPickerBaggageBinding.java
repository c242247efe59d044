/*
 * Holds a typed reference to the one child of the bottom_sheet_car_model_picker_baggage layout, an
 * AppCompatTextView under a LinearLayoutCompat root. inflate builds the tree and calls bind, which
 * checks that the single child exists before building the binding.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class BottomSheetCarModelPickerBaggageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView message;

  private BottomSheetCarModelPickerBaggageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCarModelPickerBaggageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCarModelPickerBaggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent also needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_car_model_picker_baggage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCarModelPickerBaggageBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is needed: a missing message throws at once,
    // and the error text ends in ":id/message".
    int id = R.id.message;
    AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (message == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child is found, so a root that is not a LinearLayoutCompat
    // fails with a ClassCastException only when message exists.
    return new BottomSheetCarModelPickerBaggageBinding((LinearLayoutCompat) rootView, message);
  }
}
