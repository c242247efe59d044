/*
 * Binds the item_map_favorite_section layout. inflate builds the tree from that layout, and bind
 * checks for the arrow and divider children, then wraps the ConstraintLayout root. The root is
 * kept twice, privately for getRoot() and publicly as mapFavoriteSectionRoot, and both hold the
 * same object.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ItemMapFavoriteSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mapFavoriteSectionArrow;

  @NonNull
  public final View mapFavoriteSectionDivider;

  @NonNull
  public final ConstraintLayout mapFavoriteSectionRoot;

  private ItemMapFavoriteSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mapFavoriteSectionArrow,
      @NonNull View mapFavoriteSectionDivider,
      @NonNull ConstraintLayout mapFavoriteSectionRoot) {
    this.rootView = rootView;
    this.mapFavoriteSectionArrow = mapFavoriteSectionArrow;
    this.mapFavoriteSectionDivider = mapFavoriteSectionDivider;
    this.mapFavoriteSectionRoot = mapFavoriteSectionRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapFavoriteSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapFavoriteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when a parent is given, so layout params come from
    // the parent but attaching happens only through the explicit addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_map_favorite_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapFavoriteSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The arrow is checked before the divider, so when both are missing the exception names the
      // arrow's id.
      id = R.id.map_favorite_section_arrow;
      AppCompatImageView mapFavoriteSectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (mapFavoriteSectionArrow == null) {
        break missingId;
      }

      id = R.id.map_favorite_section_divider;
      View mapFavoriteSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (mapFavoriteSectionDivider == null) {
        break missingId;
      }

      // The section root is the inflated root itself, not a child found by id, so no missing-id
      // check applies to it. A root of another type fails this cast with ClassCastException.
      ConstraintLayout mapFavoriteSectionRoot = (ConstraintLayout) rootView;

      return new ItemMapFavoriteSectionBinding((ConstraintLayout) rootView,
          mapFavoriteSectionArrow, mapFavoriteSectionDivider, mapFavoriteSectionRoot);
    }
    // Converts the id left by the failed check into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
