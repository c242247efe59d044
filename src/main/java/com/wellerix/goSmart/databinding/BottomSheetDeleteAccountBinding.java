/*
 * Binds the delete-account bottom sheet layout to typed fields. inflate creates the tree from
 * R.layout.bottom_sheet_delete_account and delegates to bind. bind finds the delete and keep
 * selection rows and the text view, then builds the binding around the LinearLayoutCompat root.
 * The two BottomSheetSelectionView fields are the sheet's choices, and callers attach their
 * handlers through these public fields. A missing view ends bind with a NullPointerException
 * naming its id.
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

public final class BottomSheetDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomSheetSelectionView delete;

  @NonNull
  public final BottomSheetSelectionView keep;

  @NonNull
  public final AppCompatTextView text;

  private BottomSheetDeleteAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomSheetSelectionView delete, @NonNull BottomSheetSelectionView keep,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.delete = delete;
    this.keep = keep;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. When attachToParent is true, a non-null parent is
    // required for the addView call that follows.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.delete;
      BottomSheetSelectionView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Checked after delete. If both rows are missing, only delete is named in the error.
      id = R.id.keep;
      BottomSheetSelectionView keep = ViewBindings.findChildViewById(rootView, id);
      if (keep == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Narrows rootView to LinearLayoutCompat, so a layout with a different root type throws
      // ClassCastException here.
      return new BottomSheetDeleteAccountBinding((LinearLayoutCompat) rootView, delete, keep, text);
    }
    // id is the last value assigned in the labelled block, which is always the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
