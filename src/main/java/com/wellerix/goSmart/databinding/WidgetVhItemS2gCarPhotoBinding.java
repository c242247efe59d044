/*
 * Binds the S2G car photo row layout. Its LinearLayout root holds topSpace and bottomSpace as
 * plain views, a SimpleDraweeView ivPhoto and three text views. Both inflate overloads end in
 * bind, which searches for the six children by ID and builds the binding only when all of them are
 * found. The resulting fields stay fixed for the life of the instance.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetVhItemS2gCarPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so this lookup accepts any view type in the layout under bottom_space.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIsNecessary;

  @NonNull
  public final TextView tvTitle;

  private WidgetVhItemS2gCarPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSpace, @NonNull SimpleDraweeView ivPhoto, @NonNull View topSpace,
      @NonNull TextView tvInfo, @NonNull TextView tvIsNecessary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.ivPhoto = ivPhoto;
    this.topSpace = topSpace;
    this.tvInfo = tvInfo;
    this.tvIsNecessary = tvIsNecessary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemS2gCarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemS2gCarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params. The addView
    // call below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_vh_item_s2g_car_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemS2gCarPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break out of this block leaves it at the first
    // missing view. The order is bottom_space, iv_photo, top_space, tv_info, tv_is_necessary,
    // tv_title.
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // A view with this ID of another class throws ClassCastException at this assignment, before
      // the null check runs.
      SimpleDraweeView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_is_necessary;
      TextView tvIsNecessary = ViewBindings.findChildViewById(rootView, id);
      if (tvIsNecessary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout.
      return new WidgetVhItemS2gCarPhotoBinding((LinearLayout) rootView, bottomSpace, ivPhoto,
          topSpace, tvInfo, tvIsNecessary, tvTitle);
    }
    // Example: with top_space missing and everything before it present, id equals R.id.top_space,
    // and that full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
