/*
 * Binds the activity_s2g_review_selfie_welcome layout's four required children to final fields:
 * two text views, an image and a NavigationBarLarge. inflate creates the layout and delegates to
 * bind. bind looks each child up by ID and throws a NullPointerException naming the first one it
 * cannot find. The private constructor runs only when all four resolve.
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
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityS2gReviewSelfieWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final NavigationBarLarge navigation;

  @NonNull
  public final AppCompatTextView skip;

  /**
   * Private, so bind's null checks are the only way to obtain an instance.
   */
  private ActivityS2gReviewSelfieWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button, @NonNull AppCompatImageView image,
      @NonNull NavigationBarLarge navigation, @NonNull AppCompatTextView skip) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.navigation = navigation;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityS2gReviewSelfieWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gReviewSelfieWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // The explicit addView below does the attaching when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_s2g_review_selfie_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gReviewSelfieWelcomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      // Order matters for the error. A layout lacking both image and skip reports image, because
      // image is looked up first.
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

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

      // rootView must be a ConstraintLayout. The cast here throws ClassCastException otherwise,
      // and only after all four lookups have passed.
      return new ActivityS2gReviewSelfieWelcomeBinding((ConstraintLayout) rootView, button, image,
          navigation, skip);
    }
    // The message uses the resource name of whichever lookup set id last, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
