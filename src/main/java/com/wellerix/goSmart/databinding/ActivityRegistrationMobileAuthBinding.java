/*
 * Binds the activity_registration_mobile_auth layout's widgets to typed fields. inflate builds the
 * layout and passes its root to bind, which resolves each required child in order and throws with
 * the resource name of the first one that is absent. The root RelativeLayout is exposed twice, as
 * getRoot and as the public root field, and every field is final and assigned once in the private
 * constructor.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ActivityRegistrationMobileAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final AppCompatTextView error;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final AppCompatTextView forgot;

  @NonNull
  public final ScrollView linearLayout;

  /**
   * Holds the root view itself rather than a child found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final AppCompatImageView yulonMark;

  /**
   * Only copies references; bind has already guaranteed they are non-null.
   */
  private ActivityRegistrationMobileAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextStep, @NonNull AppCompatTextView error, @NonNull EditText etMobile,
      @NonNull AppCompatTextView forgot, @NonNull ScrollView linearLayout,
      @NonNull RelativeLayout root, @NonNull TextView tvCountryCode,
      @NonNull AppCompatImageView yulonMark) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.error = error;
    this.etMobile = etMobile;
    this.forgot = forgot;
    this.linearLayout = linearLayout;
    this.root = root;
    this.tvCountryCode = tvCountryCode;
    this.yulonMark = yulonMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationMobileAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationMobileAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root; a given parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_registration_mobile_auth, parent, false);
    // A true attachToParent expects a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationMobileAuthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Falling past the end of this block means a break, and id then identifies the absent view.
    missingId: {
      // id changes before each lookup so the error names the view that failed. If et_mobile is
      // absent, for example, the break happens with id equal to R.id.et_mobile, and the later
      // views are not checked.
      id = R.id.btnNextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.error;
      AppCompatTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.forgot;
      AppCompatTextView forgot = ViewBindings.findChildViewById(rootView, id);
      if (forgot == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ScrollView linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first five
      // lookups have passed, not the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.yulon_mark;
      AppCompatImageView yulonMark = ViewBindings.findChildViewById(rootView, id);
      if (yulonMark == null) {
        break missingId;
      }

      // The same root object fills both the getRoot field and the public root field.
      return new ActivityRegistrationMobileAuthBinding((RelativeLayout) rootView, btnNextStep,
          error, etMobile, forgot, linearLayout, root, tvCountryCode, yulonMark);
    }
    // Only a break reaches this point; getResourceName gives the package:type/name form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
