/*
 * Binds the dialog_app_upgrade layout: a LinearLayout root with an image, a title, a message and a
 * sub-message, positive and negative actions, and a checkbox inside its own container. The inflate
 * overloads create the tree detached, add it to the parent on request, and pass the root to bind.
 * bind resolves all eight children by id in a fixed order and returns a binding only when every
 * one is present. It throws on the first missing id with that resource's name, so a layout edit
 * that drops or renames any of these ids breaks construction rather than leaving a null field.
 */
package com.selvotor.commonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotor.commonbase.R;

public final class DialogAppUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView dialogImg;

  @NonNull
  public final TextView dialogMessage;

  /**
   * dialogNegative is an AppCompatTextView while dialogPositive is a Button, so the two actions in
   * the layout are different widget types.
   */
  @NonNull
  public final AppCompatTextView dialogNegative;

  /**
   * The checkbox and its container are separate fields, so the container can be shown or hidden as
   * a whole while the checkbox state is read on its own.
   */
  @NonNull
  public final AppCompatCheckBox dialogNotDisplayNextTimeCheckbox;

  @NonNull
  public final LinearLayout dialogNotDisplayNextTimeContainer;

  @NonNull
  public final Button dialogPositive;

  @NonNull
  public final TextView dialogSubMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so instances come only from bind, with all eight views resolved.
   */
  private DialogAppUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView dialogImg, @NonNull TextView dialogMessage,
      @NonNull AppCompatTextView dialogNegative,
      @NonNull AppCompatCheckBox dialogNotDisplayNextTimeCheckbox,
      @NonNull LinearLayout dialogNotDisplayNextTimeContainer, @NonNull Button dialogPositive,
      @NonNull TextView dialogSubMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogImg = dialogImg;
    this.dialogMessage = dialogMessage;
    this.dialogNegative = dialogNegative;
    this.dialogNotDisplayNextTimeCheckbox = dialogNotDisplayNextTimeCheckbox;
    this.dialogNotDisplayNextTimeContainer = dialogNotDisplayNextTimeContainer;
    this.dialogPositive = dialogPositive;
    this.dialogSubMessage = dialogSubMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the root itself; attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_app_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order runs image, message, negative, checkbox, container, positive,
      // sub-message, title; only the first absent view in this order is reported.
      id = R.id.dialog_img;
      AppCompatImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_negative;
      AppCompatTextView dialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegative == null) {
        break missingId;
      }

      id = R.id.dialog_not_display_next_time_checkbox;
      // The checkbox is typed as AppCompatCheckBox, so the view with this id must be one for the
      // result to hold.
      AppCompatCheckBox dialogNotDisplayNextTimeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotDisplayNextTimeCheckbox == null) {
        break missingId;
      }

      id = R.id.dialog_not_display_next_time_container;
      LinearLayout dialogNotDisplayNextTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotDisplayNextTimeContainer == null) {
        break missingId;
      }

      id = R.id.dialog_positive;
      Button dialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositive == null) {
        break missingId;
      }

      id = R.id.dialog_sub_message;
      TextView dialogSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; any other type raises
      // ClassCastException.
      return new DialogAppUpgradeBinding((LinearLayout) rootView, dialogImg, dialogMessage,
          dialogNegative, dialogNotDisplayNextTimeCheckbox, dialogNotDisplayNextTimeContainer,
          dialogPositive, dialogSubMessage, dialogTitle);
    }
    // Example: if the first five views resolve but dialog_positive is missing, id holds
    // R.id.dialog_positive here, and neither dialog_sub_message nor dialog_title is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
