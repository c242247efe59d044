/*
 * Binds the activity_common_address_set layout, whose root is a LinearLayout holding three text
 * views for the collection, company and home address settings. inflate builds the views and passes
 * the root to bind. bind finds the three text views by id and returns them in a holder, or throws
 * naming the first one it could not find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ActivityCommonAddressSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSettingAddressCollection;

  @NonNull
  public final TextView tvSettingAddressCompany;

  @NonNull
  public final TextView tvSettingAddressHome;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private ActivityCommonAddressSetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSettingAddressCollection, @NonNull TextView tvSettingAddressCompany,
      @NonNull TextView tvSettingAddressHome) {
    this.rootView = rootView;
    this.tvSettingAddressCollection = tvSettingAddressCollection;
    this.tvSettingAddressCompany = tvSettingAddressCompany;
    this.tvSettingAddressHome = tvSettingAddressHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonAddressSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonAddressSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes the addView call below throw
    // NullPointerException, so a parent is required in that case.
    View root = inflater.inflate(R.layout.activity_common_address_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonAddressSetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_setting_address_collection;
      TextView tvSettingAddressCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAddressCollection == null) {
        break missingId;
      }

      id = R.id.tv_setting_address_company;
      TextView tvSettingAddressCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAddressCompany == null) {
        break missingId;
      }

      id = R.id.tv_setting_address_home;
      TextView tvSettingAddressHome = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAddressHome == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivityCommonAddressSetBinding((LinearLayout) rootView, tvSettingAddressCollection,
          tvSettingAddressCompany, tvSettingAddressHome);
    }
    // For example, a layout lacking only tv_setting_address_home passes the first two checks, and
    // the message ends in id/tv_setting_address_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
