/*
 * Binds a time option card, a CardView root holding a check image, a title, a description and a
 * plain selection mask view. inflate builds the tree and passes it to bind. bind finds the four
 * children one after another and only then calls the constructor, so a binding never exists with
 * any child missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhTimeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only base View members are available on it without a cast.
   */
  @NonNull
  public final View vSelectMask;

  private WidgetVhTimeItemBinding(@NonNull CardView rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View vSelectMask) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vSelectMask = vSelectMask;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_vh_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhTimeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_check, tv_description, tv_title, v_select_mask, and the first
    // null result ends the search. For example, if both tv_title and v_select_mask are missing,
    // the message names tv_title.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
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

      id = R.id.v_select_mask;
      View vSelectMask = ViewBindings.findChildViewById(rootView, id);
      if (vSelectMask == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a CardView.
      return new WidgetVhTimeItemBinding((CardView) rootView, ivCheck, tvDescription, tvTitle,
          vSelectMask);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
