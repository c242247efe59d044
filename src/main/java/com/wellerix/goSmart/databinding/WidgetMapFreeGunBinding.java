/*
 * Binds a LinearLayoutCompat panel holding three AppCompatTextView children, found under the ids
 * map_favorite_free_gun_free, map_favorite_free_gun_title and map_favorite_free_gun_total. inflate
 * builds the tree, and bind resolves the three children in order, throwing on the first absent
 * one, so a returned binding always has all three set.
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

public final class WidgetMapFreeGunBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All three fields share one type, so the compiler cannot catch swapped arguments; the
   * constructor and bind must keep the free, title, total order.
   */
  @NonNull
  public final AppCompatTextView mapFavoriteFreeGunFree;

  @NonNull
  public final AppCompatTextView mapFavoriteFreeGunTitle;

  @NonNull
  public final AppCompatTextView mapFavoriteFreeGunTotal;

  private WidgetMapFreeGunBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mapFavoriteFreeGunFree,
      @NonNull AppCompatTextView mapFavoriteFreeGunTitle,
      @NonNull AppCompatTextView mapFavoriteFreeGunTotal) {
    this.rootView = rootView;
    this.mapFavoriteFreeGunFree = mapFavoriteFreeGunFree;
    this.mapFavoriteFreeGunTitle = mapFavoriteFreeGunTitle;
    this.mapFavoriteFreeGunTotal = mapFavoriteFreeGunTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMapFreeGunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMapFreeGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_map_free_gun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMapFreeGunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run free, title, total. If title and total are both missing, the message names
      // only title, because total is never searched.
      id = R.id.map_favorite_free_gun_free;
      AppCompatTextView mapFavoriteFreeGunFree = ViewBindings.findChildViewById(rootView, id);
      if (mapFavoriteFreeGunFree == null) {
        break missingId;
      }

      id = R.id.map_favorite_free_gun_title;
      AppCompatTextView mapFavoriteFreeGunTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapFavoriteFreeGunTitle == null) {
        break missingId;
      }

      id = R.id.map_favorite_free_gun_total;
      AppCompatTextView mapFavoriteFreeGunTotal = ViewBindings.findChildViewById(rootView, id);
      if (mapFavoriteFreeGunTotal == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found. A root that is not a
      // LinearLayoutCompat throws ClassCastException instead of the missing-id exception.
      return new WidgetMapFreeGunBinding((LinearLayoutCompat) rootView, mapFavoriteFreeGunFree,
          mapFavoriteFreeGunTitle, mapFavoriteFreeGunTotal);
    }
    // getResourceName turns the failing integer id back into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
