/*
 * Exposes five views of one include_s2g_charge_station_marker_select view tree as typed fields.
 * There are two ways to get an instance: an inflate overload builds the tree and passes it to
 * bind, or the caller passes an existing tree straight to bind. bind looks up each child by id and
 * casts it, and it calls the private constructor only after every lookup succeeds, so no field is
 * null once an instance exists. The binding holds the view references and keeps no other state.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeS2gChargeStationMarkerSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoToNavigation;

  @NonNull
  public final ImageView ivChargeStationIcon;

  @NonNull
  public final TextView tvChargeStationAddress;

  @NonNull
  public final TextView tvChargeStationName;

  @NonNull
  public final LinearLayout vChargeStationInfoContainer;

  /**
   * Private, so every instance comes through bind after all of its checks have passed.
   */
  private IncludeS2gChargeStationMarkerSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoToNavigation, @NonNull ImageView ivChargeStationIcon,
      @NonNull TextView tvChargeStationAddress, @NonNull TextView tvChargeStationName,
      @NonNull LinearLayout vChargeStationInfoContainer) {
    this.rootView = rootView;
    this.btnGoToNavigation = btnGoToNavigation;
    this.ivChargeStationIcon = ivChargeStationIcon;
    this.tvChargeStationAddress = tvChargeStationAddress;
    this.tvChargeStationName = tvChargeStationName;
    this.vChargeStationInfoContainer = vChargeStationInfoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeS2gChargeStationMarkerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach, so the root gets no layout params
    // from a container. Use the three-argument form when the tree will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeS2gChargeStationMarkerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching, when asked for, happens through
    // addView below. parent is still passed so the inflater can build layout params that fit it.
    View root = inflater.inflate(R.layout.include_s2g_charge_station_marker_select, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeS2gChargeStationMarkerSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order and stop at the first missing view. Only that view's id is
    // reported, even if later views are missing too.
    missingId: {
      id = R.id.btn_go_to_navigation;
      Button btnGoToNavigation = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGoToNavigation == null) {
        break missingId;
      }

      id = R.id.iv_charge_station_icon;
      ImageView ivChargeStationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChargeStationIcon == null) {
        break missingId;
      }

      id = R.id.tv_charge_station_address;
      TextView tvChargeStationAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_charge_station_name;
      TextView tvChargeStationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStationName == null) {
        break missingId;
      }

      id = R.id.v_charge_station_info_container;
      LinearLayout vChargeStationInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vChargeStationInfoContainer == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a RelativeLayout.
      return new IncludeS2gChargeStationMarkerSelectBinding((RelativeLayout) rootView,
          btnGoToNavigation, ivChargeStationIcon, tvChargeStationAddress, tvChargeStationName,
          vChargeStationInfoContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with text such as id/tv_charge_station_name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
