/*
 * Binds the dialog_easy_card_card_number_position_description layout, rooted in a CardView, and
 * exposes its close image, header container and title text as typed fields. Both inflate overloads
 * end in bind. bind checks the three IDs in turn and throws a NullPointerException naming the
 * first one missing, so no partly filled instance is created.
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
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class DialogEasyCardCardNumberPositionDescriptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogEasyCardCardNumberPositionDescriptionBinding(@NonNull CardView rootView,
      @NonNull ImageView close, @NonNull RelativeLayout headerContainer,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.close = close;
    this.headerContainer = headerContainer;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEasyCardCardNumberPositionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEasyCardCardNumberPositionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_easy_card_card_number_position_description, parent, false);
    // parent is nullable in general but required on this branch; a null parent with attachToParent
    // true fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEasyCardCardNumberPositionDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, which after a break is the missing one.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The CardView cast on the root happens only after all three children are found, so a wrong
      // root type shows up as ClassCastException and not as the missing-view message.
      return new DialogEasyCardCardNumberPositionDescriptionBinding((CardView) rootView, close,
          headerContainer, tvDialogTitle);
    }
    // For example, with header_container absent, close has already been found, id holds
    // R.id.header_container, and tv_dialog_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
