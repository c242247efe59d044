/*
 * Binds a popup list layout with a LinearLayout root and one MaxHeightRecyclerView child. inflate
 * builds the root, optionally appends it to parent, and calls bind. bind finds the list by
 * drop_down_popup_window or throws a NullPointerException naming that id. The id matches the one
 * WidgetPopupWindowBinding uses, but here the found view must be a MaxHeightRecyclerView or the
 * assignment throws ClassCastException.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.recyclerView.MaxHeightRecyclerView;

public final class WidgetPopupWindowNationalCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView dropDownPopupWindow;

  private WidgetPopupWindowNationalCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView dropDownPopupWindow) {
    this.rootView = rootView;
    this.dropDownPopupWindow = dropDownPopupWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment.
   */
  @NonNull
  public static WidgetPopupWindowNationalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPopupWindowNationalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below performs any attachment.
    View root = inflater.inflate(R.layout.widget_popup_window_national_code, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPopupWindowNationalCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.drop_down_popup_window;
      // The only required child, so any missing-view error from this bind names this id.
      MaxHeightRecyclerView dropDownPopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (dropDownPopupWindow == null) {
        break missingId;
      }

      return new WidgetPopupWindowNationalCodeBinding((LinearLayout) rootView, dropDownPopupWindow);
    }
    // Runs only when the list was not found; id still holds drop_down_popup_window.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
