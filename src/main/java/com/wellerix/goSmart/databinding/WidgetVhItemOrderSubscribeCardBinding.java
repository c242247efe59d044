/*
 * Turns the widget_vh_item_order_subscribe_card layout into a typed holder of its root
 * ConstraintLayout and eighteen named child views, so callers read fields instead of searching the
 * tree each time. Either inflate overload builds the view tree and hands it to bind, and bind can
 * also be called directly on a tree that already exists. bind resolves every child once and the
 * private constructor stores them in final fields, so an instance exists only when all eighteen
 * lookups succeeded. A missing child aborts bind with an exception naming its ID, and a child or
 * root of an unexpected class fails at its cast.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhItemOrderSubscribeCardBinding implements ViewBinding {
  /**
   * Kept with its ConstraintLayout type so getRoot can return it without a cast; it is the same
   * object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is final and set only by the private constructor, which
   * bind calls after every lookup returned non-null, so none of these fields is null on a built
   * instance.
   */
  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final AppCompatTextView car;

  @NonNull
  public final LinearLayoutCompat carPanel;

  @NonNull
  public final AppCompatTextView contractNo;

  @NonNull
  public final LinearLayoutCompat contractNoPanel;

  /**
   * divider, stationDivider and topSpace are declared as plain View and bind does not cast them,
   * so the layout may use any view class under those IDs.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final LinearLayoutCompat endDatePanel;

  @NonNull
  public final AppCompatTextView endStation;

  @NonNull
  public final LinearLayoutCompat endStationPanel;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView startDate;

  @NonNull
  public final LinearLayoutCompat startDatePanel;

  @NonNull
  public final AppCompatTextView startStation;

  @NonNull
  public final LinearLayoutCompat startStationPanel;

  @NonNull
  public final View stationDivider;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final View topSpace;

  /**
   * Stores the already-resolved views without checking them; only bind calls it, and only after
   * all eighteen lookups succeeded.
   */
  private WidgetVhItemOrderSubscribeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton action, @NonNull AppCompatTextView car,
      @NonNull LinearLayoutCompat carPanel, @NonNull AppCompatTextView contractNo,
      @NonNull LinearLayoutCompat contractNoPanel, @NonNull View divider,
      @NonNull AppCompatTextView endDate, @NonNull LinearLayoutCompat endDatePanel,
      @NonNull AppCompatTextView endStation, @NonNull LinearLayoutCompat endStationPanel,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView startDate,
      @NonNull LinearLayoutCompat startDatePanel, @NonNull AppCompatTextView startStation,
      @NonNull LinearLayoutCompat startStationPanel, @NonNull View stationDivider,
      @NonNull AppCompatTextView status, @NonNull View topSpace) {
    this.rootView = rootView;
    this.action = action;
    this.car = car;
    this.carPanel = carPanel;
    this.contractNo = contractNo;
    this.contractNoPanel = contractNoPanel;
    this.divider = divider;
    this.endDate = endDate;
    this.endDatePanel = endDatePanel;
    this.endStation = endStation;
    this.endStationPanel = endStationPanel;
    this.hint = hint;
    this.startDate = startDate;
    this.startDatePanel = startDatePanel;
    this.startStation = startStation;
    this.startStationPanel = startStationPanel;
    this.stationDivider = stationDivider;
    this.status = status;
    this.topSpace = topSpace;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to be resolved
   * against and the caller must attach the view itself.
   */
  @NonNull
  public static WidgetVhItemOrderSubscribeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemOrderSubscribeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while returning the root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.widget_vh_item_order_subscribe_card, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout and each child found must have its declared class,
   * otherwise a ClassCastException is thrown instead of the NullPointerException below.
   */
  @NonNull
  public static WidgetVhItemOrderSubscribeCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past this block with id still holding the ID just tried, so reaching the lines
    // after the block always means a lookup returned null.
    missingId: {
      id = R.id.action;
      AppCompatButton action = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.car;
      AppCompatTextView car = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.carPanel;
      LinearLayoutCompat carPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (carPanel == null) {
        break missingId;
      }

      id = R.id.contractNo;
      AppCompatTextView contractNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (contractNo == null) {
        break missingId;
      }

      id = R.id.contractNoPanel;
      LinearLayoutCompat contractNoPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (contractNoPanel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endDate;
      AppCompatTextView endDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endDatePanel;
      LinearLayoutCompat endDatePanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (endDatePanel == null) {
        break missingId;
      }

      id = R.id.endStation;
      AppCompatTextView endStation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (endStation == null) {
        break missingId;
      }

      id = R.id.endStationPanel;
      LinearLayoutCompat endStationPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (endStationPanel == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.startDate;
      AppCompatTextView startDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDatePanel;
      LinearLayoutCompat startDatePanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (startDatePanel == null) {
        break missingId;
      }

      id = R.id.startStation;
      AppCompatTextView startStation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (startStation == null) {
        break missingId;
      }

      id = R.id.startStationPanel;
      LinearLayoutCompat startStationPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (startStationPanel == null) {
        break missingId;
      }

      id = R.id.stationDivider;
      View stationDivider = ViewBindings.findChildViewById(rootView, id);
      if (stationDivider == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new WidgetVhItemOrderSubscribeCardBinding((ConstraintLayout) rootView, action, car,
          carPanel, contractNo, contractNoPanel, divider, endDate, endDatePanel, endStation,
          endStationPanel, hint, startDate, startDatePanel, startStation, startStationPanel,
          stationDivider, status, topSpace);
    }
    // Converts the numeric ID into its resource name of the form package:id/entry; for example, if
    // hint and status are both missing, hint is tried first and the message ends in :id/hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
