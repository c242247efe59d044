/*
 * Turns the travel_dynamic_hint_view layout into a LinearLayout root with four required children:
 * one LinearLayout, two RelativeLayouts and one TextView. inflate produces the view tree,
 * optionally adds it to a parent and hands it to bind. bind resolves each child by id in
 * declaration order and stops at the first id it cannot find. It then throws a
 * NullPointerException carrying that id's resource name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class TravelDynamicHintViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, unlike the two RelativeLayout fields below. The stored type must match
   * the view class the layout declares for rl_found_car.
   */
  @NonNull
  public final LinearLayout rlFoundCar;

  @NonNull
  public final RelativeLayout rlGetOffHere;

  @NonNull
  public final RelativeLayout rlNotFoundCar;

  @NonNull
  public final TextView tvPredictTime;

  private TravelDynamicHintViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlFoundCar, @NonNull RelativeLayout rlGetOffHere,
      @NonNull RelativeLayout rlNotFoundCar, @NonNull TextView tvPredictTime) {
    this.rootView = rootView;
    this.rlFoundCar = rlFoundCar;
    this.rlGetOffHere = rlGetOffHere;
    this.rlNotFoundCar = rlNotFoundCar;
    this.tvPredictTime = tvPredictTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDynamicHintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDynamicHintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. bind sees the same root whether or not it is
    // attached afterwards.
    View root = inflater.inflate(R.layout.travel_dynamic_hint_view, parent, false);
    // Requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDynamicHintViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rl_found_car;
      // findChildViewById infers the target type from the variable. A view with this id but a
      // different class fails at the assignment with ClassCastException, not with the missing-view
      // error.
      LinearLayout rlFoundCar = ViewBindings.findChildViewById(rootView, id);
      if (rlFoundCar == null) {
        break missingId;
      }

      id = R.id.rl_get_off_here;
      RelativeLayout rlGetOffHere = ViewBindings.findChildViewById(rootView, id);
      if (rlGetOffHere == null) {
        break missingId;
      }

      id = R.id.rl_not_found_car;
      RelativeLayout rlNotFoundCar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotFoundCar == null) {
        break missingId;
      }

      id = R.id.tv_predict_time;
      TextView tvPredictTime = ViewBindings.findChildViewById(rootView, id);
      // tv_predict_time is checked last. For example, when only it is absent, the three layouts
      // are found first and the message names tv_predict_time.
      if (tvPredictTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException.
      return new TravelDynamicHintViewBinding((LinearLayout) rootView, rlFoundCar, rlGetOffHere,
          rlNotFoundCar, tvPredictTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
