/*
 * Holds typed, non-null references to the member level benefit bottom sheet's views. The inflate
 * methods build the view tree from R.layout.bottom_sheet_member_level_benefit and pass its root to
 * bind. bind finds the four child views by ID and only then calls the private constructor, so an
 * instance exists only when every view was found. getRoot hands back the LinearLayoutCompat root.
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

public final class BottomSheetMemberLevelBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomSheetSelectionView benefits;

  @NonNull
  public final BottomSheetSelectionView list;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final BottomSheetSelectionView qa;

  private BottomSheetMemberLevelBenefitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomSheetSelectionView benefits, @NonNull BottomSheetSelectionView list,
      @NonNull AppCompatTextView message, @NonNull BottomSheetSelectionView qa) {
    this.rootView = rootView;
    this.benefits = benefits;
    this.list = list;
    this.message = message;
    this.qa = qa;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMemberLevelBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMemberLevelBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching is left
    // to addView below; with attachToParent true and a null parent, that addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_member_level_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMemberLevelBenefitBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // IDs are tried in the order benefits, list, message, qa; if benefits exists but list does
    // not, id still holds R.id.list at the break, so the error names list.
    missingId: {
      id = R.id.benefits;
      BottomSheetSelectionView benefits = ViewBindings.findChildViewById(rootView, id);
      if (benefits == null) {
        break missingId;
      }

      id = R.id.list;
      BottomSheetSelectionView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.qa;
      BottomSheetSelectionView qa = ViewBindings.findChildViewById(rootView, id);
      if (qa == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayoutCompat and runs only after all four
      // lookups succeed.
      return new BottomSheetMemberLevelBenefitBinding((LinearLayoutCompat) rootView, benefits, list,
          message, qa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
