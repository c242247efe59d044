/*
 * Binds twenty-two required views of the activity_camera_street layout to typed fields. These
 * include three thumbnail views, two pairs of nested constraint containers, a constraint Group and
 * a plain View for spacing. inflate builds the layout without attaching, attaches by hand when
 * asked, and passes the root to bind. bind resolves the views one by one in alphabetical order of
 * id. It aborts at the first id it cannot find, throwing NullPointerException with that id's
 * resource name. The private constructor is called only when all twenty-two were found, and it
 * stores each view and the root as given.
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
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.camera.CameraThumbView;
import com.selvotor.commonbase.view.NavigationBar;

/**
 * No field can be null or reassigned once an instance exists, since every view field is final and
 * filled only after its lookup succeeded.
 */
public final class ActivityCameraStreetBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind. A root that is not a ConstraintLayout fails only after all
   * lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView capture;

  @NonNull
  public final ConstraintLayout captureAfter;

  @NonNull
  public final ConstraintLayout captureBefore;

  @NonNull
  public final AppCompatImageView damageIcon;

  @NonNull
  public final AppCompatTextView damageText;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatImageView done;

  @NonNull
  public final AppCompatTextView finish;

  /**
   * A ConstraintLayout Group is itself a View, so it is found by id like the other widgets and
   * fails the same way when absent.
   */
  @NonNull
  public final Group groupDamage;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final AppCompatImageView show;

  /**
   * Typed as plain View, so whatever view class sits at space_bottom is accepted without a cast
   * failure.
   */
  @NonNull
  public final View spaceBottom;

  /**
   * Bound to R.id.thumb_1; thumb2 and thumb3 likewise map to ids with an underscore before the
   * digit.
   */
  @NonNull
  public final CameraThumbView thumb1;

  @NonNull
  public final CameraThumbView thumb2;

  @NonNull
  public final CameraThumbView thumb3;

  @NonNull
  public final AppCompatTextView thumbDesc;

  @NonNull
  public final ConstraintLayout thumbInfo;

  @NonNull
  public final ConstraintLayout thumbPanel;

  @NonNull
  public final AppCompatTextView thumbTitle;

  @NonNull
  public final AppCompatImageView undo;

  /**
   * Bound to R.id.undo2, which has no underscore, unlike the thumb ids.
   */
  @NonNull
  public final AppCompatImageView undo2;

  /**
   * Private; bind is the sole caller and passes the views in the same order as its lookups.
   */
  private ActivityCameraStreetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView capture, @NonNull ConstraintLayout captureAfter,
      @NonNull ConstraintLayout captureBefore, @NonNull AppCompatImageView damageIcon,
      @NonNull AppCompatTextView damageText, @NonNull AppCompatImageView delete,
      @NonNull AppCompatImageView done, @NonNull AppCompatTextView finish,
      @NonNull Group groupDamage, @NonNull NavigationBar navigation, @NonNull PreviewView preview,
      @NonNull AppCompatImageView show, @NonNull View spaceBottom, @NonNull CameraThumbView thumb1,
      @NonNull CameraThumbView thumb2, @NonNull CameraThumbView thumb3,
      @NonNull AppCompatTextView thumbDesc, @NonNull ConstraintLayout thumbInfo,
      @NonNull ConstraintLayout thumbPanel, @NonNull AppCompatTextView thumbTitle,
      @NonNull AppCompatImageView undo, @NonNull AppCompatImageView undo2) {
    this.rootView = rootView;
    this.capture = capture;
    this.captureAfter = captureAfter;
    this.captureBefore = captureBefore;
    this.damageIcon = damageIcon;
    this.damageText = damageText;
    this.delete = delete;
    this.done = done;
    this.finish = finish;
    this.groupDamage = groupDamage;
    this.navigation = navigation;
    this.preview = preview;
    this.show = show;
    this.spaceBottom = spaceBottom;
    this.thumb1 = thumb1;
    this.thumb2 = thumb2;
    this.thumb3 = thumb3;
    this.thumbDesc = thumbDesc;
    this.thumbInfo = thumbInfo;
    this.thumbPanel = thumbPanel;
    this.thumbTitle = thumbTitle;
    this.undo = undo;
    this.undo2 = undo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraStreetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view the layout root rather than the parent.
    // The parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_camera_street, parent, false);
    // Requires a non-null parent; with null, addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraStreetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.capture;
      // Each typed assignment casts the found view. A different class at an id raises
      // ClassCastException, not the missing-view message.
      AppCompatImageView capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.capture_after;
      ConstraintLayout captureAfter = ViewBindings.findChildViewById(rootView, id);
      if (captureAfter == null) {
        break missingId;
      }

      id = R.id.capture_before;
      ConstraintLayout captureBefore = ViewBindings.findChildViewById(rootView, id);
      if (captureBefore == null) {
        break missingId;
      }

      id = R.id.damage_icon;
      AppCompatImageView damageIcon = ViewBindings.findChildViewById(rootView, id);
      if (damageIcon == null) {
        break missingId;
      }

      id = R.id.damage_text;
      AppCompatTextView damageText = ViewBindings.findChildViewById(rootView, id);
      if (damageText == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.finish;
      AppCompatTextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.group_damage;
      // Only the id's presence is checked here; the Group's referenced views are not checked.
      Group groupDamage = ViewBindings.findChildViewById(rootView, id);
      if (groupDamage == null) {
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

      id = R.id.space_bottom;
      // Because the declared type is View, this lookup can fail only by absence, never by class.
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.thumb_1;
      // The three thumbnails are checked separately, so a layout with only thumb_1 and thumb_2
      // stops here at thumb_3's predecessor check passing and breaks on R.id.thumb_3.
      CameraThumbView thumb1 = ViewBindings.findChildViewById(rootView, id);
      if (thumb1 == null) {
        break missingId;
      }

      id = R.id.thumb_2;
      CameraThumbView thumb2 = ViewBindings.findChildViewById(rootView, id);
      if (thumb2 == null) {
        break missingId;
      }

      id = R.id.thumb_3;
      CameraThumbView thumb3 = ViewBindings.findChildViewById(rootView, id);
      if (thumb3 == null) {
        break missingId;
      }

      id = R.id.thumb_desc;
      AppCompatTextView thumbDesc = ViewBindings.findChildViewById(rootView, id);
      if (thumbDesc == null) {
        break missingId;
      }

      id = R.id.thumb_info;
      ConstraintLayout thumbInfo = ViewBindings.findChildViewById(rootView, id);
      if (thumbInfo == null) {
        break missingId;
      }

      id = R.id.thumb_panel;
      ConstraintLayout thumbPanel = ViewBindings.findChildViewById(rootView, id);
      if (thumbPanel == null) {
        break missingId;
      }

      id = R.id.thumb_title;
      AppCompatTextView thumbTitle = ViewBindings.findChildViewById(rootView, id);
      if (thumbTitle == null) {
        break missingId;
      }

      id = R.id.undo;
      AppCompatImageView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      id = R.id.undo2;
      AppCompatImageView undo2 = ViewBindings.findChildViewById(rootView, id);
      if (undo2 == null) {
        break missingId;
      }

      // Arguments follow the lookup order exactly; reordering them would swap views of the same
      // declared type, such as thumb1 and thumb3, without a compile error.
      return new ActivityCameraStreetBinding((ConstraintLayout) rootView, capture, captureAfter,
          captureBefore, damageIcon, damageText, delete, done, finish, groupDamage, navigation,
          preview, show, spaceBottom, thumb1, thumb2, thumb3, thumbDesc, thumbInfo, thumbPanel,
          thumbTitle, undo, undo2);
    }
    // Reports the first missing id in alphabetical order. For example, with capture_after and
    // undo2 both absent, the message names capture_after.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
