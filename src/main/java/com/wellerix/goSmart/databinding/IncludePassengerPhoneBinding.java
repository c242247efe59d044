/*
 * Binds the passenger-and-phone layout: inflate loads it, and bind pulls out two TextViews,
 * tvTravelPassenger and tvTravelPhone, storing them with the ConstraintLayout root in final
 * fields.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludePassengerPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTravelPassenger;

  @NonNull
  public final TextView tvTravelPhone;

  private IncludePassengerPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTravelPassenger, @NonNull TextView tvTravelPhone) {
    this.rootView = rootView;
    this.tvTravelPassenger = tvTravelPassenger;
    this.tvTravelPhone = tvTravelPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePassengerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePassengerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced false so the call returns the inflated root; the optional addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_passenger_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePassengerPhoneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // The passenger view is looked up before the phone view, so it is the one reported if both are
    // missing.
    missingId: {
      id = R.id.tv_travel_passenger;
      TextView tvTravelPassenger = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPassenger == null) {
        break missingId;
      }

      id = R.id.tv_travel_phone;
      TextView tvTravelPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new IncludePassengerPhoneBinding((ConstraintLayout) rootView, tvTravelPassenger,
          tvTravelPhone);
    }
    // getResourceName converts the failed id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
