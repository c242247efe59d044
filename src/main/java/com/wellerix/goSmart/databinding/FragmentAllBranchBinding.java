/*
 * Holds direct references to the views of the branch-list screen, so a fragment can reach its
 * list, loading animation, empty-state panel and refresh control without repeated id lookups. Both
 * inflate overloads inflate the layout and hand its root to bind. Bind resolves five children by
 * id in a fixed order and builds the binding only when every lookup succeeds. Otherwise it stops
 * at the first missing view and throws, naming that view's resource.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;
import com.zaltelio.uikit.powerfulrecyclerview.PowerfulRecyclerView;

public final class FragmentAllBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once the binding exists, because bind refuses to construct
   * it if any lookup returns null.
   */
  @NonNull
  public final LinearLayoutCompat llNoBranches;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final PowerfulRecyclerView rvBranchList;

  @NonNull
  public final View shadow;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentAllBranchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llNoBranches, @NonNull LottieAnimationView loading,
      @NonNull PowerfulRecyclerView rvBranchList, @NonNull View shadow,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.llNoBranches = llNoBranches;
    this.loading = loading;
    this.rvBranchList = rvBranchList;
    this.shadow = shadow;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_branch, parent, false);
    // parent must be non-null here, since addView is called on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBranchBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order, and the first id that yields null is the one reported. For
    // example, if ll_no_branches resolves but loading does not, id still holds R.id.loading when
    // the block is left, and the message names that resource.
    missingId: {
      id = R.id.ll_no_branches;
      LinearLayoutCompat llNoBranches = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llNoBranches == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_branch_list;
      PowerfulRecyclerView rvBranchList = (PowerfulRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBranchList == null) {
        break missingId;
      }

      id = R.id.shadow;
      // There is no cast here, because shadow is kept as a plain View, so a view of any class
      // under that id is accepted.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentAllBranchBinding((ConstraintLayout) rootView, llNoBranches, loading,
          rvBranchList, shadow, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
