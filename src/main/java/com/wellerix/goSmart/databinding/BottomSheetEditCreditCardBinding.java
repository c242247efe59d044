/*
 * Binds the edit-credit-card bottom sheet, whose root is a ConstraintLayout rather than a linear
 * layout. inflate builds the tree from R.layout.bottom_sheet_edit_credit_card and passes it to
 * bind. bind checks six views in turn: the delete row, a plain divider View, the card icon, the
 * name and number texts, and the set-default row. Only when all six resolve does it construct the
 * binding, with each reference held in a final public field. Callers fill the icon and texts and
 * handle the two selection rows, and getRoot returns the typed ConstraintLayout.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView;

public final class BottomSheetEditCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetSelectionView delete;

  /**
   * Typed as plain View because the layout declares it without a more specific class; only its
   * presence is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final BottomSheetSelectionView setDefault;

  private BottomSheetEditCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetSelectionView delete, @NonNull View divider,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView number, @NonNull BottomSheetSelectionView setDefault) {
    this.rootView = rootView;
    this.delete = delete;
    this.divider = divider;
    this.icon = icon;
    this.name = name;
    this.number = number;
    this.setDefault = setDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params; attaching is deferred to the addView call,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditCreditCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.delete;
      BottomSheetSelectionView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as View, so any view type with this id is accepted. The later lookups cast to
      // narrower types and can throw ClassCastException on a mismatch.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Up to this point, a missing name after delete, divider and icon have all resolved reports
      // name; an earlier missing view stops the search before this lookup.
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.setDefault;
      BottomSheetSelectionView setDefault = ViewBindings.findChildViewById(rootView, id);
      if (setDefault == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, the same type that getRoot
      // declares.
      return new BottomSheetEditCreditCardBinding((ConstraintLayout) rootView, delete, divider,
          icon, name, number, setDefault);
    }
    // With six lookups, the message identifies exactly one id. For example, if icon and setDefault
    // are both missing, icon is reported and setDefault is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
