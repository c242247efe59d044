/*
 * Binds the widget_s2g_return_step_photo_thumb layout, a ConstraintLayout holding seven child
 * views, to typed public fields. inflate creates the tree and passes its root to bind. bind looks
 * each id up in declaration order and stops at the first one that is absent, throwing with that
 * id's resource name; otherwise it builds an immutable holder. The constructor is private, so
 * callers get an instance only through bind or inflate.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetS2gReturnStepPhotoThumbBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the given view to ConstraintLayout, so
   * a root of a different class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final AppCompatImageView borderMask;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final AppCompatTextView required;

  @NonNull
  public final AppCompatTextView title;

  private WidgetS2gReturnStepPhotoThumbBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView add, @NonNull AppCompatImageView borderMask,
      @NonNull CardView card, @NonNull AppCompatImageView delete, @NonNull AppCompatImageView photo,
      @NonNull AppCompatTextView required, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.add = add;
    this.borderMask = borderMask;
    this.card = card;
    this.delete = delete;
    this.photo = photo;
    this.required = required;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
   * container itself.
   */
  @NonNull
  public static WidgetS2gReturnStepPhotoThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gReturnStepPhotoThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.widget_s2g_return_step_photo_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gReturnStepPhotoThumbBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id names exactly the view that was not found.
      id = R.id.add;
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.borderMask;
      AppCompatImageView borderMask = ViewBindings.findChildViewById(rootView, id);
      if (borderMask == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.required;
      AppCompatTextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point, so every field of the new object is non-null,
      // as its @NonNull annotations state.
      return new WidgetS2gReturnStepPhotoThumbBinding((ConstraintLayout) rootView, add, borderMask,
          card, delete, photo, required, title);
    }
    // Only reached by a break, so id holds a real view id; getResourceName renders it as a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
