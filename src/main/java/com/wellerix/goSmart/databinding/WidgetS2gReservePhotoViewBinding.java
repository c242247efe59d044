/*
 * Binds a photo card layout that is inflated directly into a caller-supplied parent, keeping that
 * parent as the binding's root. inflate attaches the layout to parent and passes parent to bind.
 * bind finds five children: a CardView, a flag background image, a SimpleDraweeView photo and two
 * text views. Any child that is absent makes bind throw a NullPointerException naming its id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetS2gReservePhotoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView flagBg;

  /**
   * A Fresco SimpleDraweeView. The cast in bind requires the view carrying the photo id to be of
   * this class, or a ClassCastException is thrown.
   */
  @NonNull
  public final SimpleDraweeView photo;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  private WidgetS2gReservePhotoViewBinding(@NonNull View rootView, @NonNull CardView card, @NonNull AppCompatImageView flagBg,
      @NonNull SimpleDraweeView photo, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.card = card;
    this.flagBg = flagBg;
    this.photo = photo;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gReservePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the views would have nowhere to attach and bind
    // would have no root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a parent is given, this inflate call adds the layout's views to parent. parent then
    // holds them and is the view that gets bound.
    inflater.inflate(R.layout.widget_s2g_reserve_photo_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetS2gReservePhotoViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.flagBg;
      AppCompatImageView flagBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagBg == null) {
        break missingId;
      }

      id = R.id.photo;
      SimpleDraweeView photo = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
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

      // Reached only when all five lookups returned a view. rootView is passed through uncast, so
      // any view class can serve as the root.
      return new WidgetS2gReservePhotoViewBinding(rootView, card, flagBg, photo, text, title);
    }
    // Reached only through a break, with id set to the child that was not found. For example, if
    // card and flagBg exist but photo does not, id is R.id.photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
