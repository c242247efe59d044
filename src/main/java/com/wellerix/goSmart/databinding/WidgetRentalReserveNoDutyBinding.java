/*
 * Binds the widget_rental_reserve_no_duty layout, whose root is a LinearLayoutCompat, to eight
 * required views. These are three RentalReserveNoDutyCard fields, one RentalReserveItemView, a
 * SwitchCompat, an AppCompatTextView, a plain View and an AppCompatImageView. The inflate
 * overloads create the tree, optionally add it to a parent, and then defer to bind. bind resolves
 * the ids in a fixed order and constructs the binding only when none is missing. A missing id
 * stops binding with a NullPointerException that names it.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.rental.reserve.view.RentalReserveItemView;
import com.wellerix.goSmart.rental.reserve.view.noDuty.RentalReserveNoDutyCard;

public final class WidgetRentalReserveNoDutyBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as LinearLayoutCompat to match the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * benefit, honor and standard share one type, so the compiler cannot catch a mix-up between
   * them. Only the id each was bound with tells them apart.
   */
  @NonNull
  public final RentalReserveNoDutyCard benefit;

  @NonNull
  public final RentalReserveNoDutyCard honor;

  @NonNull
  public final RentalReserveItemView noDuty;

  @NonNull
  public final RentalReserveNoDutyCard standard;

  @NonNull
  public final View switchMask;

  @NonNull
  public final AppCompatTextView switchText;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final AppCompatImageView titleInfo;

  /**
   * Private; it is reached only from bind once all eight lookups have succeeded, and it performs
   * no checks of its own.
   */
  private WidgetRentalReserveNoDutyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RentalReserveNoDutyCard benefit, @NonNull RentalReserveNoDutyCard honor,
      @NonNull RentalReserveItemView noDuty, @NonNull RentalReserveNoDutyCard standard,
      @NonNull View switchMask, @NonNull AppCompatTextView switchText,
      @NonNull SwitchCompat switchView, @NonNull AppCompatImageView titleInfo) {
    this.rootView = rootView;
    this.benefit = benefit;
    this.honor = honor;
    this.noDuty = noDuty;
    this.standard = standard;
    this.switchMask = switchMask;
    this.switchText = switchText;
    this.switchView = switchView;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRentalReserveNoDutyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root, and it is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalReserveNoDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; the attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.widget_rental_reserve_no_duty, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayoutCompat holding all eight ids below it. Any other
   * root class fails the cast in the return with ClassCastException.
   */
  @NonNull
  public static WidgetRentalReserveNoDutyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // If no view under rootView carries any of the eight ids, the first lookup fails and the
      // message names only benefit, not the whole list.
      id = R.id.benefit;
      RentalReserveNoDutyCard benefit = ViewBindings.findChildViewById(rootView, id);
      if (benefit == null) {
        break missingId;
      }

      id = R.id.honor;
      RentalReserveNoDutyCard honor = ViewBindings.findChildViewById(rootView, id);
      if (honor == null) {
        break missingId;
      }

      id = R.id.no_duty;
      RentalReserveItemView noDuty = ViewBindings.findChildViewById(rootView, id);
      if (noDuty == null) {
        break missingId;
      }

      id = R.id.standard;
      RentalReserveNoDutyCard standard = ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.switchMask;
      View switchMask = ViewBindings.findChildViewById(rootView, id);
      if (switchMask == null) {
        break missingId;
      }

      id = R.id.switchText;
      AppCompatTextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.switchView;
      // Declared SwitchCompat, so a view with this id but an unrelated class throws
      // ClassCastException here rather than being reported as missing.
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.titleInfo;
      AppCompatImageView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so every field of the new binding is
      // set.
      return new WidgetRentalReserveNoDutyBinding((LinearLayoutCompat) rootView, benefit, honor,
          noDuty, standard, switchMask, switchText, switchView, titleInfo);
    }
    // The full resource name, for example "com.wellerix.goSmart:id/switchMask", identifies the
    // first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
