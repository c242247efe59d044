/*
 * Turns the vh_benefit_level_header layout into a LinearLayoutCompat root with an icon and two
 * text views. inflate builds the tree, optionally adds it to a parent and returns what bind makes
 * of the root. bind looks up benefitIcon, benefitName and expiredDate in that order. It stops with
 * a NullPointerException naming the first id it cannot find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class VhBenefitLevelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView benefitIcon;

  @NonNull
  public final AppCompatTextView benefitName;

  @NonNull
  public final AppCompatTextView expiredDate;

  private VhBenefitLevelHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView benefitIcon, @NonNull AppCompatTextView benefitName,
      @NonNull AppCompatTextView expiredDate) {
    this.rootView = rootView;
    this.benefitIcon = benefitIcon;
    this.benefitName = benefitName;
    this.expiredDate = expiredDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VhBenefitLevelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhBenefitLevelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; whether it becomes attached is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.vh_benefit_level_header, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhBenefitLevelHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.benefitIcon;
      // The search covers the root's subtree but not the root itself.
      AppCompatImageView benefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitIcon == null) {
        break missingId;
      }

      id = R.id.benefitName;
      // A view with this id but another class throws ClassCastException at this assignment, not
      // the missing-view error.
      AppCompatTextView benefitName = ViewBindings.findChildViewById(rootView, id);
      if (benefitName == null) {
        break missingId;
      }

      id = R.id.expiredDate;
      AppCompatTextView expiredDate = ViewBindings.findChildViewById(rootView, id);
      if (expiredDate == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here.
      return new VhBenefitLevelHeaderBinding((LinearLayoutCompat) rootView, benefitIcon, benefitName,
          expiredDate);
    }
    // For example, if the icon and name are found but expiredDate is not, id still holds
    // R.id.expiredDate and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
