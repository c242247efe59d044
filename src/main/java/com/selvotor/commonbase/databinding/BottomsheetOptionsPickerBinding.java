/*
 * Binds the bottomsheet_options_picker layout: a ConstraintLayout root with cancel and done text
 * views, a divider, a WheelOptions picker and a title. inflate creates the tree detached under an
 * optional parent and passes the root to bind. bind fetches the five children by id in a fixed
 * order and builds the binding only when every lookup returns a view. The first failed lookup ends
 * the search, and its resource name goes into the exception.
 */
package com.selvotor.commonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotor.commonbase.R;
import com.selvotor.commonbase.view.pickerView.WheelOptions;

public final class BottomsheetOptionsPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancel, done and title are typed as AppCompatTextView, so the layout's views with those ids
   * must be of that type.
   */
  @NonNull
  public final AppCompatTextView cancel;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView done;

  @NonNull
  public final WheelOptions options;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; bind is the only caller, after all five lookups have succeeded.
   */
  private BottomsheetOptionsPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull View divider, @NonNull AppCompatTextView done,
      @NonNull WheelOptions options, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.divider = divider;
    this.done = done;
    this.options = options;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetOptionsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetOptionsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it with
    // addView after inflation.
    View root = inflater.inflate(R.layout.bottomsheet_options_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetOptionsPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The divider is looked up second, so it is reported missing only when cancel was found.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.options;
      // WheelOptions is a custom view, so the options element in the layout must be that class for
      // the result to be usable here.
      WheelOptions options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; any other type raises ClassCastException.
      return new BottomsheetOptionsPickerBinding((ConstraintLayout) rootView, cancel, divider, done,
          options, title);
    }
    // Example: if cancel, divider and done resolve but options does not, id still holds
    // R.id.options and the exception names that resource, whether or not title exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
