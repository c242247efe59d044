/*
 * Wraps the empty_view layout, whose LinearLayout root holds a TextView with id empty_message.
 * inflate creates the tree and calls bind. bind finds the message view, reuses the root itself as
 * emptyView, and builds the binding. It throws NullPointerException naming empty_message if that
 * child is absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  /**
   * Holds the same object as rootView. It is exposed as a public field, while rootView is
   * reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout emptyView;

  private EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyMessage,
      @NonNull LinearLayout emptyView) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // With one lookup, the break path can only ever report empty_message.
    missingId: {
      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // The root is taken by a direct cast rather than by findChildViewById, which searches only
      // inside rootView and could not return the root itself. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout emptyView = (LinearLayout) rootView;

      return new EmptyViewBinding((LinearLayout) rootView, emptyMessage, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
