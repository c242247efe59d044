/*
 * Binds the vh_car_model_picker_s2g_card layout to an object holding its ConstraintLayout root and
 * eighteen typed child views. Both inflate overloads inflate the layout without attaching it and
 * attach it to the parent only when asked. Both then hand the root to bind, which resolves the
 * children in a fixed order. An instance exists only after every lookup has returned a view, so
 * each public field is non-null for the object's whole life.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class VhCarModelPickerS2gCardBinding implements ViewBinding {
  /**
   * Set once from the argument to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountSuffix;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * The child with this id must be a SimpleDraweeView or a subclass of it, because bind assigns it
   * to a variable of that type.
   */
  @NonNull
  public final SimpleDraweeView carImage;

  @NonNull
  public final AppCompatTextView carName;

  /**
   * A ConstraintLayout child inside the root; it is a different object from rootView, though both
   * have the same class.
   */
  @NonNull
  public final ConstraintLayout card;

  /**
   * Declared as a base View, so this id is accepted whatever view class the layout gives it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView flag;

  @NonNull
  public final LinearLayoutCompat infoPanel;

  @NonNull
  public final AppCompatImageView mileageIcon;

  @NonNull
  public final AppCompatTextView mileageText;

  @NonNull
  public final AppCompatTextView s2gStationDistance;

  @NonNull
  public final LinearLayoutCompat s2gStationDistancePanel;

  @NonNull
  public final AppCompatTextView s2gStationDistanceUnit;

  @NonNull
  public final AppCompatTextView s2gStationName;

  @NonNull
  public final LinearLayoutCompat s2gStationPanel;

  @NonNull
  public final LinearLayoutCompat tagPanel;

  @NonNull
  public final HorizontalScrollView tagScroll;

  /**
   * Private and free of checks; the non-null guarantee comes from bind, which is the only caller.
   */
  private VhCarModelPickerS2gCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView amountSuffix,
      @NonNull AppCompatImageView arrow, @NonNull SimpleDraweeView carImage,
      @NonNull AppCompatTextView carName, @NonNull ConstraintLayout card, @NonNull View divider,
      @NonNull AppCompatImageView flag, @NonNull LinearLayoutCompat infoPanel,
      @NonNull AppCompatImageView mileageIcon, @NonNull AppCompatTextView mileageText,
      @NonNull AppCompatTextView s2gStationDistance,
      @NonNull LinearLayoutCompat s2gStationDistancePanel,
      @NonNull AppCompatTextView s2gStationDistanceUnit, @NonNull AppCompatTextView s2gStationName,
      @NonNull LinearLayoutCompat s2gStationPanel, @NonNull LinearLayoutCompat tagPanel,
      @NonNull HorizontalScrollView tagScroll) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountSuffix = amountSuffix;
    this.arrow = arrow;
    this.carImage = carImage;
    this.carName = carName;
    this.card = card;
    this.divider = divider;
    this.flag = flag;
    this.infoPanel = infoPanel;
    this.mileageIcon = mileageIcon;
    this.mileageText = mileageText;
    this.s2gStationDistance = s2gStationDistance;
    this.s2gStationDistancePanel = s2gStationDistancePanel;
    this.s2gStationDistanceUnit = s2gStationDistanceUnit;
    this.s2gStationName = s2gStationName;
    this.s2gStationPanel = s2gStationPanel;
    this.tagPanel = tagPanel;
    this.tagScroll = tagScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhCarModelPickerS2gCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhCarModelPickerS2gCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView separately means a caller passing true must also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.vh_car_model_picker_s2g_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the missing child, or with ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static VhCarModelPickerS2gCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks here and skips the return below. Because id is assigned before each
    // search, it names the failed view: if the first ten views are found but mileageText is not,
    // id is R.id.mileageText.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountSuffix;
      AppCompatTextView amountSuffix = ViewBindings.findChildViewById(rootView, id);
      if (amountSuffix == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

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

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flag;
      AppCompatImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.infoPanel;
      LinearLayoutCompat infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.mileageIcon;
      AppCompatImageView mileageIcon = ViewBindings.findChildViewById(rootView, id);
      if (mileageIcon == null) {
        break missingId;
      }

      id = R.id.mileageText;
      AppCompatTextView mileageText = ViewBindings.findChildViewById(rootView, id);
      if (mileageText == null) {
        break missingId;
      }

      // The views whose ids start with s2g are checked after mileageText and before the tag views,
      // so a layout lacking several of them reports only the first one in this order.
      id = R.id.s2gStationDistance;
      AppCompatTextView s2gStationDistance = ViewBindings.findChildViewById(rootView, id);
      if (s2gStationDistance == null) {
        break missingId;
      }

      id = R.id.s2gStationDistancePanel;
      LinearLayoutCompat s2gStationDistancePanel = ViewBindings.findChildViewById(rootView, id);
      if (s2gStationDistancePanel == null) {
        break missingId;
      }

      id = R.id.s2gStationDistanceUnit;
      AppCompatTextView s2gStationDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (s2gStationDistanceUnit == null) {
        break missingId;
      }

      id = R.id.s2gStationName;
      AppCompatTextView s2gStationName = ViewBindings.findChildViewById(rootView, id);
      if (s2gStationName == null) {
        break missingId;
      }

      id = R.id.s2gStationPanel;
      LinearLayoutCompat s2gStationPanel = ViewBindings.findChildViewById(rootView, id);
      if (s2gStationPanel == null) {
        break missingId;
      }

      id = R.id.tagPanel;
      LinearLayoutCompat tagPanel = ViewBindings.findChildViewById(rootView, id);
      if (tagPanel == null) {
        break missingId;
      }

      id = R.id.tagScroll;
      HorizontalScrollView tagScroll = ViewBindings.findChildViewById(rootView, id);
      if (tagScroll == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed, so every value passed to the constructor
      // is non-null.
      return new VhCarModelPickerS2gCardBinding((ConstraintLayout) rootView, amount, amountSuffix,
          arrow, carImage, carName, card, divider, flag, infoPanel, mileageIcon, mileageText,
          s2gStationDistance, s2gStationDistancePanel, s2gStationDistanceUnit, s2gStationName,
          s2gStationPanel, tagPanel, tagScroll);
    }
    // Converts the last recorded id into its package:type/entry name so the exception message
    // identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
