/*
 * Binds a layout whose views are added straight into a caller's container: a marker text view and
 * two WheelView pickers. Unlike the detached-inflate bindings, here the container itself becomes
 * the root. bind searches below the container and stores it as rootView.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.pickerView.WheelView;

public final class WidgetTimePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView mark;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMin;

  private WidgetTimePickerBinding(@NonNull View rootView, @NonNull AppCompatTextView mark,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMin) {
    this.rootView = rootView;
    this.mark = mark;
    this.wheelHour = wheelHour;
    this.wheelMin = wheelMin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container) {
    // A null container gets an explicit failure naming the parameter, rather than an error from
    // inside the inflater.
    if (container == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to container. Calling this twice on one
    // container adds a second set, and the lookups in bind return the first match they reach.
    inflater.inflate(R.layout.widget_time_picker, container);
    return bind(container);
  }

  @NonNull
  public static WidgetTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mark;
      AppCompatTextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.wheelHour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheelMin;
      WheelView wheelMin = ViewBindings.findChildViewById(rootView, id);
      if (wheelMin == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so any root type is accepted here.
      return new WidgetTimePickerBinding(rootView, mark, wheelHour, wheelMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
