/*
 * Binds the include_item_user_profile layout to a divider, an action image, two text views and the
 * layout's own root. bind searches below the root for four ids in a fixed order and throws on the
 * first one missing. The container field is not looked up: it is the root itself. inflate creates
 * the layout, may add it to a parent, and delegates to bind.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeItemUserProfileBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View divider;

  public final ImageView ivAction;

  /**
   * Holds the same object as rootView, exposed under a second name.
   */
  public final LinearLayout llUserProfileItemContainer;

  public final TextView tvContent;

  public final TextView tvTitle;

  private IncludeItemUserProfileBinding(LinearLayout rootView, View divider,
      ImageView ivAction, LinearLayout llUserProfileItemContainer,
      TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAction = ivAction;
    this.llUserProfileItemContainer = llUserProfileItemContainer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncludeItemUserProfileBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is kept as a plain View, so its concrete type is not checked here, unlike the
      // other lookups, which cast.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      // Taking the root needs no lookup or null check. The cast throws ClassCastException if the
      // root is not a LinearLayout, before tv_content and tv_title are even searched.
      LinearLayout llUserProfileItemContainer = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeItemUserProfileBinding((LinearLayout) rootView, divider, ivAction,
          llUserProfileItemContainer, tvContent, tvTitle);
    }
    // id still names the lookup that failed. If only tv_title is absent, the message names
    // tv_title, because the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IncludeItemUserProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeItemUserProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens through the explicit addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_item_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
