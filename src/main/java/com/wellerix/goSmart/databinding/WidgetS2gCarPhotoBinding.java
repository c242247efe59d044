/*
 * Gives typed access to the three children of the car-photo layout: an empty-state icon, an
 * empty-state text and a SimpleDraweeView photo. Unlike a layout inflated on its own, inflate adds
 * the layout's contents straight into the supplied parent and then binds the parent itself. The
 * binding's root is therefore the caller's view group.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetS2gCarPhotoBinding implements ViewBinding {
  /**
   * When the binding is created through inflate, this is the parent passed in, not a view created
   * by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final SimpleDraweeView photo;

  private WidgetS2gCarPhotoBinding(@NonNull View rootView, @NonNull AppCompatImageView emptyIcon,
      @NonNull AppCompatTextView emptyText, @NonNull SimpleDraweeView photo) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.photo = photo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gCarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at the entry point, with a message that names
    // the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to parent.
    // That is why parent, and not the returned view, is passed to bind.
    inflater.inflate(R.layout.widget_s2g_car_photo, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetS2gCarPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.emptyIcon;
      AppCompatImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.emptyText;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.photo;
      SimpleDraweeView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new WidgetS2gCarPhotoBinding(rootView, emptyIcon, emptyText, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
