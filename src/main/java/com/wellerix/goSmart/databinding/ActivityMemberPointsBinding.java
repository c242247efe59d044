/*
 * Turns the member points layout into typed view references. Both inflate overloads parse the
 * layout and hand the resulting root to bind. bind looks up each of the eleven required child
 * views by ID, in a fixed order, and passes them to the private constructor, so an instance exists
 * only when every lookup succeeded. If any view is absent, bind throws instead and names the first
 * missing ID in that order.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMemberPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView expiredDesc;

  @NonNull
  public final AppCompatTextView expiredPoints;

  @NonNull
  public final LinearLayoutCompat expiredPointsPanel;

  @NonNull
  public final ViewPager2 listPager;

  @NonNull
  public final TabLayout listTab;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final AppCompatTextView pointsReward;

  @NonNull
  public final AppCompatTextView totalPoints;

  @NonNull
  public final Barrier totalPointsBarrier;

  @NonNull
  public final AppCompatImageView totalPointsIcon;

  @NonNull
  public final AppCompatTextView totalPointsTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed a
   * null check.
   */
  private ActivityMemberPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView expiredDesc, @NonNull AppCompatTextView expiredPoints,
      @NonNull LinearLayoutCompat expiredPointsPanel, @NonNull ViewPager2 listPager,
      @NonNull TabLayout listTab, @NonNull NavigationBar navigation,
      @NonNull AppCompatTextView pointsReward, @NonNull AppCompatTextView totalPoints,
      @NonNull Barrier totalPointsBarrier, @NonNull AppCompatImageView totalPointsIcon,
      @NonNull AppCompatTextView totalPointsTitle) {
    this.rootView = rootView;
    this.expiredDesc = expiredDesc;
    this.expiredPoints = expiredPoints;
    this.expiredPointsPanel = expiredPointsPanel;
    this.listPager = listPager;
    this.listTab = listTab;
    this.navigation = navigation;
    this.pointsReward = pointsReward;
    this.totalPoints = totalPoints;
    this.totalPointsBarrier = totalPointsBarrier;
    this.totalPointsIcon = totalPointsIcon;
    this.totalPointsTitle = totalPointsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout because bind casts the inflated root to that type before
    // construction.
    return rootView;
  }

  @NonNull
  public static ActivityMemberPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place getRoot() into a window or view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while forcing attachToRoot to false lets the inflater size the root's layout
    // params for parent, yet still return the inflated root rather than parent itself.
    View root = inflater.inflate(R.layout.activity_member_points, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberPointsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this block on its first null, leaving id holding that view's ID,
    // so only a full pass reaches the return. Example: if list_tab is absent, the four earlier
    // lookups pass, id becomes R.id.list_tab, and the exception names it.
    missingId: {
      id = R.id.expired_desc;
      AppCompatTextView expiredDesc = ViewBindings.findChildViewById(rootView, id);
      if (expiredDesc == null) {
        break missingId;
      }

      id = R.id.expired_points;
      AppCompatTextView expiredPoints = ViewBindings.findChildViewById(rootView, id);
      if (expiredPoints == null) {
        break missingId;
      }

      id = R.id.expired_points_panel;
      LinearLayoutCompat expiredPointsPanel = ViewBindings.findChildViewById(rootView, id);
      if (expiredPointsPanel == null) {
        break missingId;
      }

      id = R.id.list_pager;
      ViewPager2 listPager = ViewBindings.findChildViewById(rootView, id);
      if (listPager == null) {
        break missingId;
      }

      id = R.id.list_tab;
      TabLayout listTab = ViewBindings.findChildViewById(rootView, id);
      if (listTab == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.points_reward;
      AppCompatTextView pointsReward = ViewBindings.findChildViewById(rootView, id);
      if (pointsReward == null) {
        break missingId;
      }

      id = R.id.total_points;
      AppCompatTextView totalPoints = ViewBindings.findChildViewById(rootView, id);
      if (totalPoints == null) {
        break missingId;
      }

      id = R.id.total_points_barrier;
      Barrier totalPointsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsBarrier == null) {
        break missingId;
      }

      id = R.id.total_points_icon;
      AppCompatImageView totalPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsIcon == null) {
        break missingId;
      }

      id = R.id.total_points_title;
      AppCompatTextView totalPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException rather than the missing-view message.
      return new ActivityMemberPointsBinding((ConstraintLayout) rootView, expiredDesc,
          expiredPoints, expiredPointsPanel, listPager, listTab, navigation, pointsReward,
          totalPoints, totalPointsBarrier, totalPointsIcon, totalPointsTitle);
    }
    // Reached only after a break; getResourceName converts the numeric ID into its readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
