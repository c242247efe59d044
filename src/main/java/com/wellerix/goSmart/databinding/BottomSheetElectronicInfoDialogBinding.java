/*
 * Binds the electronic-info bottom sheet, which combines two HTML list items with three selection
 * rows and a divider. inflate builds the tree from R.layout.bottom_sheet_electronic_info_dialog
 * and passes the root to bind. bind resolves dividerUnderText, gotoMap, gotoTeach, infoText, tips
 * and warningText in that order. It constructs the binding only after all six are found. Callers
 * fill the two HtmlListItemView fields and attach actions to the selection rows through the public
 * fields.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.ticket.detail.benefit.view.HtmlListItemView;
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView;

public final class BottomSheetElectronicInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A plain View, so its lookup accepts any view class with this id and only checks that it
   * exists.
   */
  @NonNull
  public final View dividerUnderText;

  @NonNull
  public final BottomSheetSelectionView gotoMap;

  @NonNull
  public final BottomSheetSelectionView gotoTeach;

  @NonNull
  public final HtmlListItemView infoText;

  @NonNull
  public final BottomSheetSelectionView tips;

  @NonNull
  public final HtmlListItemView warningText;

  private BottomSheetElectronicInfoDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View dividerUnderText, @NonNull BottomSheetSelectionView gotoMap,
      @NonNull BottomSheetSelectionView gotoTeach, @NonNull HtmlListItemView infoText,
      @NonNull BottomSheetSelectionView tips, @NonNull HtmlListItemView warningText) {
    this.rootView = rootView;
    this.dividerUnderText = dividerUnderText;
    this.gotoMap = gotoMap;
    this.gotoTeach = gotoTeach;
    this.infoText = infoText;
    this.tips = tips;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetElectronicInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetElectronicInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent is used only for layout params. The
    // addView branch below performs the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_electronic_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetElectronicInfoDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first null stops the search, so later ids are
      // not examined once one is missing.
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

      id = R.id.gotoTeach;
      BottomSheetSelectionView gotoTeach = ViewBindings.findChildViewById(rootView, id);
      if (gotoTeach == null) {
        break missingId;
      }

      id = R.id.infoText;
      // The generic lookup casts to HtmlListItemView on assignment, so a different view class
      // under infoText throws ClassCastException rather than breaking out.
      HtmlListItemView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tips;
      BottomSheetSelectionView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.warningText;
      HtmlListItemView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new BottomSheetElectronicInfoDialogBinding((LinearLayoutCompat) rootView,
          dividerUnderText, gotoMap, gotoTeach, infoText, tips, warningText);
    }
    // If tips and warningText are both missing, id equals R.id.tips when this runs, since the
    // block exits before warningText is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
