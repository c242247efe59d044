/*
 * Binds the views of the designated-driver travel activity layout into one object of final fields.
 * The inflate overloads build the view tree and hand its root to bind. bind looks up each required
 * child by id in a fixed order, casts it to its expected type and passes all of them to the
 * private constructor. If any child is absent, bind stops at that id and throws a
 * NullPointerException naming it, so a finished binding never holds a null field.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.designated.DesignatedDriverInfoCardView;
import com.selvotor.commonbase.databinding.ToastCustomViewBinding;

public final class ActivityDesignatedDriverTravelBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind assigns it the same RelativeLayout as the public rootView field, so
   * the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout centerContainer;

  /**
   * Holds a nested binding made from the center_toast view, not the view itself, so the toast's
   * children are reached through it.
   */
  @NonNull
  public final ToastCustomViewBinding centerToast;

  @NonNull
  public final DesignatedDriverInfoCardView ddDriverInfoCard;

  @NonNull
  public final TextView headerEndBtn;

  @NonNull
  public final TextView headerEndBtn1;

  @NonNull
  public final TextView headerStartBtn;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout llRefreshTaskInfoContainer;

  @NonNull
  public final RelativeLayout mainTitleLayout;

  @NonNull
  public final RelativeLayout mapViewContainer;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTaskInfoTips;

  /**
   * Reached only from bind, after every lookup has succeeded, so no argument is null here.
   */
  private ActivityDesignatedDriverTravelBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout centerContainer, @NonNull ToastCustomViewBinding centerToast,
      @NonNull DesignatedDriverInfoCardView ddDriverInfoCard, @NonNull TextView headerEndBtn,
      @NonNull TextView headerEndBtn1, @NonNull TextView headerStartBtn,
      @NonNull TextView headerTitle, @NonNull LinearLayout llRefreshTaskInfoContainer,
      @NonNull RelativeLayout mainTitleLayout, @NonNull RelativeLayout mapViewContainer,
      @NonNull RelativeLayout rootView, @NonNull TextView tvTaskInfoTips) {
    this.rootView_ = rootView_;
    this.centerContainer = centerContainer;
    this.centerToast = centerToast;
    this.ddDriverInfoCard = ddDriverInfoCard;
    this.headerEndBtn = headerEndBtn;
    this.headerEndBtn1 = headerEndBtn1;
    this.headerStartBtn = headerStartBtn;
    this.headerTitle = headerTitle;
    this.llRefreshTaskInfoContainer = llRefreshTaskInfoContainer;
    this.mainTitleLayout = mainTitleLayout;
    this.mapViewContainer = mapViewContainer;
    this.rootView = rootView;
    this.tvTaskInfoTips = tvTaskInfoTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDesignatedDriverTravelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignatedDriverTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: with true it would return the parent, and bind
    // needs the inflated root, so attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_designated_driver_travel, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, so only the first absent id is reported; if
   * main_title_layout and tv_task_info_tips are both missing, the message names main_title_layout.
   * A found view of the wrong type fails its cast with ClassCastException instead.
   */
  @NonNull
  public static ActivityDesignatedDriverTravelBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.center_container;
      RelativeLayout centerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.center_toast;
      View centerToast = ViewBindings.findChildViewById(rootView, id);
      if (centerToast == null) {
        break missingId;
      }
      // The toast view must satisfy ToastCustomViewBinding.bind as well, since its children are
      // bound there.
      ToastCustomViewBinding binding_centerToast = ToastCustomViewBinding.bind(centerToast);

      id = R.id.dd_driver_info_card;
      DesignatedDriverInfoCardView ddDriverInfoCard = (DesignatedDriverInfoCardView) ViewBindings.findChildViewById(rootView, id);
      if (ddDriverInfoCard == null) {
        break missingId;
      }

      id = R.id.header_end_btn;
      TextView headerEndBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerEndBtn == null) {
        break missingId;
      }

      id = R.id.header_end_btn_1;
      TextView headerEndBtn1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerEndBtn1 == null) {
        break missingId;
      }

      id = R.id.header_start_btn;
      TextView headerStartBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerStartBtn == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.ll_refresh_task_info_container;
      LinearLayout llRefreshTaskInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRefreshTaskInfoContainer == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      RelativeLayout mainTitleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.map_view_container;
      RelativeLayout mapViewContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainer == null) {
        break missingId;
      }

      // This cast runs before tv_task_info_tips is looked up, so a root that is not a
      // RelativeLayout throws ClassCastException even when that child is also missing.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_task_info_tips;
      TextView tvTaskInfoTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfoTips == null) {
        break missingId;
      }

      return new ActivityDesignatedDriverTravelBinding((RelativeLayout) rootView, centerContainer,
          binding_centerToast, ddDriverInfoCard, headerEndBtn, headerEndBtn1, headerStartBtn,
          headerTitle, llRefreshTaskInfoContainer, mainTitleLayout, mapViewContainer, rootView2,
          tvTaskInfoTips);
    }
    // id still holds the id that failed; getResourceName turns it into a name of the form
    // package:id/entry, such as one ending in id/center_toast when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
