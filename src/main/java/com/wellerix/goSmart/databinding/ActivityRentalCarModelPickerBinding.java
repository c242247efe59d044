/*
 * Wraps the rental car model picker screen layout so that code reaches its sixteen child views
 * through typed fields instead of repeated ID lookups. Either inflate method builds the view tree
 * from the layout resource and then hands its root to bind. bind looks up every child by ID, stops
 * and throws at the first one it cannot find, and otherwise passes all of them to the private
 * constructor. Because the constructor is reached only through bind, every field of a returned
 * object refers to a view found under the root that getRoot returns.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;
import com.wellerix.goSmart.rental.car.view.CarModelPickerView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityRentalCarModelPickerBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns this same ConstraintLayout instance, which is the view bind
   * received.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child found in bind under the ID of matching name; all are
   * final and none is null, since bind throws before construction if any lookup fails.
   */
  public final Button btnNextStep;

  public final CardView cardLoginContainer;

  public final ImageView ivCouponIndicator;

  public final ImageView ivTo;

  public final LinearLayout llS2gInsuranceTipsContainer;

  public final LottieAnimationView loading;

  public final NavigationBar navigation;

  public final CarModelPickerView pickerView;

  public final RelativeLayout rlFooter;

  public final RecyclerView rvCarModelResult;

  public final TextView tvLogin;

  public final TextView tvLongRentalPeriodsDemand;

  public final TextView tvPickBranch;

  public final TextView tvPickTime;

  public final TextView tvReturnBranch;

  public final TextView tvReturnTime;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityRentalCarModelPickerBinding(ConstraintLayout rootView,
      Button btnNextStep, CardView cardLoginContainer,
      ImageView ivCouponIndicator, ImageView ivTo,
      LinearLayout llS2gInsuranceTipsContainer, LottieAnimationView loading,
      NavigationBar navigation, CarModelPickerView pickerView,
      RelativeLayout rlFooter, RecyclerView rvCarModelResult,
      TextView tvLogin, TextView tvLongRentalPeriodsDemand,
      TextView tvPickBranch, TextView tvPickTime,
      TextView tvReturnBranch, TextView tvReturnTime) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.cardLoginContainer = cardLoginContainer;
    this.ivCouponIndicator = ivCouponIndicator;
    this.ivTo = ivTo;
    this.llS2gInsuranceTipsContainer = llS2gInsuranceTipsContainer;
    this.loading = loading;
    this.navigation = navigation;
    this.pickerView = pickerView;
    this.rlFooter = rlFooter;
    this.rvCarModelResult = rvCarModelResult;
    this.tvLogin = tvLogin;
    this.tvLongRentalPeriodsDemand = tvLongRentalPeriodsDemand;
    this.tvPickBranch = tvPickBranch;
    this.tvPickTime = tvPickTime;
    this.tvReturnBranch = tvReturnBranch;
    this.tvReturnTime = tvReturnTime;
  }

  /**
   * Satisfies ViewBinding by handing back the outermost view of the layout, the one to place on
   * screen.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  public static ActivityRentalCarModelPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  public static ActivityRentalCarModelPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; parent is still passed so the inflater can build layout params from it.
    View root = inflater.inflate(R.layout.activity_rental_car_model_picker, parent, false);
    // Attaching by hand here means bind below always receives the inflated root, whether or not it
    // was added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so if a child is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; the root must be a ConstraintLayout, or the cast
   * at the end throws ClassCastException once all children have been found.
   */
  public static ActivityRentalCarModelPickerBinding bind(View rootView) {
    // Every child view is required; the first missing ID is reported after the block.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that was not
      // found; lookups run in this fixed order, so if both btn_next_step and tv_login are absent,
      // btn_next_step is the one reported.
      id = R.id.btn_next_step;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.card_login_container;
      CardView cardLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardLoginContainer == null) {
        break missingId;
      }

      id = R.id.iv_coupon_indicator;
      ImageView ivCouponIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIndicator == null) {
        break missingId;
      }

      id = R.id.iv_to;
      ImageView ivTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.ll_s2g_insurance_tips_container;
      LinearLayout llS2gInsuranceTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llS2gInsuranceTipsContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.picker_view;
      CarModelPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rv_car_model_result;
      RecyclerView rvCarModelResult = ViewBindings.findChildViewById(rootView, id);
      if (rvCarModelResult == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_long_rental_periods_demand;
      TextView tvLongRentalPeriodsDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvLongRentalPeriodsDemand == null) {
        break missingId;
      }

      id = R.id.tv_pick_branch;
      TextView tvPickBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvPickBranch == null) {
        break missingId;
      }

      id = R.id.tv_pick_time;
      TextView tvPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTime == null) {
        break missingId;
      }

      id = R.id.tv_return_branch;
      TextView tvReturnBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnBranch == null) {
        break missingId;
      }

      id = R.id.tv_return_time;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have returned a view.
      return new ActivityRentalCarModelPickerBinding((ConstraintLayout) rootView, btnNextStep,
          cardLoginContainer, ivCouponIndicator, ivTo, llS2gInsuranceTipsContainer, loading,
          navigation, pickerView, rlFooter, rvCarModelResult, tvLogin, tvLongRentalPeriodsDemand,
          tvPickBranch, tvPickTime, tvReturnBranch, tvReturnTime);
    }
    // Converts the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing outright, rather than returning a partly filled object, is what lets callers use
    // every public field without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
