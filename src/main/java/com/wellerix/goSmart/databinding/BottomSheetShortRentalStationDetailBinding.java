/*
 * Binds a layout whose children are inflated straight into a caller-supplied parent, so the parent
 * itself serves as the root. inflate requires that parent and inflates the
 * bottom_sheet_short_rental_station_detail layout into it with attaching on. It then calls bind on
 * the parent, which finds six child views beneath it and throws, naming the first ID it cannot
 * find. There is no inflate variant without a parent. getRoot returns a plain View because the
 * root's type is whatever the caller passed.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.rental.map.view.ShortRentalStationDetailView;

public final class BottomSheetShortRentalStationDetailBinding implements ViewBinding {
  /**
   * Typed as View because it holds the caller's container, not a view declared by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ShortRentalStationDetailView detail;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titlePanel;

  private BottomSheetShortRentalStationDetailBinding(@NonNull View rootView, @NonNull View bar,
      @NonNull AppCompatImageView close, @NonNull ShortRentalStationDetailView detail,
      @NonNull NestedScrollView scroll, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout titlePanel) {
    this.rootView = rootView;
    this.bar = bar;
    this.close = close;
    this.detail = detail;
    this.scroll = scroll;
    this.title = title;
    this.titlePanel = titlePanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShortRentalStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null parent fail
    // here with the message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent. Its return value is the
    // parent, which is why the result is ignored and parent is bound instead.
    inflater.inflate(R.layout.bottom_sheet_short_rental_station_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomSheetShortRentalStationDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Six IDs are checked in the order bar, close, detail, scroll, title, titlePanel; on a break,
    // id holds the one that failed.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.detail;
      ShortRentalStationDetailView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlePanel;
      ConstraintLayout titlePanel = ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      // No cast is made: rootView is stored as given, matching the View-typed root field.
      return new BottomSheetShortRentalStationDetailBinding(rootView, bar, close, detail, scroll,
          title, titlePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
