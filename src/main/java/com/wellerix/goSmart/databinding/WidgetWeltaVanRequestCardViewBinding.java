/*
 * Holds typed references to the seven required views of a LinearLayout-rooted request card: a
 * button, an image view, two location containers, two location text views and a CardView. The two
 * inflate overloads build the tree detached, may add it to a parent, and pass it to bind. bind
 * resolves every ID in declaration order and either returns a complete holder or throws naming the
 * first missing ID.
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

public final class WidgetWeltaVanRequestCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from the ID that bind looks up for it, so searching the layout for the
   * field name will not find this button.
   */
  @NonNull
  public final Button btnCallWeltaVan;

  /**
   * Also present by name in WidgetWeltaVanDriverInfoCardViewBinding. Each binding searches only
   * below its own root, so the two references never point at each other's view.
   */
  @NonNull
  public final ImageView ivReloc;

  /**
   * Each location has a LinearLayout container field here and a separate TextView field below.
   * bind requires both to be present.
   */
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
   * Private, so instances exist only through bind, which passes each view after a non-null check.
   */
  private WidgetWeltaVanRequestCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCallWeltaVan, @NonNull ImageView ivReloc,
      @NonNull LinearLayout llDestinationLocationContainer,
      @NonNull LinearLayout llReservationLocationContainer,
      @NonNull CardView requestCardViewContainer, @NonNull TextView tvDestinationLocation,
      @NonNull TextView tvReservationLocation) {
    this.rootView = rootView;
    this.btnCallWeltaVan = btnCallWeltaVan;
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
  public static WidgetWeltaVanRequestCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root element are not applied, so the caller sets
    // layout parameters when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeltaVanRequestCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The addView below does the attaching
    // and dereferences parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_taiwan_taxi_request_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeltaVanRequestCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The first failed lookup wins: if this button's ID is missing, the exception names it even
      // when later IDs are missing too.
      id = R.id.btn_call_taiwan_taxi;
      Button btnCallWeltaVan = ViewBindings.findChildViewById(rootView, id);
      if (btnCallWeltaVan == null) {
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

      // The root cast needs a LinearLayout root element. A different root class throws
      // ClassCastException, but only after all seven lookups succeed.
      return new WidgetWeltaVanRequestCardViewBinding((LinearLayout) rootView, btnCallWeltaVan,
          ivReloc, llDestinationLocationContainer, llReservationLocationContainer,
          requestCardViewContainer, tvDestinationLocation, tvReservationLocation);
    }
    // Only reached through a break, with id holding the failing ID. getResourceName turns it into
    // its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
