/*
 * Binds the signature board layout to typed fields: its navigation bar, SignatureView, hint text,
 * bottom panel, clear text and save button. Callers obtain an instance from either inflate method,
 * which ends in bind, or by calling bind on an existing root. bind finds the six children in order
 * and throws a NullPointerException naming the first absent ID. Otherwise it casts the root to
 * ConstraintLayout and builds the binding, so no field of a returned instance is unset.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.pickup.signature.SignatureView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivitySignatureBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, distinct from the private root. bind finds it by the bottom_panel
   * ID among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final AppCompatTextView clear;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final AppCompatButton save;

  /**
   * SignatureView is a project class, and bind throws ClassCastException if the signature ID names
   * a view of another class.
   */
  @NonNull
  public final SignatureView signature;

  private ActivitySignatureBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomPanel, @NonNull AppCompatTextView clear,
      @NonNull AppCompatTextView hint, @NonNull NavigationBar navigation,
      @NonNull AppCompatButton save, @NonNull SignatureView signature) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.clear = clear;
    this.hint = hint;
    this.navigation = navigation;
    this.save = save;
    this.signature = signature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, with the parent only lending
    // layout params.
    View root = inflater.inflate(R.layout.activity_signature_board, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBoardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, with clear and save both absent, only clear is
    // reported, and navigation and the views after it are never searched.
    missingId: {
      id = R.id.bottom_panel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.clear;
      AppCompatTextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.signature;
      SignatureView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      return new ActivitySignatureBoardBinding((ConstraintLayout) rootView, bottomPanel, clear,
          hint, navigation, save, signature);
    }
    // For example, a missing signature view gives "com.wellerix.goSmart:id/signature".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
