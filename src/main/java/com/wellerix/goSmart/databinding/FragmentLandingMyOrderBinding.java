/*
 * Binds the fragment_landing_my_order layout to four children: a ViewPager2, a TabLayout, a
 * RelativeLayout and a TextView. They are held in final fields alongside the RelativeLayout root.
 * inflate creates the view tree and bind collects the children in a fixed order. bind stops at the
 * first id that is not found and throws, so it never returns a partly filled object.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLandingMyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final TabLayout mainTab;

  @NonNull
  public final RelativeLayout mainTabContainer;

  @NonNull
  public final TextView tvTitle;

  private FragmentLandingMyOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 mainPager, @NonNull TabLayout mainTab,
      @NonNull RelativeLayout mainTabContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mainPager = mainPager;
    this.mainTab = mainTab;
    this.mainTabContainer = mainTabContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the inflater never attaches. attachToParent is applied by
    // hand below, and it needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_landing_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingMyOrderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A break from this labelled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.main_pager;
      ViewPager2 mainPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.main_tab;
      TabLayout mainTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.main_tab_container;
      RelativeLayout mainTabContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainTabContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLandingMyOrderBinding((RelativeLayout) rootView, mainPager, mainTab,
          mainTabContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
