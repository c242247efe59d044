/*
 * Binds view_bottomsheet_file_request_finish, a RelativeLayout root holding a btn_complete button
 * and an iv_img image. The inflate overloads produce the tree and pass it to bind. bind checks
 * btn_complete first and iv_img second and throws naming the first one absent, so a returned
 * binding always has both fields.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ViewBottomsheetFileRequestFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ImageView ivImg;

  private ViewBottomsheetFileRequestFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnComplete, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomsheetFileRequestFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomsheetFileRequestFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false, so the view is added to the parent at most once, by the addView
    // below.
    View root = inflater.inflate(R.layout.view_bottomsheet_file_request_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomsheetFileRequestFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both children are missing, the message names btn_complete because it is checked first.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new ViewBottomsheetFileRequestFinishBinding((RelativeLayout) rootView, btnComplete,
          ivImg);
    }
    // Reached only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
