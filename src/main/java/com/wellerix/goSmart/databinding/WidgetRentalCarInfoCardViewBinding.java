/*
 * Binds the views of the widget_rental_car_info_card_view layout: a RelativeLayout root with
 * eighteen children, among them an AppCompatImageView, two plain Views, a SimpleDraweeView, a
 * LinearLayoutCompat and thirteen AppCompatTextViews. Both inflate methods inflate the layout and
 * pass its root to bind, which a caller can also use on its own. bind looks up each child by id in
 * a fixed order, passes them all to the private constructor when every lookup succeeds, and throws
 * on the first one that fails. The resulting fields are final and non-null, so code using the
 * binding need not null-check them.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds a reference to the root and to each bound child for as long as the binding is kept;
 * nothing here changes after construction.
 */
public final class WidgetRentalCarInfoCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView datePath;

  /**
   * Declared as a plain View, so whatever view class the layout uses for this id satisfies the
   * lookup in bind.
   */
  @NonNull
  public final View dividerCar;

  @NonNull
  public final View dividerTime;

  /**
   * The image view's class is fixed by this declaration, so the layout must use SimpleDraweeView
   * or a subclass under iv_car_img, or bind fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivCarImg;

  @NonNull
  public final LinearLayoutCompat nameContainer;

  @NonNull
  public final AppCompatTextView tvCarDesc;

  @NonNull
  public final AppCompatTextView tvCarModelName;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvRentalDay;

  @NonNull
  public final AppCompatTextView tvRentalDayUnit;

  @NonNull
  public final AppCompatTextView tvRentalHour;

  @NonNull
  public final AppCompatTextView tvRentalHourUnit;

  @NonNull
  public final AppCompatTextView tvRentalMin;

  @NonNull
  public final AppCompatTextView tvRentalMinUnit;

  @NonNull
  public final AppCompatTextView tvRentalPeriodTitle;

  @NonNull
  public final AppCompatTextView tvRentalPickBranch;

  @NonNull
  public final AppCompatTextView tvRentalReturnBranch;

  @NonNull
  public final AppCompatTextView tvStartTime;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private WidgetRentalCarInfoCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView datePath, @NonNull View dividerCar, @NonNull View dividerTime,
      @NonNull SimpleDraweeView ivCarImg, @NonNull LinearLayoutCompat nameContainer,
      @NonNull AppCompatTextView tvCarDesc, @NonNull AppCompatTextView tvCarModelName,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvRentalDay,
      @NonNull AppCompatTextView tvRentalDayUnit, @NonNull AppCompatTextView tvRentalHour,
      @NonNull AppCompatTextView tvRentalHourUnit, @NonNull AppCompatTextView tvRentalMin,
      @NonNull AppCompatTextView tvRentalMinUnit, @NonNull AppCompatTextView tvRentalPeriodTitle,
      @NonNull AppCompatTextView tvRentalPickBranch, @NonNull AppCompatTextView tvRentalReturnBranch,
      @NonNull AppCompatTextView tvStartTime) {
    this.rootView = rootView;
    this.datePath = datePath;
    this.dividerCar = dividerCar;
    this.dividerTime = dividerTime;
    this.ivCarImg = ivCarImg;
    this.nameContainer = nameContainer;
    this.tvCarDesc = tvCarDesc;
    this.tvCarModelName = tvCarModelName;
    this.tvEndTime = tvEndTime;
    this.tvRentalDay = tvRentalDay;
    this.tvRentalDayUnit = tvRentalDayUnit;
    this.tvRentalHour = tvRentalHour;
    this.tvRentalHourUnit = tvRentalHourUnit;
    this.tvRentalMin = tvRentalMin;
    this.tvRentalMinUnit = tvRentalMinUnit;
    this.tvRentalPeriodTitle = tvRentalPeriodTitle;
    this.tvRentalPickBranch = tvRentalPickBranch;
    this.tvRentalReturnBranch = tvRentalReturnBranch;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type narrows ViewBinding's View to RelativeLayout, so callers can use
    // RelativeLayout methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static WidgetRentalCarInfoCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params, and nothing is attached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalCarInfoCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose so the returned view is the layout's root, which bind requires;
    // the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.widget_rental_car_info_card_view, parent, false);
    // Attaching happens after inflating, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRentalCarInfoCardViewBinding bind(@NonNull View rootView) {
    // On a missing child, the block is left with id holding that child's id.
    int id;
    missingId: {
      // The eighteen lookups below follow one pattern: set id, look up the child under rootView,
      // and leave the block on null. The lookup casts to the declared type, so a view of the wrong
      // class throws ClassCastException at the assignment instead.
      id = R.id.date_path;
      AppCompatImageView datePath = ViewBindings.findChildViewById(rootView, id);
      if (datePath == null) {
        break missingId;
      }

      id = R.id.divider_car;
      // dividerCar and dividerTime are plain Views, so these two lookups can fail only on absence,
      // never on type.
      View dividerCar = ViewBindings.findChildViewById(rootView, id);
      if (dividerCar == null) {
        break missingId;
      }

      id = R.id.divider_time;
      View dividerTime = ViewBindings.findChildViewById(rootView, id);
      if (dividerTime == null) {
        break missingId;
      }

      id = R.id.iv_car_img;
      SimpleDraweeView ivCarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImg == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayoutCompat nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.tv_car_desc;
      AppCompatTextView tvCarDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDesc == null) {
        break missingId;
      }

      id = R.id.tv_car_model_name;
      AppCompatTextView tvCarModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModelName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // Day, hour and minute each have a value view and a unit view. All six are required, so a
      // layout that leaves out any one of them cannot be bound.
      id = R.id.tv_rental_day;
      AppCompatTextView tvRentalDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalDay == null) {
        break missingId;
      }

      id = R.id.tv_rental_day_unit;
      AppCompatTextView tvRentalDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_rental_hour;
      AppCompatTextView tvRentalHour = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalHour == null) {
        break missingId;
      }

      id = R.id.tv_rental_hour_unit;
      AppCompatTextView tvRentalHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_rental_min;
      AppCompatTextView tvRentalMin = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalMin == null) {
        break missingId;
      }

      id = R.id.tv_rental_min_unit;
      AppCompatTextView tvRentalMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalMinUnit == null) {
        break missingId;
      }

      id = R.id.tv_rental_period_title;
      AppCompatTextView tvRentalPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalPeriodTitle == null) {
        break missingId;
      }

      id = R.id.tv_rental_pick_branch;
      AppCompatTextView tvRentalPickBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalPickBranch == null) {
        break missingId;
      }

      id = R.id.tv_rental_return_branch;
      AppCompatTextView tvRentalReturnBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalReturnBranch == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new WidgetRentalCarInfoCardViewBinding((RelativeLayout) rootView, datePath, dividerCar,
          dividerTime, ivCarImg, nameContainer, tvCarDesc, tvCarModelName, tvEndTime, tvRentalDay,
          tvRentalDayUnit, tvRentalHour, tvRentalHourUnit, tvRentalMin, tvRentalMinUnit,
          tvRentalPeriodTitle, tvRentalPickBranch, tvRentalReturnBranch, tvStartTime);
    }
    // Worked case: with divider_car and tv_end_time both absent, the search stops at divider_car,
    // the second lookup, so id holds R.id.divider_car and tv_end_time is never checked or
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
