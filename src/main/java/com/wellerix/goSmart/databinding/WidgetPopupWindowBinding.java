/*
 * Binds a popup list layout: a LinearLayout root containing one RecyclerView. inflate creates the
 * root, appends it to parent only when asked, and passes it to bind. bind finds the RecyclerView
 * by id or throws a NullPointerException naming drop_down_popup_window.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dropDownPopupWindow;

  private WidgetPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dropDownPopupWindow) {
    this.rootView = rootView;
    this.dropDownPopupWindow = dropDownPopupWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so nothing is attached and no layout params come from a container.
   */
  @NonNull
  public static WidgetPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; any attachment is left to the line below.
    View root = inflater.inflate(R.layout.widget_popup_window, parent, false);
    // True requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPopupWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.drop_down_popup_window;
      RecyclerView dropDownPopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (dropDownPopupWindow == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root is not a LinearLayout.
      return new WidgetPopupWindowBinding((LinearLayout) rootView, dropDownPopupWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
