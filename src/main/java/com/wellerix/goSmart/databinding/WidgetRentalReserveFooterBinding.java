/*
 * Binds the nine required views of the widget_rental_reserve_footer layout into final fields.
 * Unlike the other bindings here, its only inflate method adds the layout's views straight into a
 * required parent and then binds that parent. As a result the binding's root is the caller's
 * container, not a newly created view. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetRentalReserveFooterBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent or view was passed to bind, and bind
   * does no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView footerAmount;

  @NonNull
  public final AppCompatImageView footerArrow;

  @NonNull
  public final AppCompatImageView footerCheck;

  @NonNull
  public final LinearLayoutCompat footerCheckPanel;

  @NonNull
  public final AppCompatTextView footerCheckText;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View footerMask;

  @NonNull
  public final AppCompatButton footerNext;

  @NonNull
  public final AppCompatTextView footerTitle;

  /**
   * Private; it is reached only from bind, after all nine lookups have succeeded.
   */
  private WidgetRentalReserveFooterBinding(@NonNull View rootView,
      @NonNull AppCompatTextView footerAmount, @NonNull AppCompatImageView footerArrow,
      @NonNull AppCompatImageView footerCheck, @NonNull LinearLayoutCompat footerCheckPanel,
      @NonNull AppCompatTextView footerCheckText, @NonNull View footerDivider,
      @NonNull View footerMask, @NonNull AppCompatButton footerNext,
      @NonNull AppCompatTextView footerTitle) {
    this.rootView = rootView;
    this.footerAmount = footerAmount;
    this.footerArrow = footerArrow;
    this.footerCheck = footerCheck;
    this.footerCheckPanel = footerCheckPanel;
    this.footerCheckText = footerCheckText;
    this.footerDivider = footerDivider;
    this.footerMask = footerMask;
    this.footerNext = footerNext;
    this.footerTitle = footerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the views are placed into parent and then found there.
   */
  @NonNull
  public static WidgetRentalReserveFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly, so a null parent fails with the message parent before any inflation work
    // is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is
    // ignored because the views are looked up from parent next.
    inflater.inflate(R.layout.widget_rental_reserve_footer, parent);
    // Binding parent makes getRoot return the caller's container. Lookups then search every view
    // under parent, including views that were there before this inflate.
    return bind(parent);
  }

  /**
   * rootView may be any View. If it is not a ViewGroup, findChildViewById has no children to
   * search, so the first lookup already fails and the exception names footerAmount.
   */
  @NonNull
  public static WidgetRentalReserveFooterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Order decides which id is reported. With footerCheck and footerTitle both missing, the
      // exception names footerCheck, the third lookup, and footerTitle is never checked.
      id = R.id.footerAmount;
      AppCompatTextView footerAmount = ViewBindings.findChildViewById(rootView, id);
      if (footerAmount == null) {
        break missingId;
      }

      id = R.id.footerArrow;
      AppCompatImageView footerArrow = ViewBindings.findChildViewById(rootView, id);
      if (footerArrow == null) {
        break missingId;
      }

      id = R.id.footerCheck;
      AppCompatImageView footerCheck = ViewBindings.findChildViewById(rootView, id);
      if (footerCheck == null) {
        break missingId;
      }

      id = R.id.footerCheckPanel;
      LinearLayoutCompat footerCheckPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerCheckPanel == null) {
        break missingId;
      }

      id = R.id.footerCheckText;
      AppCompatTextView footerCheckText = ViewBindings.findChildViewById(rootView, id);
      if (footerCheckText == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.footerMask;
      View footerMask = ViewBindings.findChildViewById(rootView, id);
      if (footerMask == null) {
        break missingId;
      }

      id = R.id.footerNext;
      // Declared AppCompatButton, so a view with this id but an unrelated class throws
      // ClassCastException here rather than being reported as missing.
      AppCompatButton footerNext = ViewBindings.findChildViewById(rootView, id);
      if (footerNext == null) {
        break missingId;
      }

      id = R.id.footerTitle;
      AppCompatTextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      // Reached only when all nine views exist. The root is passed through without a cast, unlike
      // the bindings that cast it to a layout class.
      return new WidgetRentalReserveFooterBinding(rootView, footerAmount, footerArrow, footerCheck,
          footerCheckPanel, footerCheckText, footerDivider, footerMask, footerNext, footerTitle);
    }
    // For example, "com.wellerix.goSmart:id/footerNext" when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
