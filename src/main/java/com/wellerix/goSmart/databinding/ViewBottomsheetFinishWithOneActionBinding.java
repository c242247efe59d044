/*
 * Binds view_bottomsheet_finish_with_one_action, a RelativeLayout root with six required children:
 * an action image, an action title and message, a "later" text, and a main title and message.
 * inflate creates the tree and hands it to bind. bind resolves each id in turn and either builds
 * the binding with all six or throws naming the first one absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ViewBottomsheetFinishWithOneActionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActionImage;

  @NonNull
  public final TextView tvActionMessage;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to construct one and every field is non-null.
   */
  private ViewBottomsheetFinishWithOneActionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActionImage, @NonNull TextView tvActionMessage,
      @NonNull TextView tvActionTitle, @NonNull TextView tvLater, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivActionImage = ivActionImage;
    this.tvActionMessage = tvActionMessage;
    this.tvActionTitle = tvActionTitle;
    this.tvLater = tvLater;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomsheetFinishWithOneActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomsheetFinishWithOneActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but never attaches through the inflater; attaching
    // happens below, and only when requested.
    View root = inflater.inflate(R.layout.view_bottomsheet_finish_with_one_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomsheetFinishWithOneActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is iv_action_image, tv_action_message, tv_action_title, tv_later, tv_message,
    // tv_title. For example, a layout missing only tv_later reports tv_later after the first three
    // lookups succeed.
    missingId: {
      id = R.id.iv_action_image;
      ImageView ivActionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActionImage == null) {
        break missingId;
      }

      id = R.id.tv_action_message;
      TextView tvActionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvActionMessage == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewBottomsheetFinishWithOneActionBinding((RelativeLayout) rootView, ivActionImage,
          tvActionMessage, tvActionTitle, tvLater, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resolved resource name of the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
