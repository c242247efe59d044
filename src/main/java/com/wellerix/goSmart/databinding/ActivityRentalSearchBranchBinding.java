/*
 * Binds the branch-search layout, a RelativeLayout root with a header, a search field, a clear
 * icon, a loading animation and two RecyclerViews, into final typed fields. The inflate overloads
 * build R.layout.activity_rental_search_branch and pass the root to bind, which looks up each id
 * in turn, throws on the first missing one and otherwise calls the private constructor.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;

/**
 * Instances never change after construction and hold only references into the one bound tree.
 */
public final class ActivityRentalSearchBranchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so its lookup in bind needs no cast and accepts any view class under that
   * id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView headerStartBtn;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llSearchBranchContainer;

  /**
   * Only held here; starting, stopping or hiding the animation is left to the caller.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RelativeLayout mainTitleLayout;

  @NonNull
  public final RecyclerView rvStationAreaList;

  @NonNull
  public final RecyclerView rvStationResult;

  @NonNull
  public final EditText searchInputFiled;

  /**
   * Private and positional: the two RecyclerView arguments share a type, so swapping
   * rvStationAreaList and rvStationResult would compile and bind each field to the other list.
   */
  private ActivityRentalSearchBranchBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull TextView headerStartBtn, @NonNull TextView headerTitle,
      @NonNull ImageView ivClear, @NonNull LinearLayout llSearchBranchContainer,
      @NonNull LottieAnimationView loading, @NonNull RelativeLayout mainTitleLayout,
      @NonNull RecyclerView rvStationAreaList, @NonNull RecyclerView rvStationResult,
      @NonNull EditText searchInputFiled) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerStartBtn = headerStartBtn;
    this.headerTitle = headerTitle;
    this.ivClear = ivClear;
    this.llSearchBranchContainer = llSearchBranchContainer;
    this.loading = loading;
    this.mainTitleLayout = mainTitleLayout;
    this.rvStationAreaList = rvStationAreaList;
    this.rvStationResult = rvStationResult;
    this.searchInputFiled = searchInputFiled;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalSearchBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalSearchBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching, while the parent, if given, still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_rental_search_branch, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because the constructor call casts it; any other root type
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityRentalSearchBranchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // No cast on this lookup, matching the View field type; every other lookup casts and fails
      // with ClassCastException on a view class mismatch.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_start_btn;
      TextView headerStartBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerStartBtn == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_search_branch_container;
      LinearLayout llSearchBranchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearchBranchContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      RelativeLayout mainTitleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.rv_station_area_list;
      RecyclerView rvStationAreaList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStationAreaList == null) {
        break missingId;
      }

      id = R.id.rv_station_result;
      RecyclerView rvStationResult = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStationResult == null) {
        break missingId;
      }

      // Last lookup, so reaching the return below means all ten lookups succeeded.
      id = R.id.search_input_filed;
      EditText searchInputFiled = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInputFiled == null) {
        break missingId;
      }

      return new ActivityRentalSearchBranchBinding((RelativeLayout) rootView, divider,
          headerStartBtn, headerTitle, ivClear, llSearchBranchContainer, loading, mainTitleLayout,
          rvStationAreaList, rvStationResult, searchInputFiled);
    }
    // The message carries the full resource name of the first missing view, for example
    // "com.wellerix.goSmart:id/loading".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so it passes through both inflate overloads to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
