/*
 * Binds the activity_camera_car_inner layout to twenty-two public view fields. These include a
 * CameraX PreviewView, a NavigationBar, a ConstraintLayout thumbnail panel holding three
 * CameraThumbView slots, and capture, delete, undo and finish controls. Only undo has a second,
 * 2-suffixed variant. inflate produces the tree and hands its root to bind. bind resolves every id
 * in field order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing resource.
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

public final class ActivityCameraCarInnerBinding implements ViewBinding {
  /**
   * Private, read through getRoot as a ConstraintLayout, matching the cast at the end of bind.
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
   * A ConstraintLayout Group whose visibility is pushed onto all the views it references, so it
   * can override visibility set on any single member.
   */
  @NonNull
  public final Group groupDamage;

  @NonNull
  public final NavigationBar navigation;

  /**
   * CameraX PreviewView; it shows frames only after a Preview use case's surface provider is set
   * to it.
   */
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final AppCompatImageView show;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final AppCompatTextView thumbDesc;

  /**
   * Declared as CameraThumbView, so the lookup under thumb_fuel succeeds only for that class or a
   * subclass; any other widget there causes a ClassCastException during bind.
   */
  @NonNull
  public final CameraThumbView thumbFuel;

  @NonNull
  public final ConstraintLayout thumbInfo;

  /**
   * A ConstraintLayout here, where the body-camera binding uses a LinearLayout for thumb_panel, so
   * the two panels cannot be handled as one type.
   */
  @NonNull
  public final ConstraintLayout thumbPanel;

  @NonNull
  public final CameraThumbView thumbSeatB;

  @NonNull
  public final CameraThumbView thumbSeatF;

  @NonNull
  public final AppCompatTextView thumbTitle;

  @NonNull
  public final AppCompatImageView undo;

  /**
   * undo2 has no matching delete2 or finish2 in this binding, unlike the body-camera one, so code
   * shared by both screens must not assume the second set exists.
   */
  @NonNull
  public final AppCompatImageView undo2;

  /**
   * Private; only bind calls it, once all twenty-two views are found, and the argument order must
   * follow the field order.
   */
  private ActivityCameraCarInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView capture, @NonNull ConstraintLayout captureAfter,
      @NonNull ConstraintLayout captureBefore, @NonNull AppCompatImageView damageIcon,
      @NonNull AppCompatTextView damageText, @NonNull AppCompatImageView delete,
      @NonNull AppCompatImageView done, @NonNull AppCompatTextView finish,
      @NonNull Group groupDamage, @NonNull NavigationBar navigation,
      @NonNull PreviewView preview, @NonNull AppCompatImageView show, @NonNull View spaceBottom,
      @NonNull AppCompatTextView thumbDesc, @NonNull CameraThumbView thumbFuel,
      @NonNull ConstraintLayout thumbInfo, @NonNull ConstraintLayout thumbPanel,
      @NonNull CameraThumbView thumbSeatB, @NonNull CameraThumbView thumbSeatF,
      @NonNull AppCompatTextView thumbTitle, @NonNull AppCompatImageView undo,
      @NonNull AppCompatImageView undo2) {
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
    this.thumbDesc = thumbDesc;
    this.thumbFuel = thumbFuel;
    this.thumbInfo = thumbInfo;
    this.thumbPanel = thumbPanel;
    this.thumbSeatB = thumbSeatB;
    this.thumbSeatF = thumbSeatF;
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
  public static ActivityCameraCarInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, so the root lacks parent layout parameters and stays unattached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraCarInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs; a
    // requested attach happens through addView instead.
    View root = inflater.inflate(R.layout.activity_camera_car_inner, parent, false);
    // attachToParent true with a null parent makes addView throw, so a parent is needed whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraCarInnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the message: if capture and thumb_seat_f are both missing, the exception
      // reports capture, because the check for capture runs first.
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

      // The three CameraThumbView slots, thumb_fuel, thumb_seat_b and thumb_seat_f, are each
      // required; a layout that drops any one of them cannot be bound.
      id = R.id.thumb_fuel;
      CameraThumbView thumbFuel = ViewBindings.findChildViewById(rootView, id);
      if (thumbFuel == null) {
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

      id = R.id.thumb_seat_b;
      CameraThumbView thumbSeatB = ViewBindings.findChildViewById(rootView, id);
      if (thumbSeatB == null) {
        break missingId;
      }

      id = R.id.thumb_seat_f;
      CameraThumbView thumbSeatF = ViewBindings.findChildViewById(rootView, id);
      if (thumbSeatF == null) {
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

      // Requires a ConstraintLayout root; any other root type ends in ClassCastException even
      // though every child lookup succeeded.
      return new ActivityCameraCarInnerBinding((ConstraintLayout) rootView, capture, captureAfter,
          captureBefore, damageIcon, damageText, delete, done, finish, groupDamage, navigation,
          preview, show, spaceBottom, thumbDesc, thumbFuel, thumbInfo, thumbPanel, thumbSeatB,
          thumbSeatF, thumbTitle, undo, undo2);
    }
    // Reached only by a break, so id names the view that was not found, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
