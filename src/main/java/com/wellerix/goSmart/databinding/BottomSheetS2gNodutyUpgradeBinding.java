/*
 * Ties the bottom_sheet_s2g_noduty_upgrade layout to a holder with three S2gReserveNoDutyCard
 * children and one purchase text view. Inflate builds the tree and delegates to bind, which
 * resolves the four ids in order and constructs the holder only when all are present. Otherwise
 * bind throws with the resource name of the first id it did not find.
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
import com.wellerix.goSmart.s2g.reserve.view.noDuty.S2gReserveNoDutyCard;

/**
 * Fields are final and set once by bind, so after construction each one refers to a view inside
 * the root returned by getRoot.
 */
public final class BottomSheetS2gNodutyUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final S2gReserveNoDutyCard benefit;

  @NonNull
  public final S2gReserveNoDutyCard honor;

  @NonNull
  public final AppCompatTextView purchase;

  @NonNull
  public final S2gReserveNoDutyCard standard;

  private BottomSheetS2gNodutyUpgradeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull S2gReserveNoDutyCard benefit, @NonNull S2gReserveNoDutyCard honor,
      @NonNull AppCompatTextView purchase, @NonNull S2gReserveNoDutyCard standard) {
    this.rootView = rootView;
    this.benefit = benefit;
    this.honor = honor;
    this.purchase = purchase;
    this.standard = standard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetS2gNodutyUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetS2gNodutyUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params
    // while leaving the add to the next step; a null parent is only acceptable when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.bottom_sheet_s2g_noduty_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetS2gNodutyUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The ids are checked as benefit, honor, purchase, standard, and the first that resolves to
    // null ends the block with id still set to it. Example: if honor is missing, benefit is found,
    // id becomes R.id.honor, the lookup returns null, and the thrown message carries the honor
    // resource name; purchase and standard are never checked.
    missingId: {
      id = R.id.benefit;
      // Only descendants of rootView are searched, and the result is cast to the declared type, so
      // a view with this id of another class raises ClassCastException.
      S2gReserveNoDutyCard benefit = ViewBindings.findChildViewById(rootView, id);
      if (benefit == null) {
        break missingId;
      }

      id = R.id.honor;
      S2gReserveNoDutyCard honor = ViewBindings.findChildViewById(rootView, id);
      if (honor == null) {
        break missingId;
      }

      id = R.id.purchase;
      AppCompatTextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.standard;
      S2gReserveNoDutyCard standard = ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat for this cast.
      return new BottomSheetS2gNodutyUpgradeBinding((LinearLayoutCompat) rootView, benefit, honor,
          purchase, standard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
