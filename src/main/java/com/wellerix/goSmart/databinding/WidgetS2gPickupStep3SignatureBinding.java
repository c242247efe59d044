/*
 * Binds the widget_s2g_pickup_step3_signature layout and exposes its views as fields: a
 * ReturnStepBiometricsSignatureView named signature, clear and confirm text views, and the
 * bottomContainer panel. inflate turns the layout resource into views and calls bind. bind finds
 * the four children by id and constructs the binding only when all of them exist; otherwise it
 * throws with the name of the first missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.returncar.step.view.custom.ReturnStepBiometricsSignatureView;

public final class WidgetS2gPickupStep3SignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final AppCompatTextView clear;

  @NonNull
  public final AppCompatTextView confirm;

  /**
   * Custom view class from the returncar step package. bind casts the view found under the
   * signature id to this type.
   */
  @NonNull
  public final ReturnStepBiometricsSignatureView signature;

  private WidgetS2gPickupStep3SignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomContainer, @NonNull AppCompatTextView clear,
      @NonNull AppCompatTextView confirm,
      @NonNull ReturnStepBiometricsSignatureView signature) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.clear = clear;
    this.confirm = confirm;
    this.signature = signature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gPickupStep3SignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gPickupStep3SignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params during inflation, but attaching happens only through the explicit
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_s2g_pickup_step3_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go bottom_container, clear, confirm, signature. For instance, if only signature is
   * absent, the first three succeed and the message names signature.
   */
  @NonNull
  public static WidgetS2gPickupStep3SignatureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in id.
    int id;
    missingId: {
      id = R.id.bottom_container;
      LinearLayoutCompat bottomContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.clear;
      AppCompatTextView clear = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.signature;
      ReturnStepBiometricsSignatureView signature =
          (ReturnStepBiometricsSignatureView) ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the children, so a root of another
      // type fails at this point.
      return new WidgetS2gPickupStep3SignatureBinding((ConstraintLayout) rootView, bottomContainer,
          clear, confirm, signature);
    }
    // Uses the id captured at the break to name the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
