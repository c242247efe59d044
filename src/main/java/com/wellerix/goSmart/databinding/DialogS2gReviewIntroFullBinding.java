/*
 * Wraps the dialog_s2g_review_intro_full layout and keeps direct references to its dots indicator,
 * ViewPager2 pager and skip text, so callers need no findViewById. Both inflate overloads build
 * the view tree and pass its root to bind, which checks for each required child in turn and then
 * calls the private constructor. bind can also be called on its own for a tree inflated elsewhere.
 * The root must be a ConstraintLayout, and every field is set once in the constructor and never
 * changes.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class DialogS2gReviewIntroFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatTextView skip;

  private DialogS2gReviewIntroFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator indicator, @NonNull ViewPager2 pager,
      @NonNull AppCompatTextView skip) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogS2gReviewIntroFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets that parent's layout params. The view is
   * attached here with addView, and only when attachToParent is true, so parent must be non-null
   * in that case or addView throws NullPointerException.
   */
  @NonNull
  public static DialogS2gReviewIntroFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_s2g_review_intro_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogS2gReviewIntroFullBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order indicator, pager, skip. If pager and skip are both absent, id holds
    // R.id.pager at the break, so only pager is named and skip is never checked.
    missingId: {
      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The cast runs only after all three children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogS2gReviewIntroFullBinding((ConstraintLayout) rootView, indicator, pager,
          skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
