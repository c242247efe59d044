/*
 * Gives typed access to eight child views of the widget_s2g_return_step_biometrics_signature
 * layout. Both inflate overloads end in bind, which looks up each child id in a fixed order and
 * only then calls the private constructor, so every public field of a returned binding holds a
 * view that was found. If any lookup returns null, bind throws rather than returning a partial
 * binding. The final fields never change after construction.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.pickup.signature.SignatureView;

public final class WidgetS2gReturnStepBiometricsSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView biometricsSignature;

  @NonNull
  public final CardView biometricsSignatureCard;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final SignatureView signature;

  @NonNull
  public final LinearLayoutCompat signatureAction;

  @NonNull
  public final AppCompatImageView signatureActionIcon;

  @NonNull
  public final AppCompatTextView signatureActionText;

  private WidgetS2gReturnStepBiometricsSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView biometricsSignature, @NonNull CardView biometricsSignatureCard,
      @NonNull AppCompatTextView hint, @NonNull FrameLayout loading,
      @NonNull SignatureView signature, @NonNull LinearLayoutCompat signatureAction,
      @NonNull AppCompatImageView signatureActionIcon,
      @NonNull AppCompatTextView signatureActionText) {
    this.rootView = rootView;
    this.biometricsSignature = biometricsSignature;
    this.biometricsSignatureCard = biometricsSignatureCard;
    this.hint = hint;
    this.loading = loading;
    this.signature = signature;
    this.signatureAction = signatureAction;
    this.signatureActionIcon = signatureActionIcon;
    this.signatureActionText = signatureActionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gReturnStepBiometricsSignatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gReturnStepBiometricsSignatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching but still gets parent, so it can build the
    // root's layout params from that parent. The root is then added by hand, which keeps root as
    // the inflated view itself rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.widget_s2g_return_step_biometrics_signature, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gReturnStepBiometricsSignatureBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. If
    // biometrics_signature and biometrics_signature_card are found but hint is not, the message
    // names R.id.hint and the later ids are never looked up.
    missingId: {
      id = R.id.biometrics_signature;
      // Null means no view with this id was found; a view of another class under this id makes
      // this assignment throw ClassCastException.
      AppCompatImageView biometricsSignature = ViewBindings.findChildViewById(rootView, id);
      if (biometricsSignature == null) {
        break missingId;
      }

      id = R.id.biometrics_signature_card;
      CardView biometricsSignatureCard = ViewBindings.findChildViewById(rootView, id);
      if (biometricsSignatureCard == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.signature;
      SignatureView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signature_action;
      LinearLayoutCompat signatureAction = ViewBindings.findChildViewById(rootView, id);
      if (signatureAction == null) {
        break missingId;
      }

      id = R.id.signature_action_icon;
      AppCompatImageView signatureActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (signatureActionIcon == null) {
        break missingId;
      }

      id = R.id.signature_action_text;
      AppCompatTextView signatureActionText = ViewBindings.findChildViewById(rootView, id);
      if (signatureActionText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new WidgetS2gReturnStepBiometricsSignatureBinding((ConstraintLayout) rootView,
          biometricsSignature, biometricsSignatureCard, hint, loading, signature, signatureAction,
          signatureActionIcon, signatureActionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
