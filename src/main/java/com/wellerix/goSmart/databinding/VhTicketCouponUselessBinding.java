/*
 * Wraps the vh_ticket_coupon_useless layout, exposing its check image, its ConstraintLayout panel
 * and the plain top and bottom views. Inflating or binding an existing view both pass through
 * bind, which resolves all four children before the private constructor runs, so no field is ever
 * null. getRoot returns the ConstraintLayout root. If the layout lacks any of these IDs, bind
 * throws instead of returning a binding.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class VhTicketCouponUselessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final View top;

  private VhTicketCouponUselessBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull AppCompatImageView check, @NonNull ConstraintLayout panel, @NonNull View top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.check = check;
    this.panel = panel;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhTicketCouponUselessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhTicketCouponUselessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root rather than the parent; attaching
    // happens after inflation when requested.
    View root = inflater.inflate(R.layout.vh_ticket_coupon_useless, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhTicketCouponUselessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each null lookup breaks to the statements after the block, where id names the child that was
    // not found.
    missingId: {
      id = R.id.bottom;
      // bottom and top are plain View fields, so any view with these IDs is accepted; the checks
      // only catch a missing ID.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.panel;
      // The panel child is itself a ConstraintLayout nested under the ConstraintLayout root; the
      // two are separate views.
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a ConstraintLayout.
      return new VhTicketCouponUselessBinding((ConstraintLayout) rootView, bottom, check, panel,
          top);
    }
    // For example, a layout with bottom but no check fails with "Missing required view with ID:
    // <package>:id/check".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
