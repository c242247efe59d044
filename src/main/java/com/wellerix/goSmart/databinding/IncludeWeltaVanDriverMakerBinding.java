/*
 * Wraps a small LinearLayout from the layout include_taiwan_taxi_driver_maker, holding a user icon
 * and an address text view, and exposes both as fields. inflate creates the tree and passes it to
 * bind, which fetches both children by id and fails on the first one absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeWeltaVanDriverMakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvUserOnAddress;

  /**
   * Private; bind is the only caller, so both fields always hold views that were found.
   */
  private IncludeWeltaVanDriverMakerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserIcon, @NonNull TextView tvUserOnAddress) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.tvUserOnAddress = tvUserOnAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWeltaVanDriverMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWeltaVanDriverMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's root. The parent only supplies
    // LayoutParams, and addView below attaches it when requested.
    View root = inflater.inflate(R.layout.include_taiwan_taxi_driver_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWeltaVanDriverMakerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_user_icon;
      ImageView ivUserIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_on_address;
      TextView tvUserOnAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserOnAddress == null) {
        break missingId;
      }

      return new IncludeWeltaVanDriverMakerBinding((LinearLayout) rootView, ivUserIcon,
          tvUserOnAddress);
    }
    // id holds whichever of iv_user_icon or tv_user_on_address failed first, and its full resource
    // name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
