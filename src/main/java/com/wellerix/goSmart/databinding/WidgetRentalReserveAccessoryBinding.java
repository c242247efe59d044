/*
 * Binds a ConstraintLayout-rooted layout to five children: an order-info view, two item views, a
 * hint text view and a panel. Inflation goes through bind, which finds each child by id in
 * sequence and throws naming the first absent one. The class only holds these final references
 * after a successful bind.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.rental.reserve.view.RentalReserveItemView;
import com.wellerix.goSmart.rental.reserve.view.RentalReserveOrderInfoView;

public final class WidgetRentalReserveAccessoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the app's own view classes, so the layout must use exactly these types under
   * these ids for the lookups to succeed.
   */
  @NonNull
  public final RentalReserveOrderInfoView accessoryInfoCard;

  @NonNull
  public final RentalReserveItemView accessoryItem;

  @NonNull
  public final AppCompatTextView accessoryTopHint;

  @NonNull
  public final LinearLayoutCompat itemPanel;

  @NonNull
  public final RentalReserveItemView returnPickupItem;

  /**
   * Only bind calls this, and only after all five lookups have returned non-null views.
   */
  private WidgetRentalReserveAccessoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RentalReserveOrderInfoView accessoryInfoCard,
      @NonNull RentalReserveItemView accessoryItem,
      @NonNull AppCompatTextView accessoryTopHint,
      @NonNull LinearLayoutCompat itemPanel,
      @NonNull RentalReserveItemView returnPickupItem) {
    this.rootView = rootView;
    this.accessoryInfoCard = accessoryInfoCard;
    this.accessoryItem = accessoryItem;
    this.accessoryTopHint = accessoryTopHint;
    this.itemPanel = itemPanel;
    this.returnPickupItem = returnPickupItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRentalReserveAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalReserveAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take that parent's layout params; the
    // separate addView below attaches it only on request, and a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.widget_rental_reserve_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRentalReserveAccessoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.accessory_info_card;
      RentalReserveOrderInfoView accessoryInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (accessoryInfoCard == null) {
        break missingId;
      }

      id = R.id.accessory_item;
      RentalReserveItemView accessoryItem = ViewBindings.findChildViewById(rootView, id);
      if (accessoryItem == null) {
        break missingId;
      }

      id = R.id.accessory_top_hint;
      AppCompatTextView accessoryTopHint = ViewBindings.findChildViewById(rootView, id);
      if (accessoryTopHint == null) {
        break missingId;
      }

      id = R.id.item_panel;
      LinearLayoutCompat itemPanel = ViewBindings.findChildViewById(rootView, id);
      if (itemPanel == null) {
        break missingId;
      }

      // This id is written in camel case while the others use underscores, and the missing-view
      // message shows that name exactly as it is declared.
      id = R.id.returnPickupItem;
      RentalReserveItemView returnPickupItem = ViewBindings.findChildViewById(rootView, id);
      if (returnPickupItem == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException even when every child was found.
      return new WidgetRentalReserveAccessoryBinding((ConstraintLayout) rootView,
          accessoryInfoCard, accessoryItem, accessoryTopHint, itemPanel, returnPickupItem);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // absent child, for example accessory_top_hint when the info card and first item exist but the
    // hint does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
