/*
 * Inflates the subscribe order price widget, whose root must be a LinearLayoutCompat, and keeps
 * references to its named child views in public final fields. Callers use either inflate form,
 * which creates the root detached, adds it to parent only on request and then calls bind, or call
 * bind themselves on a root that is already inflated. bind checks every view in a fixed order and
 * throws naming the first one that is absent. Only after all lookups succeed does it cast the root
 * and build the instance.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetSubscribeOrderPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * Plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat expandPanel;

  @NonNull
  public final LinearLayoutCompat mainPanel;

  @NonNull
  public final AppCompatTextView stage;

  @NonNull
  public final AppCompatTextView totalAmount;

  private WidgetSubscribeOrderPriceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView arrow, @NonNull View divider,
      @NonNull LinearLayoutCompat expandPanel, @NonNull LinearLayoutCompat mainPanel,
      @NonNull AppCompatTextView stage, @NonNull AppCompatTextView totalAmount) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.divider = divider;
    this.expandPanel = expandPanel;
    this.mainPanel = mainPanel;
    this.stage = stage;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSubscribeOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSubscribeOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params suited to parent's type without
    // being added to it. addView below does the attaching, so a null parent with attachToParent
    // true throws NullPointerException there.
    View root = inflater.inflate(R.layout.widget_subscribe_order_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSubscribeOrderPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If arrow is missing, id still equals R.id.arrow at the break and the message names it; the
      // later views are then not checked at all.
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expandPanel;
      LinearLayoutCompat expandPanel = ViewBindings.findChildViewById(rootView, id);
      if (expandPanel == null) {
        break missingId;
      }

      id = R.id.mainPanel;
      LinearLayoutCompat mainPanel = ViewBindings.findChildViewById(rootView, id);
      if (mainPanel == null) {
        break missingId;
      }

      id = R.id.stage;
      AppCompatTextView stage = ViewBindings.findChildViewById(rootView, id);
      if (stage == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      AppCompatTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Reached only with every view found; the root cast throws ClassCastException if bind was
      // given a view that is not a LinearLayoutCompat.
      return new WidgetSubscribeOrderPriceBinding((LinearLayoutCompat) rootView, arrow, divider,
          expandPanel, mainPanel, stage, totalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
