/*
 * Wraps the activity_replenishment_gallery layout when only its root ConstraintLayout is needed:
 * inflate and bind produce a binding holding just that root, with no child lookups.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.wellerix.goSmart.R;

public final class ActivityReplenishmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityReplenishmentGalleryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplenishmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplenishmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_replenishment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplenishmentGalleryBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only check is this explicit null test, whose
    // message is the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityReplenishmentGalleryBinding((ConstraintLayout) rootView);
  }
}
