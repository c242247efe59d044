/*
 * Binds the views of the activity_camera_parking layout to typed, final fields. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up eight required child views,
 * in alphabetical order of their ids, and throws on the first one it cannot find. The private
 * constructor runs only after every lookup has succeeded, so any instance holds all eight views.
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
import com.wellerix.goSmart.s2g.camera.CameraThumbView;
import com.selvotor.commonbase.view.NavigationBar;

/**
 * Every field is final and annotated non-null, so holding an instance means each view was present
 * when bind ran.
 */
public final class ActivityCameraParkingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to ConstraintLayout, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView capture;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView done;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final AppCompatImageView show;

  @NonNull
  public final CameraThumbView thumb;

  @NonNull
  public final AppCompatImageView undo;

  /**
   * Private, so instances come only from bind, either directly or through inflate.
   */
  private ActivityCameraParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView capture, @NonNull AppCompatTextView desc,
      @NonNull AppCompatImageView done, @NonNull NavigationBar navigation,
      @NonNull PreviewView preview, @NonNull AppCompatImageView show,
      @NonNull CameraThumbView thumb, @NonNull AppCompatImageView undo) {
    this.rootView = rootView;
    this.capture = capture;
    this.desc = desc;
    this.done = done;
    this.navigation = navigation;
    this.preview = preview;
    this.show = show;
    this.thumb = thumb;
    this.undo = undo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // layout root that bind needs. The parent is still passed so the root gets layout params that
    // suit it, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_camera_parking, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraParkingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.capture;
      // The result is cast to the declared type on assignment, so a view of another class at this
      // id throws ClassCastException rather than the missing-view error.
      AppCompatImageView capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.show;
      AppCompatImageView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.thumb;
      CameraThumbView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.undo;
      AppCompatImageView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      return new ActivityCameraParkingBinding((ConstraintLayout) rootView, capture, desc, done,
          navigation, preview, show, thumb, undo);
    }
    // Turns the numeric id into its package-qualified resource name. For example, if capture is
    // found but desc is not, id still holds R.id.desc and the message names desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
