/*
 * Binds the widget_notification_alert layout: a CardView action, its title text, an icon and a
 * notification title, all children of a ConstraintLayout root. inflate builds the tree and
 * forwards the root to bind. bind resolves the four ids in order and constructs the binding only
 * if every one is found. Otherwise it throws a NullPointerException before any binding exists.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetNotificationAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView, so bind casts the child at this id to that class and throws
   * ClassCastException if it is another view type.
   */
  @NonNull
  public final CardView notificationAction;

  @NonNull
  public final AppCompatTextView notificationActionTitle;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final AppCompatTextView notificationTitle;

  private WidgetNotificationAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView notificationAction,
      @NonNull AppCompatTextView notificationActionTitle,
      @NonNull AppCompatImageView notificationIcon,
      @NonNull AppCompatTextView notificationTitle) {
    this.rootView = rootView;
    this.notificationAction = notificationAction;
    this.notificationActionTitle = notificationActionTitle;
    this.notificationIcon = notificationIcon;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNotificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Passing false makes inflate return this
    // layout's root, which bind then receives.
    View root = inflater.inflate(R.layout.widget_notification_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNotificationAlertBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups break out on the first null, leaving id on that lookup. If notification_icon and
    // notification_title are both missing, notification_icon is reported.
    missingId: {
      id = R.id.notification_action;
      CardView notificationAction = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (notificationAction == null) {
        break missingId;
      }

      id = R.id.notification_action_title;
      AppCompatTextView notificationActionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationActionTitle == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      AppCompatImageView notificationIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_title;
      AppCompatTextView notificationTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new WidgetNotificationAlertBinding((ConstraintLayout) rootView, notificationAction,
          notificationActionTitle, notificationIcon, notificationTitle);
    }
    // The reported name uses the layout's underscore id, e.g.
    // com.wellerix.goSmart:id/notification_icon, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
