/*
 * Binds the landing layout, a ConstraintLayout holding a ViewPager2, a TabLayout and a divider
 * view. inflate creates the tree from R.layout.activity_landing and passes its root to bind. bind
 * resolves the three children by ID and returns an instance holding them; any missing child ends
 * in a NullPointerException naming it.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.wellerix.goSmart.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final TabLayout mainTab;

  @NonNull
  public final View mainTabDivider;

  /**
   * Refers to the same object as rootView_ and getRoot(); bind passes the one root view into both
   * constructor slots.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityLandingBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ViewPager2 mainPager, @NonNull TabLayout mainTab, @NonNull View mainTabDivider,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.mainPager = mainPager;
    this.mainTab = mainTab;
    this.mainTabDivider = mainTabDivider;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws from addView; a parent given with
    // attachToParent false only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.main_pager;
      // The declared type is applied as a cast, so a view with this ID but of another class fails
      // with ClassCastException rather than giving null.
      ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.main_tab;
      TabLayout mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.main_tab_divider;
      View mainTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainTabDivider == null) {
        break missingId;
      }

      // This is the same root, cast again for the public rootView field; both casts fail if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new ActivityLandingBinding((ConstraintLayout) rootView, mainPager, mainTab,
          mainTabDivider, rootView1);
    }
    // id keeps the last ID tried: if main_pager is found but main_tab is not, the message names
    // main_tab, and main_tab_divider is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
