/*
 * Binds the single WheelView of the widget_date_picker layout. The inflate method adds the
 * layout's views into a caller-supplied parent and binds that parent as the root. The bind method
 * looks up the wheel by id and stops with an exception naming the id if it is absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.pickerView.WheelView;

public final class WidgetDatePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WheelView wheelDate;

  private WidgetDatePickerBinding(@NonNull View rootView, @NonNull WheelView wheelDate) {
    this.rootView = rootView;
    this.wheelDate = wheelDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always added into an existing group, so a null parent is rejected with the
    // message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, which is why the next line binds
    // parent rather than a returned layout root.
    inflater.inflate(R.layout.widget_date_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the only id the exception can name is wheelDate.
    missingId: {
      id = R.id.wheelDate;
      WheelView wheelDate = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wheelDate == null) {
        break missingId;
      }

      return new WidgetDatePickerBinding(rootView, wheelDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
