/*
 * Binds the point_hint_view layout: a LinearLayout root with an ImageView at iv_place_icon and a
 * TextView at tv_place_name. The inflate overloads build the tree and hand it to bind. bind checks
 * both ids in that order and throws a NullPointerException naming the first missing one, otherwise
 * it returns a binding whose fields never change.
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

public final class PointHintViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlaceIcon;

  @NonNull
  public final TextView tvPlaceName;

  private PointHintViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlaceIcon,
      @NonNull TextView tvPlaceName) {
    this.rootView = rootView;
    this.ivPlaceIcon = ivPlaceIcon;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointHintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointHintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. Attaching with attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.point_hint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointHintViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // If both views are absent, id still holds iv_place_icon when the block exits, because that
    // lookup runs first.
    missingId: {
      id = R.id.iv_place_icon;
      ImageView ivPlaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceIcon == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // Both views are present here. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new PointHintViewBinding((LinearLayout) rootView, ivPlaceIcon, tvPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
