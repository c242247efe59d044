/*
 * Wraps the dialog_tutorial_s2g_map layout: a ConstraintLayout root with step1 and step2 as
 * TutorialStepStyle1View and step3 as TutorialStepStyle2View. Either inflate overload creates the
 * views and delegates to bind. bind resolves the steps in order and either returns the binding or
 * throws NullPointerException naming the first absent id. Fields are public, final and non-null
 * once built.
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

public final class DialogTutorialS2gMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared classes here must match the layout's tags. A step declared with another class
   * makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TutorialStepStyle1View step1;

  @NonNull
  public final TutorialStepStyle1View step2;

  @NonNull
  public final TutorialStepStyle2View step3;

  private DialogTutorialS2gMapBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogTutorialS2gMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. addView runs here only for attachToParent true, and
   * a null parent at that point throws NullPointerException.
   */
  @NonNull
  public static DialogTutorialS2gMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tutorial_s2g_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialS2gMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so at the break it names the failing view. For example, with
    // step1 and step2 present but step3 absent, the message names step3.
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

      // The cast to ConstraintLayout is the last step and throws ClassCastException if the layout
      // root is another class.
      return new DialogTutorialS2gMapBinding((ConstraintLayout) rootView, step1, step2, step3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
