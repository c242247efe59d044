/*
 * Binds the login identify layout: a ConstraintLayout root holding a CPInputView, a large
 * navigation bar, a next button and a mark image. inflate builds R.layout.activity_login_identify,
 * and bind resolves the four children by ID in that order. The instance is created only when all
 * are present; otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.input.CPInputView;
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityLoginIdentifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only checks that the view with ID identity is a CPInputView; nothing else about it is
   * validated here.
   */
  @NonNull
  public final CPInputView identity;

  @NonNull
  public final NavigationBarLarge navigation;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatImageView yulonMark;

  private ActivityLoginIdentifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CPInputView identity, @NonNull NavigationBarLarge navigation,
      @NonNull AppCompatButton next, @NonNull AppCompatImageView yulonMark) {
    this.rootView = rootView;
    this.identity = identity;
    this.navigation = navigation;
    this.next = next;
    this.yulonMark = yulonMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_identify, parent, false);
    // The root is added after inflation rather than by the inflater, so the view passed on to bind
    // is the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginIdentifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.identity;
      CPInputView identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBarLarge navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.next;
      // R.id.next is shared with ActivityLoginBinding, where it must be a CardView; here the view
      // with that ID must be an AppCompatButton.
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.yulon_mark;
      AppCompatImageView yulonMark = ViewBindings.findChildViewById(rootView, id);
      if (yulonMark == null) {
        break missingId;
      }

      return new ActivityLoginIdentifyBinding((ConstraintLayout) rootView, identity, navigation,
          next, yulonMark);
    }
    // Example: if navigation is missing, identity has already been found, id holds
    // R.id.navigation, and next and yulon_mark are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
