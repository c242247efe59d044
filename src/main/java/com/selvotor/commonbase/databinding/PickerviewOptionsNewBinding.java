/*
 * Binds the pickerview_options_new layout, a LinearLayout root that contains a header and a
 * WheelOptions view. bind finds the header view and binds it through
 * IncludePickerHeaderBinding.bind, so its cancel, done and title views are exposed as a nested
 * binding. It then finds options.
 */
package com.selvotor.commonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotor.commonbase.R;
import com.selvotor.commonbase.view.pickerView.WheelOptions;

@SuppressWarnings("unused")
public final class PickerviewOptionsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its own getRoot is the header's RelativeLayout.
   */
  @NonNull
  public final IncludePickerHeaderBinding header;

  @NonNull
  public final WheelOptions options;

  private PickerviewOptionsNewBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePickerHeaderBinding header, @NonNull WheelOptions options) {
    this.rootView = rootView;
    this.header = header;
    this.options = options;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewOptionsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewOptionsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickerview_options_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewOptionsNewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before options is looked up. A header lacking tv_cancel, tv_done or tvTitle throws
      // from the nested bind with that inner id, even when options is also absent. The header's
      // root must be a RelativeLayout for that bind's cast.
      IncludePickerHeaderBinding binding_header = IncludePickerHeaderBinding.bind(header);

      id = R.id.options;
      WheelOptions options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      return new PickerviewOptionsNewBinding((LinearLayout) rootView, binding_header, options);
    }
    // Here id can only be R.id.header or R.id.options; failures inside the header binding throw
    // with their own message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
