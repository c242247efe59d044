/*
 * Binds the views of the activity_s2g_review_camera layout to typed, non-null fields so callers
 * can reach each child without further lookups. There are two ways to get a binding. The inflate
 * methods build the layout and pass the new root to bind, or bind can be called directly on a root
 * that already exists. bind resolves all twenty-seven child IDs and calls the private constructor
 * only when every one is found, so an instance never has an empty field. The root must be a
 * ConstraintLayout, and getRoot hands back that same root view.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.review.camera.card.BottomAlertView;
import com.selvotor.commonbase.view.NavigationBar;

/**
 * Holds one final reference per required child plus the root. Fields are set once in the
 * constructor and never reassigned, so a binding stays tied to the view tree it was built from.
 */
public final class ActivityS2gReviewCameraBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAlertView alertView;

  @NonNull
  public final View alertViewMask;

  /**
   * A ConstraintLayout Barrier follows the farthest edge of the views it references, so other
   * views can be constrained to it rather than to any single view.
   */
  @NonNull
  public final Barrier barrierButton;

  @NonNull
  public final AppCompatImageView done;

  /**
   * Group is a ConstraintLayout helper. Changing a Group's visibility applies to every view it
   * references, so one call on any of these four groups toggles a whole set of views.
   */
  @NonNull
  public final Group groupCard;

  @NonNull
  public final Group groupCheck;

  @NonNull
  public final Group groupSelfie;

  @NonNull
  public final Group groupTake;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatImageView marker;

  @NonNull
  public final AppCompatImageView mask;

  @NonNull
  public final AppCompatImageView mask2;

  /**
   * The four edge masks and their second set are typed as plain View, so only View methods such as
   * setVisibility or layout params are available on them without a cast.
   */
  @NonNull
  public final View maskBottom;

  @NonNull
  public final View maskBottom2;

  @NonNull
  public final View maskEnd;

  @NonNull
  public final View maskEnd2;

  @NonNull
  public final View maskStart;

  @NonNull
  public final View maskStart2;

  @NonNull
  public final View maskTop;

  @NonNull
  public final View maskTop2;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final AppCompatImageView picture;

  /**
   * CameraX PreviewView. This class only holds the reference and does no camera setup itself.
   */
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final AppCompatTextView retake;

  @NonNull
  public final AppCompatImageView show;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final View viewEffect;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The argument order must match the constructor call at the end of bind.
   */
  private ActivityS2gReviewCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomAlertView alertView, @NonNull View alertViewMask,
      @NonNull Barrier barrierButton, @NonNull AppCompatImageView done, @NonNull Group groupCard,
      @NonNull Group groupCheck, @NonNull Group groupSelfie, @NonNull Group groupTake,
      @NonNull AppCompatTextView hint, @NonNull AppCompatImageView marker,
      @NonNull AppCompatImageView mask, @NonNull AppCompatImageView mask2, @NonNull View maskBottom,
      @NonNull View maskBottom2, @NonNull View maskEnd, @NonNull View maskEnd2,
      @NonNull View maskStart, @NonNull View maskStart2, @NonNull View maskTop,
      @NonNull View maskTop2, @NonNull NavigationBar navigation,
      @NonNull AppCompatImageView picture, @NonNull PreviewView preview,
      @NonNull AppCompatTextView retake, @NonNull AppCompatImageView show,
      @NonNull AppCompatTextView text, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.alertViewMask = alertViewMask;
    this.barrierButton = barrierButton;
    this.done = done;
    this.groupCard = groupCard;
    this.groupCheck = groupCheck;
    this.groupSelfie = groupSelfie;
    this.groupTake = groupTake;
    this.hint = hint;
    this.marker = marker;
    this.mask = mask;
    this.mask2 = mask2;
    this.maskBottom = maskBottom;
    this.maskBottom2 = maskBottom2;
    this.maskEnd = maskEnd;
    this.maskEnd2 = maskEnd2;
    this.maskStart = maskStart;
    this.maskStart2 = maskStart2;
    this.maskTop = maskTop;
    this.maskTop2 = maskTop2;
    this.navigation = navigation;
    this.picture = picture;
    this.preview = preview;
    this.retake = retake;
    this.show = show;
    this.text = text;
    this.viewEffect = viewEffect;
  }

  /**
   * Returns the same object that was passed to bind, cast to ConstraintLayout. It is not a new
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere. The caller decides where it goes.
   */
  @NonNull
  public static ActivityS2gReviewCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ActivityS2gReviewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type while leaving attaching to the explicit addView below. The returned view is
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_s2g_review_camera, parent, false);
    if (attachToParent) {
      // addView runs before bind. If bind then throws for a missing child, the root is already
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, including one inflated elsewhere. rootView
   * itself must be a ConstraintLayout, or the cast at the end throws ClassCastException, and that
   * happens only after all lookups succeed.
   */
  @NonNull
  public static ActivityS2gReviewCameraBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call. id is declared
    // outside the block so that, after a break, it still holds the ID that was not found.
    missingId: {
      // Lookups run in field order, so when several IDs are missing the first in this order is the
      // one reported. Example: if alert_view is found but alert_view_mask is not, id holds
      // R.id.alert_view_mask at the break and the message ends with that resource's name.
      id = R.id.alert_view;
      // findChildViewById is generic, so each result is assigned straight to the expected type. A
      // view with a matching ID but a different class fails here with ClassCastException, not with
      // the missing-view error.
      BottomAlertView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.alert_view_mask;
      View alertViewMask = ViewBindings.findChildViewById(rootView, id);
      if (alertViewMask == null) {
        break missingId;
      }

      id = R.id.barrier_button;
      Barrier barrierButton = ViewBindings.findChildViewById(rootView, id);
      if (barrierButton == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.group_card;
      Group groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      id = R.id.group_check;
      Group groupCheck = ViewBindings.findChildViewById(rootView, id);
      if (groupCheck == null) {
        break missingId;
      }

      id = R.id.group_selfie;
      Group groupSelfie = ViewBindings.findChildViewById(rootView, id);
      if (groupSelfie == null) {
        break missingId;
      }

      id = R.id.group_take;
      Group groupTake = ViewBindings.findChildViewById(rootView, id);
      if (groupTake == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.marker;
      AppCompatImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.mask;
      AppCompatImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.mask2;
      AppCompatImageView mask2 = ViewBindings.findChildViewById(rootView, id);
      if (mask2 == null) {
        break missingId;
      }

      id = R.id.mask_bottom;
      View maskBottom = ViewBindings.findChildViewById(rootView, id);
      if (maskBottom == null) {
        break missingId;
      }

      id = R.id.mask_bottom2;
      View maskBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (maskBottom2 == null) {
        break missingId;
      }

      id = R.id.mask_end;
      View maskEnd = ViewBindings.findChildViewById(rootView, id);
      if (maskEnd == null) {
        break missingId;
      }

      id = R.id.mask_end2;
      View maskEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (maskEnd2 == null) {
        break missingId;
      }

      id = R.id.mask_start;
      View maskStart = ViewBindings.findChildViewById(rootView, id);
      if (maskStart == null) {
        break missingId;
      }

      id = R.id.mask_start2;
      View maskStart2 = ViewBindings.findChildViewById(rootView, id);
      if (maskStart2 == null) {
        break missingId;
      }

      id = R.id.mask_top;
      View maskTop = ViewBindings.findChildViewById(rootView, id);
      if (maskTop == null) {
        break missingId;
      }

      id = R.id.mask_top2;
      View maskTop2 = ViewBindings.findChildViewById(rootView, id);
      if (maskTop2 == null) {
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

      id = R.id.view_effect;
      View viewEffect = ViewBindings.findChildViewById(rootView, id);
      if (viewEffect == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The cast of rootView is the last
      // check before the binding exists.
      return new ActivityS2gReviewCameraBinding((ConstraintLayout) rootView, alertView,
          alertViewMask, barrierButton, done, groupCard, groupCheck, groupSelfie, groupTake, hint,
          marker, mask, mask2, maskBottom, maskBottom2, maskEnd, maskEnd2, maskStart, maskStart2,
          maskTop, maskTop2, navigation, picture, preview, retake, show, text, viewEffect);
    }
    // getResourceName turns the integer ID into its package-qualified name, in the form
    // package:id/entry, which is far easier to read in the exception than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so bind either yields a complete binding
    // or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
