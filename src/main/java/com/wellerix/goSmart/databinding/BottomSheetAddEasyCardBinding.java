/*
 * Holds typed references to the bottom_sheet_add_easy_card layout: a LinearLayoutCompat root with
 * a button, a check icon inside a panel, and two CPEditTextItemView fields. inflate builds the
 * tree and passes it to bind. bind resolves the five children in the order action, check,
 * checkPanel, name, number, and stops at the first one it cannot find with a NullPointerException
 * naming it. The binding holds only view references and keeps no state of its own.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.profile.CPEditTextItemView;

public final class BottomSheetAddEasyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final LinearLayoutCompat checkPanel;

  /**
   * name and number have the same type and differ only by id, so if the two ids were swapped in
   * the layout they would bind without any error but to the wrong views.
   */
  @NonNull
  public final CPEditTextItemView name;

  @NonNull
  public final CPEditTextItemView number;

  private BottomSheetAddEasyCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton action, @NonNull AppCompatImageView check,
      @NonNull LinearLayoutCompat checkPanel, @NonNull CPEditTextItemView name,
      @NonNull CPEditTextItemView number) {
    this.rootView = rootView;
    this.action = action;
    this.check = check;
    this.checkPanel = checkPanel;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddEasyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddEasyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done separately below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_add_easy_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddEasyCardBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.action;
      AppCompatButton action = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.checkPanel;
      LinearLayoutCompat checkPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (checkPanel == null) {
        break missingId;
      }

      id = R.id.name;
      CPEditTextItemView name = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      CPEditTextItemView number = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException after all
      // five lookups have succeeded.
      return new BottomSheetAddEasyCardBinding((LinearLayoutCompat) rootView, action, check,
          checkPanel, name, number);
    }
    // For example, with action, check and checkPanel found but name missing, the message ends in
    // ":id/name" and number is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
