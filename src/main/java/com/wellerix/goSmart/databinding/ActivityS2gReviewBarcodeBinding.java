/*
 * Binds the activity_s2g_review_barcode layout, whose root is a LinearLayoutCompat, to typed
 * fields for its navigation bar, scan view and skip text. inflate loads the layout and passes its
 * root to bind. bind requires all three ids and otherwise throws a NullPointerException naming the
 * first missing one.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.review.camera.barcode.view.ReviewBarcodeScanView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityS2gReviewBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final ReviewBarcodeScanView scanView;

  @NonNull
  public final AppCompatTextView skip;

  private ActivityS2gReviewBarcodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NavigationBar navigation, @NonNull ReviewBarcodeScanView scanView,
      @NonNull AppCompatTextView skip) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.scanView = scanView;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityS2gReviewBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams for it; attaching is left to addView so
   * that bind gets the layout's own root, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityS2gReviewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_s2g_review_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gReviewBarcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The check order is navigation, scan_view, skip, which decides which id a partly matching
    // hierarchy reports.
    missingId: {
      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.scan_view;
      ReviewBarcodeScanView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The cast is to LinearLayoutCompat because that is this layout's root type; a root of any
      // other type throws ClassCastException.
      return new ActivityS2gReviewBarcodeBinding((LinearLayoutCompat) rootView, navigation,
          scanView, skip);
    }
    // getResourceName gives the package:id/name form of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
