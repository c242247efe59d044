/*
 * Binds the include_wheel_option layout, a LinearLayout root holding three WheelView columns and
 * three title text views. Both inflate overloads finish in bind, which finds eight views below the
 * root one by one and stops at the first that is absent. The result exposes each column and its
 * title as final public fields, with the root reachable through getRoot.
 */
package com.selvotor.commonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotor.commonbase.R;
import com.selvotor.commonbase.view.pickerView.WheelView;

@SuppressWarnings("unused")
public final class IncludeWheelOptionBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout, so the layout's root element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView option1Title;

  @NonNull
  public final AppCompatTextView option2Title;

  @NonNull
  public final AppCompatTextView option3Title;

  /**
   * optionTitle and optionsPicker are LinearLayouts looked up by id like the other views, and bind
   * treats each as required, the same as the wheels.
   */
  @NonNull
  public final LinearLayout optionTitle;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionsPicker;

  private IncludeWheelOptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView option1Title, @NonNull AppCompatTextView option2Title,
      @NonNull AppCompatTextView option3Title, @NonNull LinearLayout optionTitle,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionsPicker) {
    this.rootView = rootView;
    this.option1Title = option1Title;
    this.option2Title = option2Title;
    this.option3Title = option3Title;
    this.optionTitle = optionTitle;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionsPicker = optionsPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWheelOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWheelOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the layout root's layout params. Attaching stays
    // false here, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.include_wheel_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWheelOptionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    // Lookup order is the three titles, then option_title, then the three wheels and
    // options_picker. For example, if options2 and options_picker are both absent, id is
    // R.id.options2 when the block is left.
    missingId: {
      id = R.id.option1_title;
      AppCompatTextView option1Title = ViewBindings.findChildViewById(rootView, id);
      if (option1Title == null) {
        break missingId;
      }

      id = R.id.option2_title;
      AppCompatTextView option2Title = ViewBindings.findChildViewById(rootView, id);
      if (option2Title == null) {
        break missingId;
      }

      id = R.id.option3_title;
      AppCompatTextView option3Title = ViewBindings.findChildViewById(rootView, id);
      if (option3Title == null) {
        break missingId;
      }

      id = R.id.option_title;
      LinearLayout optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.options_picker;
      LinearLayout optionsPicker = ViewBindings.findChildViewById(rootView, id);
      if (optionsPicker == null) {
        break missingId;
      }

      return new IncludeWheelOptionBinding((LinearLayout) rootView, option1Title, option2Title,
          option3Title, optionTitle, options1, options2, options3, optionsPicker);
    }
    // getResourceName maps the held id to its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
