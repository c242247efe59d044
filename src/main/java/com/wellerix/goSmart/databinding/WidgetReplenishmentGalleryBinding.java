/*
 * Ties the single SimpleDraweeView of the widget_replenishment_gallery layout to a typed field.
 * inflate creates the layout, attaches it to a parent only on request, and passes the root to
 * bind. bind builds the binding when image_view exists and throws with that id when it does not.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetReplenishmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.image_view; bind's one lookup must give a SimpleDraweeView for the assignment
   * to succeed.
   */
  @NonNull
  public final SimpleDraweeView imageView;

  private WidgetReplenishmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetReplenishmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetReplenishmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; any attach to parent is done by the next step.
    View root = inflater.inflate(R.layout.widget_replenishment_gallery, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetReplenishmentGalleryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path can report it by name.
    int id;
    missingId: {
      id = R.id.image_view;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WidgetReplenishmentGalleryBinding((ConstraintLayout) rootView, imageView);
    }
    // The only id tried is image_view, so every failure here names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
