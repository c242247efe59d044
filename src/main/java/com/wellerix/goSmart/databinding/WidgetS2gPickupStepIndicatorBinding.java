/*
 * Binds the widget_s2g_pickup_step_indicator layout: two plain views, bar and barBg, and three
 * RoundImageView dots from the commonbase view package. inflate creates the view tree and passes
 * the root to bind. bind finds the five children by id and builds the binding, or throws naming
 * the first missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.RoundImageView;

public final class WidgetS2gPickupStepIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bar and barBg are plain View fields with no cast in bind, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final View barBg;

  /**
   * dot1 to dot3 must be RoundImageView instances; a different class under those ids throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RoundImageView dot1;

  @NonNull
  public final RoundImageView dot2;

  @NonNull
  public final RoundImageView dot3;

  private WidgetS2gPickupStepIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bar, @NonNull View barBg, @NonNull RoundImageView dot1,
      @NonNull RoundImageView dot2, @NonNull RoundImageView dot3) {
    this.rootView = rootView;
    this.bar = bar;
    this.barBg = barBg;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gPickupStepIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gPickupStepIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_s2g_pickup_step_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is bar, bar_bg, dot1, dot2, dot3. If bar_bg and dot3 are both absent, the message
   * names bar_bg because the search stops there.
   */
  @NonNull
  public static WidgetS2gPickupStepIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in id.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bar_bg;
      View barBg = ViewBindings.findChildViewById(rootView, id);
      if (barBg == null) {
        break missingId;
      }

      id = R.id.dot1;
      RoundImageView dot1 = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      RoundImageView dot2 = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      RoundImageView dot3 = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root must be a ConstraintLayout for
      // this cast to pass.
      return new WidgetS2gPickupStepIndicatorBinding((ConstraintLayout) rootView, bar, barBg, dot1,
          dot2, dot3);
    }
    // Resolves the id left by the break into a resource name, so the error names the missing view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
