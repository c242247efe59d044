/*
 * Inflates or wraps the bottom_sheet_s2g_service_info layout and exposes its root plus six child
 * views as final fields: one text view and five BottomSheetSelectionView rows. inflate delegates
 * to bind, which finds and casts each child under the root. It then either builds the binding or
 * throws, naming the first absent ID.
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

public final class BottomSheetS2gServiceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomSheetSelectionView carModel;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final BottomSheetSelectionView faq;

  @NonNull
  public final BottomSheetSelectionView faqRobot;

  @NonNull
  public final BottomSheetSelectionView phone;

  @NonNull
  public final BottomSheetSelectionView report;

  private BottomSheetS2gServiceInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomSheetSelectionView carModel, @NonNull AppCompatTextView desc,
      @NonNull BottomSheetSelectionView faq, @NonNull BottomSheetSelectionView faqRobot,
      @NonNull BottomSheetSelectionView phone, @NonNull BottomSheetSelectionView report) {
    this.rootView = rootView;
    this.carModel = carModel;
    this.desc = desc;
    this.faq = faq;
    this.faqRobot = faqRobot;
    this.phone = phone;
    this.report = report;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetS2gServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not turned into layout
    // parameters, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetS2gServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same attach-later pattern as the overload above applies here. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_s2g_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetS2gServiceInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its ID.
    int id;
    // Lookups go carModel, desc, faq, faqRobot, phone, report. If faq and phone are both absent,
    // id still holds R.id.faq when the break leaves the block, so only faq is reported.
    missingId: {
      id = R.id.carModel;
      BottomSheetSelectionView carModel = (BottomSheetSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.faq;
      // A child found under this ID that is not a BottomSheetSelectionView fails here with a
      // ClassCastException rather than with the missing-view message.
      BottomSheetSelectionView faq = (BottomSheetSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.faqRobot;
      BottomSheetSelectionView faqRobot = (BottomSheetSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (faqRobot == null) {
        break missingId;
      }

      id = R.id.phone;
      BottomSheetSelectionView phone = (BottomSheetSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.report;
      BottomSheetSelectionView report = (BottomSheetSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      return new BottomSheetS2gServiceInfoBinding((LinearLayoutCompat) rootView, carModel, desc,
          faq, faqRobot, phone, report);
    }
    // Runs only after a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
