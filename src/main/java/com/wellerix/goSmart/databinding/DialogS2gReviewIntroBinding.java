/*
 * Binds the views of the dialog_s2g_review_intro layout: either inflate method inflates the layout
 * and hands its root to bind, which fetches six child views by id and returns a binding only if
 * all of them exist and the root is a ConstraintLayout.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.wellerix.goSmart.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * All fields are final and set once by the private constructor, which only bind calls after every
 * view was found, so none of them is null.
 */
public final class DialogS2gReviewIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat arrowPanel;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView forward;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ViewPager2 pager;

  private DialogS2gReviewIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat arrowPanel, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView forward,
      @NonNull DotsIndicator indicator, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.arrowPanel = arrowPanel;
    this.back = back;
    this.close = close;
    this.forward = forward;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogS2gReviewIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogS2gReviewIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, so the
    // ConstraintLayout cast in bind holds; attaching happens on the next line when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_s2g_review_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogS2gReviewIntroBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Six lookups run in name order, and the first that returns null breaks out with id still
    // naming it; for example, a missing forward after arrowPanel, back and close were found leaves
    // id equal to R.id.forward.
    missingId: {
      id = R.id.arrowPanel;
      LinearLayoutCompat arrowPanel = ViewBindings.findChildViewById(rootView, id);
      if (arrowPanel == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.forward;
      AppCompatImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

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

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogS2gReviewIntroBinding((ConstraintLayout) rootView, arrowPanel, back, close,
          forward, indicator, pager);
    }
    // Reached only through a break; the full resource name of the failing id, for example one
    // ending in id/forward, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
