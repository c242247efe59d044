/*
 * Exposes three children of the widget_item_banner_new layout, under a ConstraintLayout root, as
 * final fields: a SimpleDraweeView, an AppCompatImageView and an AppCompatTextView. The inflate
 * overloads build the tree and pass it to bind. bind looks up image, mask_triangle and text in
 * that order, throws at the first one missing, and otherwise returns the filled binding.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetItemBannerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final AppCompatImageView maskTriangle;

  @NonNull
  public final AppCompatTextView text;

  private WidgetItemBannerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull AppCompatImageView maskTriangle,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.maskTriangle = maskTriangle;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemBannerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so it carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemBannerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below; when it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.widget_item_banner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemBannerNewBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // The lookups run in the order image, mask_triangle, text, and id holds the last one tried.
    // For example, if both mask_triangle and text are missing, the message names only
    // mask_triangle.
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mask_triangle;
      AppCompatImageView maskTriangle = ViewBindings.findChildViewById(rootView, id);
      if (maskTriangle == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new WidgetItemBannerNewBinding((ConstraintLayout) rootView, image, maskTriangle, text);
    }
    // getResourceName converts the id left by the failing lookup into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
