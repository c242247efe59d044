/*
 * Binds the activity_s2g_review_step2 layout to typed fields so callers reach its views without
 * calling findViewById. A caller gets an instance from inflate, which inflates the layout and
 * hands the root to bind, or calls bind directly on a view it has already inflated. bind looks up
 * all twenty-three child views in a fixed order and calls the constructor only after each one is
 * found, so every public field is non-null once an instance exists. The root is cast to
 * ConstraintLayout and exposed through getRoot.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityS2gReviewStep2Binding implements ViewBinding {

  /**
   * The same view that bind received, returned by getRoot, so the hierarchy a caller attaches is
   * the one the public fields point into.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the private constructor, from a lookup in
   * bind that has already passed its null check.
   */
  @NonNull
  public final AppBarLayout btnReviewStep1AppBar;

  @NonNull
  public final Button btnReviewStep2Done;

  /**
   * The field name follows the ID dv_review_step2_camera_dirver used in bind, and the two are
   * linked only through that lookup, so renaming the ID in the layout means changing the R.id
   * reference in bind as well.
   */
  @NonNull
  public final SimpleDraweeView dvReviewStep2CameraDirver;

  @NonNull
  public final SimpleDraweeView dvReviewStep2CameraIdentity;

  @NonNull
  public final SimpleDraweeView dvReviewStep2CameraSelfie;

  @NonNull
  public final ImageView ivReviewStep2Back;

  @NonNull
  public final ImageView ivReviewStep2CameraDriver;

  @NonNull
  public final ImageView ivReviewStep2CameraDriverBg;

  @NonNull
  public final ImageView ivReviewStep2CameraIdentity;

  @NonNull
  public final ImageView ivReviewStep2CameraIdentityBg;

  @NonNull
  public final ImageView ivReviewStep2CameraSelfie;

  @NonNull
  public final ImageView ivReviewStep2CameraSelfieBg;

  @NonNull
  public final LinearLayout llReviewStep2CameraDriver;

  @NonNull
  public final LinearLayout llReviewStep2CameraIdentity;

  @NonNull
  public final LinearLayout llReviewStep2CameraSelfie;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final CollapsingToolbarLayout reviewStep1CollapsingToolbar;

  @NonNull
  public final Toolbar reviewStep1Toolbar;

  @NonNull
  public final RelativeLayout rlReviewStep2CameraDriver;

  @NonNull
  public final RelativeLayout rlReviewStep2CameraIdentity;

  @NonNull
  public final RelativeLayout rlReviewStep2CameraSelfie;

  @NonNull
  public final TextView tvReviewStep1Subtitle;

  @NonNull
  public final TextView tvReviewStep1Title;

  /**
   * Private so that bind is the only way to build an instance. The parameter order must match the
   * argument order in bind, because many parameters share a type (three SimpleDraweeView, seven
   * ImageView, three LinearLayout, three RelativeLayout, two TextView), and swapping two of the
   * same type would still compile.
   */
  private ActivityS2gReviewStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout btnReviewStep1AppBar, @NonNull Button btnReviewStep2Done,
      @NonNull SimpleDraweeView dvReviewStep2CameraDirver,
      @NonNull SimpleDraweeView dvReviewStep2CameraIdentity,
      @NonNull SimpleDraweeView dvReviewStep2CameraSelfie, @NonNull ImageView ivReviewStep2Back,
      @NonNull ImageView ivReviewStep2CameraDriver, @NonNull ImageView ivReviewStep2CameraDriverBg,
      @NonNull ImageView ivReviewStep2CameraIdentity,
      @NonNull ImageView ivReviewStep2CameraIdentityBg,
      @NonNull ImageView ivReviewStep2CameraSelfie,
      @NonNull ImageView ivReviewStep2CameraSelfieBg,
      @NonNull LinearLayout llReviewStep2CameraDriver,
      @NonNull LinearLayout llReviewStep2CameraIdentity,
      @NonNull LinearLayout llReviewStep2CameraSelfie, @NonNull LottieAnimationView loading,
      @NonNull CollapsingToolbarLayout reviewStep1CollapsingToolbar,
      @NonNull Toolbar reviewStep1Toolbar, @NonNull RelativeLayout rlReviewStep2CameraDriver,
      @NonNull RelativeLayout rlReviewStep2CameraIdentity,
      @NonNull RelativeLayout rlReviewStep2CameraSelfie, @NonNull TextView tvReviewStep1Subtitle,
      @NonNull TextView tvReviewStep1Title) {
    this.rootView = rootView;
    this.btnReviewStep1AppBar = btnReviewStep1AppBar;
    this.btnReviewStep2Done = btnReviewStep2Done;
    this.dvReviewStep2CameraDirver = dvReviewStep2CameraDirver;
    this.dvReviewStep2CameraIdentity = dvReviewStep2CameraIdentity;
    this.dvReviewStep2CameraSelfie = dvReviewStep2CameraSelfie;
    this.ivReviewStep2Back = ivReviewStep2Back;
    this.ivReviewStep2CameraDriver = ivReviewStep2CameraDriver;
    this.ivReviewStep2CameraDriverBg = ivReviewStep2CameraDriverBg;
    this.ivReviewStep2CameraIdentity = ivReviewStep2CameraIdentity;
    this.ivReviewStep2CameraIdentityBg = ivReviewStep2CameraIdentityBg;
    this.ivReviewStep2CameraSelfie = ivReviewStep2CameraSelfie;
    this.ivReviewStep2CameraSelfieBg = ivReviewStep2CameraSelfieBg;
    this.llReviewStep2CameraDriver = llReviewStep2CameraDriver;
    this.llReviewStep2CameraIdentity = llReviewStep2CameraIdentity;
    this.llReviewStep2CameraSelfie = llReviewStep2CameraSelfie;
    this.loading = loading;
    this.reviewStep1CollapsingToolbar = reviewStep1CollapsingToolbar;
    this.reviewStep1Toolbar = reviewStep1Toolbar;
    this.rlReviewStep2CameraDriver = rlReviewStep2CameraDriver;
    this.rlReviewStep2CameraIdentity = rlReviewStep2CameraIdentity;
    this.rlReviewStep2CameraSelfie = rlReviewStep2CameraSelfie;
    this.tvReviewStep1Subtitle = tvReviewStep1Subtitle;
    this.tvReviewStep1Title = tvReviewStep1Title;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params for the root and
   * attaches nothing.
   */
  @NonNull
  public static ActivityS2gReviewStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with a
   * null parent and false, this behaves like the one-argument form.
   */
  @NonNull
  public static ActivityS2gReviewStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet still receives parent, so the root gets
    // layout params generated by that parent; attaching is then done separately below.
    View root = inflater.inflate(R.layout.activity_s2g_review_step2, parent, false);
    // Attaching happens before bind, so if a required child is missing, the exception is thrown
    // with the inflated root already added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry every ID below. The root itself must be a
   * ConstraintLayout, otherwise the cast at construction throws ClassCastException after all
   * lookups have succeeded. Each lookup's result is assigned to the declared type, so a view of
   * another class under one of these IDs also fails with ClassCastException.
   */
  @NonNull
  public static ActivityS2gReviewStep2Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // Each failed null check breaks out of this labeled block with id still holding the ID being
    // sought; the code after the block runs only on such a break, because a full pass returns from
    // inside.
    missingId: {
      // id is overwritten before every lookup and the first null breaks out, so only the first
      // missing view is reported, even when several are absent.
      id = R.id.btn_review_step1_app_bar;
      AppBarLayout btnReviewStep1AppBar = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewStep1AppBar == null) {
        break missingId;
      }

      id = R.id.btn_review_step2_done;
      Button btnReviewStep2Done = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewStep2Done == null) {
        break missingId;
      }

      // Example: if the layout lacks dv_review_step2_camera_dirver, the first two lookups succeed,
      // id is set here, the null check breaks out, and the exception names this ID.
      id = R.id.dv_review_step2_camera_dirver;
      SimpleDraweeView dvReviewStep2CameraDirver = ViewBindings.findChildViewById(rootView, id);
      if (dvReviewStep2CameraDirver == null) {
        break missingId;
      }

      id = R.id.dv_review_step2_camera_identity;
      SimpleDraweeView dvReviewStep2CameraIdentity = ViewBindings.findChildViewById(rootView, id);
      if (dvReviewStep2CameraIdentity == null) {
        break missingId;
      }

      id = R.id.dv_review_step2_camera_selfie;
      SimpleDraweeView dvReviewStep2CameraSelfie = ViewBindings.findChildViewById(rootView, id);
      if (dvReviewStep2CameraSelfie == null) {
        break missingId;
      }

      id = R.id.iv_review_step2_back;
      ImageView ivReviewStep2Back = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewStep2Back == null) {
        break missingId;
      }

      id = R.id.iv_review_step2_camera_driver;
      ImageView ivReviewStep2CameraDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewStep2CameraDriver == null) {
        break missingId;
      }

      id = R.id.iv_review_step2_camera_driver_bg;
      ImageView ivReviewStep2CameraDriverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewStep2CameraDriverBg == null) {
        break missingId;
      }

      id = R.id.iv_review_step2_camera_identity;
      ImageView ivReviewStep2CameraIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewStep2CameraIdentity == null) {
        break missingId;
      }

      id = R.id.iv_review_step2_camera_identity_bg;
      ImageView ivReviewStep2CameraIdentityBg = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewStep2CameraIdentityBg == null) {
        break missingId;
      }

      id = R.id.iv_review_step2_camera_selfie;
      ImageView ivReviewStep2CameraSelfie = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewStep2CameraSelfie == null) {
        break missingId;
      }

      id = R.id.iv_review_step2_camera_selfie_bg;
      ImageView ivReviewStep2CameraSelfieBg = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewStep2CameraSelfieBg == null) {
        break missingId;
      }

      id = R.id.ll_review_step2_camera_driver;
      LinearLayout llReviewStep2CameraDriver = ViewBindings.findChildViewById(rootView, id);
      if (llReviewStep2CameraDriver == null) {
        break missingId;
      }

      id = R.id.ll_review_step2_camera_identity;
      LinearLayout llReviewStep2CameraIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llReviewStep2CameraIdentity == null) {
        break missingId;
      }

      id = R.id.ll_review_step2_camera_selfie;
      LinearLayout llReviewStep2CameraSelfie = ViewBindings.findChildViewById(rootView, id);
      if (llReviewStep2CameraSelfie == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.review_step1_collapsing_toolbar;
      CollapsingToolbarLayout reviewStep1CollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reviewStep1CollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.review_step1_toolbar;
      Toolbar reviewStep1Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (reviewStep1Toolbar == null) {
        break missingId;
      }

      id = R.id.rl_review_step2_camera_driver;
      RelativeLayout rlReviewStep2CameraDriver = ViewBindings.findChildViewById(rootView, id);
      if (rlReviewStep2CameraDriver == null) {
        break missingId;
      }

      id = R.id.rl_review_step2_camera_identity;
      RelativeLayout rlReviewStep2CameraIdentity = ViewBindings.findChildViewById(rootView, id);
      if (rlReviewStep2CameraIdentity == null) {
        break missingId;
      }

      id = R.id.rl_review_step2_camera_selfie;
      RelativeLayout rlReviewStep2CameraSelfie = ViewBindings.findChildViewById(rootView, id);
      if (rlReviewStep2CameraSelfie == null) {
        break missingId;
      }

      id = R.id.tv_review_step1_subtitle;
      TextView tvReviewStep1Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewStep1Subtitle == null) {
        break missingId;
      }

      id = R.id.tv_review_step1_title;
      TextView tvReviewStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewStep1Title == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned views; the arguments are matched to
      // the private constructor by position.
      return new ActivityS2gReviewStep2Binding((ConstraintLayout) rootView,
          btnReviewStep1AppBar, btnReviewStep2Done, dvReviewStep2CameraDirver,
          dvReviewStep2CameraIdentity, dvReviewStep2CameraSelfie, ivReviewStep2Back,
          ivReviewStep2CameraDriver, ivReviewStep2CameraDriverBg, ivReviewStep2CameraIdentity,
          ivReviewStep2CameraIdentityBg, ivReviewStep2CameraSelfie, ivReviewStep2CameraSelfieBg,
          llReviewStep2CameraDriver, llReviewStep2CameraIdentity, llReviewStep2CameraSelfie,
          loading, reviewStep1CollapsingToolbar, reviewStep1Toolbar, rlReviewStep2CameraDriver,
          rlReviewStep2CameraIdentity, rlReviewStep2CameraSelfie, tvReviewStep1Subtitle,
          tvReviewStep1Title);
    }
    // getResourceName turns the integer ID into its full resource name in package:type/entry form,
    // ending in id/ and the ID's name, which can be matched against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; the
    // exception is unchecked, so neither bind nor inflate declares it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
