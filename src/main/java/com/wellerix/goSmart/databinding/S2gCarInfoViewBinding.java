/*
 * Wraps a LinearLayoutCompat root and its five ImageButton children in final fields, so callers
 * use the fields and don't look the views up again. Both inflate overloads inflate the layout
 * detached, attach it to a parent only on request, and then pass it to bind. bind resolves each
 * child by id and throws if any child is absent. The constructor is private and only bind calls
 * it, so every field is set on any instance that exists.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.ImageButton;

public final class S2gCarInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton distance;

  @NonNull
  public final ImageButton fuel;

  @NonNull
  public final ImageButton leave;

  @NonNull
  public final ImageButton location;

  @NonNull
  public final ImageButton rental;

  private S2gCarInfoViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton distance, @NonNull ImageButton fuel, @NonNull ImageButton leave,
      @NonNull ImageButton location, @NonNull ImageButton rental) {
    this.rootView = rootView;
    this.distance = distance;
    this.fuel = fuel;
    this.leave = leave;
    this.location = location;
    this.rental = rental;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static S2gCarInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static S2gCarInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the parent only as a source of layout parameters, so root is always the inflated
    // view and never the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.s2g_car_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static S2gCarInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw, with id still holding the id just tried. If
    // distance exists but fuel does not, for example, the message names fuel.
    missingId: {
      id = R.id.distance;
      ImageButton distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.fuel;
      ImageButton fuel = ViewBindings.findChildViewById(rootView, id);
      if (fuel == null) {
        break missingId;
      }

      id = R.id.leave;
      ImageButton leave = ViewBindings.findChildViewById(rootView, id);
      if (leave == null) {
        break missingId;
      }

      id = R.id.location;
      ImageButton location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.rental;
      ImageButton rental = ViewBindings.findChildViewById(rootView, id);
      if (rental == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new S2gCarInfoViewBinding((LinearLayoutCompat) rootView, distance, fuel, leave,
          location, rental);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
