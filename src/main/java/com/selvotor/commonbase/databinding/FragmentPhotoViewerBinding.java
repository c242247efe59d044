/*
 * Binds the fragment_photo_viewer layout: a ConstraintLayout root with a zoomable photo view and a
 * name text view. The inflate overloads create the tree detached, add it to the parent if asked,
 * and pass the root to bind. bind looks up the photo view first and then the name view, building
 * the binding only when both exist.
 */
package com.selvotor.commonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotor.commonbase.R;
import com.selvotor.commonbase.view.photo.fresco.zoomable.ZoomableDraweeView;

public final class FragmentPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom ZoomableDraweeView, so the iv_photo element in the layout must be that
   * class.
   */
  @NonNull
  public final ZoomableDraweeView ivPhoto;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private; bind is the only path to an instance, so both views are non-null.
   */
  private FragmentPhotoViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomableDraweeView ivPhoto, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoViewerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_photo;
      // The photo view is checked first, so a layout missing both views reports iv_photo.
      ZoomableDraweeView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed; the cast assumes a ConstraintLayout root.
      return new FragmentPhotoViewerBinding((ConstraintLayout) rootView, ivPhoto, tvName);
    }
    // Example: if iv_photo resolves but tv_name does not, id holds R.id.tv_name and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
