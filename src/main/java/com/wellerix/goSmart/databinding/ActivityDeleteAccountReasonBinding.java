/*
 * Binds the delete-account reason layout to typed view references. inflate builds
 * R.layout.activity_delete_account_reason and hands its root to bind. bind looks up ten required
 * descendants by id and passes them, with the root, to the private constructor. A caller gets
 * either a fully populated instance or an exception, so every public field is non-null once
 * construction returns. The instance holds only these final view references, and getRoot exposes
 * the ConstraintLayout root.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.personal.activity.profile.delete.reason.view.DeleteAccountReasonView;
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityDeleteAccountReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCompatTextView editTitle;

  @NonNull
  public final NavigationBarLarge navigation;

  @NonNull
  public final DeleteAccountReasonView reason1;

  @NonNull
  public final DeleteAccountReasonView reason2;

  @NonNull
  public final DeleteAccountReasonView reason3;

  @NonNull
  public final DeleteAccountReasonView reason4;

  @NonNull
  public final DeleteAccountReasonView reason5;

  @NonNull
  public final DeleteAccountReasonView reason6;

  private ActivityDeleteAccountReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton action, @NonNull AppCompatEditText edit,
      @NonNull AppCompatTextView editTitle, @NonNull NavigationBarLarge navigation,
      @NonNull DeleteAccountReasonView reason1, @NonNull DeleteAccountReasonView reason2,
      @NonNull DeleteAccountReasonView reason3, @NonNull DeleteAccountReasonView reason4,
      @NonNull DeleteAccountReasonView reason5, @NonNull DeleteAccountReasonView reason6) {
    this.rootView = rootView;
    this.action = action;
    this.edit = edit;
    this.editTitle = editTitle;
    this.navigation = navigation;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.reason5 = reason5;
    this.reason6 = reason6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the layout root. Attaching is done by hand below, so bind still receives
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_delete_account_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountReasonBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so when a lookup fails the code after the labeled block can name
    // the missing view.
    int id;
    missingId: {
      id = R.id.action;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. If the root is not a ViewGroup, every lookup returns null and bind fails at this
      // first id.
      AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editTitle;
      AppCompatTextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBarLarge navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.reason1;
      DeleteAccountReasonView reason1 = ViewBindings.findChildViewById(rootView, id);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason2;
      DeleteAccountReasonView reason2 = ViewBindings.findChildViewById(rootView, id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason3;
      DeleteAccountReasonView reason3 = ViewBindings.findChildViewById(rootView, id);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.reason4;
      DeleteAccountReasonView reason4 = ViewBindings.findChildViewById(rootView, id);
      if (reason4 == null) {
        break missingId;
      }

      id = R.id.reason5;
      DeleteAccountReasonView reason5 = ViewBindings.findChildViewById(rootView, id);
      if (reason5 == null) {
        break missingId;
      }

      id = R.id.reason6;
      DeleteAccountReasonView reason6 = ViewBindings.findChildViewById(rootView, id);
      if (reason6 == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityDeleteAccountReasonBinding((ConstraintLayout) rootView, action, edit,
          editTitle, navigation, reason1, reason2, reason3, reason4, reason5, reason6);
    }
    // Example: if edit and reason3 are both absent, the block exits at the edit check. The message
    // then names only that id, which getResourceName gives in the package:id/edit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
