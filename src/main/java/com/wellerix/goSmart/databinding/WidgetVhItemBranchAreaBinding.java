/*
 * Binds the station-area list item, whose RelativeLayout root holds one required label. inflate
 * loads the layout and hands its root to bind, which finds the label by ID and, if it is absent,
 * throws naming its resource.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhItemBranchAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvStationArea;

  private WidgetVhItemBranchAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvStationArea) {
    this.rootView = rootView;
    this.tvStationArea = tvStationArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemBranchAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemBranchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater give the root layout params from the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.widget_vh_item_branch_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemBranchAreaBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view to report its ID.
    int id;
    missingId: {
      id = R.id.tv_station_area;
      TextView tvStationArea = ViewBindings.findChildViewById(rootView, id);
      if (tvStationArea == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException here.
      return new WidgetVhItemBranchAreaBinding((RelativeLayout) rootView, tvStationArea);
    }
    // Reached only through the break, so id holds the lookup that returned null, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
