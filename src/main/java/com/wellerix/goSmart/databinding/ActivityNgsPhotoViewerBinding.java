/*
 * Inflates and binds the photo viewer layout: a ViewPager2, a DotsIndicator, a back ImageView, a
 * RelativeLayout and a title text under a ConstraintLayout root. Both inflate overloads end in
 * bind, which resolves the five children in order and either returns a complete binding or throws
 * on the first missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.wellerix.goSmart.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityNgsPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator indicator;

  /**
   * A plain android.widget.ImageView, unlike the AppCompat text view used for the title.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout rrNavi;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityNgsPhotoViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator indicator, @NonNull ImageView ivBack, @NonNull ViewPager2 pager,
      @NonNull RelativeLayout rrNavi, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.pager = pager;
    this.rrNavi = rrNavi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNgsPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNgsPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater return this layout's root instead of parent; the optional
    // addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ngs_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNgsPhotoViewerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block.
    int id;
    missingId: {
      id = R.id.indicator;
      // A view with this id but of a class other than DotsIndicator fails with ClassCastException
      // at this assignment rather than taking the missing-id path.
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The news layout uses the same pager id name; the lookup is scoped to this rootView, so the
      // two never mix.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rr_navi;
      RelativeLayout rrNavi = ViewBindings.findChildViewById(rootView, id);
      if (rrNavi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs after all five lookups; a root of any type other than ConstraintLayout then
      // throws ClassCastException.
      return new ActivityNgsPhotoViewerBinding((ConstraintLayout) rootView, indicator, ivBack, pager,
          rrNavi, tvTitle);
    }
    // If iv_back is missing, id was set to it just before the break, so the message ends in
    // id/iv_back even though indicator was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
