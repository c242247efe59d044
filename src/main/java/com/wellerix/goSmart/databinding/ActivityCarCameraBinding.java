/*
 * Binds fifteen required views of the activity_car_camera layout, including containers, text
 * views, a camera preview and a horizontal scroller, to typed fields. inflate creates the layout,
 * optionally attaches it to a given parent, and hands the root to bind. bind checks each id in
 * alphabetical order and throws a NullPointerException naming the first one it cannot find. Once
 * all are found, the private constructor keeps the views and the root in final fields, and getRoot
 * returns that root.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;

/**
 * Any instance is complete: its constructor is private and receives only non-null views found by
 * bind.
 */
public final class ActivityCarCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat actionContainer;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final AppCompatImageView check;

  /**
   * Here done is a text view, not an image view, so code written for the image form fails to
   * compile against this field.
   */
  @NonNull
  public final AppCompatTextView done;

  /**
   * Bound to R.id.exifInfo, a camelCase id unlike the underscore ids of the other views.
   */
  @NonNull
  public final AppCompatTextView exifInfo;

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

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final LinearLayoutCompat thumbPanel;

  /**
   * Must be a HorizontalScrollView at thumb_scroll, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView thumbScroll;

  /**
   * Declared as plain View, so any view class at view_effect is accepted.
   */
  @NonNull
  public final View viewEffect;

  /**
   * Called only from bind, after all fifteen lookups are non-null and the root has been cast to
   * ConstraintLayout.
   */
  private ActivityCarCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat actionContainer, @NonNull LinearLayoutCompat bottomContainer,
      @NonNull AppCompatImageView check, @NonNull AppCompatTextView done,
      @NonNull AppCompatTextView exifInfo, @NonNull AppCompatTextView info,
      @NonNull NavigationBar navigation, @NonNull AppCompatImageView picture,
      @NonNull PreviewView preview, @NonNull AppCompatTextView retake, @NonNull AppCompatImageView show,
      @NonNull AppCompatTextView text, @NonNull LinearLayoutCompat thumbPanel,
      @NonNull HorizontalScrollView thumbScroll, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.bottomContainer = bottomContainer;
    this.check = check;
    this.done = done;
    this.exifInfo = exifInfo;
    this.info = info;
    this.navigation = navigation;
    this.picture = picture;
    this.preview = preview;
    this.retake = retake;
    this.show = show;
    this.text = text;
    this.thumbPanel = thumbPanel;
    this.thumbScroll = thumbScroll;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, because inflate would then return the parent and bind
    // would receive the wrong view. The parent is still passed for layout params.
    View root = inflater.inflate(R.layout.activity_car_camera, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarCameraBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_container;
      LinearLayoutCompat actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // If action_container through done are present but exifInfo is absent, the break leaves id
      // equal to R.id.exifInfo. The remaining lookups never run.
      id = R.id.exifInfo;
      AppCompatTextView exifInfo = ViewBindings.findChildViewById(rootView, id);
      if (exifInfo == null) {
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

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.thumb_panel;
      LinearLayoutCompat thumbPanel = ViewBindings.findChildViewById(rootView, id);
      if (thumbPanel == null) {
        break missingId;
      }

      id = R.id.thumb_scroll;
      HorizontalScrollView thumbScroll = ViewBindings.findChildViewById(rootView, id);
      if (thumbScroll == null) {
        break missingId;
      }

      id = R.id.view_effect;
      // Because viewEffect is a plain View, its lookup can fail only when the id is absent, never
      // on class.
      View viewEffect = ViewBindings.findChildViewById(rootView, id);
      if (viewEffect == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameters. Several share a type, such
      // as the three LinearLayoutCompat-typed or seven AppCompatTextView-typed views, so a swap
      // would still compile.
      return new ActivityCarCameraBinding((ConstraintLayout) rootView, actionContainer,
          bottomContainer, check, done, exifInfo, info, navigation, picture, preview, retake, show,
          text, thumbPanel, thumbScroll, viewEffect);
    }
    // Builds the message from the package-qualified name of the first missing id. For example,
    // with both info and thumb_scroll absent, only info is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
