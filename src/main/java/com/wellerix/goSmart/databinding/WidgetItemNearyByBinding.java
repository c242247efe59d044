/*
 * Binds a RelativeLayout item holding an image and two text views, one for a name and one for a
 * distance, and exposes each as a public final field. inflate builds the layout without attaching
 * and passes the root to bind. bind looks the three children up in a fixed order and stops at the
 * first absent one.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetItemNearyByBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNearBy;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNearByName;

  private WidgetItemNearyByBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNearBy, @NonNull TextView tvDistance,
      @NonNull TextView tvNearByName) {
    this.rootView = rootView;
    this.ivNearBy = ivNearBy;
    this.tvDistance = tvDistance;
    this.tvNearByName = tvNearByName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemNearyByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemNearyByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout params can be resolved against it, while
    // attaching waits for the check below.
    View root = inflater.inflate(R.layout.widget_item_neary_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemNearyByBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    // Each failed lookup breaks out of the labeled block, skipping construction and falling
    // through to the throw with id still holding that lookup's resource.
    missingId: {
      id = R.id.iv_near_by;
      ImageView ivNearBy = ViewBindings.findChildViewById(rootView, id);
      if (ivNearBy == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_near_by_name;
      TextView tvNearByName = ViewBindings.findChildViewById(rootView, id);
      if (tvNearByName == null) {
        break missingId;
      }

      // All three lookups succeeded here; the cast needs the layout's root to be a RelativeLayout,
      // otherwise a ClassCastException is thrown instead.
      return new WidgetItemNearyByBinding((RelativeLayout) rootView, ivNearBy, tvDistance,
          tvNearByName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
