/*
 * Ties the three step TextViews and the step ImageView of the widget_rental_step_indicator_view
 * layout to typed fields. inflate creates the layout, attaches it to a parent only if asked, and
 * passes the root to bind. bind checks the four ids in a fixed order and constructs the binding
 * only when all exist; otherwise it throws, naming the first id that is missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetRentalStepIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The indicator fields are named one, three, two in that order, and the constructor takes them
   * in the same order, so a positional argument list must follow it rather than numeric order.
   */
  @NonNull
  public final TextView indicatorOne;

  @NonNull
  public final TextView indicatorThree;

  @NonNull
  public final TextView indicatorTwo;

  @NonNull
  public final ImageView ivStepIndicator;

  private WidgetRentalStepIndicatorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView indicatorOne, @NonNull TextView indicatorThree,
      @NonNull TextView indicatorTwo, @NonNull ImageView ivStepIndicator) {
    this.rootView = rootView;
    this.indicatorOne = indicatorOne;
    this.indicatorThree = indicatorThree;
    this.indicatorTwo = indicatorTwo;
    this.ivStepIndicator = ivStepIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRentalStepIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalStepIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes the root's layout params
    // here.
    View root = inflater.inflate(R.layout.widget_rental_step_indicator_view, parent, false);
    // true with a null parent fails at addView, before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups in the labeled block; the first null one breaks to the shared error path.
   */
  @NonNull
  public static WidgetRentalStepIndicatorViewBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.indicator_one;
      TextView indicatorOne = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOne == null) {
        break missingId;
      }

      // indicator_three is checked before indicator_two, so if both are missing the message names
      // indicator_three.
      id = R.id.indicator_three;
      TextView indicatorThree = ViewBindings.findChildViewById(rootView, id);
      if (indicatorThree == null) {
        break missingId;
      }

      id = R.id.indicator_two;
      TextView indicatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTwo == null) {
        break missingId;
      }

      id = R.id.iv_step_indicator;
      ImageView ivStepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivStepIndicator == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new WidgetRentalStepIndicatorViewBinding((ConstraintLayout) rootView, indicatorOne,
          indicatorThree, indicatorTwo, ivStepIndicator);
    }
    // Converts the last id tried into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
