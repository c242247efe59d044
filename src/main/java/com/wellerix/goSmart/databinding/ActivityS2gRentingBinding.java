/*
 * Binds the views of the activity_s2g_renting layout to typed, final fields for a screen built
 * from text, image, card, progress, popup and pager views. The inflate overloads inflate that
 * layout and hand its root to bind. bind looks up every required descendant by id, casting each to
 * its declared class. It then either constructs the binding with all references or throws, naming
 * the first id that is absent. Nothing here sets text, listeners or visibility, and nothing links
 * one view to another; callers do that through the public fields after getRoot has been shown.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.renting.view.PopupHintView;
import com.wellerix.goSmart.tutorial.view.MattFlowView;
import com.selvotor.commonbase.view.NavigationBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Each instance is created by bind only after all lookups returned non-null, so every public field
 * holds a live view from one inflated layout and none is ever reassigned.
 */
public final class ActivityS2gRentingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  /**
   * amountLoading and mileageLoading are stored as ContentLoadingProgressBar; the binding only
   * holds them and decides nothing about when they show.
   */
  @NonNull
  public final ContentLoadingProgressBar amountLoading;

  @NonNull
  public final AppCompatTextView amountTitle;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final ConstraintLayout bottomCardPanel;

  /**
   * Several PopupHintView fields (bottomCardPopup, electronicPopup, fuelPopup, questionPopup,
   * startReturnCarPopup) are separate lookups, each with its own id; none is derived from another.
   */
  @NonNull
  public final PopupHintView bottomCardPopup;

  /**
   * SimpleDraweeView comes from the Fresco library, so the layout needs that class on the
   * classpath for inflation and for the cast in bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView carImage;

  @NonNull
  public final AppCompatTextView carName;

  @NonNull
  public final ConstraintLayout constraintPanel;

  @NonNull
  public final AppCompatImageView darkMode;

  @NonNull
  public final AppCompatImageView electronicIcon;

  @NonNull
  public final AppCompatImageView electronicInfo;

  @NonNull
  public final PopupHintView electronicPopup;

  @NonNull
  public final AppCompatTextView fuel;

  @NonNull
  public final CardView fuelColorCard;

  @NonNull
  public final ConstraintLayout fuelColorPanel;

  /**
   * fuelColorView, fuelPopupAnchor, mileagePanelDivider and statusBarHeight are typed as plain
   * View, so bind accepts any class under those ids.
   */
  @NonNull
  public final View fuelColorView;

  @NonNull
  public final AppCompatImageView fuelIcon;

  @NonNull
  public final AppCompatTextView fuelMileage;

  @NonNull
  public final ConstraintLayout fuelPanel;

  @NonNull
  public final AppCompatTextView fuelPercent;

  @NonNull
  public final PopupHintView fuelPopup;

  @NonNull
  public final View fuelPopupAnchor;

  @NonNull
  public final CardView lockDoor;

  @NonNull
  public final LinearLayoutCompat lockDoorBg;

  @NonNull
  public final AppCompatTextView lockDoorTitle;

  @NonNull
  public final LinearLayoutCompat lockMode;

  @NonNull
  public final AppCompatImageView lockModeIcon;

  @NonNull
  public final AppCompatTextView lockModeTitle;

  @NonNull
  public final MattFlowView mattFlow;

  @NonNull
  public final LinearLayoutCompat middleControlPanel;

  @NonNull
  public final AppCompatTextView mileage;

  @NonNull
  public final ContentLoadingProgressBar mileageLoading;

  @NonNull
  public final ConstraintLayout mileagePanel;

  @NonNull
  public final View mileagePanelDivider;

  @NonNull
  public final AppCompatTextView mileageTitle;

  @NonNull
  public final NavigationBar navigation;

  /**
   * pager and pagerIndicator are bound independently; this class never attaches the indicator to
   * the pager, so a caller has to connect them.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final WormDotsIndicator pagerIndicator;

  @NonNull
  public final AppCompatTextView question;

  @NonNull
  public final PopupHintView questionPopup;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView startReturnCar;

  @NonNull
  public final PopupHintView startReturnCarPopup;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final CardView unlockDoor;

  @NonNull
  public final LinearLayoutCompat unlockDoorBg;

  @NonNull
  public final AppCompatTextView unlockDoorTitle;

  /**
   * Many neighbouring parameters share a type, such as amount and amountTitle, or lockDoor and
   * unlockDoor, so a misordered argument compiles and silently binds the wrong view; add new views
   * at matching positions in field list, parameters and the call in bind.
   */
  private ActivityS2gRentingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull ContentLoadingProgressBar amountLoading,
      @NonNull AppCompatTextView amountTitle, @NonNull AppCompatImageView backgroundImage,
      @NonNull CardView bottomCard, @NonNull ConstraintLayout bottomCardPanel,
      @NonNull PopupHintView bottomCardPopup, @NonNull SimpleDraweeView carImage,
      @NonNull AppCompatTextView carName, @NonNull ConstraintLayout constraintPanel,
      @NonNull AppCompatImageView darkMode, @NonNull AppCompatImageView electronicIcon,
      @NonNull AppCompatImageView electronicInfo, @NonNull PopupHintView electronicPopup,
      @NonNull AppCompatTextView fuel, @NonNull CardView fuelColorCard,
      @NonNull ConstraintLayout fuelColorPanel, @NonNull View fuelColorView,
      @NonNull AppCompatImageView fuelIcon, @NonNull AppCompatTextView fuelMileage,
      @NonNull ConstraintLayout fuelPanel, @NonNull AppCompatTextView fuelPercent,
      @NonNull PopupHintView fuelPopup, @NonNull View fuelPopupAnchor, @NonNull CardView lockDoor,
      @NonNull LinearLayoutCompat lockDoorBg, @NonNull AppCompatTextView lockDoorTitle,
      @NonNull LinearLayoutCompat lockMode, @NonNull AppCompatImageView lockModeIcon,
      @NonNull AppCompatTextView lockModeTitle, @NonNull MattFlowView mattFlow,
      @NonNull LinearLayoutCompat middleControlPanel, @NonNull AppCompatTextView mileage,
      @NonNull ContentLoadingProgressBar mileageLoading, @NonNull ConstraintLayout mileagePanel,
      @NonNull View mileagePanelDivider, @NonNull AppCompatTextView mileageTitle,
      @NonNull NavigationBar navigation, @NonNull ViewPager2 pager,
      @NonNull WormDotsIndicator pagerIndicator, @NonNull AppCompatTextView question,
      @NonNull PopupHintView questionPopup, @NonNull NestedScrollView scroll,
      @NonNull AppCompatTextView startReturnCar, @NonNull PopupHintView startReturnCarPopup,
      @NonNull View statusBarHeight, @NonNull CardView unlockDoor,
      @NonNull LinearLayoutCompat unlockDoorBg, @NonNull AppCompatTextView unlockDoorTitle) {
    // Plain assignments of the references bind found; no view is created or modified here.
    this.rootView = rootView;
    this.amount = amount;
    this.amountLoading = amountLoading;
    this.amountTitle = amountTitle;
    this.backgroundImage = backgroundImage;
    this.bottomCard = bottomCard;
    this.bottomCardPanel = bottomCardPanel;
    this.bottomCardPopup = bottomCardPopup;
    this.carImage = carImage;
    this.carName = carName;
    this.constraintPanel = constraintPanel;
    this.darkMode = darkMode;
    this.electronicIcon = electronicIcon;
    this.electronicInfo = electronicInfo;
    this.electronicPopup = electronicPopup;
    this.fuel = fuel;
    this.fuelColorCard = fuelColorCard;
    this.fuelColorPanel = fuelColorPanel;
    this.fuelColorView = fuelColorView;
    this.fuelIcon = fuelIcon;
    this.fuelMileage = fuelMileage;
    this.fuelPanel = fuelPanel;
    this.fuelPercent = fuelPercent;
    this.fuelPopup = fuelPopup;
    this.fuelPopupAnchor = fuelPopupAnchor;
    this.lockDoor = lockDoor;
    this.lockDoorBg = lockDoorBg;
    this.lockDoorTitle = lockDoorTitle;
    this.lockMode = lockMode;
    this.lockModeIcon = lockModeIcon;
    this.lockModeTitle = lockModeTitle;
    this.mattFlow = mattFlow;
    this.middleControlPanel = middleControlPanel;
    this.mileage = mileage;
    this.mileageLoading = mileageLoading;
    this.mileagePanel = mileagePanel;
    this.mileagePanelDivider = mileagePanelDivider;
    this.mileageTitle = mileageTitle;
    this.navigation = navigation;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.question = question;
    this.questionPopup = questionPopup;
    this.scroll = scroll;
    this.startReturnCar = startReturnCar;
    this.startReturnCarPopup = startReturnCarPopup;
    this.statusBarHeight = statusBarHeight;
    this.unlockDoor = unlockDoor;
    this.unlockDoorBg = unlockDoorBg;
    this.unlockDoorTitle = unlockDoorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityS2gRentingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes produce no LayoutParams until the
    // root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gRentingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own root; inflating
    // with true would return the parent, which bind would then wrongly cast. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_s2g_renting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gRentingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every failed check leaves this labeled block with a break, skipping the constructor call, so
    // control reaches the throw below only when some view is missing.
    missingId: {
      // id is assigned before each lookup and declared outside the block, so after a break it
      // names the failing view. The checks follow the alphabetical order of the ids, so if fuel
      // and mileage are both missing, only fuel is reported.
      id = R.id.amount;
      // findChildViewById searches the views below rootView. A view found under this id but of
      // another class throws ClassCastException rather than the missing-view exception.
      AppCompatTextView amount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountLoading;
      ContentLoadingProgressBar amountLoading = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (amountLoading == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      AppCompatTextView amountTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      AppCompatImageView backgroundImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bottomCard;
      CardView bottomCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.bottomCardPanel;
      ConstraintLayout bottomCardPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomCardPanel == null) {
        break missingId;
      }

      id = R.id.bottomCardPopup;
      PopupHintView bottomCardPopup = (PopupHintView) ViewBindings.findChildViewById(rootView, id);
      if (bottomCardPopup == null) {
        break missingId;
      }

      id = R.id.carImage;
      SimpleDraweeView carImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carName;
      AppCompatTextView carName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.constraintPanel;
      ConstraintLayout constraintPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintPanel == null) {
        break missingId;
      }

      id = R.id.darkMode;
      AppCompatImageView darkMode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (darkMode == null) {
        break missingId;
      }

      id = R.id.electronicIcon;
      AppCompatImageView electronicIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (electronicIcon == null) {
        break missingId;
      }

      id = R.id.electronicInfo;
      AppCompatImageView electronicInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (electronicInfo == null) {
        break missingId;
      }

      id = R.id.electronicPopup;
      PopupHintView electronicPopup = (PopupHintView) ViewBindings.findChildViewById(rootView, id);
      if (electronicPopup == null) {
        break missingId;
      }

      id = R.id.fuel;
      AppCompatTextView fuel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fuel == null) {
        break missingId;
      }

      id = R.id.fuelColorCard;
      CardView fuelColorCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (fuelColorCard == null) {
        break missingId;
      }

      id = R.id.fuelColorPanel;
      ConstraintLayout fuelColorPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fuelColorPanel == null) {
        break missingId;
      }

      id = R.id.fuelColorView;
      // No cast here, so the only failure for fuelColorView is its absence.
      View fuelColorView = ViewBindings.findChildViewById(rootView, id);
      if (fuelColorView == null) {
        break missingId;
      }

      id = R.id.fuelIcon;
      AppCompatImageView fuelIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fuelIcon == null) {
        break missingId;
      }

      id = R.id.fuelMileage;
      AppCompatTextView fuelMileage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fuelMileage == null) {
        break missingId;
      }

      id = R.id.fuelPanel;
      ConstraintLayout fuelPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fuelPanel == null) {
        break missingId;
      }

      id = R.id.fuelPercent;
      AppCompatTextView fuelPercent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fuelPercent == null) {
        break missingId;
      }

      id = R.id.fuelPopup;
      PopupHintView fuelPopup = (PopupHintView) ViewBindings.findChildViewById(rootView, id);
      if (fuelPopup == null) {
        break missingId;
      }

      id = R.id.fuelPopupAnchor;
      View fuelPopupAnchor = ViewBindings.findChildViewById(rootView, id);
      if (fuelPopupAnchor == null) {
        break missingId;
      }

      id = R.id.lockDoor;
      CardView lockDoor = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (lockDoor == null) {
        break missingId;
      }

      id = R.id.lockDoorBg;
      LinearLayoutCompat lockDoorBg = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lockDoorBg == null) {
        break missingId;
      }

      id = R.id.lockDoorTitle;
      AppCompatTextView lockDoorTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockDoorTitle == null) {
        break missingId;
      }

      id = R.id.lockMode;
      LinearLayoutCompat lockMode = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lockMode == null) {
        break missingId;
      }

      id = R.id.lockModeIcon;
      AppCompatImageView lockModeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockModeIcon == null) {
        break missingId;
      }

      id = R.id.lockModeTitle;
      AppCompatTextView lockModeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockModeTitle == null) {
        break missingId;
      }

      id = R.id.mattFlow;
      // MattFlowView is an app class; the cast requires the layout to declare that exact class or
      // a subclass under mattFlow.
      MattFlowView mattFlow = (MattFlowView) ViewBindings.findChildViewById(rootView, id);
      if (mattFlow == null) {
        break missingId;
      }

      id = R.id.middleControlPanel;
      LinearLayoutCompat middleControlPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (middleControlPanel == null) {
        break missingId;
      }

      id = R.id.mileage;
      AppCompatTextView mileage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.mileageLoading;
      ContentLoadingProgressBar mileageLoading = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mileageLoading == null) {
        break missingId;
      }

      id = R.id.mileagePanel;
      ConstraintLayout mileagePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mileagePanel == null) {
        break missingId;
      }

      id = R.id.mileagePanelDivider;
      View mileagePanelDivider = ViewBindings.findChildViewById(rootView, id);
      if (mileagePanelDivider == null) {
        break missingId;
      }

      id = R.id.mileageTitle;
      AppCompatTextView mileageTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mileageTitle == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = (NavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.pager;
      // ViewPager2 is final, so only a ViewPager2 itself passes this cast.
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      WormDotsIndicator pagerIndicator = (WormDotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.question;
      AppCompatTextView question = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionPopup;
      PopupHintView questionPopup = (PopupHintView) ViewBindings.findChildViewById(rootView, id);
      if (questionPopup == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.startReturnCar;
      AppCompatTextView startReturnCar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (startReturnCar == null) {
        break missingId;
      }

      id = R.id.startReturnCarPopup;
      PopupHintView startReturnCarPopup = (PopupHintView) ViewBindings.findChildViewById(rootView, id);
      if (startReturnCarPopup == null) {
        break missingId;
      }

      id = R.id.statusBarHeight;
      // statusBarHeight is looked up like any other view; its height is not read or set here.
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.unlockDoor;
      CardView unlockDoor = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (unlockDoor == null) {
        break missingId;
      }

      id = R.id.unlockDoorBg;
      LinearLayoutCompat unlockDoorBg = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (unlockDoorBg == null) {
        break missingId;
      }

      id = R.id.unlockDoorTitle;
      AppCompatTextView unlockDoorTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (unlockDoorTitle == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root throws ClassCastException only after
      // all child lookups have passed; the argument order must match the constructor's parameter
      // order exactly.
      return new ActivityS2gRentingBinding((ConstraintLayout) rootView, amount, amountLoading,
          amountTitle, backgroundImage, bottomCard, bottomCardPanel, bottomCardPopup, carImage,
          carName, constraintPanel, darkMode, electronicIcon, electronicInfo, electronicPopup,
          fuel, fuelColorCard, fuelColorPanel, fuelColorView, fuelIcon, fuelMileage, fuelPanel,
          fuelPercent, fuelPopup, fuelPopupAnchor, lockDoor, lockDoorBg, lockDoorTitle, lockMode,
          lockModeIcon, lockModeTitle, mattFlow, middleControlPanel, mileage, mileageLoading,
          mileagePanel, mileagePanelDivider, mileageTitle, navigation, pager, pagerIndicator,
          question, questionPopup, scroll, startReturnCar, startReturnCarPopup, statusBarHeight,
          unlockDoor, unlockDoorBg, unlockDoorTitle);
    }
    // getResourceName turns the saved id into a name like package:id/unlockDoorTitle, which is
    // appended to the message of the NullPointerException that replaces a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
