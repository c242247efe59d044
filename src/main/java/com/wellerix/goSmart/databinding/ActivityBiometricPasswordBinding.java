/*
 * Gives typed access to the biometric-password layout: a large navigation bar, a next button, a
 * CPInputView password field and a yulonMark image under a ConstraintLayout root. inflate builds
 * the tree and passes it to bind. bind looks up the four children in order and either builds the
 * instance or throws on the first missing one.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.input.CPInputView;
import com.selvotor.commonbase.view.NavigationBarLarge;

/**
 * All child fields are public final and set once, so a binding always refers to the same views.
 */
public final class ActivityBiometricPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationBarLarge navigation;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final CPInputView password;

  @NonNull
  public final AppCompatImageView yulonMark;

  /**
   * Private, and called only from bind after every view has been found.
   */
  private ActivityBiometricPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBarLarge navigation, @NonNull AppCompatButton next,
      @NonNull CPInputView password, @NonNull AppCompatImageView yulonMark) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.next = next;
    this.password = password;
    this.yulonMark = yulonMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiometricPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only, and attachToParent true needs a non-null parent
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_biometric_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go navigation, next, password, yulonMark; the first one that returns null ends the
      // block and later ones are skipped.
      id = R.id.navigation;
      NavigationBarLarge navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.password;
      // The view with id password must be a CPInputView, since the result is assigned to that
      // type.
      CPInputView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.yulonMark;
      AppCompatImageView yulonMark = ViewBindings.findChildViewById(rootView, id);
      if (yulonMark == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityBiometricPasswordBinding((ConstraintLayout) rootView, navigation, next,
          password, yulonMark);
    }
    // If next is absent, id is R.id.next and the message names next even when password is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
