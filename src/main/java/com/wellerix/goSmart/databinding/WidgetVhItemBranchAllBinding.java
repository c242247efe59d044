/*
 * Binds the all-branches list item layout: inflates it and resolves its child views, including
 * address, landmark, discount and no-duty views, into final fields. bind looks up fourteen ids
 * under the root in a fixed order and either builds the binding or throws naming the first missing
 * one, so every field is non-null on a constructed instance. rootPanel is not looked up but is the
 * root view itself, so it and getRoot refer to the same ConstraintLayout.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.RoundImageView;

/**
 * Implements ViewBinding so code working with any binding can fetch the root through getRoot.
 */
public final class WidgetVhItemBranchAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final LinearLayoutCompat discountFlag;

  @NonNull
  public final AppCompatTextView discountHint;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView landmarkDistance;

  @NonNull
  public final AppCompatImageView landmarkIcon;

  @NonNull
  public final AppCompatTextView landmarkName;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TableLayout nameRow;

  /**
   * noDutyIcon uses the RoundImageView type; a view of another class under this id throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final RoundImageView noDutyIcon;

  @NonNull
  public final AppCompatTextView noDutyText;

  /**
   * Holds the same object as rootView, set in bind by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootPanel;

  @NonNull
  public final AppCompatTextView type;

  /**
   * Private; its sixteen arguments come only from bind, already null-checked.
   */
  private WidgetVhItemBranchAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView add, @NonNull AppCompatTextView address,
      @NonNull LinearLayoutCompat discountFlag, @NonNull AppCompatTextView discountHint,
      @NonNull View divider, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView landmarkDistance, @NonNull AppCompatImageView landmarkIcon,
      @NonNull AppCompatTextView landmarkName, @NonNull AppCompatTextView name,
      @NonNull TableLayout nameRow, @NonNull RoundImageView noDutyIcon,
      @NonNull AppCompatTextView noDutyText, @NonNull ConstraintLayout rootPanel,
      @NonNull AppCompatTextView type) {
    this.rootView = rootView;
    this.add = add;
    this.address = address;
    this.discountFlag = discountFlag;
    this.discountHint = discountHint;
    this.divider = divider;
    this.icon = icon;
    this.landmarkDistance = landmarkDistance;
    this.landmarkIcon = landmarkIcon;
    this.landmarkName = landmarkName;
    this.name = name;
    this.nameRow = nameRow;
    this.noDutyIcon = noDutyIcon;
    this.noDutyText = noDutyText;
    this.rootPanel = rootPanel;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemBranchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemBranchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns the item root; when attachToParent is
    // true the root is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_vh_item_branch_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemBranchAllBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this labelled block leaves id
    // set to the first view missing in order from add through type; for example, without
    // landmarkIcon and noDutyText the message names landmarkIcon.
    missingId: {
      id = R.id.add;
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.discountFlag;
      LinearLayoutCompat discountFlag = ViewBindings.findChildViewById(rootView, id);
      if (discountFlag == null) {
        break missingId;
      }

      id = R.id.discountHint;
      AppCompatTextView discountHint = ViewBindings.findChildViewById(rootView, id);
      if (discountHint == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.landmarkDistance;
      AppCompatTextView landmarkDistance = ViewBindings.findChildViewById(rootView, id);
      if (landmarkDistance == null) {
        break missingId;
      }

      id = R.id.landmarkIcon;
      AppCompatImageView landmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (landmarkIcon == null) {
        break missingId;
      }

      id = R.id.landmarkName;
      AppCompatTextView landmarkName = ViewBindings.findChildViewById(rootView, id);
      if (landmarkName == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameRow;
      // nameRow must be a TableLayout; another class under this id throws ClassCastException on
      // assignment.
      TableLayout nameRow = ViewBindings.findChildViewById(rootView, id);
      if (nameRow == null) {
        break missingId;
      }

      id = R.id.noDutyIcon;
      RoundImageView noDutyIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDutyIcon == null) {
        break missingId;
      }

      id = R.id.noDutyText;
      AppCompatTextView noDutyText = ViewBindings.findChildViewById(rootView, id);
      if (noDutyText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no missing-id break can come from rootPanel,
      // and a root that is not a ConstraintLayout throws ClassCastException here before type is
      // checked.
      ConstraintLayout rootPanel = (ConstraintLayout) rootView;

      id = R.id.type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new WidgetVhItemBranchAllBinding((ConstraintLayout) rootView, add, address,
          discountFlag, discountHint, divider, icon, landmarkDistance, landmarkIcon, landmarkName,
          name, nameRow, noDutyIcon, noDutyText, rootPanel, type);
    }
    // Converts the numeric id left by the break into its resource name for the message, which is
    // thrown as NullPointerException rather than returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
