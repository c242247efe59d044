/*
 * Binds view_bottomsheet_finish_with_two_actions, a RelativeLayout root with eleven required
 * children. Each of the two actions has an image, a title, a message and a LinearLayout container,
 * and there is also a "later" text plus a main title and message. inflate creates the tree,
 * optionally adds it to a parent and delegates to bind. bind resolves the ids one by one and
 * either returns a binding with every field set or throws naming the first missing id. Callers
 * then read the fields directly.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ViewBottomsheetFinishWithTwoActionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields come in parallel pairs for action one and action two, and each pair is resolved from
   * two different ids.
   */
  @NonNull
  public final ImageView ivActionOneImage;

  @NonNull
  public final ImageView ivActionTwoImage;

  @NonNull
  public final TextView tvActionOneMessage;

  @NonNull
  public final TextView tvActionOneTitle;

  @NonNull
  public final TextView tvActionTwoMessage;

  @NonNull
  public final TextView tvActionTwoTitle;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The containers are typed LinearLayout, so the views under v_action_one_container and
   * v_action_two_container must be LinearLayouts or subclasses.
   */
  @NonNull
  public final LinearLayout vActionOneContainer;

  @NonNull
  public final LinearLayout vActionTwoContainer;

  /**
   * Private constructor taking all twelve views in declaration order; bind supplies them only
   * after every null check passes.
   */
  private ViewBottomsheetFinishWithTwoActionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActionOneImage, @NonNull ImageView ivActionTwoImage,
      @NonNull TextView tvActionOneMessage, @NonNull TextView tvActionOneTitle,
      @NonNull TextView tvActionTwoMessage, @NonNull TextView tvActionTwoTitle,
      @NonNull TextView tvLater, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull LinearLayout vActionOneContainer, @NonNull LinearLayout vActionTwoContainer) {
    this.rootView = rootView;
    this.ivActionOneImage = ivActionOneImage;
    this.ivActionTwoImage = ivActionTwoImage;
    this.tvActionOneMessage = tvActionOneMessage;
    this.tvActionOneTitle = tvActionOneTitle;
    this.tvActionTwoMessage = tvActionTwoMessage;
    this.tvActionTwoTitle = tvActionTwoTitle;
    this.tvLater = tvLater;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vActionOneContainer = vActionOneContainer;
    this.vActionTwoContainer = vActionTwoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomsheetFinishWithTwoActionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomsheetFinishWithTwoActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that attachment, when asked for, goes through the single
    // addView call below.
    View root = inflater.inflate(R.layout.view_bottomsheet_finish_with_two_actions, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomsheetFinishWithTwoActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in this order: both images, then the action-one message and title, the action-two
    // message and title, then tv_later, tv_message and tv_title, and finally both containers. If
    // only v_action_one_container is missing, nine lookups succeed first and the error names
    // v_action_one_container.
    missingId: {
      id = R.id.iv_action_one_image;
      ImageView ivActionOneImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActionOneImage == null) {
        break missingId;
      }

      id = R.id.iv_action_two_image;
      ImageView ivActionTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActionTwoImage == null) {
        break missingId;
      }

      id = R.id.tv_action_one_message;
      TextView tvActionOneMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOneMessage == null) {
        break missingId;
      }

      id = R.id.tv_action_one_title;
      TextView tvActionOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_two_message;
      TextView tvActionTwoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTwoMessage == null) {
        break missingId;
      }

      id = R.id.tv_action_two_title;
      TextView tvActionTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTwoTitle == null) {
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

      id = R.id.v_action_one_container;
      LinearLayout vActionOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (vActionOneContainer == null) {
        break missingId;
      }

      id = R.id.v_action_two_container;
      LinearLayout vActionTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vActionTwoContainer == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root cast needs a RelativeLayout.
      return new ViewBottomsheetFinishWithTwoActionsBinding((RelativeLayout) rootView,
          ivActionOneImage, ivActionTwoImage, tvActionOneMessage, tvActionOneTitle,
          tvActionTwoMessage, tvActionTwoTitle, tvLater, tvMessage, tvTitle, vActionOneContainer,
          vActionTwoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type also catch this layout
    // mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
