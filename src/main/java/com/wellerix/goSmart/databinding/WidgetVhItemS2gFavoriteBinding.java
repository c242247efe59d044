/*
 * Binds the S2G favorite row layout, whose root is a SwipeLayout holding a delete image, an item
 * panel and a name text. bind looks up those three children by ID, then reuses the root itself as
 * swipeLayout. getRoot and the swipeLayout field therefore return the same object. inflate simply
 * produces the view and hands it to bind.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.swipe.SwipeLayout;

public final class WidgetVhItemS2gFavoriteBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AppCompatImageView favoriteDelete;

  @NonNull
  public final LinearLayoutCompat favoriteItemPanel;

  @NonNull
  public final AppCompatTextView favoriteName;

  /**
   * This is the same object as rootView, taken from the root rather than found by ID, so it can
   * never be reported missing.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private WidgetVhItemS2gFavoriteBinding(@NonNull SwipeLayout rootView,
      @NonNull AppCompatImageView favoriteDelete,
      @NonNull LinearLayoutCompat favoriteItemPanel, @NonNull AppCompatTextView favoriteName,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.favoriteDelete = favoriteDelete;
    this.favoriteItemPanel = favoriteItemPanel;
    this.favoriteName = favoriteName;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemS2gFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemS2gFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to parent separately, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_vh_item_s2g_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemS2gFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // The children are checked in the order favorite_delete, favorite_item_panel, favorite_name,
    // and id tracks the one being searched when a break happens.
    missingId: {
      id = R.id.favorite_delete;
      AppCompatImageView favoriteDelete = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDelete == null) {
        break missingId;
      }

      id = R.id.favorite_item_panel;
      LinearLayoutCompat favoriteItemPanel = ViewBindings.findChildViewById(rootView, id);
      if (favoriteItemPanel == null) {
        break missingId;
      }

      id = R.id.favorite_name;
      AppCompatTextView favoriteName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteName == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type. A root that is not a SwipeLayout throws ClassCastException.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new WidgetVhItemS2gFavoriteBinding((SwipeLayout) rootView, favoriteDelete,
          favoriteItemPanel, favoriteName, swipeLayout);
    }
    // Example: if favorite_name is absent, the message ends with the full resource name of
    // R.id.favorite_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
