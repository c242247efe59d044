/*
 * Binds the toast_custom_view layout, a ConstraintLayout root with an AppCompatImageView icon and
 * title and subtitle text views. inflate builds the tree and passes its root to bind. bind finds
 * the three views under the root and returns them as public final fields, or throws naming the
 * first id it cannot find.
 */
package com.selvotor.commonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotor.commonbase.R;

@SuppressWarnings("unused")
public final class ToastCustomViewBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root; a layout with another root type fails at
   * that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivToastIcon;

  @NonNull
  public final TextView tvToastSubtitle;

  @NonNull
  public final TextView tvToastTitle;

  private ToastCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivToastIcon, @NonNull TextView tvToastSubtitle,
      @NonNull TextView tvToastTitle) {
    this.rootView = rootView;
    this.ivToastIcon = ivToastIcon;
    this.tvToastSubtitle = tvToastSubtitle;
    this.tvToastTitle = tvToastTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Through the one-argument inflate, parent is null here. The root then gets no parent-built
    // layout params and stays detached.
    View root = inflater.inflate(R.layout.toast_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    // The icon is checked first, then the subtitle, then the title. For example, if
    // tv_toast_subtitle and tv_toast_title are both absent, the message names tv_toast_subtitle.
    missingId: {
      id = R.id.iv_toast_icon;
      AppCompatImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      id = R.id.tv_toast_subtitle;
      TextView tvToastSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToastSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_toast_title;
      TextView tvToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTitle == null) {
        break missingId;
      }

      return new ToastCustomViewBinding((ConstraintLayout) rootView, ivToastIcon, tvToastSubtitle,
          tvToastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
