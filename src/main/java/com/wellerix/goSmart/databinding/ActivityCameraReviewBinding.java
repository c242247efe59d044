/*
 * Binds the fifteen required views of the activity_camera_review layout to typed fields. The
 * inflate overloads create the layout and hand its root to bind. bind searches for each view in
 * alphabetical order of id and stops at the first absent one, reporting that id by its resource
 * name in a NullPointerException. Only when every lookup returns a view does it call the private
 * constructor, which stores the views unchanged. getRoot then returns the same root view that bind
 * received.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.review.camera.MaskView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Immutable after construction: all fifteen view fields and the root are final, so a caller cannot
 * rebind them.
 */
public final class ActivityCameraReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraBack;

  @NonNull
  public final ImageView cameraCapture;

  @NonNull
  public final ImageView cameraDone;

  @NonNull
  public final TextView cameraInfo;

  /**
   * Bound to R.id.camera_mask_car_plus, not to an id spelled like the field, so search the layout
   * for that id when changing this view.
   */
  @NonNull
  public final SimpleDraweeView cameraMaskWelleRix;

  @NonNull
  public final SimpleDraweeView cameraMaskSelfie;

  @NonNull
  public final ImageView cameraRecapture;

  @NonNull
  public final ImageView cameraSwitch;

  @NonNull
  public final TextView cameraTitle;

  @NonNull
  public final ImageView ivCameraShow;

  /**
   * Must be a LottieAnimationView in the layout; any other class at the loading id fails the cast
   * in bind.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ImageView openFlash;

  @NonNull
  public final PreviewView previewCamera;

  /**
   * Declared as RelativeLayout, so the view with id rl_camera must be that class or a subclass.
   */
  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final MaskView vMask;

  /**
   * Reached only from bind, after all fifteen lookups have returned non-null views.
   */
  private ActivityCameraReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraBack, @NonNull ImageView cameraCapture,
      @NonNull ImageView cameraDone, @NonNull TextView cameraInfo,
      @NonNull SimpleDraweeView cameraMaskWelleRix, @NonNull SimpleDraweeView cameraMaskSelfie,
      @NonNull ImageView cameraRecapture, @NonNull ImageView cameraSwitch,
      @NonNull TextView cameraTitle, @NonNull ImageView ivCameraShow,
      @NonNull LottieAnimationView loading, @NonNull ImageView openFlash,
      @NonNull PreviewView previewCamera, @NonNull RelativeLayout rlCamera,
      @NonNull MaskView vMask) {
    this.rootView = rootView;
    this.cameraBack = cameraBack;
    this.cameraCapture = cameraCapture;
    this.cameraDone = cameraDone;
    this.cameraInfo = cameraInfo;
    this.cameraMaskWelleRix = cameraMaskWelleRix;
    this.cameraMaskSelfie = cameraMaskSelfie;
    this.cameraRecapture = cameraRecapture;
    this.cameraSwitch = cameraSwitch;
    this.cameraTitle = cameraTitle;
    this.ivCameraShow = ivCameraShow;
    this.loading = loading;
    this.openFlash = openFlash;
    this.previewCamera = previewCamera;
    this.rlCamera = rlCamera;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The root therefore carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, because inflate would then return the parent rather than
    // the layout root. Passing the parent still lets the root take matching layout params.
    View root = inflater.inflate(R.layout.activity_camera_review, parent, false);
    // A null parent with attachToParent true ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraReviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.camera_back;
      ImageView cameraBack = ViewBindings.findChildViewById(rootView, id);
      if (cameraBack == null) {
        break missingId;
      }

      id = R.id.camera_capture;
      ImageView cameraCapture = ViewBindings.findChildViewById(rootView, id);
      if (cameraCapture == null) {
        break missingId;
      }

      id = R.id.camera_done;
      ImageView cameraDone = ViewBindings.findChildViewById(rootView, id);
      if (cameraDone == null) {
        break missingId;
      }

      id = R.id.camera_info;
      TextView cameraInfo = ViewBindings.findChildViewById(rootView, id);
      if (cameraInfo == null) {
        break missingId;
      }

      // If every view before this one is found but camera_mask_car_plus is absent, the break
      // leaves id equal to R.id.camera_mask_car_plus. Later lookups such as camera_mask_selfie are
      // then never tried.
      id = R.id.camera_mask_car_plus;
      SimpleDraweeView cameraMaskWelleRix = ViewBindings.findChildViewById(rootView, id);
      if (cameraMaskWelleRix == null) {
        break missingId;
      }

      id = R.id.camera_mask_selfie;
      SimpleDraweeView cameraMaskSelfie = ViewBindings.findChildViewById(rootView, id);
      if (cameraMaskSelfie == null) {
        break missingId;
      }

      id = R.id.camera_recapture;
      ImageView cameraRecapture = ViewBindings.findChildViewById(rootView, id);
      if (cameraRecapture == null) {
        break missingId;
      }

      id = R.id.camera_switch;
      ImageView cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.camera_title;
      TextView cameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraTitle == null) {
        break missingId;
      }

      id = R.id.iv_camera_show;
      ImageView ivCameraShow = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraShow == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.open_flash;
      ImageView openFlash = ViewBindings.findChildViewById(rootView, id);
      if (openFlash == null) {
        break missingId;
      }

      id = R.id.preview_camera;
      PreviewView previewCamera = ViewBindings.findChildViewById(rootView, id);
      if (previewCamera == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.v_mask;
      MaskView vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A root of another class
      // passes every lookup and then throws ClassCastException.
      return new ActivityCameraReviewBinding((ConstraintLayout) rootView, cameraBack, cameraCapture,
          cameraDone, cameraInfo, cameraMaskWelleRix, cameraMaskSelfie, cameraRecapture, cameraSwitch,
          cameraTitle, ivCameraShow, loading, openFlash, previewCamera, rlCamera, vMask);
    }
    // Only the first missing id is reported. For example, if both iv_camera_show and v_mask are
    // absent, the message names iv_camera_show, and v_mask shows up only after iv_camera_show is
    // added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
