/*
 * Gives typed access to the views of the activity_rental_main layout, whose root is a
 * RelativeLayout. Callers either inflate, which builds the layout and forwards its root to bind,
 * or call bind on a tree they already hold. bind looks up eleven required child views in a fixed
 * order, one of them of the app's own RentalRequestCardView type. It either returns an instance
 * holding all of them or throws naming the first one absent.
 */
package com.wellerix.goSmart.databinding;

import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ActivityRentalMainBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cardLoginContainer;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout ivCenterMarker;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivCenterMarkerFlag;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivCoupon5000;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivCouponIndicator;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivSpringFestival;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llSelectedCarModelContainer;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout mapViewContainer;

  /**
   * Declared with the app's own view class, so the view under rental_request_card_view must be a
   * RentalRequestCardView or a subclass of it.
   */
  @androidx.annotation.NonNull
  public final com.wellerix.goSmart.view.rental.RentalRequestCardView rentalRequestCardView;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvCarModelName;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvLogin;

  private ActivityRentalMainBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView cardLoginContainer,
      @androidx.annotation.NonNull android.widget.LinearLayout ivCenterMarker,
      @androidx.annotation.NonNull android.widget.ImageView ivCenterMarkerFlag,
      @androidx.annotation.NonNull android.widget.ImageView ivCoupon5000,
      @androidx.annotation.NonNull android.widget.ImageView ivCouponIndicator,
      @androidx.annotation.NonNull android.widget.ImageView ivSpringFestival,
      @androidx.annotation.NonNull android.widget.LinearLayout llSelectedCarModelContainer,
      @androidx.annotation.NonNull android.widget.RelativeLayout mapViewContainer,
      @androidx.annotation.NonNull com.wellerix.goSmart.view.rental.RentalRequestCardView rentalRequestCardView,
      @androidx.annotation.NonNull android.widget.TextView tvCarModelName,
      @androidx.annotation.NonNull android.widget.TextView tvLogin) {
    this.rootView = rootView;
    this.cardLoginContainer = cardLoginContainer;
    this.ivCenterMarker = ivCenterMarker;
    this.ivCenterMarkerFlag = ivCenterMarkerFlag;
    this.ivCoupon5000 = ivCoupon5000;
    this.ivCouponIndicator = ivCouponIndicator;
    this.ivSpringFestival = ivSpringFestival;
    this.llSelectedCarModelContainer = llSelectedCarModelContainer;
    this.mapViewContainer = mapViewContainer;
    this.rentalRequestCardView = rentalRequestCardView;
    this.tvCarModelName = tvCarModelName;
    this.tvLogin = tvLogin;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityRentalMainBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Same as calling the full overload with no parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityRentalMainBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root itself, which is what bind
    // needs. When attachToParent is true, parent must be non-null because it is then dereferenced.
    android.view.View root = inflater.inflate(R.layout.activity_rental_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityRentalMainBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups stop at the first missing view. If card_login_container is found but
    // iv_center_marker is not, the block exits with id set to R.id.iv_center_marker, and none of
    // the nine later ids is searched.
    missingId: {
      id = R.id.card_login_container;
      // findChildViewById is generic and each assignment casts its result, so a view with the
      // right id but the wrong class fails with ClassCastException rather than the missing-view
      // error.
      androidx.cardview.widget.CardView cardLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardLoginContainer == null) {
        break missingId;
      }

      id = R.id.iv_center_marker;
      android.widget.LinearLayout ivCenterMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterMarker == null) {
        break missingId;
      }

      id = R.id.iv_center_marker_flag;
      android.widget.ImageView ivCenterMarkerFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterMarkerFlag == null) {
        break missingId;
      }

      id = R.id.iv_coupon_5000;
      android.widget.ImageView ivCoupon5000 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon5000 == null) {
        break missingId;
      }

      id = R.id.iv_coupon_indicator;
      android.widget.ImageView ivCouponIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIndicator == null) {
        break missingId;
      }

      id = R.id.iv_spring_festival;
      android.widget.ImageView ivSpringFestival = ViewBindings.findChildViewById(rootView, id);
      if (ivSpringFestival == null) {
        break missingId;
      }

      id = R.id.ll_selected_car_model_container;
      android.widget.LinearLayout llSelectedCarModelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedCarModelContainer == null) {
        break missingId;
      }

      id = R.id.map_view_container;
      android.widget.RelativeLayout mapViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.rental_request_card_view;
      com.wellerix.goSmart.view.rental.RentalRequestCardView rentalRequestCardView = ViewBindings.findChildViewById(rootView, id);
      if (rentalRequestCardView == null) {
        break missingId;
      }

      id = R.id.tv_car_model_name;
      android.widget.TextView tvCarModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModelName == null) {
        break missingId;
      }

      id = R.id.tv_login;
      android.widget.TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so missing views are reported
      // before a root of the wrong type would be.
      return new ActivityRentalMainBinding((android.widget.RelativeLayout) rootView, cardLoginContainer,
          ivCenterMarker, ivCenterMarkerFlag, ivCoupon5000, ivCouponIndicator, ivSpringFestival,
          llSelectedCarModelContainer, mapViewContainer, rentalRequestCardView, tvCarModelName,
          tvLogin);
    }
    // getResourceName gives the id's full name, so the exception message identifies the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
