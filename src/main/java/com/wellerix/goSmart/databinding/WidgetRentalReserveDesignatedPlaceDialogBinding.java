/*
 * Gives typed access to the nine child views of the widget_rental_reserve_designated_place_dialog
 * layout under its LinearLayoutCompat root. These are the cancel and confirm text views, the clear
 * icon, an edit field, an icon, an info icon with its panel, and the text and title labels.
 * inflate builds the tree, may add it to a parent, and hands its root to bind. bind resolves the
 * ids in order from cancel to title and returns a binding with every field set, or throws naming
 * the first id it did not find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetRentalReserveDesignatedPlaceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView info;

  /**
   * Typed as plain View, so any view class under info_panel satisfies bind; only a missing view
   * fails.
   */
  @NonNull
  public final View infoPanel;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; bind is the only caller and passes it only non-null views.
   */
  private WidgetRentalReserveDesignatedPlaceDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatImageView clear,
      @NonNull AppCompatTextView confirm, @NonNull AppCompatEditText edit,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView info, @NonNull View infoPanel,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.confirm = confirm;
    this.edit = edit;
    this.icon = icon;
    this.info = info;
    this.infoPanel = infoPanel;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRentalReserveDesignatedPlaceDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalReserveDesignatedPlaceDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; attaching separately keeps the returned view as
    // the dialog root, so bind searches that tree rather than the parent.
    View root = inflater.inflate(R.layout.widget_rental_reserve_designated_place_dialog, parent,
        false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRentalReserveDesignatedPlaceDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      // The generic lookup casts to AppCompatTextView at assignment, so a different view class
      // under cancel throws ClassCastException rather than the missing-view error.
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      AppCompatImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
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

      id = R.id.info_panel;
      View infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // title is checked last, so a tree missing both cancel and title reports only cancel.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetRentalReserveDesignatedPlaceDialogBinding((LinearLayoutCompat) rootView,
          cancel, clear, confirm, edit, icon, info, infoPanel, text, title);
    }
    // id still holds the lookup that broke out of the block; getResourceName renders it as
    // package:type/entry text and throws Resources.NotFoundException if the id is unknown to the
    // resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
