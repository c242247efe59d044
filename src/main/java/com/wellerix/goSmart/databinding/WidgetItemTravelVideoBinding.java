/*
 * Gives typed access to the travel video item layout, whose root is a CardView holding an image
 * and a title view. The one-argument inflate delegates with no parent, and the three-argument one
 * inflates and optionally attaches. Both end in bind, which resolves the children or throws.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetItemTravelVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView bgImage;

  @NonNull
  public final TextView tvTitle;

  private WidgetItemTravelVideoBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView bgImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemTravelVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemTravelVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added by hand below, so with attachToParent true
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_item_travel_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemTravelVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_image;
      SimpleDraweeView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point. The root itself is cast, so a layout whose top
      // element is not a CardView throws ClassCastException even when every child is present.
      return new WidgetItemTravelVideoBinding((CardView) rootView, bgImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
