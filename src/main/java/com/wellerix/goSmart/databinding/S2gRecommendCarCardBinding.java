/*
 * Binds the views of s2g_recommend_car_card: amount and originAmount price texts, car model and
 * seat count texts, an energy panel with a type icon and a remaining text, a flag text and its
 * background image, and a SimpleDraweeView image. inflate places the layout's content into the
 * given parent and binds that parent as the root. bind resolves the ten ids in a fixed order and
 * returns a binding only when all are present; otherwise it throws naming the first missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class S2gRecommendCarCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView carModel;

  @NonNull
  public final LinearLayoutCompat energyPanel;

  @NonNull
  public final AppCompatTextView energyRemain;

  @NonNull
  public final AppCompatImageView energyType;

  @NonNull
  public final AppCompatTextView flag;

  @NonNull
  public final AppCompatImageView flagBg;

  /**
   * SimpleDraweeView is the Fresco image view; this class only holds the reference and sets no
   * image on it.
   */
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final AppCompatTextView originAmount;

  @NonNull
  public final AppCompatTextView seatCount;

  /**
   * Called only from bind, after all ten lookups have succeeded.
   */
  private S2gRecommendCarCardBinding(@NonNull View rootView, @NonNull AppCompatTextView amount,
      @NonNull AppCompatTextView carModel, @NonNull LinearLayoutCompat energyPanel,
      @NonNull AppCompatTextView energyRemain, @NonNull AppCompatImageView energyType,
      @NonNull AppCompatTextView flag, @NonNull AppCompatImageView flagBg,
      @NonNull SimpleDraweeView image, @NonNull AppCompatTextView originAmount,
      @NonNull AppCompatTextView seatCount) {
    this.rootView = rootView;
    this.amount = amount;
    this.carModel = carModel;
    this.energyPanel = energyPanel;
    this.energyRemain = energyRemain;
    this.energyType = energyType;
    this.flag = flag;
    this.flagBg = flagBg;
    this.image = image;
    this.originAmount = originAmount;
    this.seatCount = seatCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static S2gRecommendCarCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at run time, which the @NonNull annotation alone does not do.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the content to parent, so bind is given
    // parent rather than the inflater's return value.
    inflater.inflate(R.layout.s2g_recommend_car_card, parent);
    return bind(parent);
  }

  @NonNull
  public static S2gRecommendCarCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // On any failed lookup the break skips the constructor call while id still holds the id just
    // tried; with amount and carModel present but energyPanel missing, the message names
    // energyPanel.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.carModel;
      AppCompatTextView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.energyPanel;
      LinearLayoutCompat energyPanel = ViewBindings.findChildViewById(rootView, id);
      if (energyPanel == null) {
        break missingId;
      }

      id = R.id.energyRemain;
      AppCompatTextView energyRemain = ViewBindings.findChildViewById(rootView, id);
      if (energyRemain == null) {
        break missingId;
      }

      id = R.id.energyType;
      AppCompatImageView energyType = ViewBindings.findChildViewById(rootView, id);
      if (energyType == null) {
        break missingId;
      }

      id = R.id.flag;
      AppCompatTextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.flagBg;
      AppCompatImageView flagBg = ViewBindings.findChildViewById(rootView, id);
      if (flagBg == null) {
        break missingId;
      }

      id = R.id.image;
      // If the view with this id is some other class, this fails with ClassCastException rather
      // than the missing-id message.
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.originAmount;
      AppCompatTextView originAmount = ViewBindings.findChildViewById(rootView, id);
      if (originAmount == null) {
        break missingId;
      }

      id = R.id.seatCount;
      AppCompatTextView seatCount = ViewBindings.findChildViewById(rootView, id);
      if (seatCount == null) {
        break missingId;
      }

      return new S2gRecommendCarCardBinding(rootView, amount, carModel, energyPanel, energyRemain,
          energyType, flag, flagBg, image, originAmount, seatCount);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
