/*
 * Binds widget_menu_general_with_one_button, a LinearLayout row exposing itemMenuGeneralButton,
 * the LinearLayout itemMenuGeneralButtonContainer, an icon and a text view. Inflation yields
 * either a detached root or one added to a parent. bind then resolves the button, its container,
 * the icon and the text in that order. Every lookup must succeed before the constructor runs, so
 * each public field is non-null. The first miss aborts with a NullPointerException carrying that
 * ID's resource name.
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

public final class WidgetMenuGeneralWithOneButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemMenuGeneralButton;

  @NonNull
  public final LinearLayout itemMenuGeneralButtonContainer;

  @NonNull
  public final ImageView itemMenuGeneralIcon;

  @NonNull
  public final TextView itemMenuGeneralText;

  private WidgetMenuGeneralWithOneButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemMenuGeneralButton,
      @NonNull LinearLayout itemMenuGeneralButtonContainer,
      @NonNull ImageView itemMenuGeneralIcon, @NonNull TextView itemMenuGeneralText) {
    this.rootView = rootView;
    this.itemMenuGeneralButton = itemMenuGeneralButton;
    this.itemMenuGeneralButtonContainer = itemMenuGeneralButtonContainer;
    this.itemMenuGeneralIcon = itemMenuGeneralIcon;
    this.itemMenuGeneralText = itemMenuGeneralText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMenuGeneralWithOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a root without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMenuGeneralWithOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation time. When attachToParent is true, the root is added by
    // addView after inflating, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_menu_general_with_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMenuGeneralWithOneButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_menu_general_button;
      ImageView itemMenuGeneralButton = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuGeneralButton == null) {
        break missingId;
      }

      id = R.id.item_menu_general_button_container;
      // If this ID sits on a view that is not a LinearLayout, the assignment throws
      // ClassCastException instead of breaking out to the missing-ID path.
      LinearLayout itemMenuGeneralButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuGeneralButtonContainer == null) {
        break missingId;
      }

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

      // The cast assumes a LinearLayout root, otherwise ClassCastException.
      return new WidgetMenuGeneralWithOneButtonBinding((LinearLayout) rootView, itemMenuGeneralButton,
          itemMenuGeneralButtonContainer, itemMenuGeneralIcon, itemMenuGeneralText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
