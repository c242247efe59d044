/*
 * Wraps the dialog_tutorial_s2g_renting layout. The ConstraintLayout root holds three step views:
 * step1 is TutorialStepStyle3View, step2 is TutorialStepStyle1View and step3 is
 * TutorialStepStyle2View. inflate builds the view tree and passes it to bind. bind checks the
 * steps in order, reports the first missing one through a NullPointerException, and otherwise
 * returns an immutable binding.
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
import com.wellerix.goSmart.tutorial.view.step.TutorialStepStyle1View;
import com.wellerix.goSmart.tutorial.view.step.TutorialStepStyle2View;
import com.wellerix.goSmart.tutorial.view.step.TutorialStepStyle3View;

public final class DialogTutorialS2gRentingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each step has a different view class, so the three fields cannot be swapped. Each must match
   * the class the layout declares, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final TutorialStepStyle3View step1;

  @NonNull
  public final TutorialStepStyle1View step2;

  @NonNull
  public final TutorialStepStyle2View step3;

  private DialogTutorialS2gRentingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TutorialStepStyle3View step1, @NonNull TutorialStepStyle1View step2,
      @NonNull TutorialStepStyle2View step3) {
    this.rootView = rootView;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialS2gRentingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only the parent's layout params are used during inflation. The root joins parent through
   * addView when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static DialogTutorialS2gRentingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tutorial_s2g_renting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialS2gRentingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups go step1, step2, step3. If step1 is absent, the break happens at once and the
    // message names step1 even if the others are also absent.
    missingId: {
      id = R.id.step1;
      TutorialStepStyle3View step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      TutorialStepStyle1View step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      TutorialStepStyle2View step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      // The root cast runs only after all three children resolve, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogTutorialS2gRentingBinding((ConstraintLayout) rootView, step1, step2, step3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
