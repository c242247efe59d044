/*
 * Wraps an inflated branch-area list item so callers reach its icon, branch container and area
 * label through typed fields instead of repeated view lookups. Either inflate overload loads the
 * layout and passes its root to bind. bind resolves each required child by ID and builds the
 * instance only when all are found. bind can also be called directly on a view inflated elsewhere.
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * view tree it was built from.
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

public final class WidgetVhItemBranchAreaAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivViewMore;

  @NonNull
  public final LinearLayout llBranchesContainer;

  @NonNull
  public final TextView tvBranchArea;

  /**
   * Refers to the same view as rootView and getRoot(), not to a child, because bind assigns the
   * cast root to both.
   */
  @NonNull
  public final LinearLayout widgetItemStationResultContainer;

  private WidgetVhItemBranchAreaAllBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivViewMore, @NonNull LinearLayout llBranchesContainer,
      @NonNull TextView tvBranchArea, @NonNull LinearLayout widgetItemStationResultContainer) {
    this.rootView = rootView;
    this.ivViewMore = ivViewMore;
    this.llBranchesContainer = llBranchesContainer;
    this.tvBranchArea = tvBranchArea;
    this.widgetItemStationResultContainer = widgetItemStationResultContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemBranchAreaAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemBranchAreaAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // attaching is left false and done below only on request.
    View root = inflater.inflate(R.layout.widget_vh_item_branch_area_all, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemBranchAreaAllBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view to report its ID.
    int id;
    missingId: {
      id = R.id.iv_view_more;
      ImageView ivViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMore == null) {
        break missingId;
      }

      id = R.id.ll_branches_container;
      LinearLayout llBranchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBranchesContainer == null) {
        break missingId;
      }

      id = R.id.tv_branch_area;
      TextView tvBranchArea = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchArea == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      LinearLayout widgetItemStationResultContainer = (LinearLayout) rootView;

      return new WidgetVhItemBranchAreaAllBinding((LinearLayout) rootView, ivViewMore,
          llBranchesContainer, tvBranchArea, widgetItemStationResultContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
