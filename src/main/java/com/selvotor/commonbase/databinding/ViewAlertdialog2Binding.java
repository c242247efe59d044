/*
 * Binds the view_alertdialog2 layout, a ConstraintLayout root with a button_panel LinearLayout, a
 * divider view and msg and title text views. bind finds those four under the root. It also exposes
 * the root a second time as the root field.
 */
package com.selvotor.commonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotor.commonbase.R;

@SuppressWarnings("unused")
public final class ViewAlertdialog2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView msg;

  /**
   * Same object as rootView and getRoot. It is assigned from a cast in bind, not looked up, so it
   * is never the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView title;

  private ViewAlertdialog2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonPanel, @NonNull View divider, @NonNull AppCompatTextView msg,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonPanel = buttonPanel;
    this.divider = divider;
    this.msg = msg;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertdialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertdialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. The root is attached by hand below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_alertdialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertdialog2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.button_panel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.msg;
      AppCompatTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // findChildViewById does not match the view it is called on, so the root is taken by cast
      // here. id is reassigned before the next check, so this step never affects the error
      // message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewAlertdialog2Binding((ConstraintLayout) rootView, buttonPanel, divider, msg,
          root, title);
    }
    // id is one of button_panel, divider, msg or title, whichever check failed first in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
