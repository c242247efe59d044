/*
 * Binds an order-list screen whose ConstraintLayout root holds an empty-state panel with its text,
 * a login panel with its button, two RecyclerViews and a swipe-refresh container. The inflate
 * overloads inflate the layout and pass the root to bind. Bind resolves all seven children by id,
 * one after another. It builds the binding only when none is missing, and otherwise throws a
 * NullPointerException naming the first absent id. The fields are final, so the references stay
 * fixed for the binding's lifetime.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class FragmentBaseOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final RelativeLayout loginPanel;

  /**
   * The two RecyclerView fields are separate views found under the distinct ids recycler and
   * recyclerTag, so each needs its own adapter and layout setup.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentBaseOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout empty, @NonNull AppCompatTextView emptyText,
      @NonNull AppCompatButton login, @NonNull RelativeLayout loginPanel,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerTag,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyText = emptyText;
    this.login = login;
    this.loginPanel = loginPanel;
    this.recycler = recycler;
    this.recyclerTag = recyclerTag;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_order_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseOrderListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The seven lookups run top to bottom and stop at the first null. For example, if empty,
    // emptyText and login resolve but loginPanel does not, id is R.id.loginPanel at the throw, and
    // later views such as recycler are never looked up.
    missingId: {
      id = R.id.empty;
      RelativeLayout empty = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyText;
      // Each lookup searches from rootView, not from the previously found view, so emptyText is
      // found wherever it sits under the root.
      AppCompatTextView emptyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.login;
      AppCompatButton login = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginPanel;
      RelativeLayout loginPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginPanel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerTag;
      RecyclerView recyclerTag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerTag == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentBaseOrderListBinding((ConstraintLayout) rootView, empty, emptyText, login,
          loginPanel, recycler, recyclerTag, swipeLayout);
    }
    // Uses the Resources of rootView to turn the int id into a name, so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
