/*
 * Wraps an inflated bottomsheet_s2g_favorite layout with a LinearLayoutCompat root and exposes a
 * close image and a RecyclerView as final fields. Callers get an instance from inflate, which
 * creates the tree and delegates to bind, or from bind on an existing tree. Both views must be
 * present.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class BottomsheetS2gFavoriteBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Found under R.id.favorite_close, and favoriteRecycler likewise comes from
   * R.id.favorite_recycler.
   */
  public final AppCompatImageView favoriteClose;

  public final RecyclerView favoriteRecycler;

  private BottomsheetS2gFavoriteBinding(LinearLayoutCompat rootView,
      AppCompatImageView favoriteClose, RecyclerView favoriteRecycler) {
    this.rootView = rootView;
    this.favoriteClose = favoriteClose;
    this.favoriteRecycler = favoriteRecycler;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and attachToParent false to the three-argument inflate.
   */
  public static BottomsheetS2gFavoriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomsheetS2gFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_s2g_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomsheetS2gFavoriteBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.favorite_close;
      AppCompatImageView favoriteClose = ViewBindings.findChildViewById(rootView, id);
      if (favoriteClose == null) {
        break missingId;
      }

      id = R.id.favorite_recycler;
      RecyclerView favoriteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecycler == null) {
        break missingId;
      }

      return new BottomsheetS2gFavoriteBinding((LinearLayoutCompat) rootView, favoriteClose,
          favoriteRecycler);
    }
    // If favorite_close is found but favorite_recycler is not, id equals R.id.favorite_recycler
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
