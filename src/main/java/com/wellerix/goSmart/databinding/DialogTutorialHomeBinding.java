/*
 * Wraps the dialog_tutorial_home layout, a ConstraintLayout holding three tutorial step views.
 * step1 and step2 are TutorialStepStyle1View and step3 is TutorialStepStyle2View. inflate creates
 * the tree and calls bind. bind finds the three steps in order, throws NullPointerException naming
 * the first one absent, and otherwise builds the immutable binding.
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

public final class DialogTutorialHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * step1 and step2 share one view class and step3 uses another. The layout must declare matching
   * classes, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TutorialStepStyle1View step1;

  @NonNull
  public final TutorialStepStyle1View step2;

  @NonNull
  public final TutorialStepStyle2View step3;

  private DialogTutorialHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TutorialStepStyle1View step1, @NonNull TutorialStepStyle1View step2,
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
  public static DialogTutorialHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. Attachment happens through addView when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static DialogTutorialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tutorial_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // If step2 is missing, step1 is found first, id becomes R.id.step2, and the message names
    // step2 while step3 is never checked.
    missingId: {
      id = R.id.step1;
      TutorialStepStyle1View step1 = ViewBindings.findChildViewById(rootView, id);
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

      // The ConstraintLayout cast runs after all three lookups, so a wrong root class surfaces as
      // ClassCastException only when every step exists.
      return new DialogTutorialHomeBinding((ConstraintLayout) rootView, step1, step2, step3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
