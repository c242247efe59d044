/*
 * Binds widget_menu_center_text, a LinearLayout root holding a text view and an included divider
 * that is exposed as its own binding. Both inflate overloads create a new root, add it to parent
 * only on request, and hand it to bind. bind finds the divider's view, wraps it with
 * IncludeDivider1dpEaBinding, then finds item_menu_center_text, and fails with the resource name
 * of the first missing ID.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetMenuCenterTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeDivider1dpEaBinding divider;

  @NonNull
  public final TextView itemMenuCenterText;

  private WidgetMenuCenterTextBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeDivider1dpEaBinding divider, @NonNull TextView itemMenuCenterText) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemMenuCenterText = itemMenuCenterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMenuCenterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMenuCenterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflation is kept unattached so parent, when given, only supplies layout parameters.
    // Attaching is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_menu_center_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMenuCenterTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The included layout gets a binding built from its root view, so callers reach the
      // divider's inner views through the divider field rather than through fields on this class.
      IncludeDivider1dpEaBinding binding_divider = IncludeDivider1dpEaBinding.bind(divider);

      id = R.id.item_menu_center_text;
      TextView itemMenuCenterText = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuCenterText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and a different root class throws
      // ClassCastException.
      return new WidgetMenuCenterTextBinding((LinearLayout) rootView, binding_divider,
          itemMenuCenterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
