/*
 * Binds the views of s2g_rate_promotion_view: six S2gRateItemView rows (car model, normal,
 * weekend, new year, mileage and origin price), a promotion panel, table and count, and a
 * check-rate-list text. inflate places the layout's content inside the supplied parent and then
 * calls bind on that parent, so the parent becomes the root. bind checks the ten ids in order and
 * throws at the first one that cannot be found.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.reserve.view.rate.S2gRateItemView;

public final class S2gRatePromotionViewBinding implements ViewBinding {
  /**
   * The root is whatever view bind received; after inflate it is the caller's parent, so getRoot
   * returns a view this binding did not create.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final S2gRateItemView carModel;

  @NonNull
  public final AppCompatTextView checkRateList;

  @NonNull
  public final S2gRateItemView mileagePrice;

  @NonNull
  public final S2gRateItemView newYearPrice;

  @NonNull
  public final S2gRateItemView normalPrice;

  @NonNull
  public final S2gRateItemView originPrice;

  @NonNull
  public final AppCompatTextView promotionCount;

  @NonNull
  public final LinearLayoutCompat promotionPanel;

  @NonNull
  public final TableLayout promotionTable;

  @NonNull
  public final S2gRateItemView weekendPrice;

  /**
   * Private; bind is the only path here, and it calls this only after every lookup has returned a
   * view.
   */
  private S2gRatePromotionViewBinding(@NonNull View rootView, @NonNull S2gRateItemView carModel,
      @NonNull AppCompatTextView checkRateList, @NonNull S2gRateItemView mileagePrice,
      @NonNull S2gRateItemView newYearPrice, @NonNull S2gRateItemView normalPrice,
      @NonNull S2gRateItemView originPrice, @NonNull AppCompatTextView promotionCount,
      @NonNull LinearLayoutCompat promotionPanel, @NonNull TableLayout promotionTable,
      @NonNull S2gRateItemView weekendPrice) {
    this.rootView = rootView;
    this.carModel = carModel;
    this.checkRateList = checkRateList;
    this.mileagePrice = mileagePrice;
    this.newYearPrice = newYearPrice;
    this.normalPrice = normalPrice;
    this.originPrice = originPrice;
    this.promotionCount = promotionCount;
    this.promotionPanel = promotionPanel;
    this.promotionTable = promotionTable;
    this.weekendPrice = weekendPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static S2gRatePromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check so a null parent fails here with a clear name instead of inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value of inflate is ignored: the content now sits in parent, so parent is what
    // bind searches and what getRoot will return.
    inflater.inflate(R.layout.s2g_rate_promotion_view, parent);
    return bind(parent);
  }

  /**
   * Can also bind a parent that already holds this layout's content, without inflating again.
   */
  @NonNull
  public static S2gRatePromotionViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each break leaves id set to the lookup that failed, so the order of the steps below decides
    // which id is reported when several are missing; if both carModel and weekendPrice are absent,
    // carModel is named.
    missingId: {
      id = R.id.carModel;
      // The lookup is generic, so if a view with this id exists but is not an S2gRateItemView,
      // this assignment throws ClassCastException instead of reaching the missing-id path.
      S2gRateItemView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.checkRateList;
      AppCompatTextView checkRateList = ViewBindings.findChildViewById(rootView, id);
      if (checkRateList == null) {
        break missingId;
      }

      id = R.id.mileagePrice;
      S2gRateItemView mileagePrice = ViewBindings.findChildViewById(rootView, id);
      if (mileagePrice == null) {
        break missingId;
      }

      id = R.id.newYearPrice;
      S2gRateItemView newYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (newYearPrice == null) {
        break missingId;
      }

      id = R.id.normalPrice;
      S2gRateItemView normalPrice = ViewBindings.findChildViewById(rootView, id);
      if (normalPrice == null) {
        break missingId;
      }

      id = R.id.originPrice;
      S2gRateItemView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.promotionCount;
      AppCompatTextView promotionCount = ViewBindings.findChildViewById(rootView, id);
      if (promotionCount == null) {
        break missingId;
      }

      id = R.id.promotionPanel;
      LinearLayoutCompat promotionPanel = ViewBindings.findChildViewById(rootView, id);
      if (promotionPanel == null) {
        break missingId;
      }

      id = R.id.promotionTable;
      TableLayout promotionTable = ViewBindings.findChildViewById(rootView, id);
      if (promotionTable == null) {
        break missingId;
      }

      id = R.id.weekendPrice;
      S2gRateItemView weekendPrice = ViewBindings.findChildViewById(rootView, id);
      if (weekendPrice == null) {
        break missingId;
      }

      return new S2gRatePromotionViewBinding(rootView, carModel, checkRateList, mileagePrice,
          newYearPrice, normalPrice, originPrice, promotionCount, promotionPanel, promotionTable,
          weekendPrice);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
