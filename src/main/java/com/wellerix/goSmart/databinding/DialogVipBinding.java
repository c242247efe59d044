/*
 * Wraps the dialog_vip layout: a ConstraintLayout root with a submit Button, a LinearLayout under
 * the id constraintLayout2, two ImageViews and a TextInputFieldView. inflate builds the tree and
 * calls bind. bind resolves the five children in order, throws NullPointerException naming the
 * first missing id, and otherwise builds the immutable binding. Callers read the input field and
 * wire the submit and close views through the public fields.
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

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVipSubmit;

  /**
   * Typed as LinearLayout, so the element carrying the id constraintLayout2 must be a LinearLayout
   * or subclass, whatever its id suggests, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * The lookup accepts only TextInputFieldView or a subclass of it. Changing the layout tag to
   * another input class breaks bind.
   */
  @NonNull
  public final TextInputFieldView tifMsgVipCode;

  private DialogVipBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVipSubmit,
      @NonNull LinearLayout constraintLayout2, @NonNull ImageView iv1,
      @NonNull ImageView ivDialogClose, @NonNull TextInputFieldView tifMsgVipCode) {
    this.rootView = rootView;
    this.btnVipSubmit = btnVipSubmit;
    this.constraintLayout2 = constraintLayout2;
    this.iv1 = iv1;
    this.ivDialogClose = ivDialogClose;
    this.tifMsgVipCode = tifMsgVipCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. addView adds the root only for attachToParent true, and parent
   * must then be non-null.
   */
  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The order is btn_vip_submit, constraintLayout2, iv1, iv_dialog_close, tif_msg_vip_code. If
    // iv_dialog_close is missing, three lookups pass and the message names it, and the input field
    // is never checked.
    missingId: {
      id = R.id.btn_vip_submit;
      Button btnVipSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnVipSubmit == null) {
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

      id = R.id.tif_msg_vip_code;
      TextInputFieldView tifMsgVipCode = ViewBindings.findChildViewById(rootView, id);
      if (tifMsgVipCode == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups and throws ClassCastException if the root
      // is another class.
      return new DialogVipBinding((ConstraintLayout) rootView, btnVipSubmit, constraintLayout2, iv1,
          ivDialogClose, tifMsgVipCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
