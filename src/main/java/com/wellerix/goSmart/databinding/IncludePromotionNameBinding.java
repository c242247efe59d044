/*
 * Gives typed access to one text view inside a layout with a LinearLayout root. The inflate
 * methods create the tree and hand it to bind. bind finds the single child by ID and wraps it with
 * the root, or throws if it is absent.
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

public final class IncludePromotionNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarRateAvailableCampaign;

  private IncludePromotionNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarRateAvailableCampaign) {
    this.rootView = rootView;
    this.tvCarRateAvailableCampaign = tvCarRateAvailableCampaign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePromotionNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching it, so layout params come from the parent; parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static IncludePromotionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_promotion_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePromotionNameBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports tv_car_rate_available_campaign in the
    // exception message.
    missingId: {
      id = R.id.tv_car_rate_available_campaign;
      TextView tvCarRateAvailableCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRateAvailableCampaign == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new IncludePromotionNameBinding((LinearLayout) rootView,
          tvCarRateAvailableCampaign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
