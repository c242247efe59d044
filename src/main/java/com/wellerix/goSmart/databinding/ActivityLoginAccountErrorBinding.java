/*
 * Binds the login account-error layout: a ConstraintLayout root with a call button, a large
 * navigation bar and a mark image. inflate creates R.layout.activity_login_account_error, and bind
 * resolves the three children by ID in the order call, navigation, yulon_mark before building the
 * instance. The first absent child ends binding with a NullPointerException naming it.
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
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityLoginAccountErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton call;

  @NonNull
  public final NavigationBarLarge navigation;

  @NonNull
  public final AppCompatImageView yulonMark;

  /**
   * Private, so instances come only from bind, which ensures every field is non-null.
   */
  private ActivityLoginAccountErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton call, @NonNull NavigationBarLarge navigation,
      @NonNull AppCompatImageView yulonMark) {
    this.rootView = rootView;
    this.call = call;
    this.navigation = navigation;
    this.yulonMark = yulonMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAccountErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAccountErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_account_error, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAccountErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.call;
      // findChildViewById returns null rather than throwing when no view has the ID, which is what
      // the break checks rely on.
      AppCompatButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBarLarge navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.yulon_mark;
      AppCompatImageView yulonMark = ViewBindings.findChildViewById(rootView, id);
      if (yulonMark == null) {
        break missingId;
      }

      return new ActivityLoginAccountErrorBinding((ConstraintLayout) rootView, call, navigation,
          yulonMark);
    }
    // Example: a layout lacking call leaves id at R.id.call, so navigation and yulon_mark are
    // never looked up and the message gives call's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
