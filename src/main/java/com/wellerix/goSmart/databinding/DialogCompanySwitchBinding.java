/*
 * Holds typed references to the views of the dialog_company_switch layout, rooted at a
 * ConstraintLayout. The layout has seven required children: two text views, two ImageButton views
 * each with an AppCompatImageView alongside, and a nested ConstraintLayout. The inflate methods
 * inflate the layout and pass its root to bind. bind resolves every child by ID and either returns
 * a complete binding or throws naming the first ID that could not be found, so no field is ever
 * null.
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
import com.selvotor.commonbase.view.ImageButton;

public final class DialogCompanySwitchBinding implements ViewBinding {
  /**
   * Private, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  /**
   * ImageButton here is com.selvotor.commonbase.view.ImageButton, not android.widget.ImageButton;
   * the layout widget must be that class or a subclass.
   */
  @NonNull
  public final ImageButton company;

  /**
   * AppCompatImageView bound from company_check, a separate ID from company; both must be present.
   */
  @NonNull
  public final AppCompatImageView companyCheck;

  @NonNull
  public final AppCompatTextView confirm;

  /**
   * Same ImageButton class as company, so the widget with ID personal is subject to the same type
   * requirement.
   */
  @NonNull
  public final ImageButton personal;

  @NonNull
  public final AppCompatImageView personalCheck;

  /**
   * A second ConstraintLayout under the root, found by the time_panel ID; distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout timePanel;

  /**
   * Private; only bind calls it, once all seven lookups succeed.
   */
  private DialogCompanySwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull ImageButton company,
      @NonNull AppCompatImageView companyCheck, @NonNull AppCompatTextView confirm,
      @NonNull ImageButton personal, @NonNull AppCompatImageView personalCheck,
      @NonNull ConstraintLayout timePanel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.company = company;
    this.companyCheck = companyCheck;
    this.confirm = confirm;
    this.personal = personal;
    this.personalCheck = personalCheck;
    this.timePanel = timePanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root ConstraintLayout's layout_ attributes become layout params only
    // after it is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent supplies layout params, and the root is added here only
   * for attachToParent true, which requires a non-null parent.
   */
  @NonNull
  public static DialogCompanySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_company_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanySwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view to report it.
    int id;
    // Seven lookups in this order; the first null ends the search. If company and time_panel are
    // both absent, company is the ID reported.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.company;
      // A widget of another class under this ID throws ClassCastException here rather than
      // reaching the null check.
      ImageButton company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.company_check;
      AppCompatImageView companyCheck = ViewBindings.findChildViewById(rootView, id);
      if (companyCheck == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.personal;
      ImageButton personal = ViewBindings.findChildViewById(rootView, id);
      if (personal == null) {
        break missingId;
      }

      id = R.id.personal_check;
      AppCompatImageView personalCheck = ViewBindings.findChildViewById(rootView, id);
      if (personalCheck == null) {
        break missingId;
      }

      id = R.id.time_panel;
      ConstraintLayout timePanel = ViewBindings.findChildViewById(rootView, id);
      if (timePanel == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a ConstraintLayout.
      return new DialogCompanySwitchBinding((ConstraintLayout) rootView, cancel, company,
          companyCheck, confirm, personal, personalCheck, timePanel);
    }
    // Gives the package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
