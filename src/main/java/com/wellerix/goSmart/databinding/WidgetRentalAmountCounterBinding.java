/*
 * Binds the views of the widget_rental_amount_counter layout: a LinearLayout root, a nested
 * LinearLayout, two AppCompatImageViews and an AppCompatTextView. Callers either inflate the
 * layout through inflate or pass an existing root to bind. bind looks up the four children by id
 * and builds the binding only when all of them are found. Otherwise it throws and names the first
 * missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetRentalAmountCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout counterContainer;

  @NonNull
  public final AppCompatImageView counterMinus;

  @NonNull
  public final AppCompatImageView counterPlus;

  @NonNull
  public final AppCompatTextView tvAmount;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private WidgetRentalAmountCounterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout counterContainer, @NonNull AppCompatImageView counterMinus,
      @NonNull AppCompatImageView counterPlus, @NonNull AppCompatTextView tvAmount) {
    this.rootView = rootView;
    this.counterContainer = counterContainer;
    this.counterMinus = counterMinus;
    this.counterPlus = counterPlus;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRentalAmountCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalAmountCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false keeps the returned view the layout's own root, sized by the
    // parent's layout params; adding it is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_rental_amount_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRentalAmountCounterBinding bind(@NonNull View rootView) {
    // On a missing child, the block is left with id holding that child's id.
    int id;
    missingId: {
      // The lookups run in the order written, and only the first absent child is reported: with
      // counter_minus and tv_amount both missing, the message names counter_minus.
      id = R.id.counter_container;
      LinearLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
      if (counterContainer == null) {
        break missingId;
      }

      id = R.id.counter_minus;
      AppCompatImageView counterMinus = ViewBindings.findChildViewById(rootView, id);
      if (counterMinus == null) {
        break missingId;
      }

      id = R.id.counter_plus;
      AppCompatImageView counterPlus = ViewBindings.findChildViewById(rootView, id);
      if (counterPlus == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new WidgetRentalAmountCounterBinding((LinearLayout) rootView, counterContainer,
          counterMinus, counterPlus, tvAmount);
    }
    // getResourceName turns the numeric id into its resource name, ending in id/ and the entry
    // name, so the message names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
