/*
 * Holds typed references to the bottom_sheet_benefit_edit layout: a LinearLayoutCompat root with
 * two AppCompatTextViews and a nested LinearLayoutCompat panel. Either inflate overload builds the
 * tree and calls bind. bind looks up action, benefitPanel and message in that order and builds the
 * binding only if all three exist. The first missing id ends the lookup with a
 * NullPointerException that names it.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class BottomSheetBenefitEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView action;

  @NonNull
  public final LinearLayoutCompat benefitPanel;

  @NonNull
  public final AppCompatTextView message;

  private BottomSheetBenefitEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView action, @NonNull LinearLayoutCompat benefitPanel,
      @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.action = action;
    this.benefitPanel = benefitPanel;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBenefitEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBenefitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only provides layout params; the addView below
    // attaches the view when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_benefit_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBenefitEditBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.action;
      // Here action is cast to AppCompatTextView, so the layout's view with this id must be that
      // class or a subclass; a view of another class throws a ClassCastException.
      AppCompatTextView action = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.benefitPanel;
      LinearLayoutCompat benefitPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (benefitPanel == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat ties this binding to a layout whose root is of that class.
      return new BottomSheetBenefitEditBinding((LinearLayoutCompat) rootView, action, benefitPanel,
          message);
    }
    // If action and benefitPanel are found but message is not, the message ends in ":id/message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
