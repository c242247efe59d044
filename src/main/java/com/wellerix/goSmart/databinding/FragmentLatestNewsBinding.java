/*
 * Binds the fragment_latest_news layout, whose root is a CoordinatorLayout, to five child views: a
 * Button, two LinearLayouts, a PowerfulRecyclerView and a SwipeRefreshLayout. inflate creates the
 * tree from the layout, optionally adds it to a parent, then passes the root to bind. bind
 * resolves each child in a fixed order and returns a binding only when all five are present. The
 * fields are final and non-null, so a caller can use every view right after construction without
 * further checks.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.zaltelio.uikit.powerfulrecyclerview.PowerfulRecyclerView;

public final class FragmentLatestNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnNotLogin;

  @NonNull
  public final LinearLayout llNoNotification;

  @NonNull
  public final LinearLayout llNotLoginContainer;

  @NonNull
  public final PowerfulRecyclerView rvNotificationList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentLatestNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnNotLogin, @NonNull LinearLayout llNoNotification,
      @NonNull LinearLayout llNotLoginContainer, @NonNull PowerfulRecyclerView rvNotificationList,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnNotLogin = btnNotLogin;
    this.llNoNotification = llNoNotification;
    this.llNotLoginContainer = llNotLoginContainer;
    this.rvNotificationList = rvNotificationList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_latest_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestNewsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Example: if ll_not_login_container is missing, the first two lookups succeed and id is set
    // to that id. The break then skips the remaining two lookups, and the message below names
    // ll_not_login_container.
    missingId: {
      id = R.id.btn_not_login;
      Button btnNotLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNotLogin == null) {
        break missingId;
      }

      id = R.id.ll_no_notification;
      LinearLayout llNoNotification = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoNotification == null) {
        break missingId;
      }

      id = R.id.ll_not_login_container;
      LinearLayout llNotLoginContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNotLoginContainer == null) {
        break missingId;
      }

      id = R.id.rv_notification_list;
      PowerfulRecyclerView rvNotificationList = (PowerfulRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentLatestNewsBinding((CoordinatorLayout) rootView, btnNotLogin,
          llNoNotification, llNotLoginContainer, rvNotificationList, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
