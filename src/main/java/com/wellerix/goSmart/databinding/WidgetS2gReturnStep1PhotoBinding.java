/*
 * Holds typed references to the named views of the return-step photo layout, so callers can reach
 * them without repeated lookups. There are two ways in: inflate builds the layout from
 * R.layout.widget_s2g_return_step1_photo and passes its root to bind, or a caller runs bind alone
 * on a view tree that already exists. bind looks up each required id under the root in a fixed
 * order. Only when every lookup succeeds does it call the private constructor, which stores each
 * view in a final field. If any id is absent, bind stops with a NullPointerException naming that
 * id, so a returned instance never holds a null field.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.renting.view.PopupHintView;
import com.wellerix.goSmart.s2g.returncar.step.view.custom.ReturnStepPhotoThumbView;
import com.wellerix.goSmart.view.profile.CPEditTextItemView;

/**
 * Instances come only from bind, because the constructor is private. Each instance holds the views
 * of one inflated tree, so two inflations give two independent bindings that share no views.
 */
public final class WidgetS2gReturnStep1PhotoBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, exposed through getRoot. It is the view passed to bind,
   * cast to ConstraintLayout, so bind fails with ClassCastException if the layout's root is
   * another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field, this is set once in the constructor and never reassigned, so it
   * always refers to the same view for the life of the binding.
   */
  @NonNull
  public final AppCompatButton action;

  /**
   * around1 through around3 and the other ReturnStepPhotoThumbView fields are each a separate
   * child found by its own id. The binding keeps the instance that sits in the tree, so changes
   * made through a field show on screen directly.
   */
  @NonNull
  public final ReturnStepPhotoThumbView around1;

  @NonNull
  public final ReturnStepPhotoThumbView around2;

  @NonNull
  public final ReturnStepPhotoThumbView around3;

  @NonNull
  public final ReturnStepPhotoThumbView backSeat;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the views it references. It is
   * held here like any other child, and bind requires it to exist just as it requires the visible
   * views.
   */
  @NonNull
  public final Barrier barrierInPhoto;

  @NonNull
  public final Barrier barrierOutPhoto;

  @NonNull
  public final AppCompatImageView car;

  @NonNull
  public final ConstraintLayout constraintPanel;

  /**
   * damage1 through damage8, plus damageAdd, form a fixed set of slots. bind requires every one of
   * them, whether or not a caller ever shows it.
   */
  @NonNull
  public final ReturnStepPhotoThumbView damage1;

  @NonNull
  public final ReturnStepPhotoThumbView damage2;

  @NonNull
  public final ReturnStepPhotoThumbView damage3;

  @NonNull
  public final ReturnStepPhotoThumbView damage4;

  @NonNull
  public final ReturnStepPhotoThumbView damage5;

  @NonNull
  public final ReturnStepPhotoThumbView damage6;

  @NonNull
  public final ReturnStepPhotoThumbView damage7;

  @NonNull
  public final ReturnStepPhotoThumbView damage8;

  @NonNull
  public final ReturnStepPhotoThumbView damageAdd;

  @NonNull
  public final AppCompatTextView damageHint;

  @NonNull
  public final LinearLayoutCompat damagePanel;

  @NonNull
  public final HorizontalScrollView damageScroll;

  @NonNull
  public final AppCompatTextView damageTitle;

  /**
   * floor, gridNumber and otherFloor share the CPEditTextItemView type, so code written for one
   * can take any of them. Each still needs its own id in the layout.
   */
  @NonNull
  public final CPEditTextItemView floor;

  @NonNull
  public final ReturnStepPhotoThumbView frontSeat;

  @NonNull
  public final ReturnStepPhotoThumbView fuel;

  @NonNull
  public final ReturnStepPhotoThumbView grid;

  @NonNull
  public final CPEditTextItemView gridNumber;

  @NonNull
  public final AppCompatTextView hint;

  /**
   * This field is typed as a plain View, so bind performs no cast for it and accepts a view of any
   * class under this id.
   */
  @NonNull
  public final View inPhotoDivider;

  /**
   * inPhotoHint, outPhotoHint and parkingPhotoHint share the PopupHintView type and are looked up
   * independently. A layout that drops one of them fails in bind even if the other two are
   * present.
   */
  @NonNull
  public final PopupHintView inPhotoHint;

  @NonNull
  public final ConstraintLayout inPhotoPanel;

  @NonNull
  public final AppCompatTextView inPhotoTitle;

  @NonNull
  public final AppCompatImageView inPhotoTitleInfo;

  @NonNull
  public final ReturnStepPhotoThumbView key;

  @NonNull
  public final ReturnStepPhotoThumbView leftBack;

  @NonNull
  public final ReturnStepPhotoThumbView leftFront;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final CPEditTextItemView otherFloor;

  @NonNull
  public final PopupHintView outPhotoHint;

  @NonNull
  public final ConstraintLayout outPhotoPanel;

  @NonNull
  public final AppCompatTextView outPhotoText;

  @NonNull
  public final AppCompatTextView outPhotoTitle;

  @NonNull
  public final AppCompatImageView outPhotoTitleInfo;

  @NonNull
  public final ConstraintLayout parkingPanel;

  @NonNull
  public final PopupHintView parkingPhotoHint;

  @NonNull
  public final HorizontalScrollView parkingScroll;

  @NonNull
  public final AppCompatTextView parkingText;

  @NonNull
  public final AppCompatTextView parkingTitle;

  @NonNull
  public final AppCompatImageView parkingTitleInfo;

  /**
   * photoScroll is a NestedScrollView, while damageScroll and parkingScroll are
   * HorizontalScrollView. Each cast in bind must match the tag used in the layout.
   */
  @NonNull
  public final NestedScrollView photoScroll;

  @NonNull
  public final View photoShadow;

  @NonNull
  public final ReturnStepPhotoThumbView rightBack;

  @NonNull
  public final ReturnStepPhotoThumbView rightFront;

  @NonNull
  public final View topBg;

  @NonNull
  public final AppCompatTextView topHint;

  private WidgetS2gReturnStep1PhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton action, @NonNull ReturnStepPhotoThumbView around1,
      @NonNull ReturnStepPhotoThumbView around2, @NonNull ReturnStepPhotoThumbView around3,
      @NonNull ReturnStepPhotoThumbView backSeat, @NonNull Barrier barrierInPhoto,
      @NonNull Barrier barrierOutPhoto, @NonNull AppCompatImageView car,
      @NonNull ConstraintLayout constraintPanel, @NonNull ReturnStepPhotoThumbView damage1,
      @NonNull ReturnStepPhotoThumbView damage2, @NonNull ReturnStepPhotoThumbView damage3,
      @NonNull ReturnStepPhotoThumbView damage4, @NonNull ReturnStepPhotoThumbView damage5,
      @NonNull ReturnStepPhotoThumbView damage6, @NonNull ReturnStepPhotoThumbView damage7,
      @NonNull ReturnStepPhotoThumbView damage8, @NonNull ReturnStepPhotoThumbView damageAdd,
      @NonNull AppCompatTextView damageHint, @NonNull LinearLayoutCompat damagePanel,
      @NonNull HorizontalScrollView damageScroll, @NonNull AppCompatTextView damageTitle,
      @NonNull CPEditTextItemView floor, @NonNull ReturnStepPhotoThumbView frontSeat,
      @NonNull ReturnStepPhotoThumbView fuel, @NonNull ReturnStepPhotoThumbView grid,
      @NonNull CPEditTextItemView gridNumber, @NonNull AppCompatTextView hint,
      @NonNull View inPhotoDivider, @NonNull PopupHintView inPhotoHint,
      @NonNull ConstraintLayout inPhotoPanel, @NonNull AppCompatTextView inPhotoTitle,
      @NonNull AppCompatImageView inPhotoTitleInfo, @NonNull ReturnStepPhotoThumbView key,
      @NonNull ReturnStepPhotoThumbView leftBack, @NonNull ReturnStepPhotoThumbView leftFront,
      @NonNull AppCompatImageView lock, @NonNull CPEditTextItemView otherFloor,
      @NonNull PopupHintView outPhotoHint, @NonNull ConstraintLayout outPhotoPanel,
      @NonNull AppCompatTextView outPhotoText, @NonNull AppCompatTextView outPhotoTitle,
      @NonNull AppCompatImageView outPhotoTitleInfo, @NonNull ConstraintLayout parkingPanel,
      @NonNull PopupHintView parkingPhotoHint, @NonNull HorizontalScrollView parkingScroll,
      @NonNull AppCompatTextView parkingText, @NonNull AppCompatTextView parkingTitle,
      @NonNull AppCompatImageView parkingTitleInfo, @NonNull NestedScrollView photoScroll,
      @NonNull View photoShadow, @NonNull ReturnStepPhotoThumbView rightBack,
      @NonNull ReturnStepPhotoThumbView rightFront, @NonNull View topBg,
      @NonNull AppCompatTextView topHint) {
    // These are plain reference assignments. No view is copied or changed; the binding only keeps
    // pointers into the tree it was given.
    this.rootView = rootView;
    this.action = action;
    this.around1 = around1;
    this.around2 = around2;
    this.around3 = around3;
    this.backSeat = backSeat;
    this.barrierInPhoto = barrierInPhoto;
    this.barrierOutPhoto = barrierOutPhoto;
    this.car = car;
    this.constraintPanel = constraintPanel;
    this.damage1 = damage1;
    this.damage2 = damage2;
    this.damage3 = damage3;
    this.damage4 = damage4;
    this.damage5 = damage5;
    this.damage6 = damage6;
    this.damage7 = damage7;
    this.damage8 = damage8;
    this.damageAdd = damageAdd;
    this.damageHint = damageHint;
    this.damagePanel = damagePanel;
    this.damageScroll = damageScroll;
    this.damageTitle = damageTitle;
    this.floor = floor;
    this.frontSeat = frontSeat;
    this.fuel = fuel;
    this.grid = grid;
    this.gridNumber = gridNumber;
    this.hint = hint;
    this.inPhotoDivider = inPhotoDivider;
    this.inPhotoHint = inPhotoHint;
    this.inPhotoPanel = inPhotoPanel;
    this.inPhotoTitle = inPhotoTitle;
    this.inPhotoTitleInfo = inPhotoTitleInfo;
    this.key = key;
    this.leftBack = leftBack;
    this.leftFront = leftFront;
    this.lock = lock;
    this.otherFloor = otherFloor;
    this.outPhotoHint = outPhotoHint;
    this.outPhotoPanel = outPhotoPanel;
    this.outPhotoText = outPhotoText;
    this.outPhotoTitle = outPhotoTitle;
    this.outPhotoTitleInfo = outPhotoTitleInfo;
    this.parkingPanel = parkingPanel;
    this.parkingPhotoHint = parkingPhotoHint;
    this.parkingScroll = parkingScroll;
    this.parkingText = parkingText;
    this.parkingTitle = parkingTitle;
    this.parkingTitleInfo = parkingTitleInfo;
    this.photoScroll = photoScroll;
    this.photoShadow = photoShadow;
    this.rightBack = rightBack;
    this.rightFront = rightFront;
    this.topBg = topBg;
    this.topHint = topHint;
  }

  /**
   * Returns the same object that bind received. Adding it to a parent or removing it therefore
   * acts on the live tree that all the fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching. The root gets no layout params from a parent and stays
   * detached, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static WidgetS2gReturnStep1PhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it.
   */
  @NonNull
  public static WidgetS2gReturnStep1PhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, even when attaching is wanted, keeps the return value as
    // the layout's own root rather than parent, and bind needs that root. parent is still passed
    // so that LayoutInflater builds the root's layout params for that parent's type.
    View root = inflater.inflate(R.layout.widget_s2g_return_step1_photo, parent, false);
    // The view is attached only after inflation. addView with no index appends it as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree at once, so a layout missing any id fails here, not
    // later when a field is first used.
    return bind(root);
  }

  /**
   * Works on any existing tree, for example one inflated elsewhere. rootView must be a
   * ConstraintLayout and contain every id looked up below, or bind throws instead of returning.
   */
  @NonNull
  public static WidgetS2gReturnStep1PhotoBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported after the block.
    int id;
    // The labeled block turns each failed lookup into a jump to the code after the block. id
    // always holds the id tried last, so after a break it names exactly the view that was absent.
    missingId: {
      // Lookups run in alphabetical order of id name. If several views are missing, only the first
      // in this order is reported: with both action and topHint absent, the message names action
      // and topHint goes unmentioned.
      id = R.id.action;
      // The cast throws ClassCastException, rather than giving null, if this id belongs to a view
      // of another class. A type mismatch therefore escapes the missing-view message below.
      AppCompatButton action = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.around1;
      ReturnStepPhotoThumbView around1 = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (around1 == null) {
        break missingId;
      }

      id = R.id.around2;
      ReturnStepPhotoThumbView around2 = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (around2 == null) {
        break missingId;
      }

      id = R.id.around3;
      ReturnStepPhotoThumbView around3 = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (around3 == null) {
        break missingId;
      }

      id = R.id.backSeat;
      ReturnStepPhotoThumbView backSeat = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (backSeat == null) {
        break missingId;
      }

      // A Barrier needs its id in the layout like any view. Lacking it, the break fires here with
      // id set to barrierInPhoto.
      id = R.id.barrierInPhoto;
      Barrier barrierInPhoto = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierInPhoto == null) {
        break missingId;
      }

      id = R.id.barrierOutPhoto;
      Barrier barrierOutPhoto = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierOutPhoto == null) {
        break missingId;
      }

      id = R.id.car;
      AppCompatImageView car = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.constraintPanel;
      ConstraintLayout constraintPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintPanel == null) {
        break missingId;
      }

      // Each damage slot is checked on its own. A layout with damage1 to damage7 but no damage8
      // gets through seven checks and then fails, naming damage8.
      id = R.id.damage1;
      ReturnStepPhotoThumbView damage1 = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (damage1 == null) {
        break missingId;
      }

      id = R.id.damage2;
      ReturnStepPhotoThumbView damage2 = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (damage2 == null) {
        break missingId;
      }

      id = R.id.damage3;
      ReturnStepPhotoThumbView damage3 = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (damage3 == null) {
        break missingId;
      }

      id = R.id.damage4;
      ReturnStepPhotoThumbView damage4 = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (damage4 == null) {
        break missingId;
      }

      id = R.id.damage5;
      ReturnStepPhotoThumbView damage5 = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (damage5 == null) {
        break missingId;
      }

      id = R.id.damage6;
      ReturnStepPhotoThumbView damage6 = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (damage6 == null) {
        break missingId;
      }

      id = R.id.damage7;
      ReturnStepPhotoThumbView damage7 = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (damage7 == null) {
        break missingId;
      }

      id = R.id.damage8;
      ReturnStepPhotoThumbView damage8 = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (damage8 == null) {
        break missingId;
      }

      // damageAdd is checked after the eight numbered slots, so its absence is reported only when
      // all of them were found.
      id = R.id.damageAdd;
      ReturnStepPhotoThumbView damageAdd = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (damageAdd == null) {
        break missingId;
      }

      id = R.id.damageHint;
      AppCompatTextView damageHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (damageHint == null) {
        break missingId;
      }

      id = R.id.damagePanel;
      LinearLayoutCompat damagePanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (damagePanel == null) {
        break missingId;
      }

      id = R.id.damageScroll;
      HorizontalScrollView damageScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (damageScroll == null) {
        break missingId;
      }

      id = R.id.damageTitle;
      AppCompatTextView damageTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (damageTitle == null) {
        break missingId;
      }

      // A CPEditTextItemView under this id passes; any other class raises ClassCastException here,
      // before the null check is reached.
      id = R.id.floor;
      CPEditTextItemView floor = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.frontSeat;
      ReturnStepPhotoThumbView frontSeat = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (frontSeat == null) {
        break missingId;
      }

      id = R.id.fuel;
      ReturnStepPhotoThumbView fuel = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (fuel == null) {
        break missingId;
      }

      id = R.id.grid;
      ReturnStepPhotoThumbView grid = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.gridNumber;
      CPEditTextItemView gridNumber = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (gridNumber == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.inPhotoDivider;
      // There is no cast here, matching the plain View field, so the only way this lookup fails is
      // an absent id.
      View inPhotoDivider = ViewBindings.findChildViewById(rootView, id);
      if (inPhotoDivider == null) {
        break missingId;
      }

      id = R.id.inPhotoHint;
      PopupHintView inPhotoHint = (PopupHintView) ViewBindings.findChildViewById(rootView, id);
      if (inPhotoHint == null) {
        break missingId;
      }

      id = R.id.inPhotoPanel;
      ConstraintLayout inPhotoPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inPhotoPanel == null) {
        break missingId;
      }

      id = R.id.inPhotoTitle;
      AppCompatTextView inPhotoTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (inPhotoTitle == null) {
        break missingId;
      }

      id = R.id.inPhotoTitleInfo;
      AppCompatImageView inPhotoTitleInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (inPhotoTitleInfo == null) {
        break missingId;
      }

      id = R.id.key;
      ReturnStepPhotoThumbView key = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.leftBack;
      ReturnStepPhotoThumbView leftBack = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.leftFront;
      ReturnStepPhotoThumbView leftFront = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (leftFront == null) {
        break missingId;
      }

      id = R.id.lock;
      AppCompatImageView lock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.otherFloor;
      CPEditTextItemView otherFloor = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (otherFloor == null) {
        break missingId;
      }

      id = R.id.outPhotoHint;
      PopupHintView outPhotoHint = (PopupHintView) ViewBindings.findChildViewById(rootView, id);
      if (outPhotoHint == null) {
        break missingId;
      }

      id = R.id.outPhotoPanel;
      ConstraintLayout outPhotoPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (outPhotoPanel == null) {
        break missingId;
      }

      id = R.id.outPhotoText;
      AppCompatTextView outPhotoText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (outPhotoText == null) {
        break missingId;
      }

      id = R.id.outPhotoTitle;
      AppCompatTextView outPhotoTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (outPhotoTitle == null) {
        break missingId;
      }

      id = R.id.outPhotoTitleInfo;
      AppCompatImageView outPhotoTitleInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (outPhotoTitleInfo == null) {
        break missingId;
      }

      id = R.id.parkingPanel;
      ConstraintLayout parkingPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (parkingPanel == null) {
        break missingId;
      }

      id = R.id.parkingPhotoHint;
      PopupHintView parkingPhotoHint = (PopupHintView) ViewBindings.findChildViewById(rootView, id);
      if (parkingPhotoHint == null) {
        break missingId;
      }

      id = R.id.parkingScroll;
      HorizontalScrollView parkingScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (parkingScroll == null) {
        break missingId;
      }

      id = R.id.parkingText;
      AppCompatTextView parkingText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (parkingText == null) {
        break missingId;
      }

      id = R.id.parkingTitle;
      AppCompatTextView parkingTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (parkingTitle == null) {
        break missingId;
      }

      id = R.id.parkingTitleInfo;
      AppCompatImageView parkingTitleInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (parkingTitleInfo == null) {
        break missingId;
      }

      // NestedScrollView comes from androidx.core.widget. A layout that uses the framework
      // ScrollView under this id would fail the cast here.
      id = R.id.photoScroll;
      NestedScrollView photoScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (photoScroll == null) {
        break missingId;
      }

      // Like inPhotoDivider and topBg, this view is taken as a plain View without a cast.
      id = R.id.photoShadow;
      View photoShadow = ViewBindings.findChildViewById(rootView, id);
      if (photoShadow == null) {
        break missingId;
      }

      id = R.id.rightBack;
      ReturnStepPhotoThumbView rightBack = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (rightBack == null) {
        break missingId;
      }

      id = R.id.rightFront;
      ReturnStepPhotoThumbView rightFront = (ReturnStepPhotoThumbView) ViewBindings.findChildViewById(rootView, id);
      if (rightFront == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // This is the last lookup, so a missing topHint is reported only when every earlier id was
      // found.
      id = R.id.topHint;
      AppCompatTextView topHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (topHint == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root cast is the final check: if the root is
      // another layout type, it fails with ClassCastException, not the NullPointerException below.
      return new WidgetS2gReturnStep1PhotoBinding((ConstraintLayout) rootView, action, around1,
          around2, around3, backSeat, barrierInPhoto, barrierOutPhoto, car, constraintPanel,
          damage1, damage2, damage3, damage4, damage5, damage6, damage7, damage8, damageAdd,
          damageHint, damagePanel, damageScroll, damageTitle, floor, frontSeat, fuel, grid,
          gridNumber, hint, inPhotoDivider, inPhotoHint, inPhotoPanel, inPhotoTitle,
          inPhotoTitleInfo, key, leftBack, leftFront, lock, otherFloor, outPhotoHint, outPhotoPanel,
          outPhotoText, outPhotoTitle, outPhotoTitleInfo, parkingPanel, parkingPhotoHint,
          parkingScroll, parkingText, parkingTitle, parkingTitleInfo, photoScroll, photoShadow,
          rightBack, rightFront, topBg, topHint);
    }
    // getResourceName gives the full name in the form package:type/entry, for example
    // "com.wellerix.goSmart:id/action" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full name, e.g. "Missing required view with
    // ID: com.wellerix.goSmart:id/action".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
