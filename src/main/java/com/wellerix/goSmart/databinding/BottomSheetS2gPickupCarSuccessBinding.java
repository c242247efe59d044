/*
 * Binds the bottom_sheet_s2g_pickup_car_success layout, whose root is a ConstraintLayout, to a
 * holder exposing three text views and a LottieAnimationView. Inflate creates the tree and hands
 * it to bind, which resolves go, lottie, message and tips in that order. The holder is returned
 * only when all four exist; otherwise bind throws naming the first absent id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;

/**
 * getRoot returns the ConstraintLayout that bind received, so callers adding this sheet to a
 * container use that view.
 */
public final class BottomSheetS2gPickupCarSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView go;

  /**
   * Holds the Lottie library's animation view; bind only resolves it, so any playback setup falls
   * to the caller.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView tips;

  private BottomSheetS2gPickupCarSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView go, @NonNull LottieAnimationView lottie,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView tips) {
    this.rootView = rootView;
    this.go = go;
    this.lottie = lottie;
    this.message = message;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetS2gPickupCarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetS2gPickupCarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_s2g_pickup_car_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetS2gPickupCarSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups go go, lottie, message, tips; the first null jumps to the throw with id pointing at
    // that view. If lottie is missing, go is found, id is R.id.lottie, and the message ends in
    // that id's resource name while message and tips are never looked up.
    missingId: {
      id = R.id.go;
      AppCompatTextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout, matching the type getRoot
      // declares.
      return new BottomSheetS2gPickupCarSuccessBinding((ConstraintLayout) rootView, go, lottie,
          message, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
