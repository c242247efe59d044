/*
 * Binds the short-rental order-list header: a ConstraintLayout root whose only bound child is an
 * HtmlListItemView with id dialPhone. inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind either returns the wrapped pair
 * or throws a NullPointerException naming dialPhone when that child is absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.ticket.detail.benefit.view.HtmlListItemView;

public final class WidgetShortRentalOrderListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HtmlListItemView dialPhone;

  private WidgetShortRentalOrderListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull HtmlListItemView dialPhone) {
    this.rootView = rootView;
    this.dialPhone = dialPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShortRentalOrderListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShortRentalOrderListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind receives the header's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.widget_short_rental_order_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShortRentalOrderListHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.dialPhone;
      HtmlListItemView dialPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with ClassCastException.
      return new WidgetShortRentalOrderListHeaderBinding((ConstraintLayout) rootView, dialPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
