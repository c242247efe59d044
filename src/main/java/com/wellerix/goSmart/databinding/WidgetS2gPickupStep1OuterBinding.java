/*
 * Binds the widget_s2g_pickup_step1_outer layout: a hint text view, a LottieAnimationView, two
 * text views named picture and skip, and the skipPannel container. inflate creates the view tree
 * and delegates to bind. bind finds the five children by id, casts them and builds the binding; if
 * any child is missing, bind throws instead of returning.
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

public final class WidgetS2gPickupStep1OuterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hint;

  /**
   * Typed as LottieAnimationView from the com.airbnb.lottie library, so the view under the lottie
   * id must be that class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView picture;

  @NonNull
  public final AppCompatTextView skip;

  @NonNull
  public final LinearLayoutCompat skipPannel;

  private WidgetS2gPickupStep1OuterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hint, @NonNull LottieAnimationView lottie,
      @NonNull AppCompatTextView picture, @NonNull AppCompatTextView skip,
      @NonNull LinearLayoutCompat skipPannel) {
    this.rootView = rootView;
    this.hint = hint;
    this.lottie = lottie;
    this.picture = picture;
    this.skip = skip;
    this.skipPannel = skipPannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gPickupStep1OuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gPickupStep1OuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false during inflation keeps the parent's layout params but defers attaching.
    // The later addView does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_s2g_pickup_step1_outer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run hint, lottie, picture, skip, skip_pannel in that order, and the first absent one is
   * the one reported. For example, a missing lottie is named even if skip is also missing.
   */
  @NonNull
  public static WidgetS2gPickupStep1OuterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in id.
    int id;
    missingId: {
      id = R.id.hint;
      AppCompatTextView hint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.picture;
      AppCompatTextView picture = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatTextView skip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.skip_pannel;
      LinearLayoutCompat skipPannel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (skipPannel == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new WidgetS2gPickupStep1OuterBinding((ConstraintLayout) rootView, hint, lottie,
          picture, skip, skipPannel);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
