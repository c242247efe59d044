/*
 * Binds the splash layout, whose root is a RelativeLayout. Under it sit a looping view pager, its
 * dots indicator, a go image and a skip text. bind looks up the four children by id and takes the
 * root by cast. The constructor stores that one root twice: privately as rootView_ for getRoot,
 * and publicly as rootView.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.wellerix.goSmart.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ImageView ivGo;

  /**
   * Refers to the same RelativeLayout as rootView_. It is public, so callers can reach the root as
   * a field as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final LoopingViewPager viewpager;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull DotsIndicator indicator, @NonNull ImageView ivGo,
      @NonNull RelativeLayout rootView2, @NonNull TextView tvSkip,
      @NonNull LoopingViewPager viewpager) {
    this.rootView_ = rootView;
    this.indicator = indicator;
    this.ivGo = ivGo;
    this.rootView = rootView2;
    this.tvSkip = tvSkip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root, not the parent. Passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. If iv_go is absent, the error names iv_go and the
    // later views are never searched.
    missingId: {
      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      // The root is cast rather than found by id, because findChildViewById searches only beneath
      // the view it is given. This step leaves id unchanged, so a later failure still reports its
      // own id.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      LoopingViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, indicator, ivGo, rootView2,
          tvSkip, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
