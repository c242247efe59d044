/*
 * Binds the fragment_thsr_branch layout to five fields under a ConstraintLayout root: the
 * llNoBranches LinearLayoutCompat, a Lottie loading animation, a PowerfulRecyclerView list, a
 * plain shadow View and a SwipeRefreshLayout. The two inflate overloads route the new root into
 * bind. bind resolves the five ids in field order and either constructs the binding or throws,
 * naming the first absent id.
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

public final class FragmentThsrBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llNoBranches;

  /**
   * The view under R.id.loading must be a LottieAnimationView from the Lottie library, or the cast
   * in bind throws.
   */
  @NonNull
  public final LottieAnimationView loading;

  /**
   * PowerfulRecyclerView comes from the zaltelio uikit package, and bind casts the view under
   * R.id.rv_branch_list to it.
   */
  @NonNull
  public final PowerfulRecyclerView rvBranchList;

  /**
   * This field is a plain View, so bind applies no cast and any view class is accepted under
   * R.id.shadow.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentThsrBranchBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentThsrBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThsrBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_thsr_branch, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThsrBranchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      // The ids are checked in field order. For example, if rv_branch_list is missing,
      // ll_no_branches and loading pass, shadow and swipe_refresh are never searched, and the
      // message names rv_branch_list.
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
      // The result is not cast, so only a missing view can stop bind at this step.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentThsrBranchBinding((ConstraintLayout) rootView, llNoBranches, loading,
          rvBranchList, shadow, swipeRefresh);
    }
    // The message carries the package:type/entry name of the id at which the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
