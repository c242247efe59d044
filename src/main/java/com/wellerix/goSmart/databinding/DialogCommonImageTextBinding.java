/*
 * Holds typed references to the views of the dialog_common_image_text layout, rooted at a CardView
 * with seven required children. They include a SimpleDraweeView image, a ScrollView, a Button and
 * three TextViews. Both inflate methods inflate the layout and pass the root to bind, which finds
 * every child by ID. It either constructs the binding with all fields set or throws for the first
 * missing ID, so a binding never holds nulls.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogCommonImageTextBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ScrollView scrollDescriptionContainer;

  /**
   * Typed Button, so the widget with ID tv_action must be a Button or subclass; a mismatch throws
   * ClassCastException in bind.
   */
  @NonNull
  public final Button tvAction;

  @NonNull
  public final TextView tvDescription;

  /**
   * Bound from its own ID, tv_dialog_title, separate from tv_title; both must exist in the layout.
   */
  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only once all seven lookups are non-null.
   */
  private DialogCommonImageTextBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull SimpleDraweeView ivImage, @NonNull ScrollView scrollDescriptionContainer,
      @NonNull Button tvAction, @NonNull TextView tvDescription, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivImage = ivImage;
    this.scrollDescriptionContainer = scrollDescriptionContainer;
    this.tvAction = tvAction;
    this.tvDescription = tvDescription;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied as layout params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent serves only for layout params; the root is added by
   * hand when attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static DialogCommonImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonImageTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view to report it.
    int id;
    // Checks run from divider to tv_title in this order; with tv_action and tv_title both absent,
    // tv_action is the one reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.scroll_description_container;
      ScrollView scrollDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.tv_action;
      Button tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed in is not a CardView.
      return new DialogCommonImageTextBinding((CardView) rootView, divider, ivImage,
          scrollDescriptionContainer, tvAction, tvDescription, tvDialogTitle, tvTitle);
    }
    // Resolves the ID to package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
