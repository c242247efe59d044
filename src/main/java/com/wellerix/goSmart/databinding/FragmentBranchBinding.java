/*
 * Binds the branch screen, a RelativeLayout root holding a ViewPager2, a TabLayout, the tab bar's
 * container and a title TextView. The inflate overloads inflate the layout and call bind. Bind
 * finds the four views by id in order and constructs the binding only if every one is present,
 * otherwise it throws naming the first missing id.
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

public final class FragmentBranchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 mainPager;

  /**
   * This class does not link mainTab to mainPager. It only holds both references for callers to
   * connect.
   */
  @NonNull
  public final TabLayout mainTab;

  @NonNull
  public final RelativeLayout mainTabContainer;

  @NonNull
  public final TextView tvTitle;

  private FragmentBranchBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 mainPager,
      @NonNull TabLayout mainTab, @NonNull RelativeLayout mainTabContainer,
      @NonNull TextView tvTitle) {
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
  public static FragmentBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_branch, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // If main_pager and main_tab resolve but main_tab_container does not, id holds
    // R.id.main_tab_container when the block is left, and tv_title is not looked up.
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
      // mainTabContainer is a RelativeLayout like the root, but it is a separate child found by
      // its own id.
      RelativeLayout mainTabContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainTabContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new FragmentBranchBinding((RelativeLayout) rootView, mainPager, mainTab,
          mainTabContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
