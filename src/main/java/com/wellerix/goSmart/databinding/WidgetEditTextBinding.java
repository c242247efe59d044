/*
 * Binds the edit-text widget layout to typed references for its input field, action icon, input
 * container and title. inflate builds the tree from R.layout.widget_edit_text and passes it to
 * bind. bind looks up the four children in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetEditTextBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class. getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputField;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final RelativeLayout rlInputContainer;

  @NonNull
  public final TextView tvTitle;

  private WidgetEditTextBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInputField,
      @NonNull ImageView ivAction, @NonNull RelativeLayout rlInputContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputField = etInputField;
    this.ivAction = ivAction;
    this.rlInputContainer = rlInputContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view joins parent through addView when
    // attachToParent is true, and a null parent on that path throws.
    View root = inflater.inflate(R.layout.widget_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEditTextBinding bind(@NonNull View rootView) {
    // After a break, id holds the value assigned just before the failing lookup, which the message
    // code below relies on.
    int id;
    missingId: {
      id = R.id.et_input_field;
      EditText etInputField = ViewBindings.findChildViewById(rootView, id);
      if (etInputField == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.rl_input_container;
      RelativeLayout rlInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlInputContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast here throws ClassCastException
      // if the layout's top element is not a RelativeLayout.
      return new WidgetEditTextBinding((RelativeLayout) rootView, etInputField, ivAction,
          rlInputContainer, tvTitle);
    }
    // Example: with tv_title missing, the first three lookups succeed, id is left at
    // R.id.tv_title, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
