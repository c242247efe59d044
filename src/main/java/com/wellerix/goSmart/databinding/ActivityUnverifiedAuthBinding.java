/*
 * Binds the unverified auth layout's ConstraintLayout root and its button, mobile number field,
 * LinearLayout and two text views to typed fields. Unlike the child views, the field named root is
 * not looked up: bind casts rootView itself and passes it as both rootView and root, so the two
 * fields reference the same object. Both inflate paths end in bind, which throws on the first
 * child ID it cannot find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ActivityUnverifiedAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same object as rootView, but public, while rootView is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvTips;

  private ActivityUnverifiedAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull EditText etMobile, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout root, @NonNull TextView tvCountryCode, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etMobile = etMobile;
    this.linearLayout = linearLayout;
    this.root = root;
    this.tvCountryCode = tvCountryCode;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnverifiedAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnverifiedAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_unverified_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnverifiedAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id is assigned before the lookup so a break leaves it naming this view; with both btn_next
      // and et_mobile missing, the message reports btn_next.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      // The root is taken directly rather than searched for by ID, since the lookups cover only
      // the views beneath rootView; the cast runs before the last two lookups, so a root of the
      // wrong type throws ClassCastException even when tv_country_code is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityUnverifiedAuthBinding((ConstraintLayout) rootView, btnNext, etMobile,
          linearLayout, root, tvCountryCode, tvTips);
    }
    // Reached only after a break, with id holding the ID of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
