/*
 * Binds the near-point label layout: a StrokeTextView and a plain TextView, both holding the point
 * name, under a LinearLayout root. The inflate overloads create and optionally attach the tree,
 * then call bind. bind looks up both children by id and is the only place the private constructor
 * is called.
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
import com.selvotor.commonbase.view.StrokeTextView;

public final class ViewNearPointBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StrokeTextView pointName;

  @NonNull
  public final TextView pointNameTransparent;

  private ViewNearPointBinding(@NonNull LinearLayout rootView, @NonNull StrokeTextView pointName,
      @NonNull TextView pointNameTransparent) {
    this.rootView = rootView;
    this.pointName = pointName;
    this.pointNameTransparent = pointNameTransparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNearPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, addView does it below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_near_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * point_name is checked before point_name_transparent. If both are absent, only point_name is
   * named in the exception.
   */
  @NonNull
  public static ViewNearPointBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.point_name;
      StrokeTextView pointName = ViewBindings.findChildViewById(rootView, id);
      if (pointName == null) {
        break missingId;
      }

      id = R.id.point_name_transparent;
      TextView pointNameTransparent = ViewBindings.findChildViewById(rootView, id);
      if (pointNameTransparent == null) {
        break missingId;
      }

      return new ViewNearPointBinding((LinearLayout) rootView, pointName, pointNameTransparent);
    }
    // id keeps the id of the failed lookup, and getResourceName turns it into the text placed in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
