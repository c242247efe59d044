/*
 * Binds a row of two S2gCarPhotoView children, left and right. inflate adds the row layout's
 * contents to the given parent and binds that parent, so getRoot returns the caller's container.
 * bind on its own works on any view that already holds both children.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.car.pic.view.S2gCarPhotoView;

public final class WidgetS2gCarPhotoRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final S2gCarPhotoView photoLeft;

  @NonNull
  public final S2gCarPhotoView photoRight;

  private WidgetS2gCarPhotoRowBinding(@NonNull View rootView, @NonNull S2gCarPhotoView photoLeft,
      @NonNull S2gCarPhotoView photoRight) {
    this.rootView = rootView;
    this.photoLeft = photoLeft;
    this.photoRight = photoRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gCarPhotoRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the layout is attached to it and the parent becomes
    // the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_s2g_car_photo_row, parent);
    // bind searches the views under parent, so both photo views must have been added by the
    // inflate call above, or must already be there.
    return bind(parent);
  }

  @NonNull
  public static WidgetS2gCarPhotoRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.photoLeft;
      S2gCarPhotoView photoLeft = ViewBindings.findChildViewById(rootView, id);
      if (photoLeft == null) {
        break missingId;
      }

      id = R.id.photoRight;
      S2gCarPhotoView photoRight = ViewBindings.findChildViewById(rootView, id);
      if (photoRight == null) {
        break missingId;
      }

      // Each field takes whichever view carries its id; left and right are told apart only by
      // R.id.photoLeft and R.id.photoRight.
      return new WidgetS2gCarPhotoRowBinding(rootView, photoLeft, photoRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
