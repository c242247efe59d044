/*
 * Keeps typed handles to the edit, icon and text views of the benefit usage layout. inflate
 * attaches that layout to a required parent and then binds the parent itself, so getRoot returns
 * the caller's parent, not a freshly inflated view. bind looks up the three children in that order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetBenefitUsageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView text;

  private WidgetBenefitUsageBinding(@NonNull View rootView, @NonNull AppCompatTextView edit,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.edit = edit;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBenefitUsageBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that failed.
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.edit;
      AppCompatTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new WidgetBenefitUsageBinding(rootView, edit, icon, text);
    }
    // Turns the numeric id into its full resource name for the message, e.g. a package, type and
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetBenefitUsageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout can only be attached somewhere real, so a null parent is rejected up front with
    // the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the layout to it, and the return
    // value is not needed.
    inflater.inflate(R.layout.widget_benefit_usage, parent);
    // Binding the parent means every lookup searches all of the parent's descendants, not only the
    // views just inflated.
    return WidgetBenefitUsageBinding.bind(parent);
  }
}
