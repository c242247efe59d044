/*
 * Binds a layout with a RelativeLayout root to its one confirm button. inflate builds the tree and
 * defers to bind. bind finds btn_confirm by ID and returns a binding holding it and the root, or
 * throws a NullPointerException naming btn_confirm if it is absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeS2gBottomOneCenterActionContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  private IncludeS2gBottomOneCenterActionContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeS2gBottomOneCenterActionContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation; the root is added to it only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static IncludeS2gBottomOneCenterActionContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_s2g_bottom_one_center_action_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeS2gBottomOneCenterActionContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Both fields are final and set only here; the cast fails with ClassCastException for a root
      // that is not a RelativeLayout.
      return new IncludeS2gBottomOneCenterActionContainerBinding((RelativeLayout) rootView,
          btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
