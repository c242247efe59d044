/*
 * Gives typed, ready-made references to the views of the activity_biometric_setting layout, so
 * callers skip their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id in a fixed order and calls the private constructor
 * only when every lookup has succeeded. Calling bind directly on a tree that is already inflated
 * works the same way. Each field is final and set once, so the binding holds the views present at
 * bind time and is never refreshed.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ActivityBiometricSettingBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which narrows the ViewBinding return type
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final ConstraintLayout loginPanel;

  @NonNull
  public final AppCompatTextView loginSubtitle;

  @NonNull
  public final SwitchCompat loginSwitch;

  @NonNull
  public final AppCompatTextView loginTitle;

  @NonNull
  public final AppCompatTextView policy;

  @NonNull
  public final AppCompatImageView signatureArrow;

  @NonNull
  public final ConstraintLayout signaturePanel;

  @NonNull
  public final AppCompatTextView signatureSubtitle;

  @NonNull
  public final AppCompatTextView signatureTitle;

  /**
   * Typed as plain View, so whatever widget the layout places under switch_mask is accepted with
   * no narrower cast.
   */
  @NonNull
  public final View switchMask;

  private ActivityBiometricSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView hint, @NonNull ConstraintLayout loginPanel,
      @NonNull AppCompatTextView loginSubtitle, @NonNull SwitchCompat loginSwitch,
      @NonNull AppCompatTextView loginTitle, @NonNull AppCompatTextView policy,
      @NonNull AppCompatImageView signatureArrow, @NonNull ConstraintLayout signaturePanel,
      @NonNull AppCompatTextView signatureSubtitle, @NonNull AppCompatTextView signatureTitle,
      @NonNull View switchMask) {
    this.rootView = rootView;
    this.hint = hint;
    this.loginPanel = loginPanel;
    this.loginSubtitle = loginSubtitle;
    this.loginSwitch = loginSwitch;
    this.loginTitle = loginTitle;
    this.policy = policy;
    this.signatureArrow = signatureArrow;
    this.signaturePanel = signaturePanel;
    this.signatureSubtitle = signatureSubtitle;
    this.signatureTitle = signatureTitle;
    this.switchMask = switchMask;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiometricSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout parameters and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a parent, when given, only supplies layout parameters,
    // and attaching is left to addView below so that bind receives the layout root rather than the
    // parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_biometric_setting, parent, false);
    // Passing attachToParent as true with a null parent reaches addView on null and throws, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order, so when several views are missing the exception names the
      // earliest one: with login_title and policy both absent, the message names login_title.
      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.login_panel;
      ConstraintLayout loginPanel = ViewBindings.findChildViewById(rootView, id);
      if (loginPanel == null) {
        break missingId;
      }

      id = R.id.login_subtitle;
      AppCompatTextView loginSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loginSubtitle == null) {
        break missingId;
      }

      id = R.id.login_switch;
      SwitchCompat loginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (loginSwitch == null) {
        break missingId;
      }

      id = R.id.login_title;
      AppCompatTextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.policy;
      AppCompatTextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.signature_arrow;
      AppCompatImageView signatureArrow = ViewBindings.findChildViewById(rootView, id);
      if (signatureArrow == null) {
        break missingId;
      }

      id = R.id.signature_panel;
      ConstraintLayout signaturePanel = ViewBindings.findChildViewById(rootView, id);
      if (signaturePanel == null) {
        break missingId;
      }

      id = R.id.signature_subtitle;
      AppCompatTextView signatureSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (signatureSubtitle == null) {
        break missingId;
      }

      id = R.id.signature_title;
      AppCompatTextView signatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (signatureTitle == null) {
        break missingId;
      }

      id = R.id.switch_mask;
      View switchMask = ViewBindings.findChildViewById(rootView, id);
      if (switchMask == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException, after all lookups have passed.
      return new ActivityBiometricSettingBinding((LinearLayoutCompat) rootView, hint, loginPanel,
          loginSubtitle, loginSwitch, loginTitle, policy, signatureArrow, signaturePanel,
          signatureSubtitle, signatureTitle, switchMask);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
