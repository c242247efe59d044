/*
 * Binds a bottom action area with a RelativeLayout root to a confirm button, title and message
 * text views, and a plain View named vDivider. Inflation goes through bind, which finds the four
 * children in the order confirm, message, title, divider. It either returns them with the root or
 * throws naming the first one not found. Apart from the extra divider lookup, the steps match
 * IncludeS2gBottomActionContainerBinding.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeS2gBottomActionWithDescriptionContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvActionMessage;

  @NonNull
  public final TextView tvActionTitle;

  /**
   * Held as a plain View, so a widget of any type with the v_divider ID satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private IncludeS2gBottomActionWithDescriptionContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvActionMessage,
      @NonNull TextView tvActionTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvActionMessage = tvActionMessage;
    this.tvActionTitle = tvActionTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeS2gBottomActionWithDescriptionContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeS2gBottomActionWithDescriptionContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params derived from parent
    // without adding it; the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.include_s2g_bottom_action_with_description_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeS2gBottomActionWithDescriptionContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      // This is the last lookup: reaching the return means all four IDs resolved, and a break here
      // reports v_divider.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException at this cast.
      return new IncludeS2gBottomActionWithDescriptionContainerBinding((RelativeLayout) rootView,
          btnConfirm, tvActionMessage, tvActionTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
