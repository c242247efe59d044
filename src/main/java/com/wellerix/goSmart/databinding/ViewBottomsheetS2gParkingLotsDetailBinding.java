/*
 * Binds the views of the parking-lot detail bottom sheet layout to typed fields, so callers can
 * reach them without repeated id lookups. Callers get an instance in one of two ways: through
 * either inflate overload, both of which end in bind, or by passing an already inflated root
 * straight to bind. bind looks up 26 child views by id in a fixed order and stops at the first one
 * it cannot find. A returned object therefore always holds a non-null reference in every field.
 * The root is kept private and handed out only through getRoot.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.wellerix.goSmart.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Instances come only from bind, since the constructor is private; each field is assigned once and
 * never changes, so a binding stays tied to the one view tree it was built from.
 */
public final class ViewBottomsheetS2gParkingLotsDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to RelativeLayout, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardVParkingLotsInfoContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  /**
   * Typed as DotsIndicator, so the view at R.id.indicator must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLimitedReturnIndicator;

  @NonNull
  public final RelativeLayout llActionContainer;

  @NonNull
  public final LinearLayout llFreeSpaceAmountContainer;

  @NonNull
  public final RelativeLayout mapViewContainer;

  @NonNull
  public final TextView tvCopyBranchAddress;

  @NonNull
  public final TextView tvCopyParkingLotsAddress;

  @NonNull
  public final TextView tvFreeSpaceInParkingLots;

  @NonNull
  public final TextView tvLimitedReturn;

  @NonNull
  public final TextView tvParkingLotsAddress;

  @NonNull
  public final TextView tvParkingLotsBusinessPeriod;

  @NonNull
  public final TextView tvParkingLotsGridDescription;

  @NonNull
  public final TextView tvParkingLotsLocationDescription;

  @NonNull
  public final TextView tvParkingLotsName;

  @NonNull
  public final TextView tvParkingLotsType;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final LinearLayout vCopyAddressContainer;

  @NonNull
  public final LinearLayout vParkingLotsLocationContainer;

  @NonNull
  public final RelativeLayout vParkingNameContainer;

  @NonNull
  public final LinearLayout vRouteContainer;

  /**
   * Same rule as the indicator: the view at R.id.viewpager must be a LoopingViewPager or the
   * assignment in bind fails.
   */
  @NonNull
  public final LoopingViewPager viewpager;

  @NonNull
  public final TextView warringItem;

  @NonNull
  public final TextView warringItemTitle;

  /**
   * Only stores views that bind has already found and null-checked; it does no lookups or checks
   * of its own, which is why it stays private.
   */
  private ViewBottomsheetS2gParkingLotsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardVParkingLotsInfoContainer,
      @NonNull RelativeLayout headerContainer, @NonNull DotsIndicator indicator,
      @NonNull ImageView ivClose, @NonNull ImageView ivLimitedReturnIndicator,
      @NonNull RelativeLayout llActionContainer,
      @NonNull LinearLayout llFreeSpaceAmountContainer,
      @NonNull RelativeLayout mapViewContainer, @NonNull TextView tvCopyBranchAddress,
      @NonNull TextView tvCopyParkingLotsAddress, @NonNull TextView tvFreeSpaceInParkingLots,
      @NonNull TextView tvLimitedReturn, @NonNull TextView tvParkingLotsAddress,
      @NonNull TextView tvParkingLotsBusinessPeriod,
      @NonNull TextView tvParkingLotsGridDescription,
      @NonNull TextView tvParkingLotsLocationDescription, @NonNull TextView tvParkingLotsName,
      @NonNull TextView tvParkingLotsType, @NonNull TextView tvRoute,
      @NonNull LinearLayout vCopyAddressContainer,
      @NonNull LinearLayout vParkingLotsLocationContainer,
      @NonNull RelativeLayout vParkingNameContainer, @NonNull LinearLayout vRouteContainer,
      @NonNull LoopingViewPager viewpager, @NonNull TextView warringItem,
      @NonNull TextView warringItemTitle) {
    this.rootView = rootView;
    this.cardVParkingLotsInfoContainer = cardVParkingLotsInfoContainer;
    this.headerContainer = headerContainer;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.ivLimitedReturnIndicator = ivLimitedReturnIndicator;
    this.llActionContainer = llActionContainer;
    this.llFreeSpaceAmountContainer = llFreeSpaceAmountContainer;
    this.mapViewContainer = mapViewContainer;
    this.tvCopyBranchAddress = tvCopyBranchAddress;
    this.tvCopyParkingLotsAddress = tvCopyParkingLotsAddress;
    this.tvFreeSpaceInParkingLots = tvFreeSpaceInParkingLots;
    this.tvLimitedReturn = tvLimitedReturn;
    this.tvParkingLotsAddress = tvParkingLotsAddress;
    this.tvParkingLotsBusinessPeriod = tvParkingLotsBusinessPeriod;
    this.tvParkingLotsGridDescription = tvParkingLotsGridDescription;
    this.tvParkingLotsLocationDescription = tvParkingLotsLocationDescription;
    this.tvParkingLotsName = tvParkingLotsName;
    this.tvParkingLotsType = tvParkingLotsType;
    this.tvRoute = tvRoute;
    this.vCopyAddressContainer = vCopyAddressContainer;
    this.vParkingLotsLocationContainer = vParkingLotsLocationContainer;
    this.vParkingNameContainer = vParkingNameContainer;
    this.vRouteContainer = vRouteContainer;
    this.viewpager = viewpager;
    this.warringItem = warringItem;
    this.warringItemTitle = warringItemTitle;
  }

  /**
   * Returns the same root object bind received, so after inflate this is the inflated layout,
   * which the caller must place on screen itself unless attachToParent was true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * attach getRoot() somewhere before it can show.
   */
  @NonNull
  public static ViewBottomsheetS2gParkingLotsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for it even when attachToParent is
   * false; attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ViewBottomsheetS2gParkingLotsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps root pointing at the layout's own top
    // view, which bind needs; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.view_bottomsheet_s2g_parking_lots_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomsheetS2gParkingLotsDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a failed lookup it still names the one
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error path below.
    missingId: {
      // The id is set before the lookup, not after, so the error path reports this view if it is
      // absent.
      id = R.id.card_v_parking_lots_info_container;
      // findChildViewById returns null when no view with this id is found under rootView; the
      // order of these 26 lookups only decides which missing id gets reported.
      LinearLayout cardVParkingLotsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardVParkingLotsInfoContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_limited_return_indicator;
      ImageView ivLimitedReturnIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitedReturnIndicator == null) {
        break missingId;
      }

      id = R.id.ll_action_container;
      RelativeLayout llActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActionContainer == null) {
        break missingId;
      }

      id = R.id.ll_free_space_amount_container;
      LinearLayout llFreeSpaceAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFreeSpaceAmountContainer == null) {
        break missingId;
      }

      id = R.id.map_view_container;
      RelativeLayout mapViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_copy_branch_address;
      TextView tvCopyBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyBranchAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy_parking_lots_address;
      TextView tvCopyParkingLotsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyParkingLotsAddress == null) {
        break missingId;
      }

      id = R.id.tv_free_space_in_parking_lots;
      TextView tvFreeSpaceInParkingLots = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSpaceInParkingLots == null) {
        break missingId;
      }

      id = R.id.tv_limited_return;
      TextView tvLimitedReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedReturn == null) {
        break missingId;
      }

      id = R.id.tv_parking_lots_address;
      TextView tvParkingLotsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLotsAddress == null) {
        break missingId;
      }

      id = R.id.tv_parking_lots_business_period;
      TextView tvParkingLotsBusinessPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLotsBusinessPeriod == null) {
        break missingId;
      }

      id = R.id.tv_parking_lots_grid_description;
      TextView tvParkingLotsGridDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLotsGridDescription == null) {
        break missingId;
      }

      id = R.id.tv_parking_lots_location_description;
      TextView tvParkingLotsLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLotsLocationDescription == null) {
        break missingId;
      }

      id = R.id.tv_parking_lots_name;
      TextView tvParkingLotsName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLotsName == null) {
        break missingId;
      }

      id = R.id.tv_parking_lots_type;
      TextView tvParkingLotsType = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLotsType == null) {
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

      id = R.id.v_parking_lots_location_container;
      LinearLayout vParkingLotsLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (vParkingLotsLocationContainer == null) {
        break missingId;
      }

      id = R.id.v_parking_name_container;
      RelativeLayout vParkingNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (vParkingNameContainer == null) {
        break missingId;
      }

      id = R.id.v_route_container;
      LinearLayout vRouteContainer = ViewBindings.findChildViewById(rootView, id);
      if (vRouteContainer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      LoopingViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.warring_item;
      TextView warringItem = ViewBindings.findChildViewById(rootView, id);
      if (warringItem == null) {
        break missingId;
      }

      id = R.id.warring_item_title;
      TextView warringItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (warringItemTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded, so every argument here is non-null, as the
      // fields' annotations state.
      return new ViewBottomsheetS2gParkingLotsDetailBinding((RelativeLayout) rootView,
          cardVParkingLotsInfoContainer, headerContainer, indicator, ivClose,
          ivLimitedReturnIndicator, llActionContainer, llFreeSpaceAmountContainer, mapViewContainer,
          tvCopyBranchAddress, tvCopyParkingLotsAddress, tvFreeSpaceInParkingLots, tvLimitedReturn,
          tvParkingLotsAddress, tvParkingLotsBusinessPeriod, tvParkingLotsGridDescription,
          tvParkingLotsLocationDescription, tvParkingLotsName, tvParkingLotsType, tvRoute,
          vCopyAddressContainer, vParkingLotsLocationContainer, vParkingNameContainer,
          vRouteContainer, viewpager, warringItem, warringItemTitle);
    }
    // Turns the numeric id into its resource name; for example, if the tv_route view were absent,
    // id would still be R.id.tv_route and the name would read in the package:id/tv_route form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never see a binding with
    // an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
