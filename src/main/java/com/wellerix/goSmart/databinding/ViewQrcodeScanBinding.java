/*
 * Binds a QR code scanner layout that is inflated straight into a caller's ViewGroup. The
 * viewfinder here is the app's CustomViewfinderView rather than a library viewfinder. inflate
 * always attaches the layout's views to the given parent and then binds that parent, so getRoot
 * returns the caller's container. bind requires the barcode surface, the status text and the
 * viewfinder, and throws on the first one missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.customView.CustomViewfinderView;
import com.journeyapps.barcodescanner.BarcodeView;

public final class ViewQrcodeScanBinding implements ViewBinding {
  /**
   * Set from whatever bind receives. Coming through inflate, this is the parent passed in, so it
   * is kept as View with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final TextView zxingStatusView;

  @NonNull
  public final CustomViewfinderView zxingViewfinderView;

  private ViewQrcodeScanBinding(@NonNull View rootView, @NonNull BarcodeView zxingBarcodeSurface,
      @NonNull TextView zxingStatusView,
      @NonNull CustomViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingStatusView = zxingStatusView;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime guard despite the annotation: a null parent fails here, with the message parent,
    // instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches as it inflates, so the children end up in parent, and binding the parent is how
    // they are then found.
    inflater.inflate(R.layout.view_qrcode_scan, parent);
    return bind(parent);
  }

  /**
   * The viewfinder lookup must yield a CustomViewfinderView. A view with the same id but a
   * different class fails with ClassCastException at the assignment, not with the missing-view
   * exception.
   */
  @NonNull
  public static ViewQrcodeScanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_status_view;
      TextView zxingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (zxingStatusView == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      CustomViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new ViewQrcodeScanBinding(rootView, zxingBarcodeSurface, zxingStatusView,
          zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
