/*
 * Binds the landscape viewer layout. inflate builds R.layout.activity_landscapte_viewer, and bind
 * finds the close image and the GestureImageView by ID and wraps them, with the ConstraintLayout
 * root, in a new instance. The root is held twice: as the private rootView_ that getRoot returns
 * and as the public rootView field.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.tool.view.GestureImageView;

public final class ActivityLandscapteViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final GestureImageView image;

  @NonNull
  public final ConstraintLayout rootView;

  private ActivityLandscapteViewerBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView close, @NonNull GestureImageView image,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.close = close;
    this.image = image;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLandscapteViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout params and a root that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandscapteViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's root; attaching through
    // the inflater would return the parent instead, which is not what bind must receive.
    View root = inflater.inflate(R.layout.activity_landscapte_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandscapteViewerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // close is checked before image, so when both are missing the error names close.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      GestureImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new ActivityLandscapteViewerBinding((ConstraintLayout) rootView, close, image,
          rootView1);
    }
    // Reached only through a break with id set; the resource name looked up through getResources()
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
