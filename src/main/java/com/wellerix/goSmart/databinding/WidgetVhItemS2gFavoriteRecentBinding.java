/*
 * Binds the S2G favorite recent row layout. Its LinearLayoutCompat root also serves as
 * favoriteItemContainer and holds one name text view. bind makes a single lookup and throws at
 * once if it fails, then stores the root twice, as rootView and as favoriteItemContainer.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhItemS2gFavoriteRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the root, not a separate child, so it is never searched for by ID.
   */
  @NonNull
  public final LinearLayoutCompat favoriteItemContainer;

  @NonNull
  public final AppCompatTextView favoriteName;

  private WidgetVhItemS2gFavoriteRecentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat favoriteItemContainer,
      @NonNull AppCompatTextView favoriteName) {
    this.rootView = rootView;
    this.favoriteItemContainer = favoriteItemContainer;
    this.favoriteName = favoriteName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemS2gFavoriteRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemS2gFavoriteRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows parent only for layout params. Attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_vh_item_s2g_favorite_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemS2gFavoriteRecentBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before the lookup, so a root of the wrong type fails with
    // ClassCastException even when favorite_name exists.
    LinearLayoutCompat favoriteItemContainer = (LinearLayoutCompat) rootView;

    id = R.id.favorite_name;
    AppCompatTextView favoriteName = ViewBindings.findChildViewById(rootView, id);
    if (favoriteName == null) {
      // Example: without favorite_name, the message is "Missing required view with ID: " plus that
      // ID's full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WidgetVhItemS2gFavoriteRecentBinding((LinearLayoutCompat) rootView,
        favoriteItemContainer, favoriteName);
  }
}
