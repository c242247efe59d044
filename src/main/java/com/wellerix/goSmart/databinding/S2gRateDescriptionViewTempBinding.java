/*
 * Holds typed references to the views of the s2g_rate_description_view_temp layout. Its root is a
 * LinearLayoutCompat holding holiday, weekday, mileage and origin text pairs, two dividers, three
 * containers and an info image. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up all fourteen children by id in a fixed order and either returns a binding
 * holding them or throws on the first one absent. The view references are final and set once in
 * the private constructor, so a binding exists only when every child was found.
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

public final class S2gRateDescriptionViewTempBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the layout root to that class; getRoot returns
   * it with that type, so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View dividerHoliday;

  @NonNull
  public final View dividerWeekday;

  @NonNull
  public final AppCompatTextView holiday;

  @NonNull
  public final ConstraintLayout holidayContainer;

  @NonNull
  public final AppCompatTextView holidayTitle;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatTextView mileage;

  @NonNull
  public final ConstraintLayout mileageContainer;

  @NonNull
  public final AppCompatTextView mileageTitle;

  @NonNull
  public final AppCompatTextView origin;

  @NonNull
  public final AppCompatTextView originTitle;

  @NonNull
  public final AppCompatTextView weekday;

  @NonNull
  public final ConstraintLayout weekdayContainer;

  @NonNull
  public final AppCompatTextView weekdayTitle;

  private S2gRateDescriptionViewTempBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View dividerHoliday, @NonNull View dividerWeekday,
      @NonNull AppCompatTextView holiday, @NonNull ConstraintLayout holidayContainer,
      @NonNull AppCompatTextView holidayTitle, @NonNull AppCompatImageView info,
      @NonNull AppCompatTextView mileage, @NonNull ConstraintLayout mileageContainer,
      @NonNull AppCompatTextView mileageTitle, @NonNull AppCompatTextView origin,
      @NonNull AppCompatTextView originTitle, @NonNull AppCompatTextView weekday,
      @NonNull ConstraintLayout weekdayContainer, @NonNull AppCompatTextView weekdayTitle) {
    this.rootView = rootView;
    this.dividerHoliday = dividerHoliday;
    this.dividerWeekday = dividerWeekday;
    this.holiday = holiday;
    this.holidayContainer = holidayContainer;
    this.holidayTitle = holidayTitle;
    this.info = info;
    this.mileage = mileage;
    this.mileageContainer = mileageContainer;
    this.mileageTitle = mileageTitle;
    this.origin = origin;
    this.originTitle = originTitle;
    this.weekday = weekday;
    this.weekdayContainer = weekdayContainer;
    this.weekdayTitle = weekdayTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller adds getRoot() wherever it is needed.
   */
  @NonNull
  public static S2gRateDescriptionViewTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static S2gRateDescriptionViewTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given: the parent only
    // supplies layout params for the root, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.s2g_rate_description_view_temp, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; the one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an already inflated s2g_rate_description_view_temp tree, such as the one
   * inflate produces.
   */
  @NonNull
  public static S2gRateDescriptionViewTempBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A labeled block instead of nested ifs: each failed lookup breaks out with id still holding
    // the id it just tried, so the code after the block knows which view was missing. For example,
    // if divider_holiday and divider_weekday are found but holiday is not, id equals R.id.holiday
    // when the break happens.
    missingId: {
      id = R.id.divider_holiday;
      View dividerHoliday = ViewBindings.findChildViewById(rootView, id);
      if (dividerHoliday == null) {
        break missingId;
      }

      id = R.id.divider_weekday;
      View dividerWeekday = ViewBindings.findChildViewById(rootView, id);
      if (dividerWeekday == null) {
        break missingId;
      }

      id = R.id.holiday;
      AppCompatTextView holiday = ViewBindings.findChildViewById(rootView, id);
      if (holiday == null) {
        break missingId;
      }

      id = R.id.holiday_container;
      ConstraintLayout holidayContainer = ViewBindings.findChildViewById(rootView, id);
      if (holidayContainer == null) {
        break missingId;
      }

      id = R.id.holiday_title;
      AppCompatTextView holidayTitle = ViewBindings.findChildViewById(rootView, id);
      if (holidayTitle == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.mileage;
      AppCompatTextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.mileage_container;
      ConstraintLayout mileageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mileageContainer == null) {
        break missingId;
      }

      id = R.id.mileage_title;
      AppCompatTextView mileageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mileageTitle == null) {
        break missingId;
      }

      id = R.id.origin;
      AppCompatTextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.origin_title;
      AppCompatTextView originTitle = ViewBindings.findChildViewById(rootView, id);
      if (originTitle == null) {
        break missingId;
      }

      id = R.id.weekday;
      AppCompatTextView weekday = ViewBindings.findChildViewById(rootView, id);
      if (weekday == null) {
        break missingId;
      }

      id = R.id.weekday_container;
      ConstraintLayout weekdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekdayContainer == null) {
        break missingId;
      }

      id = R.id.weekday_title;
      AppCompatTextView weekdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekdayTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a LinearLayoutCompat.
      return new S2gRateDescriptionViewTempBinding((LinearLayoutCompat) rootView, dividerHoliday,
          dividerWeekday, holiday, holidayContainer, holidayTitle, info, mileage, mileageContainer,
          mileageTitle, origin, originTitle, weekday, weekdayContainer, weekdayTitle);
    }
    // Turns the numeric id into its full resource name so the message names the view;
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
