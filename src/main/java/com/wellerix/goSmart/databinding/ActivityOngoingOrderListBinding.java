/*
 * Binds the activity_ongoing_order_list layout, exposing a Lottie animation view with ID loading,
 * a RecyclerView with ID recycler_view, and the RelativeLayout root itself. inflate delegates to
 * bind, which looks up the two children and throws, naming the first absent one.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;

public final class ActivityOngoingOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field, because bind passes
   * the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the other public fields, this is not found by an ID search; it is the view passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityOngoingOrderListBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LottieAnimationView loading, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOngoingOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOngoingOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ongoing_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOngoingOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The resource ID is recycler_view while the field is recyclerView; this line is where the
      // two names are linked.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast again to fill the rootView field; if the root is not a RelativeLayout,
      // this cast throws ClassCastException before the holder is built.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new ActivityOngoingOrderListBinding((RelativeLayout) rootView, loading, recyclerView,
          rootView1);
    }
    // Reached only when loading or recycler_view is absent, with id holding whichever was checked
    // first and missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
