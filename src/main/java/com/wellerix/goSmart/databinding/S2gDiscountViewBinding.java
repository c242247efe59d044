/*
 * Binds six views: three LinearLayoutCompat containers and three RecyclerViews. There is no
 * separately created root: inflate adds the layout's views straight into the caller's parent and
 * then binds that parent. The parent therefore becomes the root that getRoot returns. bind checks
 * the six children in a fixed order and throws on the first one that is absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class S2gDiscountViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat activityContainer;

  @NonNull
  public final RecyclerView activityRecycler;

  @NonNull
  public final LinearLayoutCompat couponContainer;

  @NonNull
  public final RecyclerView couponRecycler;

  @NonNull
  public final LinearLayoutCompat promotionContainer;

  @NonNull
  public final RecyclerView promotionRecycler;

  private S2gDiscountViewBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat activityContainer, @NonNull RecyclerView activityRecycler,
      @NonNull LinearLayoutCompat couponContainer, @NonNull RecyclerView couponRecycler,
      @NonNull LinearLayoutCompat promotionContainer, @NonNull RecyclerView promotionRecycler) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.activityRecycler = activityRecycler;
    this.couponContainer = couponContainer;
    this.couponRecycler = couponRecycler;
    this.promotionContainer = promotionContainer;
    this.promotionRecycler = promotionRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the inflated views are added into it and it serves as the root. A
   * null parent is rejected at once with a NullPointerException whose message is the parameter
   * name.
   */
  @NonNull
  public static S2gDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the views end up inside parent.
    // Its return value is ignored because bind works from parent itself.
    inflater.inflate(R.layout.s2g_discount_view, parent);
    return bind(parent);
  }

  @NonNull
  public static S2gDiscountViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw with id set to the id just tried. If
    // coupon_container is absent, for example, the lookups stop there and the message names it,
    // even when the later views are present.
    missingId: {
      id = R.id.activity_container;
      LinearLayoutCompat activityContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityContainer == null) {
        break missingId;
      }

      id = R.id.activity_recycler;
      RecyclerView activityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityRecycler == null) {
        break missingId;
      }

      id = R.id.coupon_container;
      LinearLayoutCompat couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.coupon_recycler;
      RecyclerView couponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponRecycler == null) {
        break missingId;
      }

      id = R.id.promotion_container;
      LinearLayoutCompat promotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionContainer == null) {
        break missingId;
      }

      id = R.id.promotion_recycler;
      RecyclerView promotionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (promotionRecycler == null) {
        break missingId;
      }

      // The cast only widens, so any View, including the parent passed in by inflate, is accepted
      // as the root.
      return new S2gDiscountViewBinding((View) rootView, activityContainer, activityRecycler,
          couponContainer, couponRecycler, promotionContainer, promotionRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
