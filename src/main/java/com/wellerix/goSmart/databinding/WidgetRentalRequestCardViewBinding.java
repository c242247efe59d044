/*
 * Binds a card layout that is rooted in a LinearLayout to eighteen typed child references: a
 * button, image views, nested layouts, a CardView, a SwitchCompat and text views. The inflate
 * overloads load the layout and hand the result to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when all of them are present; otherwise it throws with the
 * name of the first absent id. Each instance holds no state beyond the final view references taken
 * from one inflated tree.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetRentalRequestCardViewBinding implements ViewBinding {
  /**
   * The outer LinearLayout that bind received; getRoot hands it back so callers can place the
   * whole card in a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the private constructor, and bind null-checks
   * each lookup first, so none of them can be null on a built instance.
   */
  @NonNull
  public final Button btnSelectCar;

  @NonNull
  public final ImageView ivAPickBReturn;

  @NonNull
  public final ImageView ivReloc;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final LinearLayout llAPickBReturn;

  @NonNull
  public final LinearLayout llPickCarContainer;

  @NonNull
  public final LinearLayout llPickTimeContainer;

  @NonNull
  public final LinearLayout llPickTimeDisplayContainer;

  @NonNull
  public final LinearLayout llReturnCarContainer;

  /**
   * A CardView inside the root rather than the root itself; it is found by id like every other
   * child, so the card sits one level below the LinearLayout.
   */
  @NonNull
  public final CardView requestCardViewContainer;

  @NonNull
  public final RelativeLayout rlReturnTimeDisplayContainer;

  @NonNull
  public final SwitchCompat switchAPickBReturn;

  @NonNull
  public final TextView tvPickBranch;

  @NonNull
  public final TextView tvPickTime;

  @NonNull
  public final TextView tvReturnBranch;

  @NonNull
  public final TextView tvReturnBranchTitle;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvReturnTimeTitle;

  /**
   * Private, so the only way to get an instance is bind or an inflate overload, which pass values
   * only after every lookup has succeeded.
   */
  private WidgetRentalRequestCardViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelectCar,
      @NonNull ImageView ivAPickBReturn, @NonNull ImageView ivReloc, @NonNull ImageView ivTo,
      @NonNull LinearLayout llAPickBReturn, @NonNull LinearLayout llPickCarContainer,
      @NonNull LinearLayout llPickTimeContainer, @NonNull LinearLayout llPickTimeDisplayContainer,
      @NonNull LinearLayout llReturnCarContainer, @NonNull CardView requestCardViewContainer,
      @NonNull RelativeLayout rlReturnTimeDisplayContainer, @NonNull SwitchCompat switchAPickBReturn,
      @NonNull TextView tvPickBranch, @NonNull TextView tvPickTime, @NonNull TextView tvReturnBranch,
      @NonNull TextView tvReturnBranchTitle, @NonNull TextView tvReturnTime,
      @NonNull TextView tvReturnTimeTitle) {
    this.rootView = rootView;
    this.btnSelectCar = btnSelectCar;
    this.ivAPickBReturn = ivAPickBReturn;
    this.ivReloc = ivReloc;
    this.ivTo = ivTo;
    this.llAPickBReturn = llAPickBReturn;
    this.llPickCarContainer = llPickCarContainer;
    this.llPickTimeContainer = llPickTimeContainer;
    this.llPickTimeDisplayContainer = llPickTimeDisplayContainer;
    this.llReturnCarContainer = llReturnCarContainer;
    this.requestCardViewContainer = requestCardViewContainer;
    this.rlReturnTimeDisplayContainer = rlReturnTimeDisplayContainer;
    this.switchAPickBReturn = switchAPickBReturn;
    this.tvPickBranch = tvPickBranch;
    this.tvPickTime = tvPickTime;
    this.tvReturnBranch = tvReturnBranch;
    this.tvReturnBranchTitle = tvReturnBranchTitle;
    this.tvReturnTime = tvReturnTime;
    this.tvReturnTimeTitle = tvReturnTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to add.
   */
  @NonNull
  public static WidgetRentalRequestCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalRequestCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot stays false; attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.widget_rental_request_card_view, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRentalRequestCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id in id before its lookup, so any break leaves id holding exactly the
    // view that was not found; lookups run top to bottom, and when several views are absent only
    // the first in this order is reported.
    missingId: {
      id = R.id.btn_select_car;
      // findChildViewById returns the generic type the caller asks for, so a view of another class
      // under this id fails with ClassCastException on assignment rather than returning null.
      Button btnSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCar == null) {
        break missingId;
      }

      id = R.id.iv_a_pick_b_return;
      ImageView ivAPickBReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivAPickBReturn == null) {
        break missingId;
      }

      id = R.id.iv_reloc;
      ImageView ivReloc = ViewBindings.findChildViewById(rootView, id);
      if (ivReloc == null) {
        break missingId;
      }

      id = R.id.iv_to;
      ImageView ivTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.ll_a_pick_b_return;
      LinearLayout llAPickBReturn = ViewBindings.findChildViewById(rootView, id);
      if (llAPickBReturn == null) {
        break missingId;
      }

      id = R.id.ll_pick_car_container;
      LinearLayout llPickCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPickCarContainer == null) {
        break missingId;
      }

      id = R.id.ll_pick_time_container;
      LinearLayout llPickTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPickTimeContainer == null) {
        break missingId;
      }

      id = R.id.ll_pick_time_display_container;
      LinearLayout llPickTimeDisplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPickTimeDisplayContainer == null) {
        break missingId;
      }

      id = R.id.ll_return_car_container;
      LinearLayout llReturnCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReturnCarContainer == null) {
        break missingId;
      }

      id = R.id.request_card_view_container;
      CardView requestCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestCardViewContainer == null) {
        break missingId;
      }

      id = R.id.rl_return_time_display_container;
      RelativeLayout rlReturnTimeDisplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlReturnTimeDisplayContainer == null) {
        break missingId;
      }

      id = R.id.switch_a_pick_b_return;
      SwitchCompat switchAPickBReturn = ViewBindings.findChildViewById(rootView, id);
      if (switchAPickBReturn == null) {
        break missingId;
      }

      id = R.id.tv_pick_branch;
      TextView tvPickBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvPickBranch == null) {
        break missingId;
      }

      id = R.id.tv_pick_time;
      TextView tvPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTime == null) {
        break missingId;
      }

      id = R.id.tv_return_branch;
      TextView tvReturnBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnBranch == null) {
        break missingId;
      }

      id = R.id.tv_return_branch_title;
      TextView tvReturnBranchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnBranchTitle == null) {
        break missingId;
      }

      id = R.id.tv_return_time;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tv_return_time_title;
      TextView tvReturnTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTimeTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups are non-null; rootView must be a LinearLayout or
      // this cast throws ClassCastException.
      return new WidgetRentalRequestCardViewBinding((LinearLayout) rootView, btnSelectCar,
          ivAPickBReturn, ivReloc, ivTo, llAPickBReturn, llPickCarContainer, llPickTimeContainer,
          llPickTimeDisplayContainer, llReturnCarContainer, requestCardViewContainer,
          rlReturnTimeDisplayContainer, switchAPickBReturn, tvPickBranch, tvPickTime,
          tvReturnBranch, tvReturnBranchTitle, tvReturnTime, tvReturnTimeTitle);
    }
    // If, say, tv_pick_time is absent, the first thirteen lookups pass, id holds
    // R.id.tv_pick_time, and getResourceName turns it into its full package:type/name string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
