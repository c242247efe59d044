/*
 * Wraps the views of the fragment_empty_view layout: inflate builds the tree from that layout and
 * hands its root to bind, which finds the one TextView child with id model and throws if it is
 * absent. Callers get the RelativeLayout root from getRoot and the text view from the public model
 * field.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class FragmentEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView model;

  private FragmentEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView model) {
    this.rootView = rootView;
    this.model = model;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater use the parent's layout params
    // without adding the view. Adding happens below only when asked, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.model;
      TextView model = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      return new FragmentEmptyViewBinding((RelativeLayout) rootView, model);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
