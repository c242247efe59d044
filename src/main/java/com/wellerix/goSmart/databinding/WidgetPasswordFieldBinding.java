/*
 * Gives typed access to four child views of the widget_password_field layout: an action image, an
 * edit text, a panel and a title. Its views are inflated straight into a caller-supplied parent,
 * and that parent becomes the root. For that reason bind needs no cast and getRoot returns a plain
 * View.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetPasswordFieldBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was given to bind, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView action;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final AppCompatTextView title;

  private WidgetPasswordFieldBinding(@NonNull View rootView, @NonNull AppCompatImageView action,
      @NonNull AppCompatEditText edit, @NonNull ConstraintLayout panel,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.edit = edit;
    this.panel = panel;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the layout is added directly into parent and parent is then
    // used as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so binding parent finds them
    // among its children.
    inflater.inflate(R.layout.widget_password_field, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPasswordFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.action;
      AppCompatImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.panel;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, since any View may serve as the container.
      return new WidgetPasswordFieldBinding(rootView, action, edit, panel, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
