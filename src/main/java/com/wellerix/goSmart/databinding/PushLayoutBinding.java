/*
 * Binds the push_layout layout: a LinearLayout root holding an ImageView and three TextViews found
 * by id. The inflate overloads build the tree and defer to bind. bind checks custom_icon,
 * tv_custom_content, tv_custom_time and tv_custom_title in that order and throws a
 * NullPointerException naming the first absent id. When all four are found it returns a binding
 * whose fields stay fixed.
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

public final class PushLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customIcon;

  /**
   * The three TextViews share one type, so only the field names tell content, time and title
   * apart. Keep each one paired with its id in bind.
   */
  @NonNull
  public final TextView tvCustomContent;

  @NonNull
  public final TextView tvCustomTime;

  @NonNull
  public final TextView tvCustomTitle;

  private PushLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView customIcon,
      @NonNull TextView tvCustomContent, @NonNull TextView tvCustomTime,
      @NonNull TextView tvCustomTitle) {
    this.rootView = rootView;
    this.customIcon = customIcon;
    this.tvCustomContent = tvCustomContent;
    this.tvCustomTime = tvCustomTime;
    this.tvCustomTitle = tvCustomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. Attaching through the branch below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.push_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // The order follows the fields, not the screen layout. If only tv_custom_time and
    // tv_custom_title are missing, the error names tv_custom_time, the third lookup.
    missingId: {
      id = R.id.custom_icon;
      ImageView customIcon = ViewBindings.findChildViewById(rootView, id);
      if (customIcon == null) {
        break missingId;
      }

      id = R.id.tv_custom_content;
      TextView tvCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomContent == null) {
        break missingId;
      }

      id = R.id.tv_custom_time;
      TextView tvCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTime == null) {
        break missingId;
      }

      id = R.id.tv_custom_title;
      TextView tvCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      // Reached with all four views non-null. The root has to be a LinearLayout, or the cast
      // throws ClassCastException.
      return new PushLayoutBinding((LinearLayout) rootView, customIcon, tvCustomContent,
          tvCustomTime, tvCustomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
