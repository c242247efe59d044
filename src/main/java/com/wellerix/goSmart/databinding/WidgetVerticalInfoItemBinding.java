/*
 * Wraps a LinearLayoutCompat-rooted info item holding a title and a text view. inflate builds the
 * layout detached, adds it to parent only on request, then bind finds both text views and throws
 * with the first missing id's name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVerticalInfoItemBinding implements ViewBinding {
  /**
   * Typed to match the cast in bind; a root of any other class makes bind throw
   * ClassCastException.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView verticalInfoItemText;

  public final AppCompatTextView verticalInfoItemTitle;

  private WidgetVerticalInfoItemBinding(LinearLayoutCompat rootView,
      AppCompatTextView verticalInfoItemText, AppCompatTextView verticalInfoItemTitle) {
    this.rootView = rootView;
    this.verticalInfoItemText = verticalInfoItemText;
    this.verticalInfoItemTitle = verticalInfoItemTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static WidgetVerticalInfoItemBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the root is inflated without a parent to supply its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static WidgetVerticalInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false and attaching is left to addView below; attachToParent true
    // therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_vertical_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetVerticalInfoItemBinding bind(View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      // Text is checked before title, so if both are missing the message names
      // vertical_info_item_text.
      id = R.id.vertical_info_item_text;
      AppCompatTextView verticalInfoItemText = ViewBindings.findChildViewById(rootView, id);
      if (verticalInfoItemText == null) {
        break missingId;
      }

      id = R.id.vertical_info_item_title;
      AppCompatTextView verticalInfoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (verticalInfoItemTitle == null) {
        break missingId;
      }

      return new WidgetVerticalInfoItemBinding((LinearLayoutCompat) rootView,
          verticalInfoItemText, verticalInfoItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
