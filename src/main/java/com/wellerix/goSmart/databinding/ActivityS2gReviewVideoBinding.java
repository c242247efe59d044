/*
 * Binds the activity_s2g_review_video layout: twenty-three typed child views plus the
 * ConstraintLayout root. inflate inflates the layout, optionally adds it to a parent and passes
 * the root to bind. bind resolves each child by ID in a fixed order and calls the private
 * constructor only after all are found, so no field is null. The fields include a CameraX
 * PreviewView, a TextureView, two ConstraintLayout Group helpers, and six fields typed only as
 * View, such as the four mask edges.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.review.camera.card.BottomAlertView;
import com.selvotor.commonbase.view.NavigationBar;
import com.selvotor.commonbase.view.RoundImageView;

public final class ActivityS2gReviewVideoBinding implements ViewBinding {

  /**
   * The view bind received, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BottomAlertView comes from this app's review camera card package; like every field, it is
   * looked up in bind and assigned to this declared type.
   */
  @NonNull
  public final BottomAlertView alertView;

  @NonNull
  public final View alertViewMask;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final AppCompatTextView counting;

  @NonNull
  public final LinearLayoutCompat countingPanel;

  @NonNull
  public final AppCompatImageView done;

  @NonNull
  public final RoundImageView dot;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references in the layout, so
   * the referenced views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupNavigation;

  @NonNull
  public final Group groupPreview;

  @NonNull
  public final AppCompatImageView mask;

  @NonNull
  public final View maskBottom;

  @NonNull
  public final View maskEnd;

  @NonNull
  public final View maskStart;

  @NonNull
  public final View maskTop;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final AppCompatImageView play;

  /**
   * PreviewView is the CameraX view class from androidx.camera.view; videoPreview below is a
   * separate TextureView.
   */
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final AppCompatTextView retake;

  @NonNull
  public final AppCompatImageView start;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final AppCompatImageView stop;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextureView videoPreview;

  /**
   * Only bind calls this constructor. Argument order must match exactly, because types repeat: six
   * View, five AppCompatImageView, three AppCompatTextView and two Group parameters, and a swap
   * among them would still compile.
   */
  private ActivityS2gReviewVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomAlertView alertView, @NonNull View alertViewMask,
      @NonNull ConstraintLayout bottomPanel, @NonNull AppCompatTextView counting,
      @NonNull LinearLayoutCompat countingPanel, @NonNull AppCompatImageView done,
      @NonNull RoundImageView dot, @NonNull Group groupNavigation, @NonNull Group groupPreview,
      @NonNull AppCompatImageView mask, @NonNull View maskBottom, @NonNull View maskEnd,
      @NonNull View maskStart, @NonNull View maskTop, @NonNull NavigationBar navigation,
      @NonNull AppCompatImageView play, @NonNull PreviewView preview,
      @NonNull AppCompatTextView retake, @NonNull AppCompatImageView start,
      @NonNull View statusBarHeight, @NonNull AppCompatImageView stop,
      @NonNull AppCompatTextView title, @NonNull TextureView videoPreview) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.alertViewMask = alertViewMask;
    this.bottomPanel = bottomPanel;
    this.counting = counting;
    this.countingPanel = countingPanel;
    this.done = done;
    this.dot = dot;
    this.groupNavigation = groupNavigation;
    this.groupPreview = groupPreview;
    this.mask = mask;
    this.maskBottom = maskBottom;
    this.maskEnd = maskEnd;
    this.maskStart = maskStart;
    this.maskTop = maskTop;
    this.navigation = navigation;
    this.play = play;
    this.preview = preview;
    this.retake = retake;
    this.start = start;
    this.statusBarHeight = statusBarHeight;
    this.stop = stop;
    this.title = title;
    this.videoPreview = videoPreview;
  }

  /**
   * Returns the root with its ConstraintLayout type, narrower than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, giving the root no container-generated layout params.
   */
  @NonNull
  public static ActivityS2gReviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation never attaches by itself; the
   * root is added by addView before bind runs, so a bind failure leaves it already in the parent.
   */
  @NonNull
  public static ActivityS2gReviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_s2g_review_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the cast at construction to succeed. Each child is
   * assigned to its declared type, so a view of another class under one of these IDs throws
   * ClassCastException rather than reaching the null check.
   */
  @NonNull
  public static ActivityS2gReviewVideoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID being sought; a
    // full pass returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Example: if alert_view is present but alert_view_mask is missing, id is reassigned to
      // alert_view_mask, the second null check breaks out, and the exception names
      // alert_view_mask.
      id = R.id.alert_view;
      BottomAlertView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.alert_view_mask;
      View alertViewMask = ViewBindings.findChildViewById(rootView, id);
      if (alertViewMask == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.counting;
      AppCompatTextView counting = ViewBindings.findChildViewById(rootView, id);
      if (counting == null) {
        break missingId;
      }

      id = R.id.counting_panel;
      LinearLayoutCompat countingPanel = ViewBindings.findChildViewById(rootView, id);
      if (countingPanel == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.dot;
      RoundImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.group_navigation;
      Group groupNavigation = ViewBindings.findChildViewById(rootView, id);
      if (groupNavigation == null) {
        break missingId;
      }

      id = R.id.group_preview;
      Group groupPreview = ViewBindings.findChildViewById(rootView, id);
      if (groupPreview == null) {
        break missingId;
      }

      id = R.id.mask;
      AppCompatImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.mask_bottom;
      View maskBottom = ViewBindings.findChildViewById(rootView, id);
      if (maskBottom == null) {
        break missingId;
      }

      id = R.id.mask_end;
      View maskEnd = ViewBindings.findChildViewById(rootView, id);
      if (maskEnd == null) {
        break missingId;
      }

      id = R.id.mask_start;
      View maskStart = ViewBindings.findChildViewById(rootView, id);
      if (maskStart == null) {
        break missingId;
      }

      id = R.id.mask_top;
      View maskTop = ViewBindings.findChildViewById(rootView, id);
      if (maskTop == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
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

      id = R.id.start;
      AppCompatImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.status_bar_height;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.stop;
      AppCompatImageView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_preview;
      TextureView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded.
      return new ActivityS2gReviewVideoBinding((ConstraintLayout) rootView, alertView, alertViewMask,
          bottomPanel, counting, countingPanel, done, dot, groupNavigation, groupPreview, mask,
          maskBottom, maskEnd, maskStart, maskTop, navigation, play, preview, retake, start,
          statusBarHeight, stop, title, videoPreview);
    }
    // getResourceName yields the full package:type/entry name of the first missing ID, which makes
    // the message more readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
