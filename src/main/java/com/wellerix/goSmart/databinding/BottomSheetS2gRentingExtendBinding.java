/*
 * Binds the bottom_sheet_s2g_renting_extend layout to a holder with a confirm button, a
 * description text view and two WheelView children for hours and minutes. Inflate builds the tree
 * and delegates to bind, which looks up the four ids in order and builds the holder only after
 * each one resolves. A missing view makes bind throw with its resource name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.pickerView.WheelView;

public final class BottomSheetS2gRentingExtendBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatTextView desc;

  /**
   * Mapped from the layout id wheel_hour, with the snake_case id turned into the camelCase field
   * name, as wheel_minute is below.
   */
  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  private BottomSheetS2gRentingExtendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton confirm, @NonNull AppCompatTextView desc,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.desc = desc;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetS2gRentingExtendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetS2gRentingExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching is done by the next
    // step, and attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_s2g_renting_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetS2gRentingExtendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The order is confirm, desc, wheel_hour, wheel_minute, and the first missing view ends the
    // block with id set to it. For example, a layout without wheel_minute passes the first three
    // lookups, so the message names wheel_minute.
    missingId: {
      id = R.id.confirm;
      // Only descendants of rootView are searched; a view with this id but another class is
      // rejected by the cast on assignment with ClassCastException.
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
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

      // The layout root must be a LinearLayoutCompat or this cast throws.
      return new BottomSheetS2gRentingExtendBinding((LinearLayoutCompat) rootView, confirm, desc,
          wheelHour, wheelMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
