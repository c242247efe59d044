/*
 * Binds a RelativeLayout layout holding one image view, exposed as ivRentAdv. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up the image and throws a
 * NullPointerException naming it when it is absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetItemRentAdvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivRentAdv;

  private WidgetItemRentAdvBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivRentAdv) {
    this.rootView = rootView;
    this.ivRentAdv = ivRentAdv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemRentAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemRentAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_item_rent_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemRentAdvBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      // id is set before the lookup so the throw below can report this resource if it is missing.
      id = R.id.iv_rent_adv;
      SimpleDraweeView ivRentAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivRentAdv == null) {
        break missingId;
      }

      // Reached only with a non-null image; the cast requires the layout's root to be a
      // RelativeLayout.
      return new WidgetItemRentAdvBinding((RelativeLayout) rootView, ivRentAdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
