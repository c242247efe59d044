/*
 * Binds a message row rooted in a RelativeLayout, exposing a content container and a message text
 * view. bind finds the two children by ID in order and throws a NullPointerException naming the
 * first missing one. Otherwise it casts the root and builds the binding. Both inflate overloads
 * create the tree from the layout resource and finish in bind.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhMessageMyselfListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a RelativeLayout. The generic lookup casts to this type, so another view class at
   * this ID fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llContentContainer;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private, so only bind creates instances, after both children are found.
   */
  private WidgetVhMessageMyselfListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llContentContainer, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.llContentContainer = llContentContainer;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhMessageMyselfListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhMessageMyselfListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching. parent is used only for layout params and must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_vh_message_myself_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhMessageMyselfListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ll_content_container;
      RelativeLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens only after both children exist.
      return new WidgetVhMessageMyselfListItemBinding((RelativeLayout) rootView, llContentContainer,
          tvMsg);
    }
    // Looks up the resource name of the ID kept by the break, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
