/*
 * Wraps the near-stop row layout, a ConstraintLayout holding two text views, so callers get typed
 * references to them. Callers either use an inflate overload, which then calls bind, or call bind
 * on a view inflated elsewhere. Both routes end in the private constructor, so every instance
 * holds non-null children.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhS2gStationDetailNearStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mileage;

  @NonNull
  public final AppCompatTextView name;

  private WidgetVhS2gStationDetailNearStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mileage, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.mileage = mileage;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhS2gStationDetailNearStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhS2gStationDetailNearStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching happens
    // separately below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.widget_vh_s2g_station_detail_near_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhS2gStationDetailNearStopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the first null breaks out with id naming the
    // missing view. For example, if mileage is found but name is not, the message reports the
    // resource name of name.
    missingId: {
      id = R.id.mileage;
      AppCompatTextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new WidgetVhS2gStationDetailNearStopBinding((ConstraintLayout) rootView, mileage,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
