/*
 * Binds the self-check-in button's arrow, button and message views. Their layout is inflated
 * straight into a parent the caller supplies, not into a root of its own. inflate therefore needs
 * the parent, adds the layout's children to it and binds against the parent, so getRoot returns
 * that parent view. bind throws a NullPointerException naming the first child id it cannot find.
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

public final class WidgetSelfCheckInButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatTextView message;

  private WidgetSelfCheckInButtonBinding(@NonNull View rootView, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatTextView button, @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.button = button;
    this.message = message;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSelfCheckInButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at runtime, so it is checked here and reported
    // as a NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's contents to parent, which leaves parent as
    // the only view to search.
    inflater.inflate(R.layout.widget_self_check_in_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSelfCheckInButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new WidgetSelfCheckInButtonBinding(rootView, arrow, button, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
