/*
 * Gives typed access to the views of the activity_branch_detail layout: a dots indicator, a
 * looping view pager, a photo container and a GalsaLixDetailView. inflate builds the tree and
 * hands its root to bind. bind resolves the four children by id and builds the binding only if all
 * four are found; otherwise it throws, naming the first missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.rental.GalsaLixDetailView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityBranchDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotsIndicator indicator;

  /**
   * Filled from the rental_branch_detail_view id, so the field name and the layout id differ;
   * renaming either one means keeping the lookup in bind in step with it.
   */
  @NonNull
  public final GalsaLixDetailView galsaLixDetailView;

  @NonNull
  public final RelativeLayout vBranchPhotoContainer;

  @NonNull
  public final LoopingViewPager viewpager;

  private ActivityBranchDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull DotsIndicator indicator, @NonNull GalsaLixDetailView galsaLixDetailView,
      @NonNull RelativeLayout vBranchPhotoContainer, @NonNull LoopingViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.galsaLixDetailView = galsaLixDetailView;
    this.vBranchPhotoContainer = vBranchPhotoContainer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBranchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attaching is left to the addView below, so bind
    // always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_branch_detail, parent, false);
    // A true flag needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBranchDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the checks decides which id is reported: if indicator and viewpager are both
      // absent, the exception names indicator.
      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rental_branch_detail_view;
      GalsaLixDetailView galsaLixDetailView = ViewBindings.findChildViewById(rootView, id);
      if (galsaLixDetailView == null) {
        break missingId;
      }

      id = R.id.v_branch_photo_container;
      RelativeLayout vBranchPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vBranchPhotoContainer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      LoopingViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout, even when all
      // four children were found.
      return new ActivityBranchDetailBinding((RelativeLayout) rootView, indicator,
          galsaLixDetailView, vBranchPhotoContainer, viewpager);
    }
    // id still holds the lookup that failed, and it is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
