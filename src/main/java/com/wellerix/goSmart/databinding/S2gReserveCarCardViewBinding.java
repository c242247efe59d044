/*
 * Binds s2g_reserve_car_card_view, whose root is a LinearLayoutCompat holding an S2gCarCardView, a
 * base amount text, an icon, a reserve panel and a reserve text. inflate creates the tree without
 * attaching it and adds it to a parent only on request. bind then looks up the five children in
 * order and either builds the binding or throws naming the first absent id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.reserve.view.S2gCarCardView;

public final class S2gReserveCarCardViewBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView baseAmount;

  /**
   * An app view class; the lookup for car_card throws ClassCastException if that id holds a
   * different kind of view.
   */
  @NonNull
  public final S2gCarCardView carCard;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView reserve;

  @NonNull
  public final LinearLayoutCompat reservePanel;

  private S2gReserveCarCardViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView baseAmount, @NonNull S2gCarCardView carCard,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView reserve,
      @NonNull LinearLayoutCompat reservePanel) {
    this.rootView = rootView;
    this.baseAmount = baseAmount;
    this.carCard = carCard;
    this.icon = icon;
    this.reserve = reserve;
    this.reservePanel = reservePanel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static S2gReserveCarCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static S2gReserveCarCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without the inflater attaching the root;
    // the next step attaches it only when asked.
    View root = inflater.inflate(R.layout.s2g_reserve_car_card_view, parent, false);
    // With attachToParent true a null parent makes addView throw, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static S2gReserveCarCardViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in the order below, and the break leaves id at the failing one; if baseAmount
    // exists but car_card does not, car_card is reported.
    missingId: {
      id = R.id.baseAmount;
      AppCompatTextView baseAmount = ViewBindings.findChildViewById(rootView, id);
      if (baseAmount == null) {
        break missingId;
      }

      id = R.id.car_card;
      S2gCarCardView carCard = ViewBindings.findChildViewById(rootView, id);
      if (carCard == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.reserve;
      AppCompatTextView reserve = ViewBindings.findChildViewById(rootView, id);
      if (reserve == null) {
        break missingId;
      }

      id = R.id.reserve_panel;
      LinearLayoutCompat reservePanel = ViewBindings.findChildViewById(rootView, id);
      if (reservePanel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given something other than a
      // LinearLayoutCompat.
      return new S2gReserveCarCardViewBinding((LinearLayoutCompat) rootView, baseAmount, carCard,
          icon, reserve, reservePanel);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
