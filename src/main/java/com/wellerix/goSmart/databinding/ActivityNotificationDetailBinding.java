/*
 * Binds the activity_notification_detail layout to typed fields, so callers reach its nine child
 * views without looking them up again. Both inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind looks up each child by ID and stops at the first one that is
 * absent; otherwise it builds a holder whose fields never change. getRoot returns the top-level
 * ConstraintLayout the tree was built from.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityNotificationDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed as ConstraintLayout because bind casts
   * the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView tag;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which has checked that every argument was found
   * before calling it.
   */
  private ActivityNotificationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton action, @NonNull AppCompatTextView content, @NonNull View divider,
      @NonNull SimpleDraweeView image, @NonNull NavigationBar navigation,
      @NonNull NestedScrollView scroll, @NonNull AppCompatTextView tag,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.content = content;
    this.divider = divider;
    this.image = image;
    this.navigation = navigation;
    this.scroll = scroll;
    this.tag = tag;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's XML layout params are not applied
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root's layout params are resolved against it, but attach is always
    // false. Attaching is done by hand below so that bind gets the inflated root, not the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_notification_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the missing
    // view. The checks run in the fixed order action, content, divider, image, navigation, scroll,
    // tag, time, title, and only the first absent view is reported; for example, if both tag and
    // title are missing, the message names tag.
    missingId: {
      id = R.id.action;
      AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityNotificationDetailBinding((ConstraintLayout) rootView, action, content,
          divider, image, navigation, scroll, tag, time, title);
    }
    // Turns the numeric ID into its full resource name, in the package:id/name form, so the
    // exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
