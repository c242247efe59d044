/*
 * Binds the S2G car damage row layout. Its LinearLayout root holds topSpace, bottomSpace and
 * dashRound as plain views, an ImageView ivDelete, a SimpleDraweeView ivPhoto and three text
 * views. inflate builds the layout and passes it to bind. bind resolves all eight children by ID
 * before calling the private constructor, so a missing child stops construction with an exception
 * instead of leaving a null field.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetVhItemS2gCarDamageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class placed in the layout under this ID satisfies the
   * lookup. The typed fields below would instead fail on a class mismatch.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final View dashRound;

  @NonNull
  public final ImageView ivDelete;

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

  private WidgetVhItemS2gCarDamageBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSpace, @NonNull View dashRound, @NonNull ImageView ivDelete,
      @NonNull SimpleDraweeView ivPhoto, @NonNull View topSpace, @NonNull TextView tvInfo,
      @NonNull TextView tvIsNecessary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.dashRound = dashRound;
    this.ivDelete = ivDelete;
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
  public static WidgetVhItemS2gCarDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemS2gCarDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is a separate step, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_vh_item_s2g_car_damage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemS2gCarDamageBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in the order bottom_space, dash_round, iv_delete, iv_photo, top_space,
    // tv_info, tv_is_necessary, tv_title. id is reassigned before each search, so a break leaves
    // it at the first missing view.
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.dash_round;
      View dashRound = ViewBindings.findChildViewById(rootView, id);
      if (dashRound == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // The lookup is generic, so a view with this ID that is not a SimpleDraweeView throws
      // ClassCastException at this assignment rather than the missing-view exception.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WidgetVhItemS2gCarDamageBinding((LinearLayout) rootView, bottomSpace, dashRound,
          ivDelete, ivPhoto, topSpace, tvInfo, tvIsNecessary, tvTitle);
    }
    // Example: if iv_delete is absent, id is R.id.iv_delete, and the message is "Missing required
    // view with ID: " plus its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
