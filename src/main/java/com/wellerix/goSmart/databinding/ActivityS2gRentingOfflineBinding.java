/*
 * Binds the activity_s2g_renting_offline layout to typed, non-null references to its widgets, so
 * screen code can reach each one without its own findViewById calls. Either inflate entry point
 * builds the view tree from the layout resource and hands its root to bind. bind resolves every
 * child by id in a fixed order and passes them all to the private constructor. If any id is absent
 * from the tree, bind throws instead of returning a partly filled object, so a returned binding
 * always has every field set. The binding only holds references; it adds no listeners and sets no
 * content.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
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
import com.selvotor.commonbase.view.NavigationBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Every field is final and assigned once in the constructor, so an instance stays tied to the tree
 * it was built from. A fresh inflation needs a new binding.
 */
public final class ActivityS2gRentingOfflineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the exact view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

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
   * Typed as SimpleDraweeView so callers can load an image into it directly; nothing in this class
   * sets an image.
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
  public final AppCompatTextView hint;

  @NonNull
  public final CardView lockDoor;

  @NonNull
  public final LinearLayoutCompat lockDoorBg;

  @NonNull
  public final AppCompatTextView lockDoorTitle;

  @NonNull
  public final LinearLayoutCompat lockMode;

  @NonNull
  public final AppCompatTextView lockModeTitle;

  @NonNull
  public final LinearLayoutCompat lockPanel;

  @NonNull
  public final AppCompatImageView lockmodeIcon;

  @NonNull
  public final LinearLayoutCompat middleActionPanel;

  @NonNull
  public final AppCompatTextView mileage;

  @NonNull
  public final ContentLoadingProgressBar mileageLoading;

  @NonNull
  public final ConstraintLayout mileagePanel;

  /**
   * mileagePanelDivider, offlineMask and statusBarHeight are declared as plain View. The lookup
   * therefore accepts any widget class under those ids, and callers get only the base View API.
   */
  @NonNull
  public final View mileagePanelDivider;

  @NonNull
  public final AppCompatTextView mileageTitle;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final View offlineMask;

  /**
   * pager and pagerIndicator are looked up independently and are not linked here. Connecting the
   * indicator to the pager is left to the code that uses this binding.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final WormDotsIndicator pagerIndicator;

  @NonNull
  public final AppCompatTextView question;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatButton startReturnCar;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final CardView unlockDoor;

  @NonNull
  public final LinearLayoutCompat unlockDoorBg;

  @NonNull
  public final AppCompatTextView unlockDoorTitle;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null. The argument order must match the call in bind exactly. Neighbouring
   * parameters often share a type, for example amount and amountTitle are both AppCompatTextView,
   * so a swap would still compile and silently mix up widgets.
   */
  private ActivityS2gRentingOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull ContentLoadingProgressBar amountLoading,
      @NonNull AppCompatTextView amountTitle, @NonNull AppCompatImageView backgroundImage,
      @NonNull CardView bottomCard, @NonNull ConstraintLayout bottomCardPanel,
      @NonNull SimpleDraweeView carImage, @NonNull AppCompatTextView carName,
      @NonNull ConstraintLayout constraintPanel, @NonNull AppCompatImageView darkMode,
      @NonNull AppCompatImageView electronicIcon, @NonNull AppCompatImageView electronicInfo,
      @NonNull AppCompatTextView hint, @NonNull CardView lockDoor,
      @NonNull LinearLayoutCompat lockDoorBg, @NonNull AppCompatTextView lockDoorTitle,
      @NonNull LinearLayoutCompat lockMode, @NonNull AppCompatTextView lockModeTitle,
      @NonNull LinearLayoutCompat lockPanel, @NonNull AppCompatImageView lockmodeIcon,
      @NonNull LinearLayoutCompat middleActionPanel, @NonNull AppCompatTextView mileage,
      @NonNull ContentLoadingProgressBar mileageLoading, @NonNull ConstraintLayout mileagePanel,
      @NonNull View mileagePanelDivider, @NonNull AppCompatTextView mileageTitle,
      @NonNull NavigationBar navigation, @NonNull View offlineMask, @NonNull ViewPager2 pager,
      @NonNull WormDotsIndicator pagerIndicator, @NonNull AppCompatTextView question,
      @NonNull NestedScrollView scroll, @NonNull AppCompatButton startReturnCar,
      @NonNull View statusBarHeight, @NonNull CardView unlockDoor,
      @NonNull LinearLayoutCompat unlockDoorBg, @NonNull AppCompatTextView unlockDoorTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLoading = amountLoading;
    this.amountTitle = amountTitle;
    this.backgroundImage = backgroundImage;
    this.bottomCard = bottomCard;
    this.bottomCardPanel = bottomCardPanel;
    this.carImage = carImage;
    this.carName = carName;
    this.constraintPanel = constraintPanel;
    this.darkMode = darkMode;
    this.electronicIcon = electronicIcon;
    this.electronicInfo = electronicInfo;
    this.hint = hint;
    this.lockDoor = lockDoor;
    this.lockDoorBg = lockDoorBg;
    this.lockDoorTitle = lockDoorTitle;
    this.lockMode = lockMode;
    this.lockModeTitle = lockModeTitle;
    this.lockPanel = lockPanel;
    this.lockmodeIcon = lockmodeIcon;
    this.middleActionPanel = middleActionPanel;
    this.mileage = mileage;
    this.mileageLoading = mileageLoading;
    this.mileagePanel = mileagePanel;
    this.mileagePanelDivider = mileagePanelDivider;
    this.mileageTitle = mileageTitle;
    this.navigation = navigation;
    this.offlineMask = offlineMask;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.question = question;
    this.scroll = scroll;
    this.startReturnCar = startReturnCar;
    this.statusBarHeight = statusBarHeight;
    this.unlockDoor = unlockDoor;
    this.unlockDoorBg = unlockDoorBg;
    this.unlockDoorTitle = unlockDoorTitle;
  }

  /**
   * Satisfies ViewBinding by returning the same ConstraintLayout instance on every call, the one
   * bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams by a
   * parent. The new tree stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityS2gRentingOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gRentingOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. Passing parent still lets the inflater build LayoutParams for the root from
    // its layout attributes.
    View root = inflater.inflate(R.layout.activity_s2g_renting_offline, parent, false);
    // addView is called on parent here, so a caller asking to attach must supply a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, bind throws while the root is already
    // added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it contains the same ids. Each child is
   * searched for among the descendants of rootView.
   */
  @NonNull
  public static ActivityS2gRentingOfflineBinding bind(@NonNull View rootView) {
    // Looks up every required child view; on the first missing one, breaks out with its id.
    int id;
    // The labelled block is the single failure exit. Any break lands after the block with id still
    // holding the id being looked up. Only the path where every lookup succeeds reaches the return
    // inside the block.
    missingId: {
      id = R.id.amount;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class fails with ClassCastException rather than taking
      // the missing-view path.
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountLoading;
      ContentLoadingProgressBar amountLoading = ViewBindings.findChildViewById(rootView, id);
      if (amountLoading == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      AppCompatTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bottomCard;
      CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.bottomCardPanel;
      ConstraintLayout bottomCardPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardPanel == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the field names. When several ids are missing, the
      // error names the earliest one, for example carImage is reported before carName.
      id = R.id.carImage;
      SimpleDraweeView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carName;
      AppCompatTextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.constraintPanel;
      ConstraintLayout constraintPanel = ViewBindings.findChildViewById(rootView, id);
      if (constraintPanel == null) {
        break missingId;
      }

      id = R.id.darkMode;
      AppCompatImageView darkMode = ViewBindings.findChildViewById(rootView, id);
      if (darkMode == null) {
        break missingId;
      }

      id = R.id.electronicIcon;
      AppCompatImageView electronicIcon = ViewBindings.findChildViewById(rootView, id);
      if (electronicIcon == null) {
        break missingId;
      }

      id = R.id.electronicInfo;
      AppCompatImageView electronicInfo = ViewBindings.findChildViewById(rootView, id);
      if (electronicInfo == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.lockDoor;
      CardView lockDoor = ViewBindings.findChildViewById(rootView, id);
      if (lockDoor == null) {
        break missingId;
      }

      id = R.id.lockDoorBg;
      LinearLayoutCompat lockDoorBg = ViewBindings.findChildViewById(rootView, id);
      if (lockDoorBg == null) {
        break missingId;
      }

      id = R.id.lockDoorTitle;
      AppCompatTextView lockDoorTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockDoorTitle == null) {
        break missingId;
      }

      id = R.id.lockMode;
      LinearLayoutCompat lockMode = ViewBindings.findChildViewById(rootView, id);
      if (lockMode == null) {
        break missingId;
      }

      id = R.id.lockModeTitle;
      AppCompatTextView lockModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockModeTitle == null) {
        break missingId;
      }

      id = R.id.lockPanel;
      LinearLayoutCompat lockPanel = ViewBindings.findChildViewById(rootView, id);
      if (lockPanel == null) {
        break missingId;
      }

      id = R.id.lockmodeIcon;
      AppCompatImageView lockmodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockmodeIcon == null) {
        break missingId;
      }

      id = R.id.middleActionPanel;
      LinearLayoutCompat middleActionPanel = ViewBindings.findChildViewById(rootView, id);
      if (middleActionPanel == null) {
        break missingId;
      }

      id = R.id.mileage;
      AppCompatTextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.mileageLoading;
      ContentLoadingProgressBar mileageLoading = ViewBindings.findChildViewById(rootView, id);
      if (mileageLoading == null) {
        break missingId;
      }

      id = R.id.mileagePanel;
      ConstraintLayout mileagePanel = ViewBindings.findChildViewById(rootView, id);
      if (mileagePanel == null) {
        break missingId;
      }

      id = R.id.mileagePanelDivider;
      View mileagePanelDivider = ViewBindings.findChildViewById(rootView, id);
      if (mileagePanelDivider == null) {
        break missingId;
      }

      id = R.id.mileageTitle;
      AppCompatTextView mileageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mileageTitle == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.offlineMask;
      View offlineMask = ViewBindings.findChildViewById(rootView, id);
      if (offlineMask == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      WormDotsIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.question;
      AppCompatTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.startReturnCar;
      AppCompatButton startReturnCar = ViewBindings.findChildViewById(rootView, id);
      if (startReturnCar == null) {
        break missingId;
      }

      id = R.id.statusBarHeight;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.unlockDoor;
      CardView unlockDoor = ViewBindings.findChildViewById(rootView, id);
      if (unlockDoor == null) {
        break missingId;
      }

      id = R.id.unlockDoorBg;
      LinearLayoutCompat unlockDoorBg = ViewBindings.findChildViewById(rootView, id);
      if (unlockDoorBg == null) {
        break missingId;
      }

      // Last lookup; a failure here means every earlier view was found.
      id = R.id.unlockDoorTitle;
      AppCompatTextView unlockDoorTitle = ViewBindings.findChildViewById(rootView, id);
      if (unlockDoorTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is not checked by the
      // lookups above, so a root that is not a ConstraintLayout throws ClassCastException here
      // even though all children were found.
      return new ActivityS2gRentingOfflineBinding((ConstraintLayout) rootView, amount,
          amountLoading, amountTitle, backgroundImage, bottomCard, bottomCardPanel, carImage,
          carName, constraintPanel, darkMode, electronicIcon, electronicInfo, hint, lockDoor,
          lockDoorBg, lockDoorTitle, lockMode, lockModeTitle, lockPanel, lockmodeIcon,
          middleActionPanel, mileage, mileageLoading, mileagePanel, mileagePanelDivider,
          mileageTitle, navigation, offlineMask, pager, pagerIndicator, question, scroll,
          startReturnCar, statusBarHeight, unlockDoor, unlockDoorBg, unlockDoorTitle);
    }
    // Turns the numeric id left by the failed lookup into its full resource name in
    // package:type/entry form. For example, if the first lookup fails, the name is
    // com.wellerix.goSmart:id/amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Produces a message such as "Missing required view with ID: com.wellerix.goSmart:id/amount";
    // callers never receive a null or partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
