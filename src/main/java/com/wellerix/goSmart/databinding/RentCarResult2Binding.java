/*
 * Holds typed references to the views of the rent_car_result_2 layout, whose root must be a
 * FrameLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated tree to bind. Both paths end in bind, which looks up ten required child views
 * and only then calls the private constructor. A missing child stops the lookup with a
 * NullPointerException naming that id, so a returned binding always has every field filled.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class RentCarResult2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. The cast in bind guarantees it is a
   * FrameLayout, which is why getRoot can return that narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemFee;

  @NonNull
  public final TextView itemLicense;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemUnit;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout layPayRule;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXuhang;

  /**
   * Private, so bind is the only way to build an instance. It stores views that bind has already
   * checked and does no lookup of its own.
   */
  private RentCarResult2Binding(@NonNull FrameLayout rootView, @NonNull TextView itemFee,
      @NonNull TextView itemLicense, @NonNull TextView itemName, @NonNull TextView itemUnit,
      @NonNull ImageView iv1, @NonNull LinearLayout layPayRule, @NonNull TextView tvCarColor,
      @NonNull TextView tvCarName, @NonNull TextView tvTime, @NonNull TextView tvXuhang) {
    this.rootView = rootView;
    this.itemFee = itemFee;
    this.itemLicense = itemLicense;
    this.itemName = itemName;
    this.itemUnit = itemUnit;
    this.iv1 = iv1;
    this.layPayRule = layPayRule;
    this.tvCarColor = tvCarColor;
    this.tvCarName = tvCarName;
    this.tvTime = tvTime;
    this.tvXuhang = tvXuhang;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentCarResult2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without layout parameters from any
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCarResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. A non-null parent still
    // supplies layout parameters, and attaching is done by hand below so that root is the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.rent_car_result_2, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException, so a
      // parent is required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCarResult2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_fee_;
      // findChildViewById returns null rather than throwing when nothing under rootView carries
      // this id, and the null test below turns that into leaving the block.
      TextView itemFee = ViewBindings.findChildViewById(rootView, id);
      if (itemFee == null) {
        break missingId;
      }

      id = R.id.item_license_;
      TextView itemLicense = ViewBindings.findChildViewById(rootView, id);
      if (itemLicense == null) {
        break missingId;
      }

      id = R.id.item_name_;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_unit_;
      TextView itemUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit == null) {
        break missingId;
      }

      id = R.id.iv1_;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.lay_pay_rule;
      LinearLayout layPayRule = ViewBindings.findChildViewById(rootView, id);
      if (layPayRule == null) {
        break missingId;
      }

      id = R.id.tv_car_color_;
      TextView tvCarColor = ViewBindings.findChildViewById(rootView, id);
      if (tvCarColor == null) {
        break missingId;
      }

      id = R.id.tv_car_name_;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_time_;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_xuhang;
      TextView tvXuhang = ViewBindings.findChildViewById(rootView, id);
      if (tvXuhang == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, even after
      // all ten lookups have succeeded.
      return new RentCarResult2Binding((FrameLayout) rootView, itemFee, itemLicense, itemName,
          itemUnit, iv1, layPayRule, tvCarColor, tvCarName, tvTime, tvXuhang);
    }
    // Reached only through a break, when id still holds the first id that failed, and
    // getResourceName expands it into the full resource name. For example, if both item_license_
    // and tv_time_ are absent, the lookups stop at item_license_ and only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
