/*
 * Inflates or wraps the bottom_sheet_s2g_road_side_return_info layout and holds typed references
 * to its root and nine named child views, so callers can reach them without their own findViewById
 * calls. Both inflate overloads end in bind, which does the lookups and the type casts, and bind
 * can also be called on a view the caller inflated itself. Each reference is final and set once in
 * the private constructor, so one binding describes exactly one inflated tree.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView;

public final class BottomSheetS2gRoadSideReturnInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the passed root to LinearLayoutCompat, so
   * a layout with another root class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomSheetSelectionView checkNear;

  @NonNull
  public final BottomSheetSelectionView checkRegion;

  @NonNull
  public final LinearLayoutCompat descPanel;

  @NonNull
  public final AppCompatTextView pickupTime;

  @NonNull
  public final AppCompatTextView region;

  @NonNull
  public final LinearLayoutCompat regionPanel;

  @NonNull
  public final AppCompatTextView returnType;

  @NonNull
  public final AppCompatTextView rule;

  @NonNull
  public final LinearLayoutCompat rulePanel;

  /**
   * Arguments are positional and several share a type. Swapping two of them, such as region and
   * rule, would still compile but would wire each field to the other view.
   */
  private BottomSheetS2gRoadSideReturnInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomSheetSelectionView checkNear, @NonNull BottomSheetSelectionView checkRegion,
      @NonNull LinearLayoutCompat descPanel, @NonNull AppCompatTextView pickupTime,
      @NonNull AppCompatTextView region, @NonNull LinearLayoutCompat regionPanel,
      @NonNull AppCompatTextView returnType, @NonNull AppCompatTextView rule,
      @NonNull LinearLayoutCompat rulePanel) {
    this.rootView = rootView;
    this.checkNear = checkNear;
    this.checkRegion = checkRegion;
    this.descPanel = descPanel;
    this.pickupTime = pickupTime;
    this.region = region;
    this.regionPanel = regionPanel;
    this.returnType = returnType;
    this.rule = rule;
    this.rulePanel = rulePanel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetS2gRoadSideReturnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetS2gRoadSideReturnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout parameters. Attaching is
    // done by addView just below, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_s2g_road_side_return_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetS2gRoadSideReturnInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its ID.
    int id;
    // Each step stores the ID before its lookup, so when a break jumps out, id still holds the one
    // that was not found. Lookups run in field-name order, so with both region and rule absent the
    // message names region.
    missingId: {
      id = R.id.checkNear;
      BottomSheetSelectionView checkNear = (BottomSheetSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (checkNear == null) {
        break missingId;
      }

      id = R.id.checkRegion;
      BottomSheetSelectionView checkRegion = (BottomSheetSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (checkRegion == null) {
        break missingId;
      }

      id = R.id.descPanel;
      LinearLayoutCompat descPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (descPanel == null) {
        break missingId;
      }

      id = R.id.pickupTime;
      AppCompatTextView pickupTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.region;
      AppCompatTextView region = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.regionPanel;
      LinearLayoutCompat regionPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (regionPanel == null) {
        break missingId;
      }

      id = R.id.returnType;
      AppCompatTextView returnType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (returnType == null) {
        break missingId;
      }

      id = R.id.rule;
      AppCompatTextView rule = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.rulePanel;
      LinearLayoutCompat rulePanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (rulePanel == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new BottomSheetS2gRoadSideReturnInfoBinding((LinearLayoutCompat) rootView, checkNear,
          checkRegion, descPanel, pickupTime, region, regionPanel, returnType, rule, rulePanel);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/entry, for
    // example ending in id/checkNear when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
