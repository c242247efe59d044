/*
 * Holds typed references to the base_fragment layout: a RelativeLayout root holding a back
 * ImageView, a camera RelativeLayout and a camera ImageView. inflate builds the tree and hands it
 * to bind, which looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. contentLayout is never looked up, because it is the root
 * object itself, so getRoot() and contentLayout return the same instance.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class BaseFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnCamera;

  /**
   * Always the same instance as rootView; bind fills it by casting the root, not by searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView icCamera;

  private BaseFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout btnCamera, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView icCamera) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCamera = btnCamera;
    this.contentLayout = contentLayout;
    this.icCamera = icCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      RelativeLayout btnCamera = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      // The root view itself serves as the content layout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // No id is assigned for contentLayout, so id moves straight from btn_camera to ic_camera,
      // and a missing ic_camera is reported under its own name.
      id = R.id.ic_camera;
      ImageView icCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icCamera == null) {
        break missingId;
      }

      return new BaseFragmentBinding((RelativeLayout) rootView, btnBack, btnCamera, contentLayout,
          icCamera);
    }
    // For example, if btn_back exists but btn_camera does not, the message ends in
    // ":id/btn_camera" and ic_camera is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
