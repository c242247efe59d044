/*
 * Binds the gun spec row used inside a pile card to three AppCompatTextView references. inflate
 * builds the tree from R.layout.widget_gun_spec_in_pile_card and passes it to bind. bind looks up
 * the spec, spec code and dot views in that order. It returns a binding only when all three exist,
 * and otherwise throws a NullPointerException naming the first missing id.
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

public final class WidgetGunSpecInPileCardBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat to match the cast in bind, which throws ClassCastException when
   * the root is of another class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView gunChargingInfoGunSpec;

  @NonNull
  public final AppCompatTextView gunChargingInfoGunSpecCode;

  @NonNull
  public final AppCompatTextView gunChargingInfoGunSpecDot;

  private WidgetGunSpecInPileCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView gunChargingInfoGunSpec,
      @NonNull AppCompatTextView gunChargingInfoGunSpecCode,
      @NonNull AppCompatTextView gunChargingInfoGunSpecDot) {
    this.rootView = rootView;
    this.gunChargingInfoGunSpec = gunChargingInfoGunSpec;
    this.gunChargingInfoGunSpecCode = gunChargingInfoGunSpecCode;
    this.gunChargingInfoGunSpecDot = gunChargingInfoGunSpecDot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGunSpecInPileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGunSpecInPileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root has no parent unless attachToParent
    // is true. In that case it is added through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_gun_spec_in_pile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGunSpecInPileCardBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so that once the block is left by a break the failing id is
    // still available.
    int id;
    missingId: {
      id = R.id.gun_charging_info_gun_spec;
      AppCompatTextView gunChargingInfoGunSpec = ViewBindings.findChildViewById(rootView, id);
      if (gunChargingInfoGunSpec == null) {
        break missingId;
      }

      id = R.id.gun_charging_info_gun_spec_code;
      AppCompatTextView gunChargingInfoGunSpecCode = ViewBindings.findChildViewById(rootView, id);
      if (gunChargingInfoGunSpecCode == null) {
        break missingId;
      }

      id = R.id.gun_charging_info_gun_spec_dot;
      AppCompatTextView gunChargingInfoGunSpecDot = ViewBindings.findChildViewById(rootView, id);
      if (gunChargingInfoGunSpecDot == null) {
        break missingId;
      }

      // Runs only after all three lookups returned views. The root cast here is the last point at
      // which a mismatched layout type can fail.
      return new WidgetGunSpecInPileCardBinding((LinearLayoutCompat) rootView,
          gunChargingInfoGunSpec, gunChargingInfoGunSpecCode, gunChargingInfoGunSpecDot);
    }
    // Example: a row missing gun_charging_info_gun_spec_dot passes the first two lookups, and the
    // exception message names the dot id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
