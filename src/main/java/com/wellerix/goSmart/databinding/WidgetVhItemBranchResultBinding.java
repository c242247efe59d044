/*
 * Binds a branch search result row made of an icon, three text labels and the LinearLayout root
 * itself. inflate loads the layout and passes its root to bind. bind checks the four children in a
 * fixed order and constructs the binding only when every one is present, so no field is ever null.
 * Callers that inflated the row themselves can call bind directly on its root.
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

public final class WidgetVhItemBranchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  /**
   * Same object as rootView, because bind assigns the cast root to both, so changes made through
   * either field affect one view.
   */
  @NonNull
  public final LinearLayout widgetItemStationResultContainer;

  private WidgetVhItemBranchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvDistance, @NonNull TextView tvStationAddress,
      @NonNull TextView tvStationName, @NonNull LinearLayout widgetItemStationResultContainer) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDistance = tvDistance;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
    this.widgetItemStationResultContainer = widgetItemStationResultContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemBranchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemBranchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_vh_item_branch_result, parent, false);
    // A true flag needs a non-null parent; the single-argument overload always passes false, so it
    // never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemBranchResultBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view to report its ID.
    int id;
    // Lookup order decides the message. With ivIcon present but both tvDistance and tvStationName
    // missing, id is last set to the distance ID before the break, so only that name is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // Not a lookup: the root is cast to LinearLayout, and a root of any other type throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout widgetItemStationResultContainer = (LinearLayout) rootView;

      return new WidgetVhItemBranchResultBinding((LinearLayout) rootView, ivIcon, tvDistance,
          tvStationAddress, tvStationName, widgetItemStationResultContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
