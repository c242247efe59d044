/*
 * Binds a discount tag row whose root is a LinearLayoutCompat with one text view, name. Callers go
 * through the two inflate overloads or call bind on an existing view. The single lookup in bind
 * either yields the binding or turns the missing id into a readable NullPointerException.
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

public final class WidgetVhShortRentalStationDetailDiscountTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView name;

  private WidgetVhShortRentalStationDetailDiscountTagBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhShortRentalStationDetailDiscountTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhShortRentalStationDetailDiscountTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches here; attachment happens only through the explicit addView
    // below when requested.
    View root = inflater.inflate(R.layout.widget_vh_short_rental_station_detail_discount_tag,
            parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhShortRentalStationDetailDiscountTagBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break leaves id at R.id.name, which the code after the block resolves
    // to its resource name for the message.
    missingId: {
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a LinearLayoutCompat.
      return new WidgetVhShortRentalStationDetailDiscountTagBinding((LinearLayoutCompat) rootView,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
