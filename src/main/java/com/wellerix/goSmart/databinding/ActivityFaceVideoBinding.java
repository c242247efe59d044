/*
 * Inflates the activity_face_video layout and keeps direct references to its root and eleven child
 * views, so callers reach them as fields instead of repeated findViewById calls. Both inflate
 * overloads end in bind, which looks up every id in a fixed order and builds the object only when
 * all of them are found. If one is absent, bind throws with the resource name of the first missing
 * id. The root must be a ConstraintLayout, because bind casts it to one. Once constructed, an
 * instance holds nothing but these final view references.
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
import com.wellerix.goSmart.tool.view.RoundTextView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityFaceVideoBinding implements ViewBinding {
  /**
   * Holds the very view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout afterRecordCard;

  @NonNull
  public final AppCompatImageView afterRecordCardStop;

  @NonNull
  public final AppCompatTextView afterRecordCardTitle;

  @NonNull
  public final ConstraintLayout beforeRecordCard;

  @NonNull
  public final AppCompatImageView beforeRecordCardStart;

  @NonNull
  public final AppCompatTextView beforeRecordCardText;

  @NonNull
  public final AppCompatTextView beforeRecordCardTitle;

  @NonNull
  public final RoundTextView counting;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final PreviewView preview;

  /**
   * Typed as a plain View, so the view found under status_bar_height may be of any View subclass.
   */
  @NonNull
  public final View statusBarHeight;

  /**
   * Private, so bind is the only way to get an instance, and its null checks are what back the
   * NonNull annotations on every field.
   */
  private ActivityFaceVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout afterRecordCard, @NonNull AppCompatImageView afterRecordCardStop,
      @NonNull AppCompatTextView afterRecordCardTitle,
      @NonNull ConstraintLayout beforeRecordCard,
      @NonNull AppCompatImageView beforeRecordCardStart,
      @NonNull AppCompatTextView beforeRecordCardText,
      @NonNull AppCompatTextView beforeRecordCardTitle, @NonNull RoundTextView counting,
      @NonNull NavigationBar navigationBar, @NonNull PreviewView preview,
      @NonNull View statusBarHeight) {
    this.rootView = rootView;
    this.afterRecordCard = afterRecordCard;
    this.afterRecordCardStop = afterRecordCardStop;
    this.afterRecordCardTitle = afterRecordCardTitle;
    this.beforeRecordCard = beforeRecordCard;
    this.beforeRecordCardStart = beforeRecordCardStart;
    this.beforeRecordCardText = beforeRecordCardText;
    this.beforeRecordCardTitle = beforeRecordCardTitle;
    this.counting = counting;
    this.navigationBar = navigationBar;
    this.preview = preview;
    this.statusBarHeight = statusBarHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must place getRoot() in the view
    // hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so that inflate returns the layout's own root rather than
    // the parent, which bind needs; the parent still supplies layout params, and the actual attach
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_face_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The id is stored before each lookup so that after a break it still names the view that
      // failed.
      id = R.id.after_record_card;
      ConstraintLayout afterRecordCard = ViewBindings.findChildViewById(rootView, id);
      if (afterRecordCard == null) {
        break missingId;
      }

      id = R.id.after_record_card_stop;
      AppCompatImageView afterRecordCardStop = ViewBindings.findChildViewById(rootView, id);
      if (afterRecordCardStop == null) {
        break missingId;
      }

      id = R.id.after_record_card_title;
      AppCompatTextView afterRecordCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (afterRecordCardTitle == null) {
        break missingId;
      }

      id = R.id.before_record_card;
      ConstraintLayout beforeRecordCard = ViewBindings.findChildViewById(rootView, id);
      if (beforeRecordCard == null) {
        break missingId;
      }

      id = R.id.before_record_card_start;
      AppCompatImageView beforeRecordCardStart = ViewBindings.findChildViewById(rootView, id);
      if (beforeRecordCardStart == null) {
        break missingId;
      }

      id = R.id.before_record_card_text;
      AppCompatTextView beforeRecordCardText = ViewBindings.findChildViewById(rootView, id);
      if (beforeRecordCardText == null) {
        break missingId;
      }

      id = R.id.before_record_card_title;
      AppCompatTextView beforeRecordCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (beforeRecordCardTitle == null) {
        break missingId;
      }

      id = R.id.counting;
      RoundTextView counting = ViewBindings.findChildViewById(rootView, id);
      if (counting == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.status_bar_height;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      // The constructor runs only after all eleven lookups succeed; the cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityFaceVideoBinding((ConstraintLayout) rootView, afterRecordCard,
          afterRecordCardStop, afterRecordCardTitle, beforeRecordCard, beforeRecordCardStart,
          beforeRecordCardText, beforeRecordCardTitle, counting, navigationBar, preview,
          statusBarHeight);
    }
    // The checks stop at the first failure, so if counting and preview were both absent, only
    // counting would be reported, since it is checked first. getResourceName turns the int id into
    // a readable "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
