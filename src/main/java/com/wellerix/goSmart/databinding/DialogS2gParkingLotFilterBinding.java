/*
 * Wraps the view tree of the parking-lot filter dialog layout in an object whose public final
 * fields point straight at its child views, so callers reach them without repeated lookups.
 * Control enters through either inflate overload, which builds the tree from
 * R.layout.dialog_s2g_parking_lot_filter and hands its root to bind. bind can also be called
 * directly on a tree inflated elsewhere. bind resolves each required child by ID and passes all of
 * them to the private constructor, which only stores them. The fields never change after that, and
 * getRoot returns the top of the tree, the view a dialog or container should display.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.travel.view.FlowLayout;
import com.google.android.material.slider.RangeSlider;

/**
 * Implements ViewBinding so that generic code can ask any binding for its root without knowing
 * this field set; each instance refers to the single view tree that was passed to bind.
 */
public final class DialogS2gParkingLotFilterBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same object that was handed to
   * bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public field is final and assigned once in the constructor, and none can be null after
   * bind returns, because bind leaves before construction whenever a lookup yields null.
   */
  @NonNull
  public final AppCompatImageView advancedArrow;

  @NonNull
  public final LinearLayoutCompat advancedArrowPanel;

  @NonNull
  public final LinearLayoutCompat advancedFoldPanel;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final LinearLayoutCompat carModelArrowPanel;

  @NonNull
  public final FlowLayout carSizeFlowPanel;

  @NonNull
  public final AppCompatTextView clean;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatTextView fuelCurrent;

  @NonNull
  public final AppCompatImageView fuelInfo;

  /**
   * The five fuelRange text views and the three anchor views below are stored as separate fields
   * only; this class sets no text, position or visibility on any of them, so all such work is left
   * to the code using the binding.
   */
  @NonNull
  public final AppCompatTextView fuelRange0;

  @NonNull
  public final AppCompatTextView fuelRange100;

  @NonNull
  public final AppCompatTextView fuelRange25;

  @NonNull
  public final AppCompatTextView fuelRange50;

  @NonNull
  public final AppCompatTextView fuelRange75;

  @NonNull
  public final View fuelRangeAnchorCenter;

  @NonNull
  public final View fuelRangeAnchorLeft;

  @NonNull
  public final View fuelRangeAnchorRight;

  /**
   * Material RangeSlider returned exactly as inflated; its values, bounds and listeners are not
   * touched here.
   */
  @NonNull
  public final RangeSlider fuelRangeSlider;

  @NonNull
  public final FlowLayout parkingLotTypeFlowPanel;

  @NonNull
  public final FlowLayout powerTypeFlowPanel;

  @NonNull
  public final AppCompatImageView promotionArrow;

  @NonNull
  public final LinearLayoutCompat promotionArrowPanel;

  @NonNull
  public final LinearLayoutCompat promotionContainer;

  @NonNull
  public final FlowLayout promotionFlowPanel;

  /**
   * Nothing is configured on this list here, so the caller must attach an adapter and a layout
   * manager before any item can appear.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final FlowLayout seatCountFlowPanel;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private, so the only way to obtain an instance is through bind, directly or via inflate, which
   * ensures every argument was found inside the same tree.
   */
  private DialogS2gParkingLotFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView advancedArrow, @NonNull LinearLayoutCompat advancedArrowPanel,
      @NonNull LinearLayoutCompat advancedFoldPanel, @NonNull ConstraintLayout bottomPanel,
      @NonNull LinearLayoutCompat carModelArrowPanel, @NonNull FlowLayout carSizeFlowPanel,
      @NonNull AppCompatTextView clean, @NonNull AppCompatImageView close,
      @NonNull AppCompatButton confirm, @NonNull AppCompatTextView fuelCurrent,
      @NonNull AppCompatImageView fuelInfo, @NonNull AppCompatTextView fuelRange0,
      @NonNull AppCompatTextView fuelRange100, @NonNull AppCompatTextView fuelRange25,
      @NonNull AppCompatTextView fuelRange50, @NonNull AppCompatTextView fuelRange75,
      @NonNull View fuelRangeAnchorCenter, @NonNull View fuelRangeAnchorLeft,
      @NonNull View fuelRangeAnchorRight, @NonNull RangeSlider fuelRangeSlider,
      @NonNull FlowLayout parkingLotTypeFlowPanel, @NonNull FlowLayout powerTypeFlowPanel,
      @NonNull AppCompatImageView promotionArrow, @NonNull LinearLayoutCompat promotionArrowPanel,
      @NonNull LinearLayoutCompat promotionContainer, @NonNull FlowLayout promotionFlowPanel,
      @NonNull RecyclerView recycler, @NonNull NestedScrollView scroll,
      @NonNull FlowLayout seatCountFlowPanel, @NonNull View statusBarHeight,
      @NonNull ConstraintLayout titleBar) {
    // Stores references without checking or touching the views, so the argument order must match
    // the parameter list exactly; many parameters share a type, and a swapped pair would still
    // compile.
    this.rootView = rootView;
    this.advancedArrow = advancedArrow;
    this.advancedArrowPanel = advancedArrowPanel;
    this.advancedFoldPanel = advancedFoldPanel;
    this.bottomPanel = bottomPanel;
    this.carModelArrowPanel = carModelArrowPanel;
    this.carSizeFlowPanel = carSizeFlowPanel;
    this.clean = clean;
    this.close = close;
    this.confirm = confirm;
    this.fuelCurrent = fuelCurrent;
    this.fuelInfo = fuelInfo;
    this.fuelRange0 = fuelRange0;
    this.fuelRange100 = fuelRange100;
    this.fuelRange25 = fuelRange25;
    this.fuelRange50 = fuelRange50;
    this.fuelRange75 = fuelRange75;
    this.fuelRangeAnchorCenter = fuelRangeAnchorCenter;
    this.fuelRangeAnchorLeft = fuelRangeAnchorLeft;
    this.fuelRangeAnchorRight = fuelRangeAnchorRight;
    this.fuelRangeSlider = fuelRangeSlider;
    this.parkingLotTypeFlowPanel = parkingLotTypeFlowPanel;
    this.powerTypeFlowPanel = powerTypeFlowPanel;
    this.promotionArrow = promotionArrow;
    this.promotionArrowPanel = promotionArrowPanel;
    this.promotionContainer = promotionContainer;
    this.promotionFlowPanel = promotionFlowPanel;
    this.recycler = recycler;
    this.scroll = scroll;
    this.seatCountFlowPanel = seatCountFlowPanel;
    this.statusBarHeight = statusBarHeight;
    this.titleBar = titleBar;
  }

  /**
   * Add this view to a window or container to show the dialog content; every other field is a view
   * inside it.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is left detached, so the
   * caller must attach it later, for example by setting it as a dialog's content view.
   */
  @NonNull
  public static DialogS2gParkingLotFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogS2gParkingLotFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // LayoutParams for the root's layout attributes, while attaching is done by the explicit
    // addView below, so inflate returns the root itself rather than the parent and bind gets the
    // right view.
    View root = inflater.inflate(R.layout.dialog_s2g_parking_lot_filter, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogS2gParkingLotFilterBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block
    // and is reported by its resource name.
    int id;
    // A labelled block used as a forward jump: each null check breaks out of it, skipping the
    // constructor call and leaving id set to the failing lookup's resource ID for the error
    // message below.
    missingId: {
      // Lookups run in this fixed order; for example, if both clean and close are absent, the
      // message names clean and close is never searched for.
      id = R.id.advanced_arrow;
      // findChildViewById searches the views inside rootView, not rootView itself, and returns
      // null when nothing matches; the typed assignment adds a cast, so a view with this ID but a
      // different class throws ClassCastException here instead of yielding null.
      AppCompatImageView advancedArrow = ViewBindings.findChildViewById(rootView, id);
      if (advancedArrow == null) {
        break missingId;
      }

      id = R.id.advanced_arrow_panel;
      LinearLayoutCompat advancedArrowPanel = ViewBindings.findChildViewById(rootView, id);
      if (advancedArrowPanel == null) {
        break missingId;
      }

      id = R.id.advanced_fold_panel;
      LinearLayoutCompat advancedFoldPanel = ViewBindings.findChildViewById(rootView, id);
      if (advancedFoldPanel == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.car_model_arrow_panel;
      LinearLayoutCompat carModelArrowPanel = ViewBindings.findChildViewById(rootView, id);
      if (carModelArrowPanel == null) {
        break missingId;
      }

      id = R.id.car_size_flow_panel;
      FlowLayout carSizeFlowPanel = ViewBindings.findChildViewById(rootView, id);
      if (carSizeFlowPanel == null) {
        break missingId;
      }

      id = R.id.clean;
      AppCompatTextView clean = ViewBindings.findChildViewById(rootView, id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.fuel_current;
      AppCompatTextView fuelCurrent = ViewBindings.findChildViewById(rootView, id);
      if (fuelCurrent == null) {
        break missingId;
      }

      id = R.id.fuel_info;
      AppCompatImageView fuelInfo = ViewBindings.findChildViewById(rootView, id);
      if (fuelInfo == null) {
        break missingId;
      }

      // The fuel_range lookups run 0, 100, 25, 50, 75, following the field list rather than
      // numeric order, so a missing fuel_range_25 is reported only after fuel_range_0 and
      // fuel_range_100 have both been found.
      id = R.id.fuel_range_0;
      AppCompatTextView fuelRange0 = ViewBindings.findChildViewById(rootView, id);
      if (fuelRange0 == null) {
        break missingId;
      }

      id = R.id.fuel_range_100;
      AppCompatTextView fuelRange100 = ViewBindings.findChildViewById(rootView, id);
      if (fuelRange100 == null) {
        break missingId;
      }

      id = R.id.fuel_range_25;
      AppCompatTextView fuelRange25 = ViewBindings.findChildViewById(rootView, id);
      if (fuelRange25 == null) {
        break missingId;
      }

      id = R.id.fuel_range_50;
      AppCompatTextView fuelRange50 = ViewBindings.findChildViewById(rootView, id);
      if (fuelRange50 == null) {
        break missingId;
      }

      id = R.id.fuel_range_75;
      AppCompatTextView fuelRange75 = ViewBindings.findChildViewById(rootView, id);
      if (fuelRange75 == null) {
        break missingId;
      }

      id = R.id.fuel_range_anchor_center;
      View fuelRangeAnchorCenter = ViewBindings.findChildViewById(rootView, id);
      if (fuelRangeAnchorCenter == null) {
        break missingId;
      }

      id = R.id.fuel_range_anchor_left;
      View fuelRangeAnchorLeft = ViewBindings.findChildViewById(rootView, id);
      if (fuelRangeAnchorLeft == null) {
        break missingId;
      }

      id = R.id.fuel_range_anchor_right;
      View fuelRangeAnchorRight = ViewBindings.findChildViewById(rootView, id);
      if (fuelRangeAnchorRight == null) {
        break missingId;
      }

      // A missing slider takes the same error path as any plain view; no lookup in this method is
      // optional or skipped.
      id = R.id.fuel_range_slider;
      RangeSlider fuelRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (fuelRangeSlider == null) {
        break missingId;
      }

      id = R.id.parking_lot_type_flow_panel;
      FlowLayout parkingLotTypeFlowPanel = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotTypeFlowPanel == null) {
        break missingId;
      }

      id = R.id.power_type_flow_panel;
      FlowLayout powerTypeFlowPanel = ViewBindings.findChildViewById(rootView, id);
      if (powerTypeFlowPanel == null) {
        break missingId;
      }

      id = R.id.promotion_arrow;
      AppCompatImageView promotionArrow = ViewBindings.findChildViewById(rootView, id);
      if (promotionArrow == null) {
        break missingId;
      }

      id = R.id.promotion_arrow_panel;
      LinearLayoutCompat promotionArrowPanel = ViewBindings.findChildViewById(rootView, id);
      if (promotionArrowPanel == null) {
        break missingId;
      }

      id = R.id.promotion_container;
      LinearLayoutCompat promotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionContainer == null) {
        break missingId;
      }

      id = R.id.promotion_flow_panel;
      FlowLayout promotionFlowPanel = ViewBindings.findChildViewById(rootView, id);
      if (promotionFlowPanel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.seat_count_flow_panel;
      FlowLayout seatCountFlowPanel = ViewBindings.findChildViewById(rootView, id);
      if (seatCountFlowPanel == null) {
        break missingId;
      }

      id = R.id.status_bar_height;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      // Last check; reaching the return below means all thirty-one child lookups succeeded.
      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup, so a layout whose top element is not a
      // LinearLayoutCompat passes all the checks and then fails with ClassCastException.
      return new DialogS2gParkingLotFilterBinding((LinearLayoutCompat) rootView, advancedArrow,
          advancedArrowPanel, advancedFoldPanel, bottomPanel, carModelArrowPanel, carSizeFlowPanel,
          clean, close, confirm, fuelCurrent, fuelInfo, fuelRange0, fuelRange100, fuelRange25,
          fuelRange50, fuelRange75, fuelRangeAnchorCenter, fuelRangeAnchorLeft, fuelRangeAnchorRight,
          fuelRangeSlider, parkingLotTypeFlowPanel, powerTypeFlowPanel, promotionArrow,
          promotionArrowPanel, promotionContainer, promotionFlowPanel, recycler, scroll,
          seatCountFlowPanel, statusBarHeight, titleBar);
    }
    // Reached only by a break, with id still holding the failing lookup's value; getResourceName
    // turns it into package:type/entry text ending in, say, id/title_bar, so the message names the
    // XML id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and of both inflate overloads never
    // receive a partly filled binding; nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
