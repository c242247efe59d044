/*
 * Wraps the picture-taking layout and exposes its camera preview, captured-picture and show image
 * views, done and retake controls, info text, navigation bar and an effect view as non-null
 * fields. Both inflate paths end in bind, which resolves the eight children by id in a fixed order
 * and builds the binding only when all of them are present. A missing child stops the lookup at
 * that view and raises a NullPointerException naming its resource, so a partially filled binding
 * is never returned.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityS2gRentingReportPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView done;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final AppCompatImageView picture;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final AppCompatTextView retake;

  @NonNull
  public final AppCompatImageView show;

  /**
   * Typed as plain View, so callers get only the base View API for it unless they cast.
   */
  @NonNull
  public final View viewEffect;

  private ActivityS2gRentingReportPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView done, @NonNull AppCompatTextView info,
      @NonNull NavigationBar navigation, @NonNull AppCompatImageView picture,
      @NonNull PreviewView preview, @NonNull AppCompatTextView retake,
      @NonNull AppCompatImageView show, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.done = done;
    this.info = info;
    this.navigation = navigation;
    this.picture = picture;
    this.preview = preview;
    this.retake = retake;
    this.show = show;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityS2gRentingReportPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gRentingReportPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only supplies layout params, and
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_s2g_renting_report_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityS2gRentingReportPictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so when a break reaches the throw it names the first
    // absent view; for a layout lacking both preview and show, only the preview id is reported
    // because the show lookup is never reached.
    missingId: {
      id = R.id.done;
      AppCompatImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.picture;
      AppCompatImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.retake;
      AppCompatTextView retake = ViewBindings.findChildViewById(rootView, id);
      if (retake == null) {
        break missingId;
      }

      id = R.id.show;
      AppCompatImageView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = ViewBindings.findChildViewById(rootView, id);
      if (viewEffect == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; a different root type fails
      // with ClassCastException rather than the missing-view error.
      return new ActivityS2gRentingReportPictureBinding((ConstraintLayout) rootView, done, info,
          navigation, picture, preview, retake, show, viewEffect);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
