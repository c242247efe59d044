/*
 * Binds a list-item layout rooted in a CardView, exposing a check image, an icon, a title and a
 * mask view. bind finds the four children by ID in order and throws a NullPointerException naming
 * the first one that is missing. Otherwise it casts the root to CardView and builds the binding.
 * The inflate overloads create the tree from the layout resource and then call bind.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhLocationItemBinding implements ViewBinding {
  /**
   * The inflated CardView, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view with this ID satisfies the lookup.
   */
  @NonNull
  public final View vSelectMask;

  private WidgetVhLocationItemBinding(@NonNull CardView rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull View vSelectMask) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.vSelectMask = vSelectMask;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation time. Attaching happens below, and
    // only on request.
    View root = inflater.inflate(R.layout.widget_vh_location_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null, since addView is called on it
      // unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhLocationItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_select_mask;
      View vSelectMask = ViewBindings.findChildViewById(rootView, id);
      if (vSelectMask == null) {
        break missingId;
      }

      // The CardView cast runs after all children are found, so a root of another type fails here
      // with ClassCastException.
      return new WidgetVhLocationItemBinding((CardView) rootView, ivCheck, ivIcon, tvTitle,
          vSelectMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
