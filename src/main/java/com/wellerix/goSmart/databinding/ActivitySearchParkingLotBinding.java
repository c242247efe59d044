/*
 * Binds the parking-lot search screen layout to typed fields: a back icon, a clear-recent control,
 * a recent panel, a RecyclerView and a SearchBar. Callers get an instance from either inflate
 * method or by calling bind on an existing root, and inflate always routes through bind. bind
 * checks the five IDs in order and stops at the first missing one with a NullPointerException, so
 * a returned binding never has an unset field.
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

public final class ActivitySearchParkingLotBinding implements ViewBinding {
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

  /**
   * The field's class fixes what bind expects. A view of another class under search_bar makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final SearchBar searchBar;

  private ActivitySearchParkingLotBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySearchParkingLotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchParkingLotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout root rather than the parent,
    // while the parent still lends layout params. addView does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_search_parking_lot, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchParkingLotBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that found nothing. Views later in the order are never
    // searched.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      // The root cast is unchecked: a root that is not a ConstraintLayout throws
      // ClassCastException after all five lookups succeed.
      return new ActivitySearchParkingLotBinding((ConstraintLayout) rootView, back, clearRecent,
          recentPanel, recyclerView, searchBar);
    }
    // For example, an absent clear_recent yields "com.wellerix.goSmart:id/clear_recent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
