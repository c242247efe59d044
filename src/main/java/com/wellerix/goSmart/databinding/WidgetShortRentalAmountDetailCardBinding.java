/*
 * Binds the amount-detail card layout: a LinearLayoutCompat root holding a detailView container
 * plus title, titleInfo, total and totalTitle text views. inflate builds the tree from the layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind looks up the five
 * children by id in order. It either returns a binding with all of them set or throws a
 * NullPointerException naming the first one that is absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetShortRentalAmountDetailCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat detailView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleInfo;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final AppCompatTextView totalTitle;

  private WidgetShortRentalAmountDetailCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat detailView, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleInfo, @NonNull AppCompatTextView total,
      @NonNull AppCompatTextView totalTitle) {
    this.rootView = rootView;
    this.detailView = detailView;
    this.title = title;
    this.titleInfo = titleInfo;
    this.total = total;
    this.totalTitle = totalTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShortRentalAmountDetailCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, so the returned root has no
    // parent-derived layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShortRentalAmountDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_short_rental_amount_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShortRentalAmountDetailCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // detailView is checked first: with both detailView and total missing, the message names
      // detailView.
      id = R.id.detailView;
      LinearLayoutCompat detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleInfo;
      AppCompatTextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.total;
      AppCompatTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalTitle;
      AppCompatTextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      // Every lookup has passed by this point. The root is cast to LinearLayoutCompat last, so a
      // root of another type fails with ClassCastException instead of the missing-id message.
      return new WidgetShortRentalAmountDetailCardBinding((LinearLayoutCompat) rootView, detailView,
          title, titleInfo, total, totalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
