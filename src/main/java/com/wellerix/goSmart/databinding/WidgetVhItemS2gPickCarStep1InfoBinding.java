/*
 * Binds the S2G pick car step 1 info layout, whose LinearLayout root contains two plain View
 * children, topSpace and bottomSpace. inflate builds the layout and passes it to bind. bind finds
 * both children by ID, checking bottom_space first, and throws naming the first one it cannot
 * find.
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

public final class WidgetVhItemS2gPickCarStep1InfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class in the layout under bottom_space satisfies the lookup.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final View topSpace;

  private WidgetVhItemS2gPickCarStep1InfoBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSpace, @NonNull View topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhItemS2gPickCarStep1InfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemS2gPickCarStep1InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The following addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_vh_item_s2g_pick_car_step1_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhItemS2gPickCarStep1InfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it at the missing view. If both views
    // are absent, only bottom_space is reported.
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new WidgetVhItemS2gPickCarStep1InfoBinding((LinearLayout) rootView, bottomSpace,
          topSpace);
    }
    // Example: with bottom_space present and top_space missing, the message ends with the full
    // resource name of R.id.top_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
