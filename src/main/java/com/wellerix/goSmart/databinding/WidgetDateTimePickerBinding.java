/*
 * Binds the widget_date_time_picker layout, which holds a DatePicker and a TimePicker from the
 * app's own picker package. The inflate method adds the layout's views into a given parent and
 * then binds the parent as the root. The bind method finds the date picker first and then the time
 * picker. The first one that is missing is named in the exception.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.s2g.picker.DatePicker;
import com.wellerix.goSmart.view.s2g.picker.TimePicker;

public final class WidgetDateTimePickerBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate, this is the caller's parent group, so getRoot returns
   * that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TimePicker timePicker;

  private WidgetDateTimePickerBinding(@NonNull View rootView, @NonNull DatePicker datePicker,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout can only be added into an existing group, so a missing parent is reported as
    // "parent" before inflation is tried.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached into parent by this call, so bind is then applied to parent to find
    // them.
    inflater.inflate(R.layout.widget_date_time_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetDateTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // The date picker is looked up before the time picker. If both are absent, only datePicker is
    // named, because the break happens before id changes to timePicker.
    missingId: {
      id = R.id.datePicker;
      DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = (TimePicker) ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      return new WidgetDateTimePickerBinding(rootView, datePicker, timePicker);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
