/*
 * Wraps a layout whose root is a ConstraintLayout and exposes its eight required children as typed
 * public fields, so callers reach them without repeated lookups. Callers either inflate the layout
 * through one of the inflate methods, both of which end in bind, or pass an already-inflated view
 * to bind directly. bind resolves each child by id in a fixed order and builds the instance only
 * when all are present; otherwise it throws.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetChargingPrepareSelectItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns the ConstraintLayout type rather
   * than a plain View, so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView arrow;

  public final View divider;

  public final AppCompatImageView icon;

  public final AppCompatImageView info;

  public final LinearLayoutCompat mainItemPanel;

  public final AppCompatTextView text;

  public final AppCompatTextView title;

  public final SwitchCompat toggle;

  /**
   * Private, so bind (directly or through inflate) is the only way to get an instance, and it
   * calls this only after every lookup returned a non-null view.
   */
  private WidgetChargingPrepareSelectItemBinding(ConstraintLayout rootView,
      AppCompatImageView arrow, View divider, AppCompatImageView icon,
      AppCompatImageView info, LinearLayoutCompat mainItemPanel,
      AppCompatTextView text, AppCompatTextView title,
      SwitchCompat toggle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.divider = divider;
    this.icon = icon;
    this.info = info;
    this.mainItemPanel = mainItemPanel;
    this.text = text;
    this.title = title;
    this.toggle = toggle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetChargingPrepareSelectItemBinding inflate(LayoutInflater inflater) {
    // Without a parent, the inflater cannot build layout params for the root from its XML
    // attributes, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  public static WidgetChargingPrepareSelectItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attaching
    // is always done by the addView below; when attachToParent is true, parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_charging_prepare_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetChargingPrepareSelectItemBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // On any missing child, break missingId skips the return and falls through to the throw below,
    // with id still holding the id being looked up; for example, if arrow is found but divider is
    // not, the message names divider.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.main_item_panel;
      LinearLayoutCompat mainItemPanel = ViewBindings.findChildViewById(rootView, id);
      if (mainItemPanel == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WidgetChargingPrepareSelectItemBinding((ConstraintLayout) rootView, arrow, divider,
          icon, info, mainItemPanel, text, title, toggle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
