/*
 * Binds widget_menu_general, a LinearLayout row with an icon, two text views and an included
 * divider that gets its own nested binding. Callers either inflate a new root, optionally attached
 * to a parent, or call bind on an existing view. bind looks up the divider, icon, general text and
 * right text in that order, wrapping the divider view in IncludeDivider1dpEaBinding. It returns a
 * binding only when all four are found and otherwise throws with the first missing ID's name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetMenuGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeDivider1dpEaBinding divider;

  @NonNull
  public final ImageView itemMenuGeneralIcon;

  @NonNull
  public final TextView itemMenuGeneralText;

  @NonNull
  public final TextView itemMenuRightText;

  private WidgetMenuGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeDivider1dpEaBinding divider, @NonNull ImageView itemMenuGeneralIcon,
      @NonNull TextView itemMenuGeneralText, @NonNull TextView itemMenuRightText) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemMenuGeneralIcon = itemMenuGeneralIcon;
    this.itemMenuGeneralText = itemMenuGeneralText;
    this.itemMenuRightText = itemMenuRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMenuGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMenuGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_menu_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMenuGeneralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // Fetched as a plain View and wrapped after the null check, so the divider field is a
      // binding rather than a view.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      IncludeDivider1dpEaBinding binding_divider = IncludeDivider1dpEaBinding.bind(divider);

      id = R.id.item_menu_general_icon;
      ImageView itemMenuGeneralIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuGeneralIcon == null) {
        break missingId;
      }

      id = R.id.item_menu_general_text;
      TextView itemMenuGeneralText = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuGeneralText == null) {
        break missingId;
      }

      id = R.id.item_menu_right_text;
      TextView itemMenuRightText = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuRightText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and other root classes fail here with
      // ClassCastException.
      return new WidgetMenuGeneralBinding((LinearLayout) rootView, binding_divider,
          itemMenuGeneralIcon, itemMenuGeneralText, itemMenuRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This runs only after a failed lookup, so the message names the ID still held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
