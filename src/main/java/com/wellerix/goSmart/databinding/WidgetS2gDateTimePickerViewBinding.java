/*
 * Holds typed references to the twenty-one views of the date-time picker layout. These include two
 * DateTimePicker widgets, a PopupHintView, and a set of text, image and container views. Both
 * inflate variants create the layout and send its root through bind. bind resolves twenty of the
 * fields by id and takes the remaining one, vDateTimePickerContainer, from the root itself. The
 * first lookup that returns null stops binding with a NullPointerException that names the id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.renting.view.PopupHintView;
import com.wellerix.goSmart.view.s2g.picker.DateTimePicker;

public final class WidgetS2gDateTimePickerViewBinding implements ViewBinding {
  /**
   * Holds the same object as vDateTimePickerContainer, because bind fills both from the same cast
   * root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnNextOrFinish;

  /**
   * The pickup and return pickers share the DateTimePicker type and are told apart only by their
   * ids.
   */
  @NonNull
  public final DateTimePicker dateTimePickupPicker;

  @NonNull
  public final DateTimePicker dateTimeReturnPicker;

  @NonNull
  public final AppCompatImageView ivPickupNewYear;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final ImageView ivTrianglePickUp;

  @NonNull
  public final ImageView ivTriangleReturn;

  @NonNull
  public final LinearLayout llAddTimeContainer;

  @NonNull
  public final LinearLayout llDateTimePickerContainer;

  @NonNull
  public final LinearLayout llPickReturnCarTimeContainer;

  /**
   * Typed as PopupHintView, so a view with this id of any other class fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final PopupHintView newYearHint;

  @NonNull
  public final TextView tvAddOneDay;

  @NonNull
  public final TextView tvAddOneHour;

  @NonNull
  public final TextView tvAddThreeHour;

  @NonNull
  public final TextView tvPickCarDate;

  @NonNull
  public final TextView tvPickCarTime;

  @NonNull
  public final TextView tvReturnCarDate;

  @NonNull
  public final TextView tvReturnCarTime;

  /**
   * Not found by id: bind assigns it from the cast root, so it can never trigger the missing-view
   * error.
   */
  @NonNull
  public final LinearLayoutCompat vDateTimePickerContainer;

  @NonNull
  public final LinearLayout vPickUpCarContainer;

  @NonNull
  public final LinearLayout vReturnCarContainer;

  private WidgetS2gDateTimePickerViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnNextOrFinish, @NonNull DateTimePicker dateTimePickupPicker,
      @NonNull DateTimePicker dateTimeReturnPicker, @NonNull AppCompatImageView ivPickupNewYear,
      @NonNull ImageView ivTo, @NonNull ImageView ivTrianglePickUp,
      @NonNull ImageView ivTriangleReturn, @NonNull LinearLayout llAddTimeContainer,
      @NonNull LinearLayout llDateTimePickerContainer,
      @NonNull LinearLayout llPickReturnCarTimeContainer, @NonNull PopupHintView newYearHint,
      @NonNull TextView tvAddOneDay, @NonNull TextView tvAddOneHour,
      @NonNull TextView tvAddThreeHour, @NonNull TextView tvPickCarDate,
      @NonNull TextView tvPickCarTime, @NonNull TextView tvReturnCarDate,
      @NonNull TextView tvReturnCarTime, @NonNull LinearLayoutCompat vDateTimePickerContainer,
      @NonNull LinearLayout vPickUpCarContainer, @NonNull LinearLayout vReturnCarContainer) {
    this.rootView = rootView;
    this.btnNextOrFinish = btnNextOrFinish;
    this.dateTimePickupPicker = dateTimePickupPicker;
    this.dateTimeReturnPicker = dateTimeReturnPicker;
    this.ivPickupNewYear = ivPickupNewYear;
    this.ivTo = ivTo;
    this.ivTrianglePickUp = ivTrianglePickUp;
    this.ivTriangleReturn = ivTriangleReturn;
    this.llAddTimeContainer = llAddTimeContainer;
    this.llDateTimePickerContainer = llDateTimePickerContainer;
    this.llPickReturnCarTimeContainer = llPickReturnCarTimeContainer;
    this.newYearHint = newYearHint;
    this.tvAddOneDay = tvAddOneDay;
    this.tvAddOneHour = tvAddOneHour;
    this.tvAddThreeHour = tvAddThreeHour;
    this.tvPickCarDate = tvPickCarDate;
    this.tvPickCarTime = tvPickCarTime;
    this.tvReturnCarDate = tvReturnCarDate;
    this.tvReturnCarTime = tvReturnCarTime;
    this.vDateTimePickerContainer = vDateTimePickerContainer;
    this.vPickUpCarContainer = vPickUpCarContainer;
    this.vReturnCarContainer = vReturnCarContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gDateTimePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gDateTimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own root, which bind then requires to be a
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.widget_s2g_date_time_picker_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gDateTimePickerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The block ends either with the return or with a break, and after a break id holds the id of
    // the lookup that failed.
    missingId: {
      id = R.id.btn_next_or_finish;
      AppCompatTextView btnNextOrFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnNextOrFinish == null) {
        break missingId;
      }

      id = R.id.date_time_pickup_picker;
      DateTimePicker dateTimePickupPicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickupPicker == null) {
        break missingId;
      }

      id = R.id.date_time_return_picker;
      DateTimePicker dateTimeReturnPicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeReturnPicker == null) {
        break missingId;
      }

      id = R.id.iv_pickup_new_year;
      AppCompatImageView ivPickupNewYear = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupNewYear == null) {
        break missingId;
      }

      id = R.id.iv_to;
      // Declared as a plain ImageView, while ivPickupNewYear is an AppCompatImageView. The
      // assignment accepts any ImageView subclass, so either class works for this id.
      ImageView ivTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.iv_triangle_pick_up;
      ImageView ivTrianglePickUp = ViewBindings.findChildViewById(rootView, id);
      if (ivTrianglePickUp == null) {
        break missingId;
      }

      id = R.id.iv_triangle_return;
      ImageView ivTriangleReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleReturn == null) {
        break missingId;
      }

      id = R.id.ll_add_time_container;
      // Declared as LinearLayout, while the root is a LinearLayoutCompat. These are separate
      // classes, so each id must carry a view of the declared type, or the assignment throws
      // ClassCastException.
      LinearLayout llAddTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddTimeContainer == null) {
        break missingId;
      }

      id = R.id.ll_date_time_picker_container;
      LinearLayout llDateTimePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateTimePickerContainer == null) {
        break missingId;
      }

      id = R.id.ll_pick_return_car_time_container;
      LinearLayout llPickReturnCarTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPickReturnCarTimeContainer == null) {
        break missingId;
      }

      id = R.id.newYearHint;
      PopupHintView newYearHint = ViewBindings.findChildViewById(rootView, id);
      if (newYearHint == null) {
        break missingId;
      }

      // The three add-time text views are plain TextView and are looked up in the same order as
      // their fields.
      id = R.id.tv_add_one_day;
      TextView tvAddOneDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOneDay == null) {
        break missingId;
      }

      id = R.id.tv_add_one_hour;
      TextView tvAddOneHour = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOneHour == null) {
        break missingId;
      }

      id = R.id.tv_add_three_hour;
      TextView tvAddThreeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvAddThreeHour == null) {
        break missingId;
      }

      id = R.id.tv_pick_car_date;
      TextView tvPickCarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPickCarDate == null) {
        break missingId;
      }

      id = R.id.tv_pick_car_time;
      TextView tvPickCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickCarTime == null) {
        break missingId;
      }

      id = R.id.tv_return_car_date;
      TextView tvReturnCarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnCarDate == null) {
        break missingId;
      }

      id = R.id.tv_return_car_time;
      TextView tvReturnCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnCarTime == null) {
        break missingId;
      }

      // Taken directly from the root rather than found by id, so it is the same object that
      // getRoot returns. If the root is not a LinearLayoutCompat, this cast throws
      // ClassCastException before the last two lookups run.
      LinearLayoutCompat vDateTimePickerContainer = (LinearLayoutCompat) rootView;

      id = R.id.v_pick_up_car_container;
      LinearLayout vPickUpCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (vPickUpCarContainer == null) {
        break missingId;
      }

      id = R.id.v_return_car_container;
      LinearLayout vReturnCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (vReturnCarContainer == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts give the same object, so rootView and
      // vDateTimePickerContainer are identical.
      return new WidgetS2gDateTimePickerViewBinding((LinearLayoutCompat) rootView,
          btnNextOrFinish, dateTimePickupPicker, dateTimeReturnPicker, ivPickupNewYear, ivTo,
          ivTrianglePickUp, ivTriangleReturn, llAddTimeContainer, llDateTimePickerContainer,
          llPickReturnCarTimeContainer, newYearHint, tvAddOneDay, tvAddOneHour, tvAddThreeHour,
          tvPickCarDate, tvPickCarTime, tvReturnCarDate, tvReturnCarTime, vDateTimePickerContainer,
          vPickUpCarContainer, vReturnCarContainer);
    }
    // If, say, tv_add_one_hour is missing, every lookup before it has succeeded and id still holds
    // R.id.tv_add_one_hour, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
