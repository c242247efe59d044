/*
 * Binds the bottom_sheet_s2g_return_step_check_error layout, rooted in a ConstraintLayout, to a
 * holder of seven views. These are two BottomSheetSelectionView entries, a plain divider View,
 * three text views and the errorPanel container. Inflate builds the tree and delegates to bind,
 * which resolves the ids in a fixed order. The holder is created only when all seven are found;
 * otherwise bind throws with the name of the first missing id.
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

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView;

/**
 * Instances exist only through bind, so every public field refers to a view found under the root
 * that getRoot returns.
 */
public final class BottomSheetS2gReturnStepCheckErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetSelectionView back;

  /**
   * Declared as plain View, so whatever class the layout uses for the divider satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final BottomSheetSelectionView done;

  @NonNull
  public final AppCompatTextView error;

  @NonNull
  public final LinearLayoutCompat errorPanel;

  @NonNull
  public final AppCompatTextView errorTitle;

  @NonNull
  public final AppCompatTextView text;

  private BottomSheetS2gReturnStepCheckErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetSelectionView back, @NonNull View divider,
      @NonNull BottomSheetSelectionView done, @NonNull AppCompatTextView error,
      @NonNull LinearLayoutCompat errorPanel, @NonNull AppCompatTextView errorTitle,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.done = done;
    this.error = error;
    this.errorPanel = errorPanel;
    this.errorTitle = errorTitle;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetS2gReturnStepCheckErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetS2gReturnStepCheckErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params while inflating; attaching happens below, and
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_s2g_return_step_check_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetS2gReturnStepCheckErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups go back, divider, done, error, errorPanel, errorTitle, text, and the first null
    // breaks out with id naming that view. For example, with errorTitle absent the first five
    // succeed, id is R.id.errorTitle, and the message ends in that resource name while text is
    // never checked.
    missingId: {
      id = R.id.back;
      // Only descendants of rootView are searched, and the result is cast to the declared type, so
      // a view with this id but another class throws ClassCastException.
      BottomSheetSelectionView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done;
      BottomSheetSelectionView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.error;
      AppCompatTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorPanel;
      LinearLayoutCompat errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      AppCompatTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast, matching the type getRoot
      // returns.
      return new BottomSheetS2gReturnStepCheckErrorBinding((ConstraintLayout) rootView, back,
          divider, done, error, errorPanel, errorTitle, text);
    }
    // getResourceName converts the integer id into its package:type/entry name, so the exception
    // names the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
