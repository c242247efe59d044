/*
 * Holds a ConstraintLayout root, one image view and two text views, each resolved by id once so
 * callers read the fields directly. inflate creates the layout detached, adds it to a parent when
 * asked, and hands it to bind. bind throws if any of the three views is missing, so a constructed
 * instance never has an empty field.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class S2gInsuranceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView insuranceCheck;

  @NonNull
  public final AppCompatTextView insuranceHint;

  @NonNull
  public final AppCompatTextView insuranceTitle;

  private S2gInsuranceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView insuranceCheck, @NonNull AppCompatTextView insuranceHint,
      @NonNull AppCompatTextView insuranceTitle) {
    this.rootView = rootView;
    this.insuranceCheck = insuranceCheck;
    this.insuranceHint = insuranceHint;
    this.insuranceTitle = insuranceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static S2gInsuranceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static S2gInsuranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView below. A
    // true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.s2g_insurance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static S2gInsuranceViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order insurance_check, insurance_hint, insurance_title. The first null
    // breaks out with id still set, so the exception reports that view's resource name.
    missingId: {
      id = R.id.insurance_check;
      AppCompatImageView insuranceCheck = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCheck == null) {
        break missingId;
      }

      id = R.id.insurance_hint;
      AppCompatTextView insuranceHint = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHint == null) {
        break missingId;
      }

      id = R.id.insurance_title;
      AppCompatTextView insuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new S2gInsuranceViewBinding((ConstraintLayout) rootView, insuranceCheck, insuranceHint,
          insuranceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
