/*
 * Gives typed access to the five child views of the time-period picker bottom sheet layout, so
 * callers do not have to look each one up by id. Both inflate overloads build the view tree,
 * attach it to a parent when asked, and pass the root to bind. bind resolves every child by id and
 * is the only caller of the private constructor. A binding holds only final references into one
 * inflated tree, so each instance belongs to that tree alone.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.pickerView.WheelView;

public final class ViewBottomsheetTimePeriodPickerBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to RelativeLayout, so a root of any other type
   * fails with a ClassCastException before a binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEstimatedExtendedReturnTime;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  private ViewBottomsheetTimePeriodPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivClose,
      @NonNull TextView tvEstimatedExtendedReturnTime, @NonNull WheelView wheelHour,
      @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvEstimatedExtendedReturnTime = tvEstimatedExtendedReturnTime;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomsheetTimePeriodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. The inflater then has no parent to build layout params
    // for the root, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomsheetTimePeriodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only supplies layout params.
    // Attaching happens through addView below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_bottomsheet_time_period_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, and the first missing one ends the search. For
   * example, with btn_confirm present and iv_close absent, the exception names iv_close and the
   * last three ids are never checked.
   */
  @NonNull
  public static ViewBottomsheetTimePeriodPickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_estimated_extended_return_time;
      TextView tvEstimatedExtendedReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedExtendedReturnTime == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      return new ViewBottomsheetTimePeriodPickerBinding((RelativeLayout) rootView, btnConfirm,
          ivClose, tvEstimatedExtendedReturnTime, wheelHour, wheelMinute);
    }
    // Reached only through a break, so id still holds the id that was not found; getResourceName
    // turns that int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
