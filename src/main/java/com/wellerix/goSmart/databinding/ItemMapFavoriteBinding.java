/*
 * Holds typed references to the views of the item_map_favorite layout, whose root is a
 * SwipeLayout. Either inflate overload builds the view tree and hands it to bind. bind can also
 * wrap a tree inflated elsewhere: it looks up six children by id in a fixed order and builds the
 * binding. Every field is set once in the private constructor and never reassigned, so a binding
 * stays tied to the one tree it was made from.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.charging.map.view.MapFreeGunView;
import com.selvotor.commonbase.view.swipe.SwipeLayout;

public final class ItemMapFavoriteBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AppCompatImageView favoriteDelete;

  @NonNull
  public final MapFreeGunView itemMapFavoriteGunAc;

  @NonNull
  public final MapFreeGunView itemMapFavoriteGunDc;

  @NonNull
  public final View itemMapFavoriteMask;

  @NonNull
  public final AppCompatTextView itemMapFavoriteName;

  @NonNull
  public final ConstraintLayout itemMapFavoriteRoot;

  /**
   * Same object as the private rootView: bind passes the one cast root for both constructor slots,
   * so getRoot() and swipeLayout return the same view.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemMapFavoriteBinding(@NonNull SwipeLayout rootView,
      @NonNull AppCompatImageView favoriteDelete, @NonNull MapFreeGunView itemMapFavoriteGunAc,
      @NonNull MapFreeGunView itemMapFavoriteGunDc, @NonNull View itemMapFavoriteMask,
      @NonNull AppCompatTextView itemMapFavoriteName,
      @NonNull ConstraintLayout itemMapFavoriteRoot, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.favoriteDelete = favoriteDelete;
    this.itemMapFavoriteGunAc = itemMapFavoriteGunAc;
    this.itemMapFavoriteGunDc = itemMapFavoriteGunDc;
    this.itemMapFavoriteMask = itemMapFavoriteMask;
    this.itemMapFavoriteName = itemMapFavoriteName;
    this.itemMapFavoriteRoot = itemMapFavoriteRoot;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can still build the root's
    // layout params from it, while attaching is left to the explicit addView below; a true flag
    // with a null parent makes that addView call throw.
    View root = inflater.inflate(R.layout.item_map_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so when a check breaks out, id holds exactly
      // the id that was not found. If both the delete icon and the name are absent, the message
      // names favorite_delete, the first one in this order.
      id = R.id.favorite_delete;
      AppCompatImageView favoriteDelete = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDelete == null) {
        break missingId;
      }

      id = R.id.item_map_favorite_gun_ac;
      MapFreeGunView itemMapFavoriteGunAc = ViewBindings.findChildViewById(rootView, id);
      if (itemMapFavoriteGunAc == null) {
        break missingId;
      }

      id = R.id.item_map_favorite_gun_dc;
      MapFreeGunView itemMapFavoriteGunDc = ViewBindings.findChildViewById(rootView, id);
      if (itemMapFavoriteGunDc == null) {
        break missingId;
      }

      id = R.id.item_map_favorite_mask;
      View itemMapFavoriteMask = ViewBindings.findChildViewById(rootView, id);
      if (itemMapFavoriteMask == null) {
        break missingId;
      }

      id = R.id.item_map_favorite_name;
      AppCompatTextView itemMapFavoriteName = ViewBindings.findChildViewById(rootView, id);
      if (itemMapFavoriteName == null) {
        break missingId;
      }

      id = R.id.item_map_favorite_root;
      ConstraintLayout itemMapFavoriteRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemMapFavoriteRoot == null) {
        break missingId;
      }

      // The root is cast, not looked up by id, because findChildViewById only searches below the
      // root. A root that is not a SwipeLayout throws ClassCastException here instead of the
      // missing-view error.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemMapFavoriteBinding((SwipeLayout) rootView, favoriteDelete,
          itemMapFavoriteGunAc, itemMapFavoriteGunDc, itemMapFavoriteMask, itemMapFavoriteName,
          itemMapFavoriteRoot, swipeLayout);
    }
    // getResourceName turns the saved numeric id back into its full resource name, for example one
    // ending in id/item_map_favorite_mask. That name is thrown as a NullPointerException so the
    // caller sees which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
