/*
 * Holds typed references to the views of the dialog_common_info layout, rooted at a CardView with
 * six required children: a divider, an ImageView, a ScrollView, a Button and two TextViews. The
 * inflate methods inflate the layout and delegate to bind. bind finds each child by ID and either
 * returns a binding with every field non-null or throws naming the first ID it did not find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class DialogCommonInfoBinding implements ViewBinding {
  /**
   * Reached only through getRoot, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ScrollView scrollDescriptionContainer;

  /**
   * Declared as Button; the widget with ID tv_action must be a Button or subclass, or bind throws
   * ClassCastException at the lookup.
   */
  @NonNull
  public final Button tvAction;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind constructs instances, after all six views are found.
   */
  private DialogCommonInfoBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView ivInfo, @NonNull ScrollView scrollDescriptionContainer,
      @NonNull Button tvAction, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivInfo = ivInfo;
    this.scrollDescriptionContainer = scrollDescriptionContainer;
    this.tvAction = tvAction;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so layout_ attributes on the root take effect only once the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never left to the inflater; the root is added here only when attachToParent is
   * true, which requires parent to be non-null.
   */
  @NonNull
  public static DialogCommonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view to report it.
    int id;
    // Six lookups in a fixed order; the first missing ID wins. With iv_info and tv_title both
    // missing, the exception names iv_info.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is a CardView.
      return new DialogCommonInfoBinding((CardView) rootView, divider, ivInfo,
          scrollDescriptionContainer, tvAction, tvDescription, tvTitle);
    }
    // Maps the ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
