/*
 * Wraps the vh_car_model_picker_demand_new layout so callers get its LinearLayoutCompat root and
 * its hint text view through fields. Inflation with or without a parent goes through bind, which
 * resolves hint and fails loudly if it is absent.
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

public final class VhCarModelPickerDemandNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView hint;

  /**
   * Private, so bind is the only place that builds an instance, and it does so after hint has been
   * found.
   */
  private VhCarModelPickerDemandNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView hint) {
    this.rootView = rootView;
    this.hint = hint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VhCarModelPickerDemandNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhCarModelPickerDemandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout parameters while leaving attachment to the explicit
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vh_car_model_picker_demand_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhCarModelPickerDemandNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return, so the code after the block runs only when hint is null.
    missingId: {
      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      return new VhCarModelPickerDemandNewBinding((LinearLayoutCompat) rootView, hint);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the exception
    // message name the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
