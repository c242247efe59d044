/*
 * Binds the pickup-time change layout: a confirm button, two WheelView option wheels, a wheel
 * panel and an HtmlListItemView for the time. inflate creates the layout, either detached or
 * attached to a parent, and passes its root to bind. bind looks up the five children by id and
 * requires the root to be a LinearLayoutCompat. The fields are final and set once in the private
 * constructor, so a binding refers to the views of one inflation only.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.ticket.detail.benefit.view.HtmlListItemView;
import com.selvotor.commonbase.view.pickerView.WheelView;

public final class WidgetS2gChangePickupTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final HtmlListItemView time;

  @NonNull
  public final LinearLayoutCompat wheelPanel;

  private WidgetS2gChangePickupTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton confirm, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull HtmlListItemView time, @NonNull LinearLayoutCompat wheelPanel) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.options1 = options1;
    this.options2 = options2;
    this.time = time;
    this.wheelPanel = wheelPanel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gChangePickupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gChangePickupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root itself. Attaching is done
    // separately below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.widget_s2g_change_pickup_time, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gChangePickupTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id holding the view that was not found; for example, a missing second wheel
    // leaves id equal to R.id.options2.
    missingId: {
      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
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

      id = R.id.time;
      // Typed as HtmlListItemView, so a view with this id of another class fails with
      // ClassCastException at this assignment.
      HtmlListItemView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.wheel_panel;
      LinearLayoutCompat wheelPanel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPanel == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type only shows up after every child lookup has
      // succeeded.
      return new WidgetS2gChangePickupTimeBinding((LinearLayoutCompat) rootView, confirm, options1,
          options2, time, wheelPanel);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
