/*
 * Wraps the tutorial step card's views in typed public fields so callers reach them without
 * repeated id lookups. inflate adds the layout's views straight into a required parent and passes
 * that parent to bind, so the binding's root is the caller's own container. bind resolves eight
 * child ids in a fixed order and either returns a binding holding all of them or throws, naming
 * the first id it could not find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetTutorialStepCardBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the caller's parent rather than a view
   * created from the layout.
   */
  private final View rootView;

  public final AppCompatImageView back;

  public final AppCompatImageView close;

  public final AppCompatTextView content;

  public final View dot1;

  public final View dot2;

  public final View dot3;

  public final AppCompatImageView forward;

  public final AppCompatTextView title;

  private WidgetTutorialStepCardBinding(View rootView, AppCompatImageView back,
      AppCompatImageView close, AppCompatTextView content, View dot1, View dot2, View dot3,
      AppCompatImageView forward, AppCompatTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.content = content;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.forward = forward;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent is rejected up front because the layout's views are attached to it and it then
   * serves as the root that bind searches.
   */
  public static WidgetTutorialStepCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The result is not needed: with a non-null root, this two-argument inflate attaches the views
    // to parent and returns parent itself.
    inflater.inflate(R.layout.widget_tutorial_step_card, parent);
    return WidgetTutorialStepCardBinding.bind(parent);
  }

  public static WidgetTutorialStepCardBinding bind(View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The three dots are read as plain View, so any view class carrying these ids satisfies the
      // lookup.
      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.forward;
      AppCompatImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetTutorialStepCardBinding((View) rootView, back, close, content, dot1, dot2,
          dot3, forward, title);
    }
    // Reached only from a break, with id still holding the failed lookup; e.g. if close and title
    // are both absent the block stops at close, so R.id.close is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
