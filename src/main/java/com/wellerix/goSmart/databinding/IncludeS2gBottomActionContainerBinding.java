/*
 * Binds a bottom action area with a RelativeLayout root to a confirm button and to title and
 * message text views. Both inflate methods end in bind, which searches the root for btn_confirm,
 * tv_action_message and tv_action_title in that order. It returns a binding only when all three
 * are found, and otherwise throws naming the first one missing.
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

public final class IncludeS2gBottomActionContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the view with the btn_confirm ID must be a Button or a subclass; the
   * generic result of findChildViewById is cast to this type at assignment.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvActionMessage;

  @NonNull
  public final TextView tvActionTitle;

  private IncludeS2gBottomActionContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvActionMessage,
      @NonNull TextView tvActionTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvActionMessage = tvActionMessage;
    this.tvActionTitle = tvActionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeS2gBottomActionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeS2gBottomActionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root is not added twice; the addView below adds it once when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_s2g_bottom_action_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeS2gBottomActionContainerBinding bind(@NonNull View rootView) {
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

      return new IncludeS2gBottomActionContainerBinding((RelativeLayout) rootView, btnConfirm,
          tvActionMessage, tvActionTitle);
    }
    // For example, with btn_confirm found and tv_action_message absent, the break leaves id at
    // tv_action_message, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
