/*
 * Binds a card layout rooted in a ConstraintLayout that contains a nested ConstraintLayout panel,
 * a check image, a SimpleDraweeView image and three AppCompat text views. bind looks up the six
 * children by ID in a fixed order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing ID. Both inflate overloads build the tree
 * from the layout resource and pass it to bind.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetVhS2gParkingLotFilterCarCardBinding implements ViewBinding {
  /**
   * Outer inflated root, distinct from cardPanel, which is found by ID below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView carSize;

  /**
   * A nested ConstraintLayout, not the root. It must exist as a descendant with this ID.
   */
  @NonNull
  public final ConstraintLayout cardPanel;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView powerType;

  /**
   * Private, so instances exist only once bind has found all six children.
   */
  private WidgetVhS2gParkingLotFilterCarCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView carSize, @NonNull ConstraintLayout cardPanel,
      @NonNull AppCompatImageView check, @NonNull SimpleDraweeView image,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView powerType) {
    this.rootView = rootView;
    this.carSize = carSize;
    this.cardPanel = cardPanel;
    this.check = check;
    this.image = image;
    this.name = name;
    this.powerType = powerType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhS2gParkingLotFilterCarCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhS2gParkingLotFilterCarCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the code below, and parent only provides layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_vh_s2g_parking_lot_filter_car_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhS2gParkingLotFilterCarCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.car_size;
      AppCompatTextView carSize = ViewBindings.findChildViewById(rootView, id);
      if (carSize == null) {
        break missingId;
      }

      id = R.id.card_panel;
      ConstraintLayout cardPanel = ViewBindings.findChildViewById(rootView, id);
      if (cardPanel == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // image must be a SimpleDraweeView; a plain image view here fails the cast.
      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.power_type;
      AppCompatTextView powerType = ViewBindings.findChildViewById(rootView, id);
      if (powerType == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed.
      return new WidgetVhS2gParkingLotFilterCarCardBinding((ConstraintLayout) rootView, carSize,
          cardPanel, check, image, name, powerType);
    }
    // Turns the ID kept at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
