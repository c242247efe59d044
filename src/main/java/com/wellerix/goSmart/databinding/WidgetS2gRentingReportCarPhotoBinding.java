/*
 * Holds typed references to fifteen child views of one layout whose root is a LinearLayoutCompat:
 * two ConstraintLayout panels, a car image, a divider, three text views and eight
 * ReturnStepPhotoThumbView slots named after seats, fuel, key and the four corners. Callers either
 * inflate the layout, optionally attaching it to a parent, or pass an already inflated root to
 * bind. Both paths end in bind, which resolves every child before the object is built, so no field
 * is null afterwards.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.returncar.step.view.custom.ReturnStepPhotoThumbView;

public final class WidgetS2gRentingReportCarPhotoBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the supplied root to this class, so a root of
   * any other class fails with ClassCastException.
   */
  private final LinearLayoutCompat rootView;

  public final ReturnStepPhotoThumbView backSeat;

  public final AppCompatImageView car;

  public final ReturnStepPhotoThumbView frontSeat;

  public final ReturnStepPhotoThumbView fuel;

  /**
   * Declared as plain View because bind uses the lookup result without a cast; callers that need a
   * specific subtype must cast it themselves.
   */
  public final View inPhotoDivider;

  public final ConstraintLayout inPhotoPanel;

  public final AppCompatTextView inPhotoTitle;

  public final ReturnStepPhotoThumbView key;

  public final ReturnStepPhotoThumbView leftBack;

  public final ReturnStepPhotoThumbView leftFront;

  public final ConstraintLayout outPhotoPanel;

  public final AppCompatTextView outPhotoText;

  public final AppCompatTextView outPhotoTitle;

  public final ReturnStepPhotoThumbView rightBack;

  public final ReturnStepPhotoThumbView rightFront;

  /**
   * Private so that only bind can build an instance, and only once all fifteen lookups have
   * succeeded.
   */
  private WidgetS2gRentingReportCarPhotoBinding(LinearLayoutCompat rootView,
      ReturnStepPhotoThumbView backSeat, AppCompatImageView car,
      ReturnStepPhotoThumbView frontSeat, ReturnStepPhotoThumbView fuel,
      View inPhotoDivider, ConstraintLayout inPhotoPanel,
      AppCompatTextView inPhotoTitle, ReturnStepPhotoThumbView key,
      ReturnStepPhotoThumbView leftBack, ReturnStepPhotoThumbView leftFront,
      ConstraintLayout outPhotoPanel, AppCompatTextView outPhotoText,
      AppCompatTextView outPhotoTitle, ReturnStepPhotoThumbView rightBack,
      ReturnStepPhotoThumbView rightFront) {
    this.rootView = rootView;
    this.backSeat = backSeat;
    this.car = car;
    this.frontSeat = frontSeat;
    this.fuel = fuel;
    this.inPhotoDivider = inPhotoDivider;
    this.inPhotoPanel = inPhotoPanel;
    this.inPhotoTitle = inPhotoTitle;
    this.key = key;
    this.leftBack = leftBack;
    this.leftFront = leftFront;
    this.outPhotoPanel = outPhotoPanel;
    this.outPhotoText = outPhotoText;
    this.outPhotoTitle = outPhotoTitle;
    this.rightBack = rightBack;
    this.rightFront = rightFront;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static WidgetS2gRentingReportCarPhotoBinding inflate(
      LayoutInflater inflater) {
    // Detached form: the layout is inflated with no parent, so the root gets no parent-derived
    // layout params and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static WidgetS2gRentingReportCarPhotoBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own root rather than the parent, and parent only supplies layout params. Attaching happens
    // explicitly below, so parent must not be null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.widget_s2g_renting_report_car_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order under rootView. The first lookup that returns null jumps
   * out of the labelled block, and id still holds that view's id. For example, if both fuel and
   * key are missing, the error names fuel, because fuel is checked fourth and key eighth.
   */
  public static WidgetS2gRentingReportCarPhotoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backSeat;
      ReturnStepPhotoThumbView backSeat = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (backSeat == null) {
        break missingId;
      }

      id = R.id.car;
      AppCompatImageView car = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.frontSeat;
      ReturnStepPhotoThumbView frontSeat = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (frontSeat == null) {
        break missingId;
      }

      id = R.id.fuel;
      ReturnStepPhotoThumbView fuel = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (fuel == null) {
        break missingId;
      }

      id = R.id.inPhotoDivider;
      // The divider is taken as a plain View, so unlike the other lookups no cast can fail here.
      View inPhotoDivider = ViewBindings.findChildViewById(rootView, id);
      if (inPhotoDivider == null) {
        break missingId;
      }

      id = R.id.inPhotoPanel;
      ConstraintLayout inPhotoPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inPhotoPanel == null) {
        break missingId;
      }

      id = R.id.inPhotoTitle;
      AppCompatTextView inPhotoTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (inPhotoTitle == null) {
        break missingId;
      }

      id = R.id.key;
      ReturnStepPhotoThumbView key = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.leftBack;
      ReturnStepPhotoThumbView leftBack = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.leftFront;
      ReturnStepPhotoThumbView leftFront = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (leftFront == null) {
        break missingId;
      }

      id = R.id.outPhotoPanel;
      ConstraintLayout outPhotoPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (outPhotoPanel == null) {
        break missingId;
      }

      id = R.id.outPhotoText;
      AppCompatTextView outPhotoText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (outPhotoText == null) {
        break missingId;
      }

      id = R.id.outPhotoTitle;
      AppCompatTextView outPhotoTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (outPhotoTitle == null) {
        break missingId;
      }

      id = R.id.rightBack;
      ReturnStepPhotoThumbView rightBack = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (rightBack == null) {
        break missingId;
      }

      id = R.id.rightFront;
      ReturnStepPhotoThumbView rightFront = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (rightFront == null) {
        break missingId;
      }

      return new WidgetS2gRentingReportCarPhotoBinding((LinearLayoutCompat) rootView, backSeat, car,
          frontSeat, fuel, inPhotoDivider, inPhotoPanel, inPhotoTitle, key, leftBack, leftFront,
          outPhotoPanel, outPhotoText, outPhotoTitle, rightBack, rightFront);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
