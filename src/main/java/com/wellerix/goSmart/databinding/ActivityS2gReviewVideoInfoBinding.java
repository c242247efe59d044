/*
 * Binds the activity_s2g_review_video_info layout: a Lottie animation view, a NavigationBarLarge,
 * two AppCompatTextViews and an AppCompatButton, plus the ConstraintLayout root. inflate inflates
 * the layout and passes the root to bind, which looks up the five children in a fixed order. bind
 * builds the object only when all five are present, and otherwise throws an exception naming the
 * first missing ID.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityS2gReviewVideoInfoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final NavigationBarLarge navigation;

  @NonNull
  public final AppCompatTextView skip;

  @NonNull
  public final AppCompatButton start;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * Private, so bind is the only way to build an instance; skip and subtitle share a type, so
   * their argument order in bind must match this order.
   */
  private ActivityS2gReviewVideoInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull NavigationBarLarge navigation,
      @NonNull AppCompatTextView skip, @NonNull AppCompatButton start,
      @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.navigation = navigation;
    this.skip = skip;
    this.start = start;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityS2gReviewVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the inflater never attaches, and the root
   * is added to the parent before bind checks its children.
   */
  @NonNull
  public static ActivityS2gReviewVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_s2g_review_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gReviewVideoInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id naming that view, and the code after the block runs only
    // then, because a successful pass returns inside.
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // The same R.id.navigation constant is used in the video layout's binding with the
      // NavigationBar type; each lookup searches only its own root, so the two layouts do not
      // conflict, but here the view must be a NavigationBarLarge.
      id = R.id.navigation;
      NavigationBarLarge navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.start;
      AppCompatButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ActivityS2gReviewVideoInfoBinding((ConstraintLayout) rootView, lottie, navigation,
          skip, start, subtitle);
    }
    // Example: if lottie and navigation are found but skip is missing, id still holds R.id.skip,
    // and its full resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
