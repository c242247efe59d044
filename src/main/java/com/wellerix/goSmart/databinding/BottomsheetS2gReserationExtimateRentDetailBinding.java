/*
 * Wraps an inflated bottomsheet_s2g_reseration_extimate_rent_detail layout with a ConstraintLayout
 * root and exposes thirteen descendant views as final fields: six PriceDetailRowItem rows, three
 * LinearLayoutCompat panels, two text views, a divider and a TableLayout. inflate creates the tree
 * and delegates to bind. bind looks the views up one by one in a fixed order and constructs the
 * instance only after all thirteen are found. Callers then read or change these views through the
 * fields. The instance holds no other state besides the root.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.reserve.dialog.PriceDetailRowItem;

public final class BottomsheetS2gReserationExtimateRentDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat bottomHintPanel;

  public final View divider;

  /**
   * Each of the six PriceDetailRowItem fields is looked up with that type, so every view under
   * their IDs must be a PriceDetailRowItem or a subclass.
   */
  public final PriceDetailRowItem itemEtagAmount;

  public final PriceDetailRowItem itemMileageAmount;

  public final PriceDetailRowItem itemNodutyAmount;

  public final PriceDetailRowItem itemPreauthAmount;

  public final PriceDetailRowItem itemTimeAmount;

  public final PriceDetailRowItem itemTotalAmount;

  /**
   * Found under R.id.rental_type, and rentalTypeTitle below likewise comes from
   * R.id.rental_type_title.
   */
  public final AppCompatTextView rentalType;

  public final AppCompatTextView rentalTypeTitle;

  public final LinearLayoutCompat roadsideHint;

  public final LinearLayoutCompat stationHint;

  public final TableLayout table;

  /**
   * Takes the views that bind has already found, in bind's lookup order. The arguments must keep
   * this order because several share a type, and a swap would still compile.
   */
  private BottomsheetS2gReserationExtimateRentDetailBinding(ConstraintLayout rootView,
      LinearLayoutCompat bottomHintPanel, View divider, PriceDetailRowItem itemEtagAmount,
      PriceDetailRowItem itemMileageAmount, PriceDetailRowItem itemNodutyAmount,
      PriceDetailRowItem itemPreauthAmount, PriceDetailRowItem itemTimeAmount,
      PriceDetailRowItem itemTotalAmount, AppCompatTextView rentalType,
      AppCompatTextView rentalTypeTitle, LinearLayoutCompat roadsideHint,
      LinearLayoutCompat stationHint, TableLayout table) {
    this.rootView = rootView;
    this.bottomHintPanel = bottomHintPanel;
    this.divider = divider;
    this.itemEtagAmount = itemEtagAmount;
    this.itemMileageAmount = itemMileageAmount;
    this.itemNodutyAmount = itemNodutyAmount;
    this.itemPreauthAmount = itemPreauthAmount;
    this.itemTimeAmount = itemTimeAmount;
    this.itemTotalAmount = itemTotalAmount;
    this.rentalType = rentalType;
    this.rentalTypeTitle = rentalTypeTitle;
    this.roadsideHint = roadsideHint;
    this.stationHint = stationHint;
    this.table = table;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomsheetS2gReserationExtimateRentDetailBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  public static BottomsheetS2gReserationExtimateRentDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_s2g_reseration_extimate_rent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the root's children
   * and their descendants. A view can therefore sit at any depth below the root, but the root
   * itself is never matched by its own ID.
   */
  public static BottomsheetS2gReserationExtimateRentDetailBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bottomHintPanel;
      LinearLayoutCompat bottomHintPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomHintPanel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemEtagAmount;
      PriceDetailRowItem itemEtagAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemEtagAmount == null) {
        break missingId;
      }

      id = R.id.itemMileageAmount;
      PriceDetailRowItem itemMileageAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemMileageAmount == null) {
        break missingId;
      }

      id = R.id.itemNodutyAmount;
      PriceDetailRowItem itemNodutyAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemNodutyAmount == null) {
        break missingId;
      }

      id = R.id.itemPreauthAmount;
      PriceDetailRowItem itemPreauthAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemPreauthAmount == null) {
        break missingId;
      }

      id = R.id.itemTimeAmount;
      PriceDetailRowItem itemTimeAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeAmount == null) {
        break missingId;
      }

      id = R.id.itemTotalAmount;
      PriceDetailRowItem itemTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalAmount == null) {
        break missingId;
      }

      id = R.id.rental_type;
      AppCompatTextView rentalType = ViewBindings.findChildViewById(rootView, id);
      if (rentalType == null) {
        break missingId;
      }

      id = R.id.rental_type_title;
      AppCompatTextView rentalTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentalTypeTitle == null) {
        break missingId;
      }

      id = R.id.roadsideHint;
      LinearLayoutCompat roadsideHint = ViewBindings.findChildViewById(rootView, id);
      if (roadsideHint == null) {
        break missingId;
      }

      id = R.id.stationHint;
      LinearLayoutCompat stationHint = ViewBindings.findChildViewById(rootView, id);
      if (stationHint == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      // By this point all thirteen locals are non-null. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new BottomsheetS2gReserationExtimateRentDetailBinding((ConstraintLayout) rootView,
          bottomHintPanel, divider, itemEtagAmount, itemMileageAmount, itemNodutyAmount,
          itemPreauthAmount, itemTimeAmount, itemTotalAmount, rentalType, rentalTypeTitle,
          roadsideHint, stationHint, table);
    }
    // If the six price rows are found but rental_type is missing, id is R.id.rental_type, the
    // remaining four views go unchecked, and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
