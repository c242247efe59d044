/*
 * Binds the activity_subscribe_main_contract_detail layout, whose ConstraintLayout root holds a
 * NavigationBar, a RecyclerView and a SwipeRefreshLayout, to three typed final fields. inflate
 * builds the layout and passes its root to bind. bind looks the three views up in order and
 * returns the binding only if all are found; otherwise it throws, naming the first missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivitySubscribeMainContractDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActivitySubscribeMainContractDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBar navigation, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.recycler = recycler;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeMainContractDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeMainContractDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, comes back for bind to cast to
    // ConstraintLayout. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_subscribe_main_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeMainContractDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, breaks out with that view's id.
    int id;
    missingId: {
      // Order matters only for the report: with navigation and recycler both missing, the message
      // names navigation.
      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // All three views are non-null here. The cast fails with ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivitySubscribeMainContractDetailBinding((ConstraintLayout) rootView, navigation,
          recycler, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
