/*
 * Binds the designated-driver request card layout to typed view references. The one-argument
 * inflate delegates to the three-argument form, which builds the tree from
 * R.layout.widget_designated_driver_request_card_view and passes the root to bind. bind resolves
 * seven child views in a fixed order and builds the binding only if all of them exist. Otherwise
 * it throws a NullPointerException naming the first id that was not found.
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
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetDesignatedDriverRequestCardViewBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after all seven lookups succeed, so a root of another
   * type surfaces as ClassCastException rather than as a missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCallDesignatedDriver;

  @NonNull
  public final ImageView ivReloc;

  @NonNull
  public final LinearLayout llDestinationLocationContainer;

  @NonNull
  public final LinearLayout llReservationLocationContainer;

  @NonNull
  public final CardView requestCardViewContainer;

  @NonNull
  public final TextView tvDestinationLocation;

  @NonNull
  public final TextView tvReservationLocation;

  /**
   * Private constructor; bind is the only caller, so every reference stored here has already
   * passed its null check.
   */
  private WidgetDesignatedDriverRequestCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCallDesignatedDriver, @NonNull ImageView ivReloc,
      @NonNull LinearLayout llDestinationLocationContainer,
      @NonNull LinearLayout llReservationLocationContainer,
      @NonNull CardView requestCardViewContainer, @NonNull TextView tvDestinationLocation,
      @NonNull TextView tvReservationLocation) {
    this.rootView = rootView;
    this.btnCallDesignatedDriver = btnCallDesignatedDriver;
    this.ivReloc = ivReloc;
    this.llDestinationLocationContainer = llDestinationLocationContainer;
    this.llReservationLocationContainer = llReservationLocationContainer;
    this.requestCardViewContainer = requestCardViewContainer;
    this.tvDestinationLocation = tvDestinationLocation;
    this.tvReservationLocation = tvReservationLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDesignatedDriverRequestCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDesignatedDriverRequestCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always attaches nothing itself; attaching is done only through addView when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_designated_driver_request_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDesignatedDriverRequestCardViewBinding bind(@NonNull View rootView) {
    // The labeled block keeps one exit for failures: each step writes id before looking it up, so
    // a break leaves id pointing at the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_call_designated_driver;
      Button btnCallDesignatedDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnCallDesignatedDriver == null) {
        break missingId;
      }

      id = R.id.iv_reloc;
      ImageView ivReloc = ViewBindings.findChildViewById(rootView, id);
      if (ivReloc == null) {
        break missingId;
      }

      id = R.id.ll_destination_location_container;
      LinearLayout llDestinationLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDestinationLocationContainer == null) {
        break missingId;
      }

      id = R.id.ll_reservation_location_container;
      LinearLayout llReservationLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReservationLocationContainer == null) {
        break missingId;
      }

      id = R.id.request_card_view_container;
      CardView requestCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestCardViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_destination_location;
      TextView tvDestinationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationLocation == null) {
        break missingId;
      }

      id = R.id.tv_reservation_location;
      TextView tvReservationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationLocation == null) {
        break missingId;
      }

      // All seven lookups returned non-null views, so the constructor's non-null contract holds
      // here.
      return new WidgetDesignatedDriverRequestCardViewBinding((LinearLayout) rootView,
          btnCallDesignatedDriver, ivReloc, llDestinationLocationContainer,
          llReservationLocationContainer, requestCardViewContainer, tvDestinationLocation,
          tvReservationLocation);
    }
    // Example: a layout without ll_reservation_location_container passes the first three lookups,
    // breaks on the fourth, and the exception names that id. The three lookups after it are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
