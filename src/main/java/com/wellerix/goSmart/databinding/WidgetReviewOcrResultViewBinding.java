/*
 * Ties five views of the widget_review_ocr_result_view layout to typed fields. inflate creates the
 * layout, adds it to a parent only when asked, and hands the root to bind. bind looks up anchor,
 * result_bg, result_check, result_error and result_title in that order, and builds the binding
 * only if all exist. Otherwise it throws, naming the first id that is missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.RoundImageView;

public final class WidgetReviewOcrResultViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view with id anchor satisfies the lookup.
   */
  @NonNull
  public final View anchor;

  /**
   * A RoundImageView found under R.id.result_bg; if the layout declares a different class under
   * that id, the typed lookup fails at assignment.
   */
  @NonNull
  public final RoundImageView resultBg;

  @NonNull
  public final AppCompatImageView resultCheck;

  @NonNull
  public final AppCompatTextView resultError;

  @NonNull
  public final AppCompatTextView resultTitle;

  /**
   * Private, so callers reach it only through bind once all five views have been found.
   */
  private WidgetReviewOcrResultViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchor, @NonNull RoundImageView resultBg,
      @NonNull AppCompatImageView resultCheck, @NonNull AppCompatTextView resultError,
      @NonNull AppCompatTextView resultTitle) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.resultBg = resultBg;
    this.resultCheck = resultCheck;
    this.resultError = resultError;
    this.resultTitle = resultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetReviewOcrResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetReviewOcrResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, because attaching is done by hand.
    View root = inflater.inflate(R.layout.widget_review_ocr_result_view, parent, false);
    // Requires a non-null parent when true; bind then runs on a root already added to that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetReviewOcrResultViewBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // Each lookup below breaks to the error path on null; falling out of the block without
    // returning only happens through such a break.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      // Checked after anchor: if both anchor and result_bg are missing, the message names anchor.
      id = R.id.result_bg;
      RoundImageView resultBg = ViewBindings.findChildViewById(rootView, id);
      if (resultBg == null) {
        break missingId;
      }

      id = R.id.result_check;
      AppCompatImageView resultCheck = ViewBindings.findChildViewById(rootView, id);
      if (resultCheck == null) {
        break missingId;
      }

      id = R.id.result_error;
      AppCompatTextView resultError = ViewBindings.findChildViewById(rootView, id);
      if (resultError == null) {
        break missingId;
      }

      id = R.id.result_title;
      AppCompatTextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      // Every argument was checked non-null above, and the root must be a ConstraintLayout for
      // this cast to work.
      return new WidgetReviewOcrResultViewBinding((ConstraintLayout) rootView, anchor, resultBg,
          resultCheck, resultError, resultTitle);
    }
    // getResourceName yields the full name of the failed id, e.g. one ending in :id/result_title
    // when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a binding with a null field, so the layout must declare all
    // five ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
