/*
 * Binds the map search bar layout: a LinearLayoutCompat root with a divider view, a
 * ConstraintLayout, an image view, a plain view named mapSearchFilterDot and a text view. inflate
 * builds the tree from the layout, and bind finds each of the five children in turn, throwing with
 * the resource name of the first one absent. Only a full set reaches the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetMapSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout filterPanel;

  @NonNull
  public final AppCompatImageView mapSearchFilter;

  /**
   * Typed as plain View, so any view class under map_search_filter_dot satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View mapSearchFilterDot;

  @NonNull
  public final AppCompatTextView text;

  private WidgetMapSearchBarBinding(@NonNull LinearLayoutCompat rootView, @NonNull View divider,
      @NonNull ConstraintLayout filterPanel, @NonNull AppCompatImageView mapSearchFilter,
      @NonNull View mapSearchFilterDot, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.filterPanel = filterPanel;
    this.mapSearchFilter = mapSearchFilter;
    this.mapSearchFilterDot = mapSearchFilterDot;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMapSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMapSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_map_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMapSearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camelCase. R.id.filterPanel must exist under exactly
      // that name for this line to compile.
      id = R.id.filterPanel;
      ConstraintLayout filterPanel = ViewBindings.findChildViewById(rootView, id);
      if (filterPanel == null) {
        break missingId;
      }

      id = R.id.map_search_filter;
      // findChildViewById searches every level below the root, so these views may sit inside
      // filterPanel or elsewhere; nesting does not matter to bind.
      AppCompatImageView mapSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchFilter == null) {
        break missingId;
      }

      id = R.id.map_search_filter_dot;
      View mapSearchFilterDot = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchFilterDot == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new WidgetMapSearchBarBinding((LinearLayoutCompat) rootView, divider, filterPanel,
          mapSearchFilter, mapSearchFilterDot, text);
    }
    // For example, if text is missing after the other four are found, id still holds R.id.text and
    // the message ends in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
