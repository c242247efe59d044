/*
 * Binds the widget_my_order_info layout, rooted in a TableLayout, to a holder of ten typed child
 * references: text views, the table rows around some of them, and a LinearLayoutCompat panel.
 * Callers either go through the two inflate overloads or pass an existing tree to bind. Both paths
 * end in bind, which returns a holder only when every id resolves and otherwise throws with the
 * name of the first absent one.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetMyOrderInfoBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  /**
   * Exposed as its own TableRow reference alongside the amount text view, so both can be reached
   * without searching the tree again.
   */
  @NonNull
  public final TableRow amountRow;

  @NonNull
  public final AppCompatTextView carPlate;

  @NonNull
  public final TableRow carPlateRow;

  @NonNull
  public final AppCompatTextView gainedPoints;

  @NonNull
  public final LinearLayoutCompat gainedPointsPanel;

  @NonNull
  public final AppCompatTextView orderNumber;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView tradeTime;

  @NonNull
  public final TableRow tradeTimeRow;

  private WidgetMyOrderInfoBinding(@NonNull TableLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull TableRow amountRow,
      @NonNull AppCompatTextView carPlate, @NonNull TableRow carPlateRow,
      @NonNull AppCompatTextView gainedPoints,
      @NonNull LinearLayoutCompat gainedPointsPanel, @NonNull AppCompatTextView orderNumber,
      @NonNull AppCompatTextView status, @NonNull AppCompatTextView tradeTime,
      @NonNull TableRow tradeTimeRow) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountRow = amountRow;
    this.carPlate = carPlate;
    this.carPlateRow = carPlateRow;
    this.gainedPoints = gainedPoints;
    this.gainedPointsPanel = gainedPointsPanel;
    this.orderNumber = orderNumber;
    this.status = status;
    this.tradeTime = tradeTime;
    this.tradeTimeRow = tradeTimeRow;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMyOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMyOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attachToParent instead triggers addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_my_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMyOrderInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor. The lookups run in
    // the listed order, so if both carPlate and status are absent, only carPlate is reported.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_row;
      TableRow amountRow = ViewBindings.findChildViewById(rootView, id);
      if (amountRow == null) {
        break missingId;
      }

      // This id is written in camel case unlike its neighbours, so an error for it would end in
      // id/carPlate.
      id = R.id.carPlate;
      AppCompatTextView carPlate = ViewBindings.findChildViewById(rootView, id);
      if (carPlate == null) {
        break missingId;
      }

      id = R.id.carPlateRow;
      TableRow carPlateRow = ViewBindings.findChildViewById(rootView, id);
      if (carPlateRow == null) {
        break missingId;
      }

      id = R.id.gained_points;
      AppCompatTextView gainedPoints = ViewBindings.findChildViewById(rootView, id);
      if (gainedPoints == null) {
        break missingId;
      }

      id = R.id.gained_points_panel;
      LinearLayoutCompat gainedPointsPanel = ViewBindings.findChildViewById(rootView, id);
      if (gainedPointsPanel == null) {
        break missingId;
      }

      id = R.id.order_number;
      AppCompatTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      // R.id.status is also looked up by the order status binding; each search is confined to its
      // own rootView's tree, so the two bindings do not interfere.
      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.trade_time;
      AppCompatTextView tradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tradeTime == null) {
        break missingId;
      }

      id = R.id.trade_time_row;
      TableRow tradeTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (tradeTimeRow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a TableLayout; any other root class throws
      // ClassCastException here.
      return new WidgetMyOrderInfoBinding((TableLayout) rootView, amount, amountRow, carPlate,
          carPlateRow, gainedPoints, gainedPointsPanel, orderNumber, status, tradeTime,
          tradeTimeRow);
    }
    // Reached only after a break, with id holding the failed lookup; the NullPointerException
    // message joins the fixed prefix with a name such as one ending in id/trade_time_row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
