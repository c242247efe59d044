/*
 * Gives typed access to the six named views of the charging gun id form, whose root is a
 * ConstraintLayout. The inflate overloads build the form detached, add it to a parent on request,
 * and pass the root to bind. bind checks the ids in declaration order, from card_scan_icon to
 * start_charging, and throws a NullPointerException naming the first one missing; only when all
 * are found does it cast the root and build the binding.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetChargingFillGunIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardScanIcon;

  /**
   * Declared as CardView, so the view with the close id must be a CardView or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CardView close;

  @NonNull
  public final AppCompatEditText gunCode;

  @NonNull
  public final AppCompatTextView pendingBillingHint;

  @NonNull
  public final AppCompatImageView scanIcon;

  @NonNull
  public final AppCompatButton startCharging;

  private WidgetChargingFillGunIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardScanIcon, @NonNull CardView close, @NonNull AppCompatEditText gunCode,
      @NonNull AppCompatTextView pendingBillingHint, @NonNull AppCompatImageView scanIcon,
      @NonNull AppCompatButton startCharging) {
    this.rootView = rootView;
    this.cardScanIcon = cardScanIcon;
    this.close = close;
    this.gunCode = gunCode;
    this.pendingBillingHint = pendingBillingHint;
    this.scanIcon = scanIcon;
    this.startCharging = startCharging;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChargingFillGunIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChargingFillGunIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the form's root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.widget_charging_fill_gun_id, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChargingFillGunIdBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it holds the id that was not found.
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.card_scan_icon;
      CardView cardScanIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardScanIcon == null) {
        break missingId;
      }

      // Trace: with card_scan_icon present but close absent, id is R.id.close at the break, so the
      // message names close and the later lookups never run.
      id = R.id.close;
      CardView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.gun_code;
      // findChildViewById casts to the declared type, so a view with this id that is not an
      // AppCompatEditText throws ClassCastException here.
      AppCompatEditText gunCode = ViewBindings.findChildViewById(rootView, id);
      if (gunCode == null) {
        break missingId;
      }

      id = R.id.pending_billing_hint;
      AppCompatTextView pendingBillingHint = ViewBindings.findChildViewById(rootView, id);
      if (pendingBillingHint == null) {
        break missingId;
      }

      id = R.id.scan_icon;
      AppCompatImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.start_charging;
      AppCompatButton startCharging = ViewBindings.findChildViewById(rootView, id);
      if (startCharging == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast comes last.
      return new WidgetChargingFillGunIdBinding((ConstraintLayout) rootView, cardScanIcon, close,
          gunCode, pendingBillingHint, scanIcon, startCharging);
    }
    // Runs only after a break, turning the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
