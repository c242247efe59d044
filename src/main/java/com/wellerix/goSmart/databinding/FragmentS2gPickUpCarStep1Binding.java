/*
 * Gives typed access to the fragment_s2g_pick_up_car_step1 layout: a ConstraintLayout root holding
 * an AppCompatButton, an AppCompatImageView and an AppCompatTextView, each found by id. inflate
 * creates the tree and then passes its root to bind. bind verifies all three lookups before the
 * private constructor stores them, so no field of a returned binding is null.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class FragmentS2gPickUpCarStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type is AppCompatButton, so the view under this id must be that class or a subclass of it,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnS2gPickupCarPicture;

  @NonNull
  public final AppCompatImageView ivS2gPickupCarStep1Car;

  @NonNull
  public final AppCompatTextView tvS2gPickupCarStep1Info;

  private FragmentS2gPickUpCarStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnS2gPickupCarPicture,
      @NonNull AppCompatImageView ivS2gPickupCarStep1Car,
      @NonNull AppCompatTextView tvS2gPickupCarStep1Info) {
    this.rootView = rootView;
    this.btnS2gPickupCarPicture = btnS2gPickupCarPicture;
    this.ivS2gPickupCarStep1Car = ivS2gPickupCarStep1Car;
    this.tvS2gPickupCarStep1Info = tvS2gPickupCarStep1Info;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentS2gPickUpCarStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentS2gPickUpCarStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams from its XML attributes, and the call
    // returns the inflated ConstraintLayout rather than parent.
    View root = inflater.inflate(R.layout.fragment_s2g_pick_up_car_step1, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentS2gPickUpCarStep1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id holding its own resource id. For example, a layout
    // lacking tv_s2g_pickup_car_step1_info passes the first two lookups and reports that id.
    missingId: {
      id = R.id.btn_s2g_pickup_car_picture;
      AppCompatButton btnS2gPickupCarPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnS2gPickupCarPicture == null) {
        break missingId;
      }

      id = R.id.iv_s2g_pickup_car_step1_car;
      AppCompatImageView ivS2gPickupCarStep1Car = ViewBindings.findChildViewById(rootView, id);
      if (ivS2gPickupCarStep1Car == null) {
        break missingId;
      }

      id = R.id.tv_s2g_pickup_car_step1_info;
      AppCompatTextView tvS2gPickupCarStep1Info = ViewBindings.findChildViewById(rootView, id);
      if (tvS2gPickupCarStep1Info == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException unless the root of the layout is a
      // ConstraintLayout.
      return new FragmentS2gPickUpCarStep1Binding((ConstraintLayout) rootView,
          btnS2gPickupCarPicture, ivS2gPickupCarStep1Car, tvS2gPickupCarStep1Info);
    }
    // Converts the failing id into the resource name that appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
