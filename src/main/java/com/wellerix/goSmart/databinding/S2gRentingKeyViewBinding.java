/*
 * Binds s2g_renting_key_view, whose root is a ConstraintLayout holding a key panel background, car
 * model and plate number texts, and lock and unlock images. The inflate overloads build the tree
 * detached and add it to a parent only on request. They then hand the root to bind, which finds
 * the five children by id in order and throws naming the first missing one.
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

public final class S2gRentingKeyViewBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout because bind casts the root to that class; getRoot returns that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgPanelKey;

  @NonNull
  public final AppCompatTextView carModel;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final AppCompatTextView plateNo;

  @NonNull
  public final AppCompatImageView unlock;

  private S2gRentingKeyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgPanelKey, @NonNull AppCompatTextView carModel,
      @NonNull AppCompatImageView lock, @NonNull AppCompatTextView plateNo,
      @NonNull AppCompatImageView unlock) {
    this.rootView = rootView;
    this.bgPanelKey = bgPanelKey;
    this.carModel = carModel;
    this.lock = lock;
    this.plateNo = plateNo;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static S2gRentingKeyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static S2gRentingKeyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only supplies layout params, and
    // attaching is done below when asked.
    View root = inflater.inflate(R.layout.s2g_renting_key_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static S2gRentingKeyViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each break carries the id of the failed lookup out of the block; if bg_panel_key and
    // car_model exist but lock does not, id is R.id.lock at the throw.
    missingId: {
      id = R.id.bg_panel_key;
      AppCompatImageView bgPanelKey = ViewBindings.findChildViewById(rootView, id);
      if (bgPanelKey == null) {
        break missingId;
      }

      id = R.id.car_model;
      AppCompatTextView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.lock;
      AppCompatImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.plate_no;
      AppCompatTextView plateNo = ViewBindings.findChildViewById(rootView, id);
      if (plateNo == null) {
        break missingId;
      }

      id = R.id.unlock;
      AppCompatImageView unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new S2gRentingKeyViewBinding((ConstraintLayout) rootView, bgPanelKey, carModel, lock,
          plateNo, unlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
