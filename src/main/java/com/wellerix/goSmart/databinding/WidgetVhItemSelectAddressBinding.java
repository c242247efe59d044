/*
 * Binds one inflated list-item layout whose root is a SwipeLayout and exposes its seven views as
 * typed final fields. Both inflate overloads build the view tree from the layout resource and hand
 * it to bind. bind looks up each child by ID in a fixed order, casts the root, and constructs the
 * binding only when every lookup succeeds. A missing child stops binding with a
 * NullPointerException that names that ID, so a finished binding never holds a null field.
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
import com.selvotor.commonbase.view.swipe.SwipeLayout;

public final class WidgetVhItemSelectAddressBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, and the object getRoot returns.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView ivAddToCommon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPlaceDetailContainer;

  /**
   * Same object as rootView, because bind fills both fields from a cast of the one root view.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvPlaceDescription;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvRemoveCommonAddress;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private WidgetVhItemSelectAddressBinding(@NonNull SwipeLayout rootView,
      @NonNull ImageView ivAddToCommon, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llPlaceDetailContainer, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvPlaceDescription, @NonNull TextView tvPlaceName,
      @NonNull TextView tvRemoveCommonAddress) {
    this.rootView = rootView;
    this.ivAddToCommon = ivAddToCommon;
    this.ivIcon = ivIcon;
    this.llPlaceDetailContainer = llPlaceDetailContainer;
    this.swipeLayout = swipeLayout;
    this.tvPlaceDescription = tvPlaceDescription;
    this.tvPlaceName = tvPlaceName;
    this.tvRemoveCommonAddress = tvRemoveCommonAddress;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build matching layout params. Attaching,
    // when requested, is done separately below.
    View root = inflater.inflate(R.layout.widget_vh_item_select_address, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is searched among rootView's descendants. The first null result leaves the labelled
   * block with id still holding that ID, so the code after the block reports exactly that view.
   */
  @NonNull
  public static WidgetVhItemSelectAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_add_to_common;
      ImageView ivAddToCommon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToCommon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_place_detail_container;
      LinearLayout llPlaceDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceDetailContainer == null) {
        break missingId;
      }

      // This cast runs before the last three lookups. A root that is not a SwipeLayout therefore
      // fails with ClassCastException, even when a later child is also missing.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_place_description;
      TextView tvPlaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDescription == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tv_remove_common_address;
      TextView tvRemoveCommonAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveCommonAddress == null) {
        break missingId;
      }

      return new WidgetVhItemSelectAddressBinding((SwipeLayout) rootView, ivAddToCommon, ivIcon,
          llPlaceDetailContainer, swipeLayout, tvPlaceDescription, tvPlaceName, tvRemoveCommonAddress);
    }
    // Converts the numeric ID into its resource name, so the exception message names the missing
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
