/*
 * Binds the self check-in result bottom sheet layout to typed fields. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and hands the root to bind. bind looks
 * up six child views by ID and wraps them, with the root, in one object whose fields are final and
 * set once. Callers either inflate a fresh tree or call bind on a tree they already hold. Both
 * paths end in bind, so the same lookups and the same missing-view failure apply to each.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;

public final class BottomSheetSelfCheckInResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView departCar;

  @NonNull
  public final ConstraintLayout departCarBtn;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView resultMessage;

  @NonNull
  public final AppCompatTextView resultTitle;

  @NonNull
  public final AppCompatTextView returnBtn;

  /**
   * Private, so instances come only from bind, which has already checked that each argument it
   * passes is non-null.
   */
  private BottomSheetSelfCheckInResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView departCar, @NonNull ConstraintLayout departCarBtn,
      @NonNull LottieAnimationView lottie, @NonNull AppCompatTextView resultMessage,
      @NonNull AppCompatTextView resultTitle, @NonNull AppCompatTextView returnBtn) {
    this.rootView = rootView;
    this.departCar = departCar;
    this.departCarBtn = departCarBtn;
    this.lottie = lottie;
    this.resultMessage = resultMessage;
    this.resultTitle = resultTitle;
    this.returnBtn = returnBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelfCheckInResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater builds no layout params for the
    // root; the container that later receives the root has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelfCheckInResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: parent, when given, is used only to build the root's
    // layout params. Attaching happens just below, so the returned view is the layout's root and
    // not the parent. A null parent with attachToParent true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_self_check_in_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelfCheckInResultBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // The labelled block works as a forward jump. Each failed lookup breaks out with id still
    // holding the ID that failed. For example, if departCar is found but departCarBtn is not, id
    // is R.id.departCarBtn when the block exits.
    missingId: {
      id = R.id.departCar;
      AppCompatTextView departCar = ViewBindings.findChildViewById(rootView, id);
      if (departCar == null) {
        break missingId;
      }

      id = R.id.departCarBtn;
      ConstraintLayout departCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (departCarBtn == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.resultMessage;
      AppCompatTextView resultMessage = ViewBindings.findChildViewById(rootView, id);
      if (resultMessage == null) {
        break missingId;
      }

      id = R.id.resultTitle;
      AppCompatTextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      AppCompatTextView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new BottomSheetSelfCheckInResultBinding((LinearLayoutCompat) rootView, departCar,
          departCarBtn, lottie, resultMessage, resultTitle, returnBtn);
    }
    // Reached only through a break; turns the numeric ID into its resource name so the exception
    // message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
