/*
 * Binds the include_item_user_profile_one_line layout to thirteen views: twelve found by id below
 * the root, plus the root itself under the container field. bind checks the twelve ids one after
 * another in a fixed order and stops at the first missing one, throwing a NullPointerException
 * that names it. Each lookup result is cast to its field's type, so a view of another type under a
 * matching id gives ClassCastException instead. inflate creates the layout, optionally attaches it
 * to a parent, and delegates to bind.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeItemUserProfileOneLineBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View divider;

  public final ImageView ivAction;

  public final ImageView ivReason1;

  public final ImageView ivReason2;

  public final LinearLayout llReason1;

  public final LinearLayout llReason2;

  /**
   * The same object as rootView, reached through a second field.
   */
  public final LinearLayout llUserProfileItemContainer;

  /**
   * Stored as a ProgressBar found by the loading_progress id.
   */
  public final ProgressBar loadingProgress;

  public final LinearLayout rightPanel;

  public final TextView tvReason1;

  public final TextView tvReason2;

  public final TextView tvStatus;

  public final TextView tvTitle;

  private IncludeItemUserProfileOneLineBinding(LinearLayout rootView,
      View divider, ImageView ivAction, ImageView ivReason1,
      ImageView ivReason2, LinearLayout llReason1,
      LinearLayout llReason2, LinearLayout llUserProfileItemContainer,
      ProgressBar loadingProgress, LinearLayout rightPanel,
      TextView tvReason1, TextView tvReason2, TextView tvStatus,
      TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAction = ivAction;
    this.ivReason1 = ivReason1;
    this.ivReason2 = ivReason2;
    this.llReason1 = llReason1;
    this.llReason2 = llReason2;
    this.llUserProfileItemContainer = llUserProfileItemContainer;
    this.loadingProgress = loadingProgress;
    this.rightPanel = rightPanel;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncludeItemUserProfileOneLineBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies exactly the view that was
    // not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      // The reason image and layout views are looked up pairwise for 1 and then 2. If ll_reason2
      // is absent, iv_reason1, iv_reason2 and ll_reason1 have already passed, and loading_progress
      // and the later ids are never searched.
      id = R.id.iv_reason1;
      ImageView ivReason1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReason1 == null) {
        break missingId;
      }

      id = R.id.iv_reason2;
      ImageView ivReason2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReason2 == null) {
        break missingId;
      }

      id = R.id.ll_reason1;
      LinearLayout llReason1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReason1 == null) {
        break missingId;
      }

      id = R.id.ll_reason2;
      LinearLayout llReason2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReason2 == null) {
        break missingId;
      }

      // This takes the root rather than searching for a child, so it cannot fail as null. It does
      // throw ClassCastException if the root is not a LinearLayout, before the remaining five
      // lookups run.
      LinearLayout llUserProfileItemContainer = (LinearLayout) rootView;

      id = R.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.right_panel;
      LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.tv_reason1;
      TextView tvReason1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason1 == null) {
        break missingId;
      }

      id = R.id.tv_reason2;
      TextView tvReason2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeItemUserProfileOneLineBinding((LinearLayout) rootView, divider, ivAction,
          ivReason1, ivReason2, llReason1, llReason2, llUserProfileItemContainer, loadingProgress,
          rightPanel, tvReason1, tvReason2, tvStatus, tvTitle);
    }
    // The message is built from the resource name of the last id tried, for example one ending in
    // ":id/ll_reason2" in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IncludeItemUserProfileOneLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeItemUserProfileOneLineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; the attachToParent branch below adds the
    // view itself.
    View root = inflater.inflate(R.layout.include_item_user_profile_one_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
