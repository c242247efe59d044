/*
 * Binds the region_not_open_view layout: a LinearLayout root with one TextView at tv_ellipsis.
 * inflate builds the tree and passes it to bind. bind returns the binding, or throws a
 * NullPointerException naming tv_ellipsis when that view cannot be found beneath the root.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class RegionNotOpenViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEllipsis;

  private RegionNotOpenViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEllipsis) {
    this.rootView = rootView;
    this.tvEllipsis = tvEllipsis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionNotOpenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionNotOpenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params. Attaching happens below and requires parent to
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.region_not_open_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionNotOpenViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // With one required view, a failure here always reports tv_ellipsis.
    missingId: {
      id = R.id.tv_ellipsis;
      TextView tvEllipsis = ViewBindings.findChildViewById(rootView, id);
      if (tvEllipsis == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new RegionNotOpenViewBinding((LinearLayout) rootView, tvEllipsis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
