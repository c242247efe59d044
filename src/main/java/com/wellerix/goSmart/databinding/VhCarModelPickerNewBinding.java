/*
 * Binds the vh_car_model_picker_new layout to one object that holds its ConstraintLayout root and
 * typed references to twenty-four child views. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, and then call bind. bind looks up each child
 * in a fixed order and builds the single instance through the private constructor only when every
 * lookup succeeds. Callers then read or change the views through the public final fields and never
 * repeat the lookups.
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

public final class VhCarModelPickerNewBinding implements ViewBinding {
  /**
   * The view passed to bind, after the cast; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountSuffix;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final LinearLayoutCompat baggagePanel;

  @NonNull
  public final AppCompatImageView benefitIcon;

  /**
   * Typed as SimpleDraweeView, so the view in the layout with this id must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView carImage;

  @NonNull
  public final AppCompatTextView carName;

  @NonNull
  public final AppCompatImageView carSeatIcon;

  @NonNull
  public final LinearLayoutCompat carSeatPanel;

  @NonNull
  public final AppCompatTextView carSeatText;

  /**
   * A ConstraintLayout found below the root, separate from rootView, which is itself a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout card;

  /**
   * Declared as a plain View, so the layout may use any view class for this id.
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
  public final LinearLayoutCompat mileagePanel;

  @NonNull
  public final AppCompatTextView mileageText;

  @NonNull
  public final AppCompatTextView noDesignDesc;

  @NonNull
  public final AppCompatTextView noDesignHint;

  @NonNull
  public final AppCompatImageView packageIcon;

  @NonNull
  public final AppCompatTextView packageText;

  @NonNull
  public final AppCompatTextView saveAmountTag;

  @NonNull
  public final LinearLayoutCompat tagPanel;

  @NonNull
  public final HorizontalScrollView tagScroll;

  /**
   * Only stores the references without checking them; bind is the sole caller and passes only
   * views it has already found.
   */
  private VhCarModelPickerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView amountSuffix,
      @NonNull AppCompatImageView arrow, @NonNull LinearLayoutCompat baggagePanel,
      @NonNull AppCompatImageView benefitIcon, @NonNull SimpleDraweeView carImage,
      @NonNull AppCompatTextView carName, @NonNull AppCompatImageView carSeatIcon,
      @NonNull LinearLayoutCompat carSeatPanel, @NonNull AppCompatTextView carSeatText,
      @NonNull ConstraintLayout card, @NonNull View divider, @NonNull AppCompatImageView flag,
      @NonNull LinearLayoutCompat infoPanel, @NonNull AppCompatImageView mileageIcon,
      @NonNull LinearLayoutCompat mileagePanel, @NonNull AppCompatTextView mileageText,
      @NonNull AppCompatTextView noDesignDesc, @NonNull AppCompatTextView noDesignHint,
      @NonNull AppCompatImageView packageIcon, @NonNull AppCompatTextView packageText,
      @NonNull AppCompatTextView saveAmountTag, @NonNull LinearLayoutCompat tagPanel,
      @NonNull HorizontalScrollView tagScroll) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountSuffix = amountSuffix;
    this.arrow = arrow;
    this.baggagePanel = baggagePanel;
    this.benefitIcon = benefitIcon;
    this.carImage = carImage;
    this.carName = carName;
    this.carSeatIcon = carSeatIcon;
    this.carSeatPanel = carSeatPanel;
    this.carSeatText = carSeatText;
    this.card = card;
    this.divider = divider;
    this.flag = flag;
    this.infoPanel = infoPanel;
    this.mileageIcon = mileageIcon;
    this.mileagePanel = mileagePanel;
    this.mileageText = mileageText;
    this.noDesignDesc = noDesignDesc;
    this.noDesignHint = noDesignHint;
    this.packageIcon = packageIcon;
    this.packageText = packageText;
    this.saveAmountTag = saveAmountTag;
    this.tagPanel = tagPanel;
    this.tagScroll = tagScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhCarModelPickerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhCarModelPickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.vh_car_model_picker_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhCarModelPickerNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup writes its id before searching, so after any break id still holds the id of the
    // view that failed. For example, if amount is found but amountSuffix is not, id is
    // R.id.amountSuffix when control leaves the block.
    missingId: {
      // The lookups run in the same order as the constructor parameters, and the first null stops
      // the search, so later views are never looked up once one is missing.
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

      id = R.id.baggagePanel;
      LinearLayoutCompat baggagePanel = ViewBindings.findChildViewById(rootView, id);
      if (baggagePanel == null) {
        break missingId;
      }

      id = R.id.benefitIcon;
      AppCompatImageView benefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitIcon == null) {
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

      id = R.id.carSeatIcon;
      AppCompatImageView carSeatIcon = ViewBindings.findChildViewById(rootView, id);
      if (carSeatIcon == null) {
        break missingId;
      }

      id = R.id.carSeatPanel;
      LinearLayoutCompat carSeatPanel = ViewBindings.findChildViewById(rootView, id);
      if (carSeatPanel == null) {
        break missingId;
      }

      id = R.id.carSeatText;
      AppCompatTextView carSeatText = ViewBindings.findChildViewById(rootView, id);
      if (carSeatText == null) {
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

      id = R.id.mileagePanel;
      LinearLayoutCompat mileagePanel = ViewBindings.findChildViewById(rootView, id);
      if (mileagePanel == null) {
        break missingId;
      }

      id = R.id.mileageText;
      AppCompatTextView mileageText = ViewBindings.findChildViewById(rootView, id);
      if (mileageText == null) {
        break missingId;
      }

      id = R.id.noDesignDesc;
      AppCompatTextView noDesignDesc = ViewBindings.findChildViewById(rootView, id);
      if (noDesignDesc == null) {
        break missingId;
      }

      id = R.id.noDesignHint;
      AppCompatTextView noDesignHint = ViewBindings.findChildViewById(rootView, id);
      if (noDesignHint == null) {
        break missingId;
      }

      id = R.id.packageIcon;
      AppCompatImageView packageIcon = ViewBindings.findChildViewById(rootView, id);
      if (packageIcon == null) {
        break missingId;
      }

      id = R.id.packageText;
      AppCompatTextView packageText = ViewBindings.findChildViewById(rootView, id);
      if (packageText == null) {
        break missingId;
      }

      id = R.id.saveAmountTag;
      AppCompatTextView saveAmountTag = ViewBindings.findChildViewById(rootView, id);
      if (saveAmountTag == null) {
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

      // This return is reached only when none of the twenty-four lookups breaks out, so every
      // argument is non-null.
      return new VhCarModelPickerNewBinding((ConstraintLayout) rootView, amount, amountSuffix,
          arrow, baggagePanel, benefitIcon, carImage, carName, carSeatIcon, carSeatPanel, carSeatText,
          card, divider, flag, infoPanel, mileageIcon, mileagePanel, mileageText, noDesignDesc,
          noDesignHint, packageIcon, packageText, saveAmountTag, tagPanel, tagScroll);
    }
    // Reached only through a break; the resource name of the id recorded last becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
