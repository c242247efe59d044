/*
 * Inflates a tab item layout with a RelativeLayout root and exposes its badge text, inner
 * container, icon and label as public final fields. inflate builds the root detached and adds it
 * to parent only when asked, then bind looks up each view by id in a fixed order. bind either
 * returns the filled binding or throws naming the first missing id. The lookup ids use underscore
 * names, such as R.id.tab_item_icon for the tabItemIcon field.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tabItemBadgeCount;

  @NonNull
  public final LinearLayout tabItemContainer;

  @NonNull
  public final ImageView tabItemIcon;

  /**
   * Typed as the platform TextView, so any TextView subclass at this id binds, while the badge
   * field accepts only an AppCompatTextView.
   */
  @NonNull
  public final TextView tabItemText;

  private WidgetTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tabItemBadgeCount, @NonNull LinearLayout tabItemContainer,
      @NonNull ImageView tabItemIcon, @NonNull TextView tabItemText) {
    this.rootView = rootView;
    this.tabItemBadgeCount = tabItemBadgeCount;
    this.tabItemContainer = tabItemContainer;
    this.tabItemIcon = tabItemIcon;
    this.tabItemText = tabItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only supplies layout params, and with
    // attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTabItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The badge is checked first, so a layout missing both the badge and the icon is reported as
      // missing the badge id.
      id = R.id.tab_item_badge_count;
      AppCompatTextView tabItemBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tabItemBadgeCount == null) {
        break missingId;
      }

      id = R.id.tab_item_container;
      LinearLayout tabItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabItemContainer == null) {
        break missingId;
      }

      id = R.id.tab_item_icon;
      ImageView tabItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabItemIcon == null) {
        break missingId;
      }

      id = R.id.tab_item_text;
      TextView tabItemText = ViewBindings.findChildViewById(rootView, id);
      if (tabItemText == null) {
        break missingId;
      }

      // Casts the root only after all four lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new WidgetTabItemBinding((RelativeLayout) rootView, tabItemBadgeCount,
          tabItemContainer, tabItemIcon, tabItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
