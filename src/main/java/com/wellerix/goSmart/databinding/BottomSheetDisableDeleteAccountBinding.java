/*
 * Binds the bottom sheet shown when deleting the account is disabled, which holds a single
 * selection row labelled telephone and an explanatory text view. inflate builds the tree from
 * R.layout.bottom_sheet_disable_delete_account and hands the root to bind. bind checks both views
 * before constructing anything, so callers receive either a fully populated binding or an
 * exception naming the missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView;

public final class BottomSheetDisableDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomSheetSelectionView telephone;

  @NonNull
  public final AppCompatTextView text;

  private BottomSheetDisableDeleteAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomSheetSelectionView telephone, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.telephone = telephone;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDisableDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDisableDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; addView below does that, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_disable_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDisableDeleteAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.telephone;
      BottomSheetSelectionView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      // If telephone is found but text is not, the error names text. The lookup order decides
      // which id a broken layout reports.
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting rootView means bind only accepts roots that are LinearLayoutCompat instances.
      return new BottomSheetDisableDeleteAccountBinding((LinearLayoutCompat) rootView, telephone,
          text);
    }
    // getResourceName gives the resource name for id, so the message reads as the missing view's
    // name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
