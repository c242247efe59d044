/*
 * Wraps the travel_item_receipt layout, whose root is the only view this binding keeps. inflate
 * creates the tree, may attach it, and passes the root to bind. bind checks only the root for null
 * and casts it.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.wellerix.goSmart.R;

public final class TravelItemReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private TravelItemReceiptBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; any attach happens in the explicit step below.
    View root = inflater.inflate(R.layout.travel_item_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemReceiptBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only failure path besides the
    // cast. It throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat throws ClassCastException here.
    return new TravelItemReceiptBinding((LinearLayoutCompat) rootView);
  }
}
