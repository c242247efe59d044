/*
 * Wraps the widget_item_gun layout, a LinearLayoutCompat root holding one ImageButton from the
 * commonbase view package, not android.widget. That button is exposed as gunSpec. inflate builds
 * the tree and passes it to bind. bind throws if gun_spec is missing; otherwise it casts the root
 * and returns the binding.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.ImageButton;

public final class WidgetItemGunBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton gunSpec;

  private WidgetItemGunBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton gunSpec) {
    this.rootView = rootView;
    this.gunSpec = gunSpec;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemGunBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a true attachToParent adds it below and then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.widget_item_gun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemGunBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.gun_spec;
      ImageButton gunSpec = ViewBindings.findChildViewById(rootView, id);
      if (gunSpec == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new WidgetItemGunBinding((LinearLayoutCompat) rootView, gunSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
