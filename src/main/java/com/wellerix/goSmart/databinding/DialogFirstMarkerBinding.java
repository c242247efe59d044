/*
 * Binds the dialog_first_marker layout, a LinearLayoutCompat root with a confirm button, an image,
 * body text and a title, to typed fields. inflate builds the tree without attaching and then adds
 * it to parent if asked. It finishes in bind, which looks up the four children in a fixed order.
 * The first missing child stops binding with a NullPointerException naming its resource ID, and
 * only a complete set reaches the private constructor.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class DialogFirstMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton confirm;

  /**
   * Typed as AppCompatImageView, so a view of another class under R.id.image fails the cast in
   * bind.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  private DialogFirstMarkerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton confirm, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the root view itself is returned; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.dialog_first_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstMarkerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding the failing ID.
    missingId: {
      id = R.id.confirm;
      AppCompatButton confirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after all four children are found.
      return new DialogFirstMarkerBinding((LinearLayoutCompat) rootView, confirm, image, text,
          title);
    }
    // For example, with image and title both missing, id is R.id.image when the break happens, so
    // only image is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
