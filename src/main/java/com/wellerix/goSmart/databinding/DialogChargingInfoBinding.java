/*
 * Holds typed references to the views of the dialog_charging_info layout, whose root is a
 * LinearLayoutCompat. Both inflate methods end in bind, and a caller with an already inflated root
 * can call bind directly. bind looks up each required child by ID and either builds a binding with
 * every field set or throws, so a returned binding never holds a null view.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class DialogChargingInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a LinearLayoutCompat rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final View divider;

  @NonNull
  public final ScrollView scrollDescriptionContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all five
   * lookups succeed.
   */
  private DialogChargingInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnAction, @NonNull LinearLayoutCompat container,
      @NonNull View divider, @NonNull ScrollView scrollDescriptionContainer,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.container = container;
    this.divider = divider;
    this.scrollDescriptionContainer = scrollDescriptionContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root, so layout_ attributes on
   * the root element take effect only once the caller adds the view to a container.
   */
  @NonNull
  public static DialogChargingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params; the root is
   * then added here by hand. Passing true with a null parent fails at parent.addView.
   */
  @NonNull
  public static DialogChargingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_charging_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChargingInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view to report it.
    int id;
    // Lookups run in this order, so when several views are missing the first one in the sequence
    // is reported: with both btn_action and tv_title absent, the message names btn_action.
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.scroll_description_container;
      ScrollView scrollDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat, even when every child
      // was found.
      return new DialogChargingInfoBinding((LinearLayoutCompat) rootView, btnAction, container,
          divider, scrollDescriptionContainer, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
