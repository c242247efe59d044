/*
 * Gives typed access to the views of the activity_rental_main_new layout, whose root is a
 * RelativeLayout. The inflate overloads build that layout and hand its root to bind. bind requires
 * twelve child views: four header text views, three campaign images, a campaign container, the
 * title layout and texts, and a RentalRequestCardView. It returns an instance once all are found,
 * and otherwise throws for the first one missing. The check is by id and type only, so bind
 * accepts any tree that has these twelve ids, matching view classes and a RelativeLayout root.
 */
package com.wellerix.goSmart.databinding;

import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ActivityRentalMainNewBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout, the cast type chosen in bind.
   */
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView headerEndBtn;

  /**
   * Bound from header_end_btn_1, a separate id from header_end_btn, so the two fields always hold
   * different views.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView headerEndBtn1;

  @androidx.annotation.NonNull
  public final android.widget.TextView headerStartBtn;

  @androidx.annotation.NonNull
  public final android.widget.TextView headerTitle;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivCoupon5000;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivLunarNewYearEarlyBird;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivSpringFestival;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llSpecialCampaignContainer;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout mainTitleLayout;

  /**
   * Must be the app's RentalRequestCardView class, or a subclass of it, at
   * rental_request_card_view; another view class under that id causes a ClassCastException in
   * bind.
   */
  @androidx.annotation.NonNull
  public final com.wellerix.goSmart.view.rental.RentalRequestCardView rentalRequestCardView;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvRentalSubTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvRentalTitle;

  private ActivityRentalMainNewBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView headerEndBtn,
      @androidx.annotation.NonNull android.widget.TextView headerEndBtn1,
      @androidx.annotation.NonNull android.widget.TextView headerStartBtn,
      @androidx.annotation.NonNull android.widget.TextView headerTitle,
      @androidx.annotation.NonNull android.widget.ImageView ivCoupon5000,
      @androidx.annotation.NonNull android.widget.ImageView ivLunarNewYearEarlyBird,
      @androidx.annotation.NonNull android.widget.ImageView ivSpringFestival,
      @androidx.annotation.NonNull android.widget.LinearLayout llSpecialCampaignContainer,
      @androidx.annotation.NonNull android.widget.RelativeLayout mainTitleLayout,
      @androidx.annotation.NonNull com.wellerix.goSmart.view.rental.RentalRequestCardView rentalRequestCardView,
      @androidx.annotation.NonNull android.widget.TextView tvRentalSubTitle,
      @androidx.annotation.NonNull android.widget.TextView tvRentalTitle) {
    this.rootView = rootView;
    this.headerEndBtn = headerEndBtn;
    this.headerEndBtn1 = headerEndBtn1;
    this.headerStartBtn = headerStartBtn;
    this.headerTitle = headerTitle;
    this.ivCoupon5000 = ivCoupon5000;
    this.ivLunarNewYearEarlyBird = ivLunarNewYearEarlyBird;
    this.ivSpringFestival = ivSpringFestival;
    this.llSpecialCampaignContainer = llSpecialCampaignContainer;
    this.mainTitleLayout = mainTitleLayout;
    this.rentalRequestCardView = rentalRequestCardView;
    this.tvRentalSubTitle = tvRentalSubTitle;
    this.tvRentalTitle = tvRentalTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityRentalMainNewBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityRentalMainNewBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, not the parent, so bind always receives
    // the tree it expects. A true attachToParent with a null parent fails at addView.
    android.view.View root = inflater.inflate(R.layout.activity_rental_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityRentalMainNewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block runs the twelve lookups in order, and id always holds the id of the step in
    // progress. Leaving the block early therefore identifies one view. If only tv_rental_title is
    // absent, all eleven earlier lookups succeed and id is R.id.tv_rental_title when the break
    // happens.
    missingId: {
      id = R.id.header_end_btn;
      android.widget.TextView headerEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerEndBtn == null) {
        break missingId;
      }

      id = R.id.header_end_btn_1;
      android.widget.TextView headerEndBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (headerEndBtn1 == null) {
        break missingId;
      }

      id = R.id.header_start_btn;
      android.widget.TextView headerStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerStartBtn == null) {
        break missingId;
      }

      id = R.id.header_title;
      android.widget.TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Uses the same R.id constant as the coupon image in ActivityRentalMainBinding, because ids
      // are shared by name across layouts.
      id = R.id.iv_coupon_5000;
      android.widget.ImageView ivCoupon5000 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon5000 == null) {
        break missingId;
      }

      id = R.id.iv_lunar_new_year_early_bird;
      android.widget.ImageView ivLunarNewYearEarlyBird = ViewBindings.findChildViewById(rootView, id);
      if (ivLunarNewYearEarlyBird == null) {
        break missingId;
      }

      id = R.id.iv_spring_festival;
      android.widget.ImageView ivSpringFestival = ViewBindings.findChildViewById(rootView, id);
      if (ivSpringFestival == null) {
        break missingId;
      }

      id = R.id.ll_special_campaign_container;
      android.widget.LinearLayout llSpecialCampaignContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialCampaignContainer == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      android.widget.RelativeLayout mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.rental_request_card_view;
      com.wellerix.goSmart.view.rental.RentalRequestCardView rentalRequestCardView = ViewBindings.findChildViewById(rootView, id);
      if (rentalRequestCardView == null) {
        break missingId;
      }

      id = R.id.tv_rental_sub_title;
      android.widget.TextView tvRentalSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_rental_title;
      android.widget.TextView tvRentalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalTitle == null) {
        break missingId;
      }

      // The root is cast here, after every child is found, and the result is a fully populated
      // instance with no null fields.
      return new ActivityRentalMainNewBinding((android.widget.RelativeLayout) rootView, headerEndBtn,
          headerEndBtn1, headerStartBtn, headerTitle, ivCoupon5000, ivLunarNewYearEarlyBird,
          ivSpringFestival, llSpecialCampaignContainer, mainTitleLayout, rentalRequestCardView,
          tvRentalSubTitle, tvRentalTitle);
    }
    // Reached only by a break. The exception carries the full resource name of the first absent
    // view, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
