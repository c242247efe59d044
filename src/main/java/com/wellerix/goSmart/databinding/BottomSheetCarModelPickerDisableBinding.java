/*
 * Holds typed references to the seventeen children of the bottom_sheet_car_model_picker_disable
 * layout under a ConstraintLayout root: text views, image views, several LinearLayoutCompat rows
 * and three plain View dividers. inflate builds the tree and passes it to bind. bind looks up the
 * children in a fixed order from bar to titleDivider and builds the binding only after every
 * lookup succeeds. The first missing id stops the lookup with a NullPointerException that names
 * it, so a layout missing several views reports only the earliest one in that order.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class BottomSheetCarModelPickerDisableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id binds without a cast; only its presence
   * is checked.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final LinearLayoutCompat changeCar;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Like bar and titleDivider, held as a plain View with no class requirement.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView errorContent;

  @NonNull
  public final AppCompatTextView errorInfo;

  @NonNull
  public final LinearLayoutCompat errorPanel;

  @NonNull
  public final AppCompatTextView errorTitle;

  @NonNull
  public final LinearLayoutCompat mainFunction;

  @NonNull
  public final AppCompatImageView mainFunctionIcon;

  @NonNull
  public final AppCompatTextView mainFunctionText;

  @NonNull
  public final AppCompatTextView mainFunctionTitle;

  @NonNull
  public final LinearLayoutCompat telephone;

  @NonNull
  public final AppCompatTextView telephoneText;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View titleDivider;

  /**
   * Arguments are assigned by position, not by name. Many neighbouring parameters share the type
   * AppCompatTextView, so a reordered call would still compile but put views in the wrong fields;
   * the call in bind must follow this parameter order.
   */
  private BottomSheetCarModelPickerDisableBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bar, @NonNull LinearLayoutCompat changeCar, @NonNull AppCompatImageView close,
      @NonNull View divider, @NonNull AppCompatTextView errorContent,
      @NonNull AppCompatTextView errorInfo, @NonNull LinearLayoutCompat errorPanel,
      @NonNull AppCompatTextView errorTitle, @NonNull LinearLayoutCompat mainFunction,
      @NonNull AppCompatImageView mainFunctionIcon, @NonNull AppCompatTextView mainFunctionText,
      @NonNull AppCompatTextView mainFunctionTitle, @NonNull LinearLayoutCompat telephone,
      @NonNull AppCompatTextView telephoneText, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.bar = bar;
    this.changeCar = changeCar;
    this.close = close;
    this.divider = divider;
    this.errorContent = errorContent;
    this.errorInfo = errorInfo;
    this.errorPanel = errorPanel;
    this.errorTitle = errorTitle;
    this.mainFunction = mainFunction;
    this.mainFunctionIcon = mainFunctionIcon;
    this.mainFunctionText = mainFunctionText;
    this.mainFunctionTitle = mainFunctionTitle;
    this.telephone = telephone;
    this.telephoneText = telephoneText;
    this.text = text;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCarModelPickerDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCarModelPickerDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_car_model_picker_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCarModelPickerDisableBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.bar;
      // No cast is needed because the field type is View, so this lookup can only fail by
      // returning null.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.changeCar;
      LinearLayoutCompat changeCar = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (changeCar == null) {
        break missingId;
      }

      // close is cast to AppCompatImageView; a view of another class with this id throws a
      // ClassCastException before the null check is reached.
      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorContent;
      AppCompatTextView errorContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.errorInfo;
      AppCompatTextView errorInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.errorPanel;
      LinearLayoutCompat errorPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      AppCompatTextView errorTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // mainFunction and telephone are cast to LinearLayoutCompat, so the layout must declare
      // these ids on views of that class or a subclass.
      id = R.id.mainFunction;
      LinearLayoutCompat mainFunction = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mainFunction == null) {
        break missingId;
      }

      id = R.id.mainFunctionIcon;
      AppCompatImageView mainFunctionIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainFunctionIcon == null) {
        break missingId;
      }

      id = R.id.mainFunctionText;
      AppCompatTextView mainFunctionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainFunctionText == null) {
        break missingId;
      }

      id = R.id.mainFunctionTitle;
      AppCompatTextView mainFunctionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainFunctionTitle == null) {
        break missingId;
      }

      id = R.id.telephone;
      LinearLayoutCompat telephone = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.telephoneText;
      AppCompatTextView telephoneText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (telephoneText == null) {
        break missingId;
      }

      // text, title and errorTitle are separate ids of the same type; the cast does not catch a
      // mix-up between them, only a missing id or a wrong class.
      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      // titleDivider is the last lookup, so reaching this check means all sixteen earlier views
      // were found.
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found; a root of another
      // class throws a ClassCastException here.
      return new BottomSheetCarModelPickerDisableBinding((ConstraintLayout) rootView, bar,
          changeCar, close, divider, errorContent, errorInfo, errorPanel, errorTitle, mainFunction,
          mainFunctionIcon, mainFunctionText, mainFunctionTitle, telephone, telephoneText, text,
          title, titleDivider);
    }
    // For example, if everything up to errorInfo is found but errorPanel is missing, the message
    // ends in ":id/errorPanel" and the ten views after it are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
