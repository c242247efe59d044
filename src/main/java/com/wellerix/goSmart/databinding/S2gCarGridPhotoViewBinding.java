/*
 * Binds the three ImageButton children of s2g_car_grid_photo_view (grid, introduction, photo)
 * under a LinearLayoutCompat root. Both inflate overloads end in bind. bind finds the children in
 * that order, throws NullPointerException naming the first missing ID, and only then casts the
 * root.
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

public final class S2gCarGridPhotoViewBinding implements ViewBinding {
  /**
   * Set from the root passed to bind; getRoot returns it typed as LinearLayoutCompat, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * ImageButton is com.selvotor.commonbase.view.ImageButton, not android.widget.ImageButton. The
   * layout must use that class, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final ImageButton grid;

  @NonNull
  public final ImageButton introduction;

  @NonNull
  public final ImageButton photo;

  /**
   * grid, introduction and photo share one type, so their order here and at the call in bind must
   * match, or each field points at the wrong button.
   */
  private S2gCarGridPhotoViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton grid, @NonNull ImageButton introduction, @NonNull ImageButton photo) {
    this.rootView = rootView;
    this.grid = grid;
    this.introduction = introduction;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static S2gCarGridPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static S2gCarGridPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the root's LayoutParams; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.s2g_car_grid_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static S2gCarGridPhotoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.grid;
      ImageButton grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.introduction;
      ImageButton introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageButton photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException, but only
      // after all three buttons are found.
      return new S2gCarGridPhotoViewBinding((LinearLayoutCompat) rootView, grid, introduction,
          photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
