/*
 * Binds the scan screen layout, a FrameLayout root holding a back ImageView and a
 * DecoratedBarcodeView, to typed fields. inflate feeds the parsed root to bind, which requires
 * both child IDs before building the binding. If either view is missing, bind throws and names the
 * first missing ID instead.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityMergeScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final DecoratedBarcodeView mDBV;

  private ActivityMergeScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull DecoratedBarcodeView mDBV) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.mDBV = mDBV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMergeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than parent because attachToRoot is false; attaching,
    // if requested, happens next.
    View root = inflater.inflate(R.layout.activity_merge_scan, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergeScanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // btn_back is checked before mDBV, so if both are absent the exception names btn_back.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.mDBV;
      DecoratedBarcodeView mDBV = ViewBindings.findChildViewById(rootView, id);
      if (mDBV == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root type fails this cast.
      return new ActivityMergeScanBinding((FrameLayout) rootView, btnBack, mDBV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
