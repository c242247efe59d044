/*
 * Binds the rental-demand footer, a LinearLayout root with one required TextView. Both inflate
 * overloads inflate the layout and pass the root to bind. Bind looks the TextView up by id and
 * throws a NullPointerException naming the id if the view is absent.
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

public final class FooterRentalDemandLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRentalDemand;

  private FooterRentalDemandLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRentalDemand) {
    this.rootView = rootView;
    this.tvRentalDemand = tvRentalDemand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterRentalDemandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterRentalDemandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_rental_demand_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // one-argument inflate passes null with false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterRentalDemandLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // A successful lookup returns from inside this labeled block, so the code after the block runs
    // only when a view was not found.
    missingId: {
      id = R.id.tv_rental_demand;
      TextView tvRentalDemand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRentalDemand == null) {
        break missingId;
      }

      return new FooterRentalDemandLayoutBinding((LinearLayout) rootView, tvRentalDemand);
    }
    // getResourceName turns the int id into its package:type/entry form, ending in
    // id/tv_rental_demand, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
