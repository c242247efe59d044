/*
 * Binds the activity_faq layout, whose root is a RelativeLayout, and exposes five looked-up
 * children plus the root itself as fields. The root appears twice: the private rootView_ backs
 * getRoot, and the public rootView field receives the same object from bind. The inflate overloads
 * feed bind, which checks the ids in order and throws naming the first one that is missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final TabLayout mainTab;

  @NonNull
  public final RelativeLayout mainTabContainer;

  /**
   * Not found by id; bind fills it with the root cast to RelativeLayout, so it is the same
   * instance getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ActivityFaqBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivClose,
      @NonNull ViewPager2 mainPager, @NonNull TabLayout mainTab,
      @NonNull RelativeLayout mainTabContainer, @NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivClose = ivClose;
    this.mainPager = mainPager;
    this.mainTab = mainTab;
    this.mainTabContainer = mainTabContainer;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView_, which is identical to the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.main_pager;
      ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.main_tab;
      TabLayout mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.main_tab_container;
      RelativeLayout mainTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainTabContainer == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here, so this step can never take the break; a root
      // that is not a RelativeLayout fails here with ClassCastException instead.
      RelativeLayout rootViewId = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rootViewId refer to one object, so both root fields of the binding end up the
      // same.
      return new ActivityFaqBinding((RelativeLayout) rootView, ivClose, mainPager, mainTab,
          mainTabContainer, rootViewId, tvTitle);
    }
    // Because id was last set before the failed lookup, the message names only that first missing
    // view, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
