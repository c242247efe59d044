/*
 * Binds the vh_news_cell layout, whose root is a LinearLayoutCompat holding one required
 * NewsCellView. inflate creates the root and bind looks up that child, throwing
 * NullPointerException with its id name if absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.news.view.NewsCellView;

public final class VhNewsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NewsCellView newsCell;

  private VhNewsCellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NewsCellView newsCell) {
    this.rootView = rootView;
    this.newsCell = newsCell;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VhNewsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhNewsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of parent, so bind gets the view it casts.
    View root = inflater.inflate(R.layout.vh_news_cell, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhNewsCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is news_cell while the field is newsCell, so a missing view is reported
      // under the id name.
      id = R.id.news_cell;
      NewsCellView newsCell = ViewBindings.findChildViewById(rootView, id);
      if (newsCell == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new VhNewsCellBinding((LinearLayoutCompat) rootView, newsCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
