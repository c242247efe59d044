/*
 * Binds the activity_forgot_password_auth layout, whose root is a ConstraintLayout, and exposes
 * nine looked-up children plus the root as fields. inflate creates the view tree and, when asked,
 * adds it to a parent, then calls bind. bind resolves the ids one after another; it keeps the root
 * twice, as the private rootView behind getRoot and as the public root field. It builds the object
 * only after every lookup succeeds, and otherwise throws an exception naming the first missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ActivityForgotPasswordAuthBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same view as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final RelativeLayout rlCountryCode;

  /**
   * Filled by casting the bound root, not by an id lookup, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView yulonMark;

  /**
   * Private; every instance comes from bind, which passes only non-null views.
   */
  private ActivityForgotPasswordAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextStep, @NonNull EditText etMobile, @NonNull LinearLayout linearLayout,
      @NonNull ImageView loginBack, @NonNull RelativeLayout rlCountryCode,
      @NonNull ConstraintLayout root, @NonNull TextView tvCountryCode,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull AppCompatImageView yulonMark) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etMobile = etMobile;
    this.linearLayout = linearLayout;
    this.loginBack = loginBack;
    this.rlCountryCode = rlCountryCode;
    this.root = root;
    this.tvCountryCode = tvCountryCode;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.yulonMark = yulonMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached, and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only influences layout params here; attaching, if asked, happens
    // through addView on the next lines.
    View root = inflater.inflate(R.layout.activity_forgot_password_auth, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordAuthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The id is updated before every lookup; it is what the exception reports if the check below
      // breaks out.
      id = R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.rl_country_code;
      RelativeLayout rlCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCountryCode == null) {
        break missingId;
      }

      // Only a cast, so it cannot trigger the break; a root of another type throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yulon_mark;
      AppCompatImageView yulonMark = ViewBindings.findChildViewById(rootView, id);
      if (yulonMark == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root behind getRoot and once, through the root
      // local, as the public root field.
      return new ActivityForgotPasswordAuthBinding((ConstraintLayout) rootView, btnNextStep,
          etMobile, linearLayout, loginBack, rlCountryCode, root, tvCountryCode, tvSubTitle,
          tvTitle, yulonMark);
    }
    // Example: if btnNextStep is found but et_mobile is not, the break happens with id equal to
    // R.id.et_mobile, so the message ends with that entry's name and the views after it are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
