/*
 * Binds a list-item layout whose views are inflated directly into a caller-supplied parent,
 * exposing its dot and text views. Unlike the detached-root pattern, inflate requires a parent,
 * adds the layout's views to it, and binds the parent itself. As a result, getRoot returns the
 * caller's container rather than a view created from the layout.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetHtmlListItemBinding implements ViewBinding {
  /**
   * Holds whatever view was bound. After inflate this is the parent passed in, so there is no cast
   * and no fixed root type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView dot;

  @NonNull
  public final AppCompatTextView text;

  private WidgetHtmlListItemBinding(@NonNull View rootView, @NonNull AppCompatTextView dot,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.dot = dot;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHtmlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at runtime with the parameter name as the message, since the NonNull annotation
    // alone does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument overload attaches the inflated views to parent, which is why bind searches
    // parent for dot and text.
    inflater.inflate(R.layout.widget_html_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetHtmlListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dot;
      AppCompatTextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new WidgetHtmlListItemBinding(rootView, dot, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
