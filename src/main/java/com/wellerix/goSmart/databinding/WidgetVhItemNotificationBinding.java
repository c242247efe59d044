/*
 * Binds a notification row layout, rooted in a LinearLayout, to one ImageView and four TextViews.
 * inflate passes the new view to bind, which looks up the five children by id in a fixed order and
 * casts each to its declared type. It builds the binding only when all five are present; otherwise
 * it throws a NullPointerException naming the first absent id. The public final fields then give
 * direct access to each child without further lookups.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the view with id iv_is_read must be an ImageView or a subclass, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivIsRead;

  @NonNull
  public final TextView tvNotificationContent;

  @NonNull
  public final TextView tvNotificationTimestamp;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvNotificationType;

  private WidgetVhItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIsRead, @NonNull TextView tvNotificationContent,
      @NonNull TextView tvNotificationTimestamp, @NonNull TextView tvNotificationTitle,
      @NonNull TextView tvNotificationType) {
    this.rootView = rootView;
    this.ivIsRead = ivIsRead;
    this.tvNotificationContent = tvNotificationContent;
    this.tvNotificationTimestamp = tvNotificationTimestamp;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvNotificationType = tvNotificationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false and the view is attached afterwards with addView. A parent
    // given with attachToParent false therefore still shapes the layout parameters without
    // becoming the view's parent.
    View root = inflater.inflate(R.layout.widget_vh_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each break leaves id set to the lookup that returned null. A successful pass returns from
    // inside the block, so the statements after it run only on failure.
    missingId: {
      id = R.id.iv_is_read;
      ImageView ivIsRead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIsRead == null) {
        break missingId;
      }

      id = R.id.tv_notification_content;
      TextView tvNotificationContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationContent == null) {
        break missingId;
      }

      id = R.id.tv_notification_timestamp;
      TextView tvNotificationTimestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_notification_type;
      TextView tvNotificationType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationType == null) {
        break missingId;
      }

      return new WidgetVhItemNotificationBinding((LinearLayout) rootView, ivIsRead,
          tvNotificationContent, tvNotificationTimestamp, tvNotificationTitle, tvNotificationType);
    }
    // For example, if tv_notification_title is absent, the message ends with
    // id/tv_notification_title and tv_notification_type is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
