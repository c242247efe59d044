/*
 * Binds the activity_s2g_main layout to one public final field per view: a ConstraintLayout root
 * holding map, filter, segment, panel, card, bottom-sheet, picker and button views. Callers get an
 * instance from either inflate overload, which inflates the layout and delegates to bind, or by
 * calling bind directly on an existing tree. bind resolves every field by resource ID in a fixed
 * order before it constructs anything, so a returned instance never has a null field. The first ID
 * not found aborts with a NullPointerException that names it, and the root field and getRoot
 * return the same ConstraintLayout.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.main.view.S2gFavoriteBottomSheet;
import com.wellerix.goSmart.s2g.main.view.S2gMainMapCarCardView;
import com.wellerix.goSmart.s2g.main.view.S2gOneTimeLockButton;
import com.wellerix.goSmart.tutorial.view.MattFlowView;
import com.wellerix.goSmart.view.s2g.S2GDateTimePickerView;

/**
 * Fields are assigned once in the constructor and never change, so a binding stays tied to the
 * single view tree it was built from.
 */
public final class ActivityS2gMainBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns; kept private, while the same object is public
   * as root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are in alphabetical order of name, matching both the constructor parameters and the
   * lookups in bind, so a new view has to be added in all three places.
   */
  @NonNull
  public final AppCompatTextView bindingCard;

  @NonNull
  public final LinearLayout bindingCardPanel;

  @NonNull
  public final LinearLayout campaignPanel;

  /**
   * Typed as plain View, so callers get no subclass methods; the same holds for
   * dateTimePickerMask, myOrderDot and statusSpace.
   */
  @NonNull
  public final View centerAnchor;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayoutCompat ctaActionPanel;

  @NonNull
  public final LinearLayoutCompat ctaPanel;

  @NonNull
  public final View dateTimePickerMask;

  /**
   * dateTimePickerView, favoriteBottomSheet, mainMapCarCardView, mattFlow and oneTimeLock use
   * classes from the app's own packages, and bind returns each with its declared type, so call
   * sites need no cast.
   */
  @NonNull
  public final S2GDateTimePickerView dateTimePickerView;

  @NonNull
  public final S2gFavoriteBottomSheet favoriteBottomSheet;

  /**
   * A CoordinatorLayout held apart from favoriteBottomSheet; bind looks each of them up
   * separately, starting from rootView, rather than one inside the other.
   */
  @NonNull
  public final CoordinatorLayout favoriteBottomSheetPanel;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final AppCompatTextView filterBadge;

  @NonNull
  public final S2gMainMapCarCardView mainMapCarCardView;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final MattFlowView mattFlow;

  /**
   * myOrder is a nested ConstraintLayout, a different object from both rootView and root.
   */
  @NonNull
  public final ConstraintLayout myOrder;

  @NonNull
  public final View myOrderDot;

  @NonNull
  public final AppCompatTextView notApply;

  @NonNull
  public final LinearLayout notApplyPanel;

  @NonNull
  public final S2gOneTimeLockButton oneTimeLock;

  @NonNull
  public final AppCompatImageView promotionRoadsideArrow;

  @NonNull
  public final CardView promotionRoadsideCard;

  @NonNull
  public final AppCompatTextView promotionRoadsideText;

  @NonNull
  public final AppCompatImageView relocation;

  @NonNull
  public final AppCompatTextView reviewFailed;

  @NonNull
  public final LinearLayout reviewFailedPanel;

  @NonNull
  public final AppCompatTextView reviewing;

  @NonNull
  public final LinearLayout reviewingPanel;

  /**
   * Same object as rootView, exposed publicly under its own name; bind fills it by casting rather
   * than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final AppCompatTextView segmentItemParking;

  @NonNull
  public final AppCompatTextView segmentItemRoad;

  @NonNull
  public final LinearLayout segmentPanel;

  @NonNull
  public final AppCompatImageView signatureIcon;

  @NonNull
  public final View statusSpace;

  @NonNull
  public final AppCompatImageView userSetting;

  /**
   * Private, and bind is its only caller, reached after every lookup has succeeded, so each
   * argument is non-null when stored. Argument order must match bind's final call exactly: many
   * parameters share a type, so a swap would still compile.
   */
  private ActivityS2gMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bindingCard, @NonNull LinearLayout bindingCardPanel,
      @NonNull LinearLayout campaignPanel, @NonNull View centerAnchor,
      @NonNull AppCompatImageView close, @NonNull LinearLayoutCompat ctaActionPanel,
      @NonNull LinearLayoutCompat ctaPanel, @NonNull View dateTimePickerMask,
      @NonNull S2GDateTimePickerView dateTimePickerView,
      @NonNull S2gFavoriteBottomSheet favoriteBottomSheet,
      @NonNull CoordinatorLayout favoriteBottomSheetPanel, @NonNull AppCompatImageView filter,
      @NonNull AppCompatTextView filterBadge,
      @NonNull S2gMainMapCarCardView mainMapCarCardView, @NonNull RelativeLayout mapContainer,
      @NonNull MattFlowView mattFlow, @NonNull ConstraintLayout myOrder,
      @NonNull View myOrderDot, @NonNull AppCompatTextView notApply,
      @NonNull LinearLayout notApplyPanel, @NonNull S2gOneTimeLockButton oneTimeLock,
      @NonNull AppCompatImageView promotionRoadsideArrow,
      @NonNull CardView promotionRoadsideCard, @NonNull AppCompatTextView promotionRoadsideText,
      @NonNull AppCompatImageView relocation, @NonNull AppCompatTextView reviewFailed,
      @NonNull LinearLayout reviewFailedPanel, @NonNull AppCompatTextView reviewing,
      @NonNull LinearLayout reviewingPanel, @NonNull ConstraintLayout root,
      @NonNull AppCompatImageView search, @NonNull AppCompatTextView segmentItemParking,
      @NonNull AppCompatTextView segmentItemRoad, @NonNull LinearLayout segmentPanel,
      @NonNull AppCompatImageView signatureIcon, @NonNull View statusSpace,
      @NonNull AppCompatImageView userSetting) {
    this.rootView = rootView;
    this.bindingCard = bindingCard;
    this.bindingCardPanel = bindingCardPanel;
    this.campaignPanel = campaignPanel;
    this.centerAnchor = centerAnchor;
    this.close = close;
    this.ctaActionPanel = ctaActionPanel;
    this.ctaPanel = ctaPanel;
    this.dateTimePickerMask = dateTimePickerMask;
    this.dateTimePickerView = dateTimePickerView;
    this.favoriteBottomSheet = favoriteBottomSheet;
    this.favoriteBottomSheetPanel = favoriteBottomSheetPanel;
    this.filter = filter;
    this.filterBadge = filterBadge;
    this.mainMapCarCardView = mainMapCarCardView;
    this.mapContainer = mapContainer;
    this.mattFlow = mattFlow;
    this.myOrder = myOrder;
    this.myOrderDot = myOrderDot;
    this.notApply = notApply;
    this.notApplyPanel = notApplyPanel;
    this.oneTimeLock = oneTimeLock;
    this.promotionRoadsideArrow = promotionRoadsideArrow;
    this.promotionRoadsideCard = promotionRoadsideCard;
    this.promotionRoadsideText = promotionRoadsideText;
    this.relocation = relocation;
    this.reviewFailed = reviewFailed;
    this.reviewFailedPanel = reviewFailedPanel;
    this.reviewing = reviewing;
    this.reviewingPanel = reviewingPanel;
    this.root = root;
    this.search = search;
    this.segmentItemParking = segmentItemParking;
    this.segmentItemRoad = segmentItemRoad;
    this.segmentPanel = segmentPanel;
    this.signatureIcon = signatureIcon;
    this.statusSpace = statusSpace;
    this.userSetting = userSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same reference as the public root field.
    return rootView;
  }

  @NonNull
  public static ActivityS2gMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root layout params are not resolved against a container,
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for, so inflate returns the layout root
    // itself, and parent, if given, only supplies layout params. Example: inflate(inflater,
    // container, true) inflates with container's params and then adds the root to container just
    // below. With attachToParent true a null parent makes addView throw, so the caller must pass
    // one.
    View root = inflater.inflate(R.layout.activity_s2g_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, including one inflated elsewhere; rootView must
   * be the layout's top ConstraintLayout, or the casts further down throw ClassCastException.
   */
  @NonNull
  public static ActivityS2gMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // and its resource name is reported.
    int id;
    // id is declared outside the labeled block, so its last value, the ID that failed, can still
    // be read after the break.
    missingId: {
      // Lookups search below rootView, so rootView itself never matches an ID here. Order only
      // affects the message: if both binding_card and close are absent, binding_card is the one
      // reported.
      id = R.id.binding_card;
      AppCompatTextView bindingCard = ViewBindings.findChildViewById(rootView, id);
      if (bindingCard == null) {
        break missingId;
      }

      id = R.id.binding_card_panel;
      LinearLayout bindingCardPanel = ViewBindings.findChildViewById(rootView, id);
      if (bindingCardPanel == null) {
        break missingId;
      }

      id = R.id.campaign_panel;
      LinearLayout campaignPanel = ViewBindings.findChildViewById(rootView, id);
      if (campaignPanel == null) {
        break missingId;
      }

      id = R.id.center_anchor;
      View centerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (centerAnchor == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cta_action_panel;
      LinearLayoutCompat ctaActionPanel = ViewBindings.findChildViewById(rootView, id);
      if (ctaActionPanel == null) {
        break missingId;
      }

      id = R.id.cta_panel;
      LinearLayoutCompat ctaPanel = ViewBindings.findChildViewById(rootView, id);
      if (ctaPanel == null) {
        break missingId;
      }

      id = R.id.date_time_picker_mask;
      View dateTimePickerMask = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerMask == null) {
        break missingId;
      }

      id = R.id.date_time_picker_view;
      // The lookup takes its target type from the variable, so a view of another class under this
      // ID fails with ClassCastException at this assignment rather than returning null.
      S2GDateTimePickerView dateTimePickerView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerView == null) {
        break missingId;
      }

      id = R.id.favorite_bottom_sheet;
      S2gFavoriteBottomSheet favoriteBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBottomSheet == null) {
        break missingId;
      }

      id = R.id.favorite_bottom_sheet_panel;
      CoordinatorLayout favoriteBottomSheetPanel = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBottomSheetPanel == null) {
        break missingId;
      }

      id = R.id.filter;
      AppCompatImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_badge;
      AppCompatTextView filterBadge = ViewBindings.findChildViewById(rootView, id);
      if (filterBadge == null) {
        break missingId;
      }

      id = R.id.main_map_car_card_view;
      S2gMainMapCarCardView mainMapCarCardView = ViewBindings.findChildViewById(rootView, id);
      if (mainMapCarCardView == null) {
        break missingId;
      }

      id = R.id.map_container;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // mattFlow keeps its camelCase ID, unlike the snake_case IDs around it; the field name
      // matches the ID as written.
      id = R.id.mattFlow;
      MattFlowView mattFlow = ViewBindings.findChildViewById(rootView, id);
      if (mattFlow == null) {
        break missingId;
      }

      id = R.id.my_order;
      ConstraintLayout myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.my_order_dot;
      View myOrderDot = ViewBindings.findChildViewById(rootView, id);
      if (myOrderDot == null) {
        break missingId;
      }

      id = R.id.not_apply;
      AppCompatTextView notApply = ViewBindings.findChildViewById(rootView, id);
      if (notApply == null) {
        break missingId;
      }

      id = R.id.not_apply_panel;
      LinearLayout notApplyPanel = ViewBindings.findChildViewById(rootView, id);
      if (notApplyPanel == null) {
        break missingId;
      }

      id = R.id.one_time_lock;
      S2gOneTimeLockButton oneTimeLock = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeLock == null) {
        break missingId;
      }

      id = R.id.promotion_roadside_arrow;
      AppCompatImageView promotionRoadsideArrow = ViewBindings.findChildViewById(rootView, id);
      if (promotionRoadsideArrow == null) {
        break missingId;
      }

      id = R.id.promotion_roadside_card;
      CardView promotionRoadsideCard = ViewBindings.findChildViewById(rootView, id);
      if (promotionRoadsideCard == null) {
        break missingId;
      }

      id = R.id.promotion_roadside_text;
      AppCompatTextView promotionRoadsideText = ViewBindings.findChildViewById(rootView, id);
      if (promotionRoadsideText == null) {
        break missingId;
      }

      id = R.id.relocation;
      AppCompatImageView relocation = ViewBindings.findChildViewById(rootView, id);
      if (relocation == null) {
        break missingId;
      }

      id = R.id.review_failed;
      AppCompatTextView reviewFailed = ViewBindings.findChildViewById(rootView, id);
      if (reviewFailed == null) {
        break missingId;
      }

      id = R.id.review_failed_panel;
      LinearLayout reviewFailedPanel = ViewBindings.findChildViewById(rootView, id);
      if (reviewFailedPanel == null) {
        break missingId;
      }

      id = R.id.reviewing;
      AppCompatTextView reviewing = ViewBindings.findChildViewById(rootView, id);
      if (reviewing == null) {
        break missingId;
      }

      id = R.id.reviewing_panel;
      LinearLayout reviewingPanel = ViewBindings.findChildViewById(rootView, id);
      if (reviewingPanel == null) {
        break missingId;
      }

      // root comes from rootView by cast, not by lookup, so it can never be the ID reported as
      // missing. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The lookups after the cast keep the same alphabetical order, and a failure from here on
      // still reports through id, which the cast left unchanged.
      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.segment_item_parking;
      AppCompatTextView segmentItemParking = ViewBindings.findChildViewById(rootView, id);
      if (segmentItemParking == null) {
        break missingId;
      }

      id = R.id.segment_item_road;
      AppCompatTextView segmentItemRoad = ViewBindings.findChildViewById(rootView, id);
      if (segmentItemRoad == null) {
        break missingId;
      }

      id = R.id.segment_panel;
      LinearLayout segmentPanel = ViewBindings.findChildViewById(rootView, id);
      if (segmentPanel == null) {
        break missingId;
      }

      id = R.id.signature_icon;
      AppCompatImageView signatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (signatureIcon == null) {
        break missingId;
      }

      id = R.id.status_space;
      View statusSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusSpace == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 36 looked-up views were
      // found.
      id = R.id.user_setting;
      AppCompatImageView userSetting = ViewBindings.findChildViewById(rootView, id);
      if (userSetting == null) {
        break missingId;
      }

      // rootView is passed twice, once cast into the private rootView and once as root, which was
      // already cast above.
      return new ActivityS2gMainBinding((ConstraintLayout) rootView, bindingCard, bindingCardPanel,
          campaignPanel, centerAnchor, close, ctaActionPanel, ctaPanel, dateTimePickerMask,
          dateTimePickerView, favoriteBottomSheet, favoriteBottomSheetPanel, filter, filterBadge,
          mainMapCarCardView, mapContainer, mattFlow, myOrder, myOrderDot, notApply, notApplyPanel,
          oneTimeLock, promotionRoadsideArrow, promotionRoadsideCard, promotionRoadsideText,
          relocation, reviewFailed, reviewFailedPanel, reviewing, reviewingPanel, root, search,
          segmentItemParking, segmentItemRoad, segmentPanel, signatureIcon, statusSpace, userSetting);
    }
    // getResourceName yields the full package:type/entry form, so a missing filter_badge gives a
    // message ending in id/filter_badge.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, and no binding exists afterwards because the constructor
    // never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
