/*
 * Binds the signature settings layout to typed fields. inflate builds the layout root and passes
 * it to bind, which resolves twelve child views by id and stores them, with the root, in final
 * fields. Binding is all or nothing: bind either returns a holder with every field set or throws,
 * naming the first id it could not find. Nothing is looked up again after construction, so callers
 * reuse these references for as long as they hold the binding.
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
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivitySignatureSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while the child views are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loginPanel;

  @NonNull
  public final AppCompatTextView loginSubtitle;

  @NonNull
  public final SwitchCompat loginSwitch;

  @NonNull
  public final AppCompatTextView loginTitle;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final AppCompatImageView signatureArrow;

  @NonNull
  public final ConstraintLayout signaturePanel;

  @NonNull
  public final AppCompatTextView signatureSubtitle;

  @NonNull
  public final AppCompatTextView signatureTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View switchMask;

  @NonNull
  public final AppCompatTextView term;

  @NonNull
  public final LinearLayoutCompat termPanel;

  private ActivitySignatureSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loginPanel, @NonNull AppCompatTextView loginSubtitle,
      @NonNull SwitchCompat loginSwitch, @NonNull AppCompatTextView loginTitle,
      @NonNull NavigationBar navigation, @NonNull AppCompatImageView signatureArrow,
      @NonNull ConstraintLayout signaturePanel, @NonNull AppCompatTextView signatureSubtitle,
      @NonNull AppCompatTextView signatureTitle, @NonNull View switchMask,
      @NonNull AppCompatTextView term, @NonNull LinearLayoutCompat termPanel) {
    this.rootView = rootView;
    this.loginPanel = loginPanel;
    this.loginSubtitle = loginSubtitle;
    this.loginSwitch = loginSwitch;
    this.loginTitle = loginTitle;
    this.navigation = navigation;
    this.signatureArrow = signatureArrow;
    this.signaturePanel = signaturePanel;
    this.signatureSubtitle = signatureSubtitle;
    this.signatureTitle = signatureTitle;
    this.switchMask = switchMask;
    this.term = term;
    this.termPanel = termPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent. The
    // parent is still passed so the root gets layout params matching it.
    View root = inflater.inflate(R.layout.activity_signature_setting, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but passing attachToParent as true needs a non-null parent,
      // because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view. If both term and term_panel
    // are missing, only term is reported, because it is checked first.
    missingId: {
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

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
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
      // Because the local is a plain View, any widget type with this id passes. The other lookups
      // assign to their declared widget type, and a different type under their id fails with
      // ClassCastException at that assignment.
      View switchMask = ViewBindings.findChildViewById(rootView, id);
      if (switchMask == null) {
        break missingId;
      }

      id = R.id.term;
      AppCompatTextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.term_panel;
      LinearLayoutCompat termPanel = ViewBindings.findChildViewById(rootView, id);
      if (termPanel == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySignatureSettingBinding((ConstraintLayout) rootView, loginPanel,
          loginSubtitle, loginSwitch, loginTitle, navigation, signatureArrow, signaturePanel,
          signatureSubtitle, signatureTitle, switchMask, term, termPanel);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name for the
    // message. The exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
