/*
 * Wraps the widget_s2g_return_step4_signature layout: inflate builds the tree and bind looks up
 * four required descendants by id, storing them in public final fields with the root. The same
 * bind path serves callers that inflated the layout themselves. A missing id stops construction
 * with a NullPointerException that carries that id's resource name.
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

public final class WidgetS2gReturnStep4SignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final AppCompatTextView clear;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final ReturnStepBiometricsSignatureView signature;

  /**
   * Private, so every instance comes from bind with all four children already checked for null.
   */
  private WidgetS2gReturnStep4SignatureBinding(@NonNull ConstraintLayout rootView,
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
  public static WidgetS2gReturnStep4SignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gReturnStep4SignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so LayoutInflater returns the layout's own root; when attachToParent is true
    // the view is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_s2g_return_step4_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gReturnStep4SignatureBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id holding the id that failed. Lookups stop at the first
    // miss in field order, so if clear and signature are both absent the message names clear.
    missingId: {
      // The snake_case id bottom_container backs the camelCase field bottomContainer, so search
      // the layout by this id.
      id = R.id.bottom_container;
      LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.clear;
      AppCompatTextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.signature;
      // The result is cast to the app's ReturnStepBiometricsSignatureView on assignment, so a view
      // with this id of another class throws ClassCastException instead of the missing-id error.
      ReturnStepBiometricsSignatureView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new WidgetS2gReturnStep4SignatureBinding((ConstraintLayout) rootView, bottomContainer,
          clear, confirm, signature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
