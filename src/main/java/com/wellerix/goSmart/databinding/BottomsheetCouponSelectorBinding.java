/*
 * Gives typed access to the coupon selector bottom sheet under a LinearLayoutCompat root. Its
 * views are a title and close icon, a divider, a ConstraintLayout named card, an add text, a
 * RecyclerView, a text view named empty and a confirm button. Either inflate overload builds the
 * tree from bottomsheet_coupon_selector and ends in bind; bind can also take a tree the caller
 * already inflated. bind resolves eight IDs in a fixed order and constructs the binding only once
 * all are found, so a caller never holds a partly filled instance.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class BottomsheetCouponSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Each reference is assigned once. The class is final and has no setters, so the references stay
   * fixed for the binding's lifetime, while the views they point to stay mutable.
   */
  private BottomsheetCouponSelectorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView add, @NonNull ConstraintLayout card,
      @NonNull AppCompatImageView close, @NonNull AppCompatButton confirm, @NonNull View divider,
      @NonNull AppCompatTextView empty, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.add = add;
    this.card = card;
    this.close = close;
    this.confirm = confirm;
    this.divider = divider;
    this.empty = empty;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCouponSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, no attaching, and no layout params on the root until a
    // container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCouponSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout's root; parent, if
    // non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.bottomsheet_coupon_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCouponSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Lookup order is add, card, close, confirm, divider, empty, recycler, title. For example, a
    // layout missing only recycler passes six checks before exiting with id equal to
    // R.id.recycler.
    missingId: {
      id = R.id.add;
      AppCompatTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty;
      AppCompatTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The RecyclerView is taken as found; no adapter or layout manager is set here.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new BottomsheetCouponSelectorBinding((LinearLayoutCompat) rootView, add, card, close,
          confirm, divider, empty, recycler, title);
    }
    // Runs only after a break, with id naming the first absent view; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
