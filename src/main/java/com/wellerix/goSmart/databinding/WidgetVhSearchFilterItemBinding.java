/*
 * Binds a search filter item, a RelativeLayout root holding a single text view. inflate produces
 * the view and passes it to bind. bind finds filter_type by id and throws a NullPointerException
 * naming that id if it is absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhSearchFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView filterType;

  private WidgetVhSearchFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView filterType) {
    this.rootView = rootView;
    this.filterType = filterType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhSearchFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhSearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the caller's attachToParent
    // flag alone decides whether addView runs. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_vh_search_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhSearchFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_type;
      AppCompatTextView filterType = ViewBindings.findChildViewById(rootView, id);
      if (filterType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new WidgetVhSearchFilterItemBinding((RelativeLayout) rootView, filterType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
