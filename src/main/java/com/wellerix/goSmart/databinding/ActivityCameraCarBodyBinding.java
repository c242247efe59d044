/*
 * Binds the activity_camera_car_body layout to twenty-three public view fields. The layout holds a
 * CameraX PreviewView, a NavigationBar, a horizontally scrolling thumbnail strip, and duplicated
 * controls whose names carry a 2 suffix (captureAfter2, delete2, finish2, undo2). inflate creates
 * the tree and passes its root to bind. bind looks up every id in field order and calls the
 * private constructor only once all are found. A single missing view stops binding with a
 * NullPointerException that names that view's resource.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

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
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityCameraCarBodyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout, which is also what bind casts the
   * root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView capture;

  @NonNull
  public final ConstraintLayout captureAfter;

  @NonNull
  public final ConstraintLayout captureAfter2;

  @NonNull
  public final ConstraintLayout captureBefore;

  @NonNull
  public final AppCompatImageView damageIcon;

  @NonNull
  public final AppCompatTextView damageText;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatImageView delete2;

  @NonNull
  public final AppCompatImageView done;

  @NonNull
  public final AppCompatTextView finish;

  @NonNull
  public final AppCompatTextView finish2;

  /**
   * A ConstraintLayout Group, a helper that draws nothing itself; its visibility is applied to
   * every view it references, so setting visibility on one member alone can be overridden by the
   * group.
   */
  @NonNull
  public final Group groupDamage;

  @NonNull
  public final NavigationBar navigation;

  /**
   * CameraX PreviewView: it displays frames only once a Preview use case's surface provider has
   * been set to it.
   */
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final AppCompatImageView show;

  /**
   * Plain View type, so any widget placed under space_bottom satisfies the lookup.
   */
  @NonNull
  public final View spaceBottom;

  @NonNull
  public final AppCompatTextView thumbDesc;

  @NonNull
  public final ConstraintLayout thumbInfo;

  /**
   * A LinearLayout here, while the inner-camera binding types thumb_panel as a ConstraintLayout,
   * so code shared by both screens cannot rely on one panel type.
   */
  @NonNull
  public final LinearLayout thumbPanel;

  /**
   * Wraps the thumbnail strip and scrolls it sideways; its id is required like every other field,
   * so a layout without it cannot be bound.
   */
  @NonNull
  public final HorizontalScrollView thumbScroll;

  @NonNull
  public final AppCompatTextView thumbTitle;

  @NonNull
  public final AppCompatImageView undo;

  @NonNull
  public final AppCompatImageView undo2;

  /**
   * Private, so a binding exists only after bind has found every view; the argument order must
   * match the field order used in the return statement of bind.
   */
  private ActivityCameraCarBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView capture, @NonNull ConstraintLayout captureAfter,
      @NonNull ConstraintLayout captureAfter2, @NonNull ConstraintLayout captureBefore,
      @NonNull AppCompatImageView damageIcon, @NonNull AppCompatTextView damageText,
      @NonNull AppCompatImageView delete, @NonNull AppCompatImageView delete2,
      @NonNull AppCompatImageView done, @NonNull AppCompatTextView finish,
      @NonNull AppCompatTextView finish2, @NonNull Group groupDamage,
      @NonNull NavigationBar navigation, @NonNull PreviewView preview,
      @NonNull AppCompatImageView show, @NonNull View spaceBottom,
      @NonNull AppCompatTextView thumbDesc, @NonNull ConstraintLayout thumbInfo,
      @NonNull LinearLayout thumbPanel, @NonNull HorizontalScrollView thumbScroll,
      @NonNull AppCompatTextView thumbTitle, @NonNull AppCompatImageView undo,
      @NonNull AppCompatImageView undo2) {
    this.rootView = rootView;
    this.capture = capture;
    this.captureAfter = captureAfter;
    this.captureAfter2 = captureAfter2;
    this.captureBefore = captureBefore;
    this.damageIcon = damageIcon;
    this.damageText = damageText;
    this.delete = delete;
    this.delete2 = delete2;
    this.done = done;
    this.finish = finish;
    this.finish2 = finish2;
    this.groupDamage = groupDamage;
    this.navigation = navigation;
    this.preview = preview;
    this.show = show;
    this.spaceBottom = spaceBottom;
    this.thumbDesc = thumbDesc;
    this.thumbInfo = thumbInfo;
    this.thumbPanel = thumbPanel;
    this.thumbScroll = thumbScroll;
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
  public static ActivityCameraCarBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is left detached
    // for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraCarBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; when attaching is
    // requested, it is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_camera_car_body, parent, false);
    // With attachToParent true and parent null, this branch throws on addView, so a parent must be
    // supplied whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraCarBodyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in field order, so when several are missing the first wins: with
      // capture_after2 and undo both absent, the message names capture_after2.
      id = R.id.capture;
      AppCompatImageView capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.capture_after;
      ConstraintLayout captureAfter = ViewBindings.findChildViewById(rootView, id);
      if (captureAfter == null) {
        break missingId;
      }

      // capture_after2 is checked separately from capture_after, so a layout that carries only one
      // of the two fails bind.
      id = R.id.capture_after2;
      ConstraintLayout captureAfter2 = ViewBindings.findChildViewById(rootView, id);
      if (captureAfter2 == null) {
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

      id = R.id.delete2;
      AppCompatImageView delete2 = ViewBindings.findChildViewById(rootView, id);
      if (delete2 == null) {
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

      id = R.id.finish2;
      AppCompatTextView finish2 = ViewBindings.findChildViewById(rootView, id);
      if (finish2 == null) {
        break missingId;
      }

      // A Group is a child view of the ConstraintLayout, so it is found through the same child
      // lookup as visible widgets.
      id = R.id.group_damage;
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
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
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
      LinearLayout thumbPanel = ViewBindings.findChildViewById(rootView, id);
      if (thumbPanel == null) {
        break missingId;
      }

      // The strip's scroll container and the panel above are separate ids, and each must be
      // present.
      id = R.id.thumb_scroll;
      HorizontalScrollView thumbScroll = ViewBindings.findChildViewById(rootView, id);
      if (thumbScroll == null) {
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

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all twenty-three lookups have passed.
      return new ActivityCameraCarBodyBinding((ConstraintLayout) rootView, capture, captureAfter,
          captureAfter2, captureBefore, damageIcon, damageText, delete, delete2, done, finish,
          finish2, groupDamage, navigation, preview, show, spaceBottom, thumbDesc, thumbInfo,
          thumbPanel, thumbScroll, thumbTitle, undo, undo2);
    }
    // id holds the last value assigned before the break, which is the view that was not found;
    // getResourceName yields its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
