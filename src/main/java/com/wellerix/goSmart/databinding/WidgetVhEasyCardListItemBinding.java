/*
 * Binds one easy-card list row: inflates its layout and resolves the defaultTag, icon, more, name
 * and number views into final fields. bind checks them in a fixed order and throws naming the
 * first one absent, so a constructed binding always has all five.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhEasyCardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView defaultTag;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView number;

  /**
   * Private so every instance comes through bind with views that passed the null checks.
   */
  private WidgetVhEasyCardListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView defaultTag, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView more, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView number) {
    this.rootView = rootView;
    this.defaultTag = defaultTag;
    this.icon = icon;
    this.more = more;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhEasyCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhEasyCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the row root; when attachToParent is
    // true it is added here, requiring a non-null parent.
    View root = inflater.inflate(R.layout.widget_vh_easy_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhEasyCardListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order defaultTag, icon, more, name, number; if icon and name are both
    // missing, the break after icon leaves id at R.id.icon and name is never searched.
    missingId: {
      id = R.id.defaultTag;
      AppCompatTextView defaultTag = ViewBindings.findChildViewById(rootView, id);
      if (defaultTag == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, else the cast throws ClassCastException.
      return new WidgetVhEasyCardListItemBinding((LinearLayoutCompat) rootView, defaultTag, icon,
          more, name, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
