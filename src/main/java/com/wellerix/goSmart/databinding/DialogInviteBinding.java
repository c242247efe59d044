/*
 * Wraps the dialog_invite layout so callers get its root ConstraintLayout and five child views as
 * typed final fields instead of repeated lookups. Callers obtain an instance through either
 * inflate overload, which builds the view tree and hands it to bind, or by calling bind directly
 * on a tree inflated elsewhere. The private constructor is reached only from bind. bind fails fast
 * with a NullPointerException naming the first required id it cannot find, so a returned binding
 * has every field set.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.TextInputFieldView;

public final class DialogInviteBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot so the root's static type stays ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInviteSubmit;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextInputFieldView tifMsgInviteCode;

  private DialogInviteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnInviteSubmit,
      @NonNull LinearLayout constraintLayout2, @NonNull ImageView iv1,
      @NonNull ImageView ivDialogClose, @NonNull TextInputFieldView tifMsgInviteCode) {
    this.rootView = rootView;
    this.btnInviteSubmit = btnInviteSubmit;
    this.constraintLayout2 = constraintLayout2;
    this.iv1 = iv1;
    this.ivDialogClose = ivDialogClose;
    this.tifMsgInviteCode = tifMsgInviteCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the call returns the layout's own root
    // rather than the parent, while the parent still supplies layout params. parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below with id still
    // holding the id that was not found; reaching the return means all five were found.
    missingId: {
      id = R.id.btn_invite_submit;
      Button btnInviteSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteSubmit == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tif_msg_invite_code;
      TextInputFieldView tifMsgInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tifMsgInviteCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new DialogInviteBinding((ConstraintLayout) rootView, btnInviteSubmit,
          constraintLayout2, iv1, ivDialogClose, tifMsgInviteCode);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/btn_invite_submit, so the message points at the layout entry rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
