/*
 * Binds one service row built from the include_more_service_item layout: two images, a
 * LinearLayout icon container and two text views inside a RelativeLayout root.
 * ActivityMoreServicesBinding calls bind once per included container, so one class serves every
 * row. The lookups are scoped to the view passed in, which keeps rows that share these ids apart.
 */
package com.wellerix.goSmart.databinding;

import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeMoreServiceItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivServiceIcon;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivServiceMore;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvServiceDescription;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvServiceName;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout vServiceIconContainer;

  private IncludeMoreServiceItemBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView ivServiceIcon,
      @androidx.annotation.NonNull android.widget.ImageView ivServiceMore,
      @androidx.annotation.NonNull android.widget.TextView tvServiceDescription,
      @androidx.annotation.NonNull android.widget.TextView tvServiceName,
      @androidx.annotation.NonNull android.widget.LinearLayout vServiceIconContainer) {
    this.rootView = rootView;
    this.ivServiceIcon = ivServiceIcon;
    this.ivServiceMore = ivServiceMore;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceName = tvServiceName;
    this.vServiceIconContainer = vServiceIconContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static IncludeMoreServiceItemBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static IncludeMoreServiceItemBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row root; parent must be non-null
    // when attachToParent is true.
    android.view.View root = inflater.inflate(R.layout.include_more_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static IncludeMoreServiceItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five required views, checked in order. A missing tv_service_name, for example, ends the
    // block with id set to R.id.tv_service_name, and v_service_icon_container is never searched.
    missingId: {
      id = R.id.iv_service_icon;
      android.widget.ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_service_more;
      android.widget.ImageView ivServiceMore = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceMore == null) {
        break missingId;
      }

      id = R.id.tv_service_description;
      android.widget.TextView tvServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      android.widget.TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.v_service_icon_container;
      android.widget.LinearLayout vServiceIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (vServiceIconContainer == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout. When called from
      // ActivityMoreServicesBinding, that is each container view.
      return new IncludeMoreServiceItemBinding((android.widget.RelativeLayout) rootView, ivServiceIcon,
          ivServiceMore, tvServiceDescription, tvServiceName, vServiceIconContainer);
    }
    // The thrown message names the missing child, so when the call comes from the outer binding,
    // the error points inside the row, not at its container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
