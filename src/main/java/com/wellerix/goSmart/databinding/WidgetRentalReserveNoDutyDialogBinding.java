/*
 * Inflates the widget_rental_reserve_no_duty_dialog layout and binds eighteen of its child views
 * into public final fields: text views, image views, LinearLayoutCompat panels, two plain View
 * fields and five RentalReserveNoDutyDialogItem views. Control runs from either inflate overload
 * into bind. bind checks each ID in a fixed order and calls the private constructor only after
 * every check passes, so a binding never holds a null view. The first missing ID ends binding with
 * a NullPointerException carrying its resource name, and the root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.rental.reserve.dialog.noDuty.RentalReserveNoDutyDialogItem;

public final class WidgetRentalReserveNoDutyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under the bar ID satisfies the lookup.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final AppCompatImageView info;

  /**
   * Filled from the ID main_driver; the ID uses underscores while the field is camelCase, so
   * search the layout for main_driver, not mainDriver.
   */
  @NonNull
  public final RentalReserveNoDutyDialogItem mainDriver;

  @NonNull
  public final LinearLayoutCompat noDutyRule;

  @NonNull
  public final LinearLayoutCompat noDutyRuleForeigner;

  @NonNull
  public final AppCompatTextView noDutyRuleForeignerAmount;

  /**
   * Filled from shared_driver1; sharedDriver2 to sharedDriver4 likewise come from shared_driver2
   * to shared_driver4.
   */
  @NonNull
  public final RentalReserveNoDutyDialogItem sharedDriver1;

  @NonNull
  public final RentalReserveNoDutyDialogItem sharedDriver2;

  @NonNull
  public final RentalReserveNoDutyDialogItem sharedDriver3;

  @NonNull
  public final RentalReserveNoDutyDialogItem sharedDriver4;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Like bar, this is a plain View, so its lookup only checks that some view carries this ID.
   */
  @NonNull
  public final View titleDivider;

  @NonNull
  public final AppCompatTextView total;

  /**
   * Private and reached only from bind, after all eighteen lookups have returned non-null views,
   * which are passed in the same order as the fields.
   */
  private WidgetRentalReserveNoDutyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bar, @NonNull AppCompatImageView close, @NonNull AppCompatTextView confirm,
      @NonNull AppCompatTextView day, @NonNull AppCompatImageView info,
      @NonNull RentalReserveNoDutyDialogItem mainDriver, @NonNull LinearLayoutCompat noDutyRule,
      @NonNull LinearLayoutCompat noDutyRuleForeigner,
      @NonNull AppCompatTextView noDutyRuleForeignerAmount,
      @NonNull RentalReserveNoDutyDialogItem sharedDriver1,
      @NonNull RentalReserveNoDutyDialogItem sharedDriver2,
      @NonNull RentalReserveNoDutyDialogItem sharedDriver3,
      @NonNull RentalReserveNoDutyDialogItem sharedDriver4,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView title, @NonNull View titleDivider,
      @NonNull AppCompatTextView total) {
    this.rootView = rootView;
    this.bar = bar;
    this.close = close;
    this.confirm = confirm;
    this.day = day;
    this.info = info;
    this.mainDriver = mainDriver;
    this.noDutyRule = noDutyRule;
    this.noDutyRuleForeigner = noDutyRuleForeigner;
    this.noDutyRuleForeignerAmount = noDutyRuleForeignerAmount;
    this.sharedDriver1 = sharedDriver1;
    this.sharedDriver2 = sharedDriver2;
    this.sharedDriver3 = sharedDriver3;
    this.sharedDriver4 = sharedDriver4;
    this.subTitle = subTitle;
    this.text2 = text2;
    this.title = title;
    this.titleDivider = titleDivider;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRentalReserveNoDutyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalReserveNoDutyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the dialog root as the view returned to bind; parent, when given,
    // only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.widget_rental_reserve_no_duty_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRentalReserveNoDutyDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // break jumps past this block and leaves id on the ID that failed; the success path returns
    // from inside the block, so the lines after it are reached only on failure.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.main_driver;
      // The result is cast to RentalReserveNoDutyDialogItem on assignment, so a view of another
      // class under main_driver throws ClassCastException instead of reaching the null check.
      RentalReserveNoDutyDialogItem mainDriver = ViewBindings.findChildViewById(rootView, id);
      if (mainDriver == null) {
        break missingId;
      }

      id = R.id.noDutyRule;
      LinearLayoutCompat noDutyRule = ViewBindings.findChildViewById(rootView, id);
      if (noDutyRule == null) {
        break missingId;
      }

      id = R.id.noDutyRuleForeigner;
      LinearLayoutCompat noDutyRuleForeigner = ViewBindings.findChildViewById(rootView, id);
      if (noDutyRuleForeigner == null) {
        break missingId;
      }

      id = R.id.noDutyRuleForeignerAmount;
      AppCompatTextView noDutyRuleForeignerAmount = ViewBindings.findChildViewById(rootView, id);
      if (noDutyRuleForeignerAmount == null) {
        break missingId;
      }

      // The four shared-driver lookups run in numeric order, so if both shared_driver2 and
      // shared_driver4 are missing, the error names shared_driver2.
      id = R.id.shared_driver1;
      RentalReserveNoDutyDialogItem sharedDriver1 = ViewBindings.findChildViewById(rootView, id);
      if (sharedDriver1 == null) {
        break missingId;
      }

      id = R.id.shared_driver2;
      RentalReserveNoDutyDialogItem sharedDriver2 = ViewBindings.findChildViewById(rootView, id);
      if (sharedDriver2 == null) {
        break missingId;
      }

      id = R.id.shared_driver3;
      RentalReserveNoDutyDialogItem sharedDriver3 = ViewBindings.findChildViewById(rootView, id);
      if (sharedDriver3 == null) {
        break missingId;
      }

      id = R.id.shared_driver4;
      RentalReserveNoDutyDialogItem sharedDriver4 = ViewBindings.findChildViewById(rootView, id);
      if (sharedDriver4 == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.total;
      AppCompatTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children are present.
      return new WidgetRentalReserveNoDutyDialogBinding((ConstraintLayout) rootView, bar, close,
          confirm, day, info, mainDriver, noDutyRule, noDutyRuleForeigner,
          noDutyRuleForeignerAmount, sharedDriver1, sharedDriver2, sharedDriver3, sharedDriver4,
          subTitle, text2, title, titleDivider, total);
    }
    // Example: when every earlier check passes and only total is absent, id equals R.id.total
    // here, and the message ends with total's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
