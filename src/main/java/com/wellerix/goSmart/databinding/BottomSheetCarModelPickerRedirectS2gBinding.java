/*
 * Holds typed references to the nine views of the bottom_sheet_car_model_picker_redirect_s2g
 * layout, so callers reach them as fields rather than through repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id
 * and only then runs the private constructor. bind can also be called on its own for a view
 * already inflated from this layout. The references never change after construction, and getRoot
 * returns the ConstraintLayout at the top of the tree.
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

public final class BottomSheetCarModelPickerRedirectS2gBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type from
   * View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetSelectionView backToReserve;

  @NonNull
  public final View bar;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerUnderText;

  @NonNull
  public final BottomSheetSelectionView gotoMap;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private BottomSheetCarModelPickerRedirectS2gBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetSelectionView backToReserve, @NonNull View bar,
      @NonNull AppCompatImageView close, @NonNull View divider, @NonNull View dividerUnderText,
      @NonNull BottomSheetSelectionView gotoMap, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backToReserve = backToReserve;
    this.bar = bar;
    this.close = close;
    this.divider = divider;
    this.dividerUnderText = dividerUnderText;
    this.gotoMap = gotoMap;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCarModelPickerRedirectS2gBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCarModelPickerRedirectS2gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params from it.
    // Attaching is done by addView below, never by the inflater. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_car_model_picker_redirect_s2g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCarModelPickerRedirectS2gBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so the error can name the missing view.
    int id;
    // Code can reach the throw below only by leaving this labelled block through break; a full set
    // of views returns from inside it.
    missingId: {
      id = R.id.backToReserve;
      // findChildViewById searches below rootView, so the root itself never matches. Lookups run
      // in field order and stop at the first miss. If backToReserve is found but bar is not, id
      // still holds R.id.bar when the block is left, and only bar is reported.
      BottomSheetSelectionView backToReserve = ViewBindings.findChildViewById(rootView, id);
      if (backToReserve == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerUnderText;
      View dividerUnderText = ViewBindings.findChildViewById(rootView, id);
      if (dividerUnderText == null) {
        break missingId;
      }

      id = R.id.gotoMap;
      BottomSheetSelectionView gotoMap = ViewBindings.findChildViewById(rootView, id);
      if (gotoMap == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new BottomSheetCarModelPickerRedirectS2gBinding((ConstraintLayout) rootView,
          backToReserve, bar, close, divider, dividerUnderText, gotoMap, text, title);
    }
    // getResourceName expands the id into its full package:type/entry name for the message, and
    // the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
