/*
 * Binds fragment_piles_by_floor to its RecyclerView rv_piles and the two image views iv_left_arrow
 * and iv_right_arrow. Its root is a ConstraintLayout rather than the FrameLayout used by the list
 * layouts. Both inflate overloads end in bind, which requires all three children and throws a
 * NullPointerException naming the first absent id; getRoot hands back that same ConstraintLayout.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

/**
 * Binding for one floor's page of parking grids (FloorFragment): the horizontal pile list and the
 * two arrows hinting that more piles lie to either side.
 */
public final class FragmentPilesByFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeftArrow;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final RecyclerView rvPiles;

  private FragmentPilesByFloorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLeftArrow, @NonNull AppCompatImageView ivRightArrow,
      @NonNull RecyclerView rvPiles) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.rvPiles = rvPiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPilesByFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPilesByFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root with the parent's layout params; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_piles_by_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPilesByFloorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run left arrow, right arrow, then list; if both arrows were absent, only
      // iv_left_arrow would be named.
      id = R.id.iv_left_arrow;
      AppCompatImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.rv_piles;
      RecyclerView rvPiles = ViewBindings.findChildViewById(rootView, id);
      if (rvPiles == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new FragmentPilesByFloorBinding((ConstraintLayout) rootView, ivLeftArrow, ivRightArrow,
          rvPiles);
    }
    // The message carries the resource name of the id left in id by the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
