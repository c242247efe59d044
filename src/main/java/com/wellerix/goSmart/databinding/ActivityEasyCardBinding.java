/*
 * Binds the easy-card activity layout into final fields holding its root ConstraintLayout and five
 * required children. The inflate overloads create the view tree and pass its root to bind, which
 * finds each child by id, casts it and builds the object; any absent child makes bind throw a
 * NullPointerException naming that id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityEasyCardBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot and cast to ConstraintLayout inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addNew;

  @NonNull
  public final LinearLayoutCompat empty;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityEasyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addNew, @NonNull LinearLayoutCompat empty,
      @NonNull NavigationBar navigation, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.empty = empty;
    this.navigation = navigation;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attachToParent is false and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that the returned view is the layout root; when
    // attachToParent is true the root is added to parent by hand, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_easy_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasyCardBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // The children are searched in the order addNew, empty, navigation, recycler, swipeRefresh,
    // and the first one missing stops the search; for example, a layout lacking both recycler and
    // swipeRefresh is reported as missing recycler.
    missingId: {
      id = R.id.addNew;
      ConstraintLayout addNew = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayoutCompat empty = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = (NavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups pass, so a missing child is reported
      // before a wrong root type.
      return new ActivityEasyCardBinding((ConstraintLayout) rootView, addNew, empty, navigation,
          recycler, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
