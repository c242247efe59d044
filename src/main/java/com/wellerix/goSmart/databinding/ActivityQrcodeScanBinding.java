/*
 * Holds typed references to the four child views of the activity_qrcode_scan layout and its
 * RelativeLayout root. inflate creates the views from that layout and passes the root to bind.
 * bind finds iv_back, mDBV, status_bar_height and tv_enter_taxi_price_manually in that order. It
 * throws for the first one absent and otherwise returns a new instance whose fields are all
 * non-null.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityQrcodeScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A DecoratedBarcodeView from the journeyapps barcodescanner library, found by the id R.id.mDBV.
   */
  @NonNull
  public final DecoratedBarcodeView mDBV;

  /**
   * Plain View, so any view class carrying the status_bar_height id passes the lookup.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView tvEnterTaxiPriceManually;

  private ActivityQrcodeScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull DecoratedBarcodeView mDBV, @NonNull View statusBarHeight,
      @NonNull TextView tvEnterTaxiPriceManually) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mDBV = mDBV;
    this.statusBarHeight = statusBarHeight;
    this.tvEnterTaxiPriceManually = tvEnterTaxiPriceManually;
  }

  /**
   * Returns RelativeLayout rather than View. Because of bind's cast, a root that is not a
   * RelativeLayout fails with ClassCastException.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and the root is attached by hand below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mDBV;
      DecoratedBarcodeView mDBV = ViewBindings.findChildViewById(rootView, id);
      if (mDBV == null) {
        break missingId;
      }

      id = R.id.status_bar_height;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.tv_enter_taxi_price_manually;
      TextView tvEnterTaxiPriceManually = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTaxiPriceManually == null) {
        break missingId;
      }

      return new ActivityQrcodeScanBinding((RelativeLayout) rootView, ivBack, mDBV, statusBarHeight,
          tvEnterTaxiPriceManually);
    }
    // For example, if iv_back is present but mDBV is not, the block exits with id equal to
    // R.id.mDBV. The message names mDBV, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
