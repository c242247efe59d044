/*
 * Binds the fourteen child views of layout view_bottomsheet_rental_branch_detail to typed public
 * fields, so callers reach them without their own findViewById calls. Either inflate overload
 * builds the view tree and hands it to bind, which looks each ID up in a fixed order and only then
 * calls the private constructor, so every field of a returned object is non-null. A layout that
 * lacks any of the IDs ends in a NullPointerException naming that ID, and a root that is not a
 * LinearLayout ends in a ClassCastException. Each instance holds views of the one tree it was
 * bound to and shares nothing with other instances.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ViewBottomsheetGalsaLixDetailBinding implements ViewBinding {
  /**
   * Set from the view bind was given, cast to LinearLayout, so it is the same object the caller
   * passed in or that inflate produced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectThisBranch;

  @NonNull
  public final ImageView ivAPickBReturn;

  @NonNull
  public final RecyclerView rvNearBy;

  @NonNull
  public final TextView tvAPickBReturn;

  @NonNull
  public final TextView tvBranchAddress;

  @NonNull
  public final TextView tvBranchBusinessPeriod;

  @NonNull
  public final TextView tvBranchDetailTelephone;

  @NonNull
  public final TextView tvCopyBranchAddress;

  @NonNull
  public final TextView tvGalsaLixDetailDescription;

  @NonNull
  public final TextView tvGalsaLixName;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final LinearLayout vCopyAddressContainer;

  @NonNull
  public final LinearLayout vNearByContainer;

  @NonNull
  public final LinearLayout vRouteContainer;

  /**
   * Private and reached only from bind, after all fourteen lookups succeeded; it stores the
   * references as given and checks nothing itself.
   */
  private ViewBottomsheetGalsaLixDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSelectThisBranch, @NonNull ImageView ivAPickBReturn,
      @NonNull RecyclerView rvNearBy, @NonNull TextView tvAPickBReturn,
      @NonNull TextView tvBranchAddress, @NonNull TextView tvBranchBusinessPeriod,
      @NonNull TextView tvBranchDetailTelephone, @NonNull TextView tvCopyBranchAddress,
      @NonNull TextView tvGalsaLixDetailDescription, @NonNull TextView tvGalsaLixName,
      @NonNull TextView tvRoute, @NonNull LinearLayout vCopyAddressContainer,
      @NonNull LinearLayout vNearByContainer, @NonNull LinearLayout vRouteContainer) {
    this.rootView = rootView;
    this.btnSelectThisBranch = btnSelectThisBranch;
    this.ivAPickBReturn = ivAPickBReturn;
    this.rvNearBy = rvNearBy;
    this.tvAPickBReturn = tvAPickBReturn;
    this.tvBranchAddress = tvBranchAddress;
    this.tvBranchBusinessPeriod = tvBranchBusinessPeriod;
    this.tvBranchDetailTelephone = tvBranchDetailTelephone;
    this.tvCopyBranchAddress = tvCopyBranchAddress;
    this.tvGalsaLixDetailDescription = tvGalsaLixDetailDescription;
    this.tvGalsaLixName = tvGalsaLixName;
    this.tvRoute = tvRoute;
    this.vCopyAddressContainer = vCopyAddressContainer;
    this.vNearByContainer = vNearByContainer;
    this.vRouteContainer = vRouteContainer;
  }

  /**
   * Returns the root as its concrete LinearLayout type, narrowing the View return type of
   * ViewBinding.getRoot, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomsheetGalsaLixDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_ attributes into
    // LayoutParams; use the three-argument overload when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomsheetGalsaLixDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent, while
    // parent still supplies LayoutParams for that root; attaching with true would hand bind the
    // parent, which it would then search and cast to LinearLayout.
    View root = inflater.inflate(R.layout.view_bottomsheet_rental_branch_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the view is added
    // before bind runs, so a missing-ID failure leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomsheetGalsaLixDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block gives every failed lookup one shared exit, and id always holds the last ID
    // tried, which is how the error path knows which view was absent.
    missingId: {
      // The lookups run in this fixed order, which decides the report when several views are
      // missing: if both rv_near_by and tv_route are absent, the message names rv_near_by, checked
      // third, not tv_route, checked eleventh.
      id = R.id.btn_select_this_branch;
      // The generic result is cast to the declared type, so a view with this ID that is not a
      // Button throws ClassCastException here instead of reaching the null check.
      Button btnSelectThisBranch = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectThisBranch == null) {
        break missingId;
      }

      id = R.id.iv_a_pick_b_return;
      ImageView ivAPickBReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivAPickBReturn == null) {
        break missingId;
      }

      id = R.id.rv_near_by;
      RecyclerView rvNearBy = ViewBindings.findChildViewById(rootView, id);
      if (rvNearBy == null) {
        break missingId;
      }

      id = R.id.tv_a_pick_b_return;
      TextView tvAPickBReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvAPickBReturn == null) {
        break missingId;
      }

      id = R.id.tv_branch_address;
      TextView tvBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchAddress == null) {
        break missingId;
      }

      id = R.id.tv_branch_business_period;
      TextView tvBranchBusinessPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchBusinessPeriod == null) {
        break missingId;
      }

      id = R.id.tv_branch_detail_telephone;
      TextView tvBranchDetailTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchDetailTelephone == null) {
        break missingId;
      }

      id = R.id.tv_copy_branch_address;
      TextView tvCopyBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyBranchAddress == null) {
        break missingId;
      }

      // The description field is filled from this rental_branch ID, so search the layout for the
      // ID rather than for the field name.
      id = R.id.tv_rental_branch_detail_description;
      TextView tvGalsaLixDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGalsaLixDetailDescription == null) {
        break missingId;
      }

      // Likewise, the name field comes from tv_rental_branch_name; a field and its ID must be
      // renamed separately.
      id = R.id.tv_rental_branch_name;
      TextView tvGalsaLixName = ViewBindings.findChildViewById(rootView, id);
      if (tvGalsaLixName == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.v_copy_address_container;
      LinearLayout vCopyAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCopyAddressContainer == null) {
        break missingId;
      }

      id = R.id.v_near_by_container;
      LinearLayout vNearByContainer = ViewBindings.findChildViewById(rootView, id);
      if (vNearByContainer == null) {
        break missingId;
      }

      id = R.id.v_route_container;
      LinearLayout vRouteContainer = ViewBindings.findChildViewById(rootView, id);
      if (vRouteContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast then assumes the layout root
      // is a LinearLayout, and any other root type fails here after every lookup passed.
      return new ViewBottomsheetGalsaLixDetailBinding((LinearLayout) rootView,
          btnSelectThisBranch, ivAPickBReturn, rvNearBy, tvAPickBReturn, tvBranchAddress,
          tvBranchBusinessPeriod, tvBranchDetailTelephone, tvCopyBranchAddress,
          tvGalsaLixDetailDescription, tvGalsaLixName, tvRoute, vCopyAddressContainer,
          vNearByContainer, vRouteContainer);
    }
    // Runs only after a break; getResourceName gives the package:type/entry form, so a missing
    // tv_route yields a message ending in id/tv_route.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
