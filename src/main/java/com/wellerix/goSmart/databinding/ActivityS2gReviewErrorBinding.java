/*
 * Binds the activity_s2g_review_error layout: three ReviewOcrResultView children, a NavigationBar
 * and a NestedScrollView, all required. inflate builds the layout and hands its root to bind. bind
 * looks up each child by ID and builds the binding only when all five are present. Otherwise it
 * throws a NullPointerException naming the first missing ID. The root must be a ConstraintLayout.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.review.camera.error.ReviewOcrResultView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityS2gReviewErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReviewOcrResultView driveFront;

  @NonNull
  public final ReviewOcrResultView idBack;

  @NonNull
  public final ReviewOcrResultView idFront;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Private, so the only way in is through bind, after every argument has passed its null check.
   */
  private ActivityS2gReviewErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReviewOcrResultView driveFront, @NonNull ReviewOcrResultView idBack,
      @NonNull ReviewOcrResultView idFront, @NonNull NavigationBar navigation,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.driveFront = driveFront;
    this.idBack = idBack;
    this.idFront = idFront;
    this.navigation = navigation;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityS2gReviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gReviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root itself, and parent only
    // shapes its layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_s2g_review_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gReviewErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. Example: if drive_front is present but id_back
      // and id_front are both absent, the loop breaks at id_back and the error names id_back.
      id = R.id.drive_front;
      ReviewOcrResultView driveFront = ViewBindings.findChildViewById(rootView, id);
      if (driveFront == null) {
        break missingId;
      }

      id = R.id.id_back;
      ReviewOcrResultView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_front;
      ReviewOcrResultView idFront = ViewBindings.findChildViewById(rootView, id);
      if (idFront == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups pass, so a root of the wrong
      // type shows up as ClassCastException rather than as a missing-view error.
      return new ActivityS2gReviewErrorBinding((ConstraintLayout) rootView, driveFront, idBack,
          idFront, navigation, scroll);
    }
    // id still holds the failed lookup's ID because it is declared outside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
