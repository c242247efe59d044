/*
 * Binds the widget_ngs_charging_connector layout to twenty typed fields, one per child view found
 * by id, plus the ConstraintLayout root. inflate creates the tree and forwards its root to bind.
 * bind checks the twenty ids in turn, casting the text views, the image views and the three
 * Barrier helpers to their classes. Only when all of them are found does it call the private
 * constructor. The four divider fields are plain View and are taken without a cast, so any view
 * type at those ids is accepted.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetNgsChargingConnectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatImageView amountInfo;

  @NonNull
  public final AppCompatTextView amountTitle;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * Barrier is a ConstraintLayout helper view. It is bound like any other child, so bind fails if
   * this id does not resolve.
   */
  @NonNull
  public final Barrier barrierAmount;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierPower;

  @NonNull
  public final AppCompatTextView carModel;

  @NonNull
  public final AppCompatTextView carModelTitle;

  @NonNull
  public final View dividerAmount;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerCarModel;

  @NonNull
  public final View dividerPower;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView power;

  @NonNull
  public final AppCompatTextView powerTitle;

  @NonNull
  public final AppCompatTextView spec;

  @NonNull
  public final AppCompatTextView specTitle;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView statusTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   * The parameter order here must match the argument order in the return statement of bind.
   */
  private WidgetNgsChargingConnectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatImageView amountInfo,
      @NonNull AppCompatTextView amountTitle, @NonNull AppCompatImageView arrow,
      @NonNull Barrier barrierAmount, @NonNull Barrier barrierBottom, @NonNull Barrier barrierPower,
      @NonNull AppCompatTextView carModel, @NonNull AppCompatTextView carModelTitle,
      @NonNull View dividerAmount, @NonNull View dividerBottom, @NonNull View dividerCarModel,
      @NonNull View dividerPower, @NonNull AppCompatTextView name, @NonNull AppCompatTextView power,
      @NonNull AppCompatTextView powerTitle, @NonNull AppCompatTextView spec,
      @NonNull AppCompatTextView specTitle, @NonNull AppCompatTextView status,
      @NonNull AppCompatTextView statusTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountInfo = amountInfo;
    this.amountTitle = amountTitle;
    this.arrow = arrow;
    this.barrierAmount = barrierAmount;
    this.barrierBottom = barrierBottom;
    this.barrierPower = barrierPower;
    this.carModel = carModel;
    this.carModelTitle = carModelTitle;
    this.dividerAmount = dividerAmount;
    this.dividerBottom = dividerBottom;
    this.dividerCarModel = dividerCarModel;
    this.dividerPower = dividerPower;
    this.name = name;
    this.power = power;
    this.powerTitle = powerTitle;
    this.spec = spec;
    this.specTitle = specTitle;
    this.status = status;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind was given, typed as ConstraintLayout because bind
    // cast it.
    return rootView;
  }

  @NonNull
  public static WidgetNgsChargingConnectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNgsChargingConnectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false still derives layout params from the
    // parent. It returns this layout's own root rather than the parent, and that root is what bind
    // receives. Attaching is a separate, optional addView.
    View root = inflater.inflate(R.layout.widget_ngs_charging_connector, parent, false);
    if (attachToParent) {
      // This runs before bind, so the view is already in the parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNgsChargingConnectorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from any check below lands after this block, with id naming the lookup that failed.
    // With twenty checks in sequence, the earliest missing id in this order is the one reported;
    // for example, if spec and status are both missing, spec is reported.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountInfo;
      AppCompatImageView amountInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (amountInfo == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      AppCompatTextView amountTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.barrierAmount;
      // Casting a null result is legal in Java, so the null test after the cast still catches an
      // absent id. A present view of another class throws ClassCastException here instead.
      Barrier barrierAmount = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierAmount == null) {
        break missingId;
      }

      id = R.id.barrierBottom;
      Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrierPower;
      Barrier barrierPower = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierPower == null) {
        break missingId;
      }

      id = R.id.carModel;
      AppCompatTextView carModel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.carModelTitle;
      AppCompatTextView carModelTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (carModelTitle == null) {
        break missingId;
      }

      id = R.id.dividerAmount;
      View dividerAmount = ViewBindings.findChildViewById(rootView, id);
      if (dividerAmount == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerCarModel;
      View dividerCarModel = ViewBindings.findChildViewById(rootView, id);
      if (dividerCarModel == null) {
        break missingId;
      }

      id = R.id.dividerPower;
      View dividerPower = ViewBindings.findChildViewById(rootView, id);
      if (dividerPower == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.power;
      AppCompatTextView power = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.powerTitle;
      AppCompatTextView powerTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (powerTitle == null) {
        break missingId;
      }

      id = R.id.spec;
      AppCompatTextView spec = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (spec == null) {
        break missingId;
      }

      id = R.id.specTitle;
      AppCompatTextView specTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (specTitle == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      AppCompatTextView statusTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new WidgetNgsChargingConnectorBinding((ConstraintLayout) rootView, amount, amountInfo,
          amountTitle, arrow, barrierAmount, barrierBottom, barrierPower, carModel, carModelTitle,
          dividerAmount, dividerBottom, dividerCarModel, dividerPower, name, power, powerTitle, spec,
          specTitle, status, statusTitle);
    }
    // getResourceName gives the package:type/entry form, e.g. com.wellerix.goSmart:id/statusTitle.
    // An id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
