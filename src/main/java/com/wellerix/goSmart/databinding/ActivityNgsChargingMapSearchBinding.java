/*
 * Inflates and binds the charging-map search layout: a back icon, a clear-recent text, a recent
 * panel, a RecyclerView and a project SearchBar under a ConstraintLayout root. inflate hands the
 * new tree to bind, which resolves all five children in order and builds the binding only when
 * each one exists; otherwise it throws, naming the missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.charging.search.view.SearchBar;

public final class ActivityNgsChargingMapSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView clearRecent;

  @NonNull
  public final LinearLayoutCompat recentPanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchBar searchBar;

  /**
   * Reached only from bind, after all five lookups returned non-null views.
   */
  private ActivityNgsChargingMapSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView clearRecent,
      @NonNull LinearLayoutCompat recentPanel, @NonNull RecyclerView recyclerView,
      @NonNull SearchBar searchBar) {
    this.rootView = rootView;
    this.back = back;
    this.clearRecent = clearRecent;
    this.recentPanel = recentPanel;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNgsChargingMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNgsChargingMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; attaching happens separately
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_ngs_charging_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root was just attached, so a lookup failure throws after parent
    // already contains the new view.
    return bind(root);
  }

  @NonNull
  public static ActivityNgsChargingMapSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The layout ids use underscores, so clear_recent fills the field clearRecent; the lookup
      // goes by the id, not the field name.
      id = R.id.clear_recent;
      AppCompatTextView clearRecent = ViewBindings.findChildViewById(rootView, id);
      if (clearRecent == null) {
        break missingId;
      }

      id = R.id.recent_panel;
      LinearLayoutCompat recentPanel = ViewBindings.findChildViewById(rootView, id);
      if (recentPanel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type fails with
      // ClassCastException only after all five children were found.
      return new ActivityNgsChargingMapSearchBinding((ConstraintLayout) rootView, back, clearRecent,
          recentPanel, recyclerView, searchBar);
    }
    // id holds the failing lookup's id; if only search_bar is absent, the message ends in
    // id/search_bar after four lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
