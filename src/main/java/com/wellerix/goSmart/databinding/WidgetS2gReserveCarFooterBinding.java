/*
 * Binds a reservation footer layout, rooted in a ConstraintLayout, to typed fields for its amount
 * row (text, icon and title), its points row (text and icon with their LinearLayoutCompat panel)
 * and a reserve text view. Both inflate overloads create the layout detached and then call bind.
 * bind looks up seven children by id, casts each to its declared class and hands them to the
 * private constructor. A child that cannot be found stops bind with a NullPointerException naming
 * its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

/**
 * 预约Footer
 */
public final class WidgetS2gReserveCarFooterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a footer whose root has
   * another class cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView footerAmount;

  @NonNull
  public final AppCompatImageView footerAmountIcon;

  @NonNull
  public final AppCompatTextView footerAmountTitle;

  @NonNull
  public final AppCompatTextView footerPoints;

  @NonNull
  public final AppCompatImageView footerPointsIcon;

  @NonNull
  public final LinearLayoutCompat footerPointsPanel;

  @NonNull
  public final AppCompatTextView footerReserve;

  private WidgetS2gReserveCarFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView footerAmount, @NonNull AppCompatImageView footerAmountIcon,
      @NonNull AppCompatTextView footerAmountTitle, @NonNull AppCompatTextView footerPoints,
      @NonNull AppCompatImageView footerPointsIcon, @NonNull LinearLayoutCompat footerPointsPanel,
      @NonNull AppCompatTextView footerReserve) {
    this.rootView = rootView;
    this.footerAmount = footerAmount;
    this.footerAmountIcon = footerAmountIcon;
    this.footerAmountTitle = footerAmountTitle;
    this.footerPoints = footerPoints;
    this.footerPointsIcon = footerPointsIcon;
    this.footerPointsPanel = footerPointsPanel;
    this.footerReserve = footerReserve;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gReserveCarFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached footer with no parent, so the inflater has no container to derive the
    // root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gReserveCarFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached even when attachToParent is true, and only then added with
    // addView. With attachToParent true, a null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.widget_s2g_reserve_car_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gReserveCarFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.footer_amount;
      // findChildViewById returns null when no matching view exists, which leads to the missing-id
      // report. A match of another class instead fails the cast with ClassCastException.
      AppCompatTextView footerAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerAmount == null) {
        break missingId;
      }

      id = R.id.footer_amount_icon;
      AppCompatImageView footerAmountIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (footerAmountIcon == null) {
        break missingId;
      }

      id = R.id.footer_amount_title;
      AppCompatTextView footerAmountTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerAmountTitle == null) {
        break missingId;
      }

      id = R.id.footer_points;
      AppCompatTextView footerPoints = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerPoints == null) {
        break missingId;
      }

      id = R.id.footer_points_icon;
      AppCompatImageView footerPointsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (footerPointsIcon == null) {
        break missingId;
      }

      id = R.id.footer_points_panel;
      LinearLayoutCompat footerPointsPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (footerPointsPanel == null) {
        break missingId;
      }

      id = R.id.footer_reserve;
      AppCompatTextView footerReserve = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerReserve == null) {
        break missingId;
      }

      return new WidgetS2gReserveCarFooterBinding((ConstraintLayout) rootView, footerAmount,
          footerAmountIcon, footerAmountTitle, footerPoints, footerPointsIcon, footerPointsPanel,
          footerReserve);
    }
    // The id still holds the last id tried, which is the missing one. For example, if
    // footer_amount, footer_amount_icon, footer_amount_title and footer_points are found but
    // footer_points_icon is not, the message names footer_points_icon in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
