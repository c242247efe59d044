/*
 * Binds R.layout.activity_replenishment, a ConstraintLayout root holding a NavigationBar, a
 * ViewPager2 and a TabLayout, into final fields. inflate builds the tree, and bind checks
 * navigation, pager and tab in that order, throwing on the first missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityReplenishmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A NavigationBar, not the NavigationBarLarge of the driver-info binding; the lookup cast must
   * match the view class in this layout.
   */
  @NonNull
  public final NavigationBar navigation;

  /**
   * pager and tab are bound independently; linking the tabs to the pages is left to the caller.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tab;

  private ActivityReplenishmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBar navigation, @NonNull ViewPager2 pager, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.pager = pager;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplenishmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplenishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means LayoutInflater does not attach; the optional addView below does it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_replenishment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast; the three lookups search below it.
   */
  @NonNull
  public static ActivityReplenishmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navigation;
      NavigationBar navigation = (NavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Checked last, so if pager and tab were both missing, the message would name pager.
      id = R.id.tab;
      TabLayout tab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new ActivityReplenishmentBinding((ConstraintLayout) rootView, navigation, pager, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it surfaces through both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
