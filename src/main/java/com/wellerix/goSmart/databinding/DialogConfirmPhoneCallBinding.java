/*
 * Holds typed references to the views of the dialog_confirm_phone_call layout, whose root is a
 * LinearLayoutCompat with three required children. The inflate methods inflate the layout and hand
 * the root to bind. bind looks up each child by ID and either builds the binding with all fields
 * set or throws naming the first missing ID.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class DialogConfirmPhoneCallBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A LinearLayoutCompat container rather than a button, so the widget with ID call must be that
   * class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat call;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatTextView phone;

  /**
   * Private; bind calls it only after all three views are found.
   */
  private DialogConfirmPhoneCallBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat call, @NonNull AppCompatButton cancel,
      @NonNull AppCompatTextView phone) {
    this.rootView = rootView;
    this.call = call;
    this.cancel = cancel;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added here when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static DialogConfirmPhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_phone_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPhoneCallBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view to report it.
    int id;
    // Order is call, cancel, phone: with cancel and phone both missing, cancel is reported.
    missingId: {
      id = R.id.call;
      LinearLayoutCompat call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // ClassCastException if the root passed in is not a LinearLayoutCompat.
      return new DialogConfirmPhoneCallBinding((LinearLayoutCompat) rootView, call, cancel, phone);
    }
    // Turns the numeric ID into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
