/*
 * Binds the map search layout: a ConstraintLayout root plus back, clear_recent, recent_panel,
 * recycler_view and search_bar, each found once and kept in a final field. inflate builds the tree
 * and hands it to bind. bind returns a complete instance or throws NullPointerException naming the
 * first id it could not find.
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

public final class ActivityMapSearchBinding implements ViewBinding {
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

  private ActivityMapSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSearchBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    // Ids are checked in the order back, clear_recent, recent_panel, recycler_view, search_bar,
    // and id holds the current one. If recent_panel and search_bar are both absent, recent_panel
    // is named.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear_recent;
      AppCompatTextView clearRecent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (clearRecent == null) {
        break missingId;
      }

      id = R.id.recent_panel;
      LinearLayoutCompat recentPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (recentPanel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // A view under search_bar that is not a SearchBar throws ClassCastException here, not the
      // missing-id error.
      SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Only reached when all five views were found; the root cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityMapSearchBinding((ConstraintLayout) rootView, back, clearRecent,
          recentPanel, recyclerView, searchBar);
    }
    // getResourceName gives the package:type/entry name; an id absent from these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
