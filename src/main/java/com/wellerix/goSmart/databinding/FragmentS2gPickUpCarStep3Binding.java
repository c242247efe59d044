/*
 * Binds the fragment_s2g_pick_up_car_step3 layout to typed final fields in one pass, so callers
 * reach each widget without doing their own lookups. Both inflate overloads end in bind. bind
 * looks up six child ids in a fixed order. It either builds the binding from the results or
 * throws, naming the first id it could not find. Once built, the object only holds references, and
 * none of its fields can be reassigned.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.pickup.signature.SignatureView;

public final class FragmentS2gPickUpCarStep3Binding implements ViewBinding {
  /**
   * This is the layout root. It is kept private and handed out through getRoot. bind casts the
   * inflated root to ConstraintLayout, so the top element of the layout must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView electronicSignature;

  @NonNull
  public final ConstraintLayout electronicSignaturePanel;

  /**
   * This is typed as SignatureView, so the cast in bind throws ClassCastException if the view
   * under R.id.signature is of any other class.
   */
  @NonNull
  public final SignatureView signature;

  @NonNull
  public final TextView signatureHint;

  @NonNull
  public final AppCompatImageView signatureIcon;

  @NonNull
  public final AppCompatTextView signatureText;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private FragmentS2gPickUpCarStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView electronicSignature,
      @NonNull ConstraintLayout electronicSignaturePanel, @NonNull SignatureView signature,
      @NonNull TextView signatureHint, @NonNull AppCompatImageView signatureIcon,
      @NonNull AppCompatTextView signatureText) {
    this.rootView = rootView;
    this.electronicSignature = electronicSignature;
    this.electronicSignaturePanel = electronicSignaturePanel;
    this.signature = signature;
    this.signatureHint = signatureHint;
    this.signatureIcon = signatureIcon;
    this.signatureText = signatureText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentS2gPickUpCarStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no container to apply to
    // until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentS2gPickUpCarStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that its layout params apply, and attach is always false. Inflating
    // with true would return parent instead of the new root, and bind could not cast that.
    View root = inflater.inflate(R.layout.fragment_s2g_pick_up_car_step3, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentS2gPickUpCarStep3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if
      // electronic_signature_panel is absent, signature and the three ids after it are never
      // searched, and the message names electronic_signature_panel.
      id = R.id.electronic_signature;
      AppCompatImageView electronicSignature = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (electronicSignature == null) {
        break missingId;
      }

      id = R.id.electronic_signature_panel;
      ConstraintLayout electronicSignaturePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (electronicSignaturePanel == null) {
        break missingId;
      }

      id = R.id.signature;
      SignatureView signature = (SignatureView) ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signature_hint;
      TextView signatureHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signatureHint == null) {
        break missingId;
      }

      id = R.id.signature_icon;
      AppCompatImageView signatureIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (signatureIcon == null) {
        break missingId;
      }

      id = R.id.signature_text;
      AppCompatTextView signatureText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (signatureText == null) {
        break missingId;
      }

      return new FragmentS2gPickUpCarStep3Binding((ConstraintLayout) rootView, electronicSignature,
          electronicSignaturePanel, signature, signatureHint, signatureIcon, signatureText);
    }
    // getResourceName gives the full package:type/entry name of the id left in place by the break,
    // and the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
