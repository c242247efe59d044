/*
 * Binds the rental car model separator row layout. It keeps the LinearLayoutCompat root plus a
 * CardView and three text views, so callers reach them without repeated lookups. Callers either
 * inflate the layout, which passes the new view to bind, or hand an already inflated view to bind
 * directly. Both paths end in the private constructor, so any returned instance holds a non-null
 * reference for each of the four views.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhItemRentalCarModelSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView noCarPanel;

  @NonNull
  public final TextView noCarTitle;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private WidgetVhItemRentalCarModelSeparatorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView noCarPanel, @NonNull TextView noCarTitle,
      @NonNull AppCompatTextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.noCarPanel = noCarPanel;
    this.noCarTitle = noCarTitle;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemRentalCarModelSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemRentalCarModelSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view. Attaching is done separately below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_vh_item_rental_car_model_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemRentalCarModelSeparatorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the first view not found, checked in
    // the order no_car_panel, no_car_title, tv_count, tv_title.
    missingId: {
      id = R.id.no_car_panel;
      CardView noCarPanel = ViewBindings.findChildViewById(rootView, id);
      if (noCarPanel == null) {
        break missingId;
      }

      id = R.id.no_car_title;
      TextView noCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (noCarTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new WidgetVhItemRentalCarModelSeparatorBinding((LinearLayoutCompat) rootView,
          noCarPanel, noCarTitle, tvCount, tvTitle);
    }
    // Example: if only tv_count is absent, the message is "Missing required view with ID: "
    // followed by the full resource name of R.id.tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
