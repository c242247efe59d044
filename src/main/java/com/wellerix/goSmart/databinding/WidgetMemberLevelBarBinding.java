/*
 * Gives typed access to four views of widget_member_level_bar: bar, its ConstraintLayout
 * barContainer, and the text and title text views. inflate requires a parent, inflates the layout
 * directly into it and binds that parent, so getRoot returns the caller's own ViewGroup and the
 * lookups run over everything under it, not only the new views. bind resolves bar, barContainer,
 * text and title in that order and throws on the first that is missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetMemberLevelBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final ConstraintLayout barContainer;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  private WidgetMemberLevelBarBinding(@NonNull View rootView, @NonNull View bar,
      @NonNull ConstraintLayout barContainer, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bar = bar;
    this.barContainer = barContainer;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMemberLevelBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      // bar is typed as a plain View, so a view of any class carrying this ID satisfies the
      // lookup. Only the later fields are assigned to specific widget classes.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.barContainer;
      ConstraintLayout barContainer = ViewBindings.findChildViewById(rootView, id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetMemberLevelBarBinding(rootView, bar, barContainer, text, title);
    }
    // Reached only through a break; getResourceName turns the failing numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetMemberLevelBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_member_level_bar, parent);
    return bind(parent);
  }
}
