/*
 * Gives typed access to the views of the dialog_driver_matching layout, whose root is a CardView.
 * inflate builds the layout and passes its root to bind. bind resolves every required child by ID
 * and fails fast with a NullPointerException that names the first one absent. The private
 * constructor only stores what bind found, so each instance is fully populated.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class DialogDriverMatchingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.divider without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final SimpleDraweeView ivHeader;

  @NonNull
  public final TextView tvMatchingCountDown;

  @NonNull
  public final TextView tvMatchingStatus;

  @NonNull
  public final LoopingViewPager viewpagerDdHint;

  private DialogDriverMatchingBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull DotsIndicator indicator, @NonNull SimpleDraweeView ivHeader,
      @NonNull TextView tvMatchingCountDown, @NonNull TextView tvMatchingStatus,
      @NonNull LoopingViewPager viewpagerDdHint) {
    this.rootView = rootView;
    this.divider = divider;
    this.indicator = indicator;
    this.ivHeader = ivHeader;
    this.tvMatchingCountDown = tvMatchingCountDown;
    this.tvMatchingStatus = tvMatchingStatus;
    this.viewpagerDdHint = viewpagerDdHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriverMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriverMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root view. It is added to parent only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_driver_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriverMatchingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID of the view that
    // was not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indicator;
      // A view under R.id.indicator that is not a DotsIndicator throws ClassCastException here
      // instead of the missing-view exception.
      DotsIndicator indicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_header;
      SimpleDraweeView ivHeader = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_matching_count_down;
      TextView tvMatchingCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchingCountDown == null) {
        break missingId;
      }

      id = R.id.tv_matching_status;
      TextView tvMatchingStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchingStatus == null) {
        break missingId;
      }

      id = R.id.viewpager_dd_hint;
      LoopingViewPager viewpagerDdHint = (LoopingViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDdHint == null) {
        break missingId;
      }

      // The root is cast to CardView with no earlier check, so a root of another class throws
      // ClassCastException here, after all children were found.
      return new DialogDriverMatchingBinding((CardView) rootView, divider, indicator, ivHeader,
          tvMatchingCountDown, tvMatchingStatus, viewpagerDdHint);
    }
    // If tv_matching_status is absent, for example, the message ends in id/tv_matching_status, and
    // viewpager_dd_hint is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
