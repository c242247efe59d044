/*
 * Binds the activity_charging_scan layout: a scanner view with its frame, a close icon and a flash
 * icon, a gun-code text and its entry view, a bottom panel and a status-bar spacer. inflate
 * creates the view tree and forwards its root to bind. bind checks eight ids one after another and
 * stops at the first one that is absent. On success every public field points into that single
 * tree, and getRoot returns the same ConstraintLayout on each call.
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
import com.wellerix.goSmart.charging.scan.view.ChargingFillGunCodeView;
import com.wellerix.goSmart.charging.scan.view.ChargingScannerView;

public final class ActivityChargingScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomActionPanel;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView fillTheGunCode;

  @NonNull
  public final ChargingFillGunCodeView fillTheGunCodeView;

  @NonNull
  public final AppCompatImageView flash;

  @NonNull
  public final ChargingScannerView scanner;

  /**
   * Typed as plain View, so whatever widget the layout puts under scanner_frame is accepted
   * without a cast failure.
   */
  @NonNull
  public final View scannerFrame;

  /**
   * Also a plain View; only its presence is required here, whatever its type is in the layout.
   */
  @NonNull
  public final View statusBarHeight;

  private ActivityChargingScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomActionPanel, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView fillTheGunCode,
      @NonNull ChargingFillGunCodeView fillTheGunCodeView, @NonNull AppCompatImageView flash,
      @NonNull ChargingScannerView scanner, @NonNull View scannerFrame,
      @NonNull View statusBarHeight) {
    this.rootView = rootView;
    this.bottomActionPanel = bottomActionPanel;
    this.close = close;
    this.fillTheGunCode = fillTheGunCode;
    this.fillTheGunCodeView = fillTheGunCodeView;
    this.flash = flash;
    this.scanner = scanner;
    this.scannerFrame = scannerFrame;
    this.statusBarHeight = statusBarHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. With attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_charging_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingScanBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_action_panel;
      LinearLayoutCompat bottomActionPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionPanel == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fill_the_gun_code;
      AppCompatTextView fillTheGunCode = ViewBindings.findChildViewById(rootView, id);
      if (fillTheGunCode == null) {
        break missingId;
      }

      id = R.id.fill_the_gun_code_view;
      // The lookup is generic and takes its type from this declaration. A different widget under
      // fill_the_gun_code_view therefore fails with ClassCastException rather than with the
      // missing-view error below.
      ChargingFillGunCodeView fillTheGunCodeView = ViewBindings.findChildViewById(rootView, id);
      if (fillTheGunCodeView == null) {
        break missingId;
      }

      id = R.id.flash;
      AppCompatImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.scanner;
      ChargingScannerView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.scanner_frame;
      View scannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (scannerFrame == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all seven earlier ids were found.
      id = R.id.status_bar_height;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      return new ActivityChargingScanBinding((ConstraintLayout) rootView, bottomActionPanel, close,
          fillTheGunCode, fillTheGunCodeView, flash, scanner, scannerFrame, statusBarHeight);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if the
    // first four lookups succeed and flash is absent, id is R.id.flash and the message ends in
    // id/flash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
