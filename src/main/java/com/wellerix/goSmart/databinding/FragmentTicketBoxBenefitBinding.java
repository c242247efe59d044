/*
 * Binds the fragment_ticket_box_benefit layout to four fields under a ConstraintLayout root: a
 * login AppCompatButton, a loginPanel LinearLayoutCompat, a RecyclerView and a SwipeRefreshLayout.
 * The inflate overloads create the tree and pass its root to bind. bind checks the four ids in
 * order and returns the binding only when all of them resolve; otherwise it throws, naming the
 * first missing one.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class FragmentTicketBoxBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final LinearLayoutCompat loginPanel;

  /**
   * The cast in bind accepts any RecyclerView subclass under R.id.recycler.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentTicketBoxBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton login, @NonNull LinearLayoutCompat loginPanel,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.login = login;
    this.loginPanel = loginPanel;
    this.recycler = recycler;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketBoxBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBoxBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the new root comes back from inflate instead of parent.
    View root = inflater.inflate(R.layout.fragment_ticket_box_benefit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBoxBenefitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      // For example, if recycler is absent, login and loginPanel are found first, swipeLayout is
      // never looked up, and the message names recycler.
      id = R.id.login;
      AppCompatButton login = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginPanel;
      LinearLayoutCompat loginPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (loginPanel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This id uses a camelCase name, and the layout must declare it exactly as swipeLayout for
      // the lookup to find it.
      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root cast requires the top element of the layout to be a ConstraintLayout; any other
      // class throws ClassCastException here.
      return new FragmentTicketBoxBenefitBinding((ConstraintLayout) rootView, login, loginPanel,
          recycler, swipeLayout);
    }
    // getResourceName turns the id from the failed step into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
