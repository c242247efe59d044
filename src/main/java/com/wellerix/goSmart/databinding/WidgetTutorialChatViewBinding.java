/*
 * Binds a layout made of a SimpleDraweeView and a text view, added directly into a caller-supplied
 * container. inflate attaches the views to that container and then binds against it, so the
 * container doubles as the binding root.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetTutorialChatViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final AppCompatTextView text;

  private WidgetTutorialChatViewBinding(@NonNull View rootView, @NonNull SimpleDraweeView image,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTutorialChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container) {
    if (container == null) {
      throw new NullPointerException("parent");
    }
    // The container is the root handed to bind, so the lookups run over everything already inside
    // it, not just the views added here.
    inflater.inflate(R.layout.widget_tutorial_chat_view, container);
    return bind(container);
  }

  @NonNull
  public static WidgetTutorialChatViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Lookup order decides which ID the exception names. image is checked first, so when both
      // views are absent only image is reported.
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new WidgetTutorialChatViewBinding(rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
