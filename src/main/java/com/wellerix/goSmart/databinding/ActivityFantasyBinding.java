/*
 * Binds the activity_fantasy layout, whose root is a LinearLayout, and exposes five of its
 * children as final fields. Either inflate overload inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind resolves the ids in order and throws on the first one
 * it cannot find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.zaltelio.uikit.powerfulrecyclerview.PowerfulRecyclerView;

public final class ActivityFantasyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the constructor receives the same view bind was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llNoIllegal;

  @NonNull
  public final PowerfulRecyclerView rvMessageList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTip;

  private ActivityFantasyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llNoIllegal, @NonNull PowerfulRecyclerView rvMessageList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llNoIllegal = llNoIllegal;
    this.rvMessageList = rvMessageList;
    this.swipeRefresh = swipeRefresh;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFantasyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFantasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the parent shape the root's layout params
    // while the returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_fantasy, parent, false);
    if (attachToParent) {
      // This path throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFantasyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Each lookup assigns id first, so a break leaves id pointing at the view that was not
      // found.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_no_illegal;
      LinearLayout llNoIllegal = ViewBindings.findChildViewById(rootView, id);
      if (llNoIllegal == null) {
        break missingId;
      }

      id = R.id.rv_message_list;
      PowerfulRecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ActivityFantasyBinding((LinearLayout) rootView, flContent, llNoIllegal,
          rvMessageList, swipeRefresh, tvTip);
    }
    // For example, if rv_message_list is absent but fl_content and ll_no_illegal exist, the loop
    // exits there, and the message carries the name of rv_message_list, not of anything checked
    // later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
