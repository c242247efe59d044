/*
 * Binds the map-favourites bottom sheet, whose root is a ConstraintLayout. inflate builds
 * R.layout.bottom_sheet_map_favorite and passes it to bind. bind resolves three views whose
 * snake_case ids map to camelCase fields: an empty-state button, a RecyclerView for the list, and
 * a title text. The binding exposes the RecyclerView so callers can attach their own adapter, and
 * it exposes the empty-state button alongside it. A layout missing any of the three makes bind
 * throw with that view's resource name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.ImageButton;

public final class BottomSheetMapFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type is the imported ImageButton class, not android.widget.ImageButton, so the layout must
   * declare that class under map_favorite_dialog_empty.
   */
  @NonNull
  public final ImageButton mapFavoriteDialogEmpty;

  @NonNull
  public final RecyclerView mapFavoriteDialogRecycler;

  @NonNull
  public final AppCompatTextView mapFavoriteDialogTitle;

  private BottomSheetMapFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton mapFavoriteDialogEmpty,
      @NonNull RecyclerView mapFavoriteDialogRecycler,
      @NonNull AppCompatTextView mapFavoriteDialogTitle) {
    this.rootView = rootView;
    this.mapFavoriteDialogEmpty = mapFavoriteDialogEmpty;
    this.mapFavoriteDialogRecycler = mapFavoriteDialogRecycler;
    this.mapFavoriteDialogTitle = mapFavoriteDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMapFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMapFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; parent only contributes layout params, and addView below requires
    // it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_map_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMapFavoriteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The resource id keeps the layout's underscore name, while the local and field use the
      // camelCase form.
      id = R.id.map_favorite_dialog_empty;
      ImageButton mapFavoriteDialogEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mapFavoriteDialogEmpty == null) {
        break missingId;
      }

      id = R.id.map_favorite_dialog_recycler;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment,
      // because the generic lookup casts it implicitly.
      RecyclerView mapFavoriteDialogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mapFavoriteDialogRecycler == null) {
        break missingId;
      }

      id = R.id.map_favorite_dialog_title;
      AppCompatTextView mapFavoriteDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapFavoriteDialogTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching the type returned by getRoot.
      return new BottomSheetMapFavoriteBinding((ConstraintLayout) rootView,
          mapFavoriteDialogEmpty, mapFavoriteDialogRecycler, mapFavoriteDialogTitle);
    }
    // For example, if only the title is missing, id is R.id.map_favorite_dialog_title and the
    // message shows that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
