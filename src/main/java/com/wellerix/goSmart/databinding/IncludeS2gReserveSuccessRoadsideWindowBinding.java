/*
 * Binds one window layout whose ConstraintLayout root holds an arrow, a location text and a panel,
 * and exposes them as final fields. Both inflate overloads end in bind, which is the single place
 * the views are found and checked, and bind also works on a tree inflated elsewhere. A binding is
 * built only when all three views exist, so its fields are non-null afterwards.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.customView.TriangleView;

public final class IncludeS2gReserveSuccessRoadsideWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TriangleView arrow;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final LinearLayoutCompat panel;

  private IncludeS2gReserveSuccessRoadsideWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TriangleView arrow, @NonNull AppCompatTextView location,
      @NonNull LinearLayoutCompat panel) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.location = location;
    this.panel = panel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeS2gReserveSuccessRoadsideWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeS2gReserveSuccessRoadsideWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches the root; attaching is
    // done in the next step, so attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.include_s2g_reserve_success_roadside_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeS2gReserveSuccessRoadsideWindowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    // Lookups run in field order and each one sets id first, so breaking out of this block leaves
    // id on the first view that was not found.
    missingId: {
      id = R.id.arrow;
      TriangleView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayoutCompat panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      return new IncludeS2gReserveSuccessRoadsideWindowBinding((ConstraintLayout) rootView, arrow,
          location, panel);
    }
    // For example, a missing location view yields a message whose name ends in ":id/location".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
