/*
 * Binds the update password layout to nine typed child views: two password fields, two image
 * views, two RelativeLayouts, two failure message text views and a next button. inflate builds the
 * view tree and hands it to bind, which looks up each ID in a fixed order, stops at the first one
 * not found and throws with its resource name. An instance exists only when all nine lookups
 * succeeded, so every public field is non-null and stays fixed for the binding's lifetime.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final ImageView ivPasswordConfirmEye;

  @NonNull
  public final ImageView ivPasswordEye;

  /**
   * The typed assignment in bind throws ClassCastException if the view under ll_password is not a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llPassword;

  @NonNull
  public final RelativeLayout rlPasswordAgain;

  @NonNull
  public final TextView tvFailMsgPassword;

  @NonNull
  public final TextView tvFailMsgPasswordAgain;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityUpdatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull EditText etPassword, @NonNull EditText etPasswordAgain,
      @NonNull ImageView ivPasswordConfirmEye, @NonNull ImageView ivPasswordEye,
      @NonNull RelativeLayout llPassword, @NonNull RelativeLayout rlPasswordAgain,
      @NonNull TextView tvFailMsgPassword, @NonNull TextView tvFailMsgPasswordAgain) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivPasswordConfirmEye = ivPasswordConfirmEye;
    this.ivPasswordEye = ivPasswordEye;
    this.llPassword = llPassword;
    this.rlPasswordAgain = rlPasswordAgain;
    this.tvFailMsgPassword = tvFailMsgPassword;
    this.tvFailMsgPasswordAgain = tvFailMsgPasswordAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    // Attaching by hand keeps bind's argument the inflated root; a null parent with attachToParent
    // true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each ID is written to id before its lookup; if et_password_again and tv_fail_msg_password
      // are both missing, the block is left at et_password_again, so only that name appears in the
      // message.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.iv_password_confirm_eye;
      ImageView ivPasswordConfirmEye = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordConfirmEye == null) {
        break missingId;
      }

      id = R.id.iv_password_eye;
      ImageView ivPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordEye == null) {
        break missingId;
      }

      id = R.id.ll_password;
      RelativeLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.rl_password_again;
      RelativeLayout rlPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (rlPasswordAgain == null) {
        break missingId;
      }

      id = R.id.tv_fail_msg_password;
      TextView tvFailMsgPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvFailMsgPassword == null) {
        break missingId;
      }

      id = R.id.tv_fail_msg_password_again;
      TextView tvFailMsgPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvFailMsgPasswordAgain == null) {
        break missingId;
      }

      // The cast has no type test: a layout whose root is not a ConstraintLayout throws
      // ClassCastException here after all lookups passed.
      return new ActivityUpdatePasswordBinding((ConstraintLayout) rootView, btnNext, etPassword,
          etPasswordAgain, ivPasswordConfirmEye, ivPasswordEye, llPassword, rlPasswordAgain,
          tvFailMsgPassword, tvFailMsgPasswordAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
