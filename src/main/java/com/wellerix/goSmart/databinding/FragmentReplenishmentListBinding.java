/*
 * Gives typed access to the views of the fragment_replenishment_list layout: a ConstraintLayout
 * root and five required views found by id, among them a SwipeRefreshLayout and a
 * PowerfulRecyclerView. inflate builds the view tree and passes its root to bind. bind checks
 * every lookup before the private constructor stores the references, so a returned binding never
 * holds a null field.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.zaltelio.uikit.powerfulrecyclerview.PowerfulRecyclerView;

public final class FragmentReplenishmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyMessage;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Declared as a plain View, so any widget class under this id passes; bind only requires that
   * the view is present.
   */
  @NonNull
  public final View pageShadow;

  /**
   * The layout must use PowerfulRecyclerView, or a subclass of it, under this id. bind casts the
   * lookup result to that type when it assigns the local variable.
   */
  @NonNull
  public final PowerfulRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentReplenishmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyMessage, @NonNull LinearLayout emptyView,
      @NonNull View pageShadow, @NonNull PowerfulRecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
    this.pageShadow = pageShadow;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplenishmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not turned into LayoutParams, and the
    // caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplenishmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false supplies LayoutParams but returns the
    // inflated ConstraintLayout rather than parent. The explicit addView that follows does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_replenishment_list, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplenishmentListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup, break leaves the block with id still set to that lookup's resource id.
    // For example, if only swipe_refresh is absent, the first four lookups succeed and the message
    // names swipe_refresh.
    missingId: {
      id = R.id.empty_message;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.pageShadow;
      View pageShadow = ViewBindings.findChildViewById(rootView, id);
      if (pageShadow == null) {
        break missingId;
      }

      id = R.id.recycler;
      PowerfulRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast throws ClassCastException if the
      // root of the layout is not a ConstraintLayout.
      return new FragmentReplenishmentListBinding((ConstraintLayout) rootView, emptyMessage,
          emptyView, pageShadow, recycler, swipeRefresh);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
