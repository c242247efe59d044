/*
 * Binds widget_menu_general_with_one_toggle_button, a LinearLayout row with an icon, a text view,
 * a SwitchCompat and a LinearLayout container named after that switch. Callers inflate a new root,
 * optionally adding it to a parent, or bind an existing tree. bind resolves the icon, text, toggle
 * and container in that order and builds the binding only when all four exist. The first missing
 * ID ends the search, and its resource name goes into a NullPointerException.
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
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetMenuGeneralWithOneToggleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemMenuGeneralIcon;

  @NonNull
  public final TextView itemMenuGeneralText;

  @NonNull
  public final SwitchCompat itemMenuGeneralToggleButton;

  @NonNull
  public final LinearLayout itemMenuGeneralToggleButtonContainer;

  private WidgetMenuGeneralWithOneToggleButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemMenuGeneralIcon, @NonNull TextView itemMenuGeneralText,
      @NonNull SwitchCompat itemMenuGeneralToggleButton,
      @NonNull LinearLayout itemMenuGeneralToggleButtonContainer) {
    this.rootView = rootView;
    this.itemMenuGeneralIcon = itemMenuGeneralIcon;
    this.itemMenuGeneralText = itemMenuGeneralText;
    this.itemMenuGeneralToggleButton = itemMenuGeneralToggleButton;
    this.itemMenuGeneralToggleButtonContainer = itemMenuGeneralToggleButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMenuGeneralWithOneToggleButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMenuGeneralWithOneToggleButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent, when given, only supplies layout parameters. The explicit
    // addView in the next step does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_menu_general_with_one_toggle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMenuGeneralWithOneToggleButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.item_menu_general_toggle_button;
      // A view of another class under this ID throws ClassCastException at this assignment rather
      // than taking the break path.
      SwitchCompat itemMenuGeneralToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuGeneralToggleButton == null) {
        break missingId;
      }

      id = R.id.item_menu_general_toggle_button_container;
      // Looked up after the switch, so if both the switch and its container are missing, the
      // message names the switch ID.
      LinearLayout itemMenuGeneralToggleButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuGeneralToggleButtonContainer == null) {
        break missingId;
      }

      // The root cast requires the layout's root view to be a LinearLayout.
      return new WidgetMenuGeneralWithOneToggleButtonBinding((LinearLayout) rootView,
          itemMenuGeneralIcon, itemMenuGeneralText, itemMenuGeneralToggleButton,
          itemMenuGeneralToggleButtonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
