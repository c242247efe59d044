/*
 * Holds the three selection rows of the subscribe-assist bottom sheet, faq, line and station,
 * under a LinearLayoutCompat root. Either inflate overload builds the tree from
 * bottom_sheet_subscribe_assist and hands it to bind. bind can also wrap a tree the caller already
 * inflated. It returns a binding only when all three rows are found, otherwise it throws
 * NullPointerException with the first missing resource name.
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
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView;

public final class BottomSheetSubscribeAssistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomSheetSelectionView faq;

  @NonNull
  public final BottomSheetSelectionView line;

  @NonNull
  public final BottomSheetSelectionView station;

  /**
   * Private; bind is the only caller, so the three rows are never null here.
   */
  private BottomSheetSubscribeAssistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomSheetSelectionView faq, @NonNull BottomSheetSelectionView line,
      @NonNull BottomSheetSelectionView station) {
    this.rootView = rootView;
    this.faq = faq;
    this.line = line;
    this.station = station;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSubscribeAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSubscribeAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attaching is done separately so that the
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.bottom_sheet_subscribe_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSubscribeAssistBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Order is faq, line, station. A layout with only station missing fails after faq and line
    // were found, and the message reports station.
    missingId: {
      id = R.id.faq;
      BottomSheetSelectionView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.line;
      BottomSheetSelectionView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.station;
      BottomSheetSelectionView station = ViewBindings.findChildViewById(rootView, id);
      if (station == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new BottomSheetSubscribeAssistBinding((LinearLayoutCompat) rootView, faq, line,
          station);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
