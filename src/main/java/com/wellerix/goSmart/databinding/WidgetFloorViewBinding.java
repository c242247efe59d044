/*
 * Binds the floor view layout: a tab strip, a ViewPager2 pager, a ConnectorCard and two
 * containers, as typed references. inflate builds the tree from R.layout.widget_floor_view and
 * hands it to bind. bind looks up five children by id in order. It also reuses the root itself as
 * floorInfoContainer, so that field and getRoot refer to the same object. The first missing id
 * ends the lookups with a NullPointerException naming it.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.charging.detail.view.ConnectorCard;
import com.google.android.material.tabs.TabLayout;

public final class WidgetFloorViewBinding implements ViewBinding {
  /**
   * Same object as floorInfoContainer; bind passes the cast root into both constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout floorContainer;

  /**
   * No id lookup backs this field; it is filled from the root cast, so it is never a separate
   * child view.
   */
  @NonNull
  public final ConstraintLayout floorInfoContainer;

  @NonNull
  public final ViewPager2 floorPager;

  @NonNull
  public final TabLayout floorTab;

  @NonNull
  public final ConnectorCard pileInfoContainer;

  @NonNull
  public final LinearLayoutCompat subView;

  private WidgetFloorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout floorContainer, @NonNull ConstraintLayout floorInfoContainer,
      @NonNull ViewPager2 floorPager, @NonNull TabLayout floorTab,
      @NonNull ConnectorCard pileInfoContainer, @NonNull LinearLayoutCompat subView) {
    this.rootView = rootView;
    this.floorContainer = floorContainer;
    this.floorInfoContainer = floorInfoContainer;
    this.floorPager = floorPager;
    this.floorTab = floorTab;
    this.pileInfoContainer = pileInfoContainer;
    this.subView = subView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFloorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFloorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens in the addView call
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_floor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFloorViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the failure path can report which one came back null.
    int id;
    missingId: {
      id = R.id.floor_container;
      ConstraintLayout floorContainer = ViewBindings.findChildViewById(rootView, id);
      if (floorContainer == null) {
        break missingId;
      }

      // The root view itself is the floor info container.
      ConstraintLayout floorInfoContainer = (ConstraintLayout) rootView;

      // By this point the root has already been cast, so a root that is not a ConstraintLayout
      // throws ClassCastException before floor_pager is checked. A missing floor_container is
      // still reported ahead of that, because its lookup runs first.
      id = R.id.floor_pager;
      ViewPager2 floorPager = ViewBindings.findChildViewById(rootView, id);
      if (floorPager == null) {
        break missingId;
      }

      id = R.id.floor_tab;
      TabLayout floorTab = ViewBindings.findChildViewById(rootView, id);
      if (floorTab == null) {
        break missingId;
      }

      id = R.id.pile_info_container;
      ConnectorCard pileInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pileInfoContainer == null) {
        break missingId;
      }

      id = R.id.sub_view;
      LinearLayoutCompat subView = ViewBindings.findChildViewById(rootView, id);
      if (subView == null) {
        break missingId;
      }

      // rootView appears twice in the arguments: once as the root and once through
      // floorInfoContainer.
      return new WidgetFloorViewBinding((ConstraintLayout) rootView, floorContainer,
          floorInfoContainer, floorPager, floorTab, pileInfoContainer, subView);
    }
    // Example: if pile_info_container is absent, floor_container, floor_pager and floor_tab
    // resolve, id stays at R.id.pile_info_container, and sub_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
