/*
 * Binds the activity_forgot_password_verify_id layout, whose root is a ConstraintLayout, and
 * exposes five children as final fields. The inflate overloads inflate the layout, optionally add
 * it to a parent, and call bind. bind finds each id in order and throws on the first missing one,
 * so a returned binding always has every field set.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityForgotPasswordVerifyIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtId;

  @NonNull
  public final AppCompatTextView idError;

  /**
   * Typed as NavigationBarLarge; since the generic lookup result is cast on assignment, a view of
   * another type under navigation_bar throws ClassCastException in bind.
   */
  @NonNull
  public final NavigationBarLarge navigationBar;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatImageView yulonMark;

  /**
   * Only bind calls this, and only with non-null views.
   */
  private ActivityForgotPasswordVerifyIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtId, @NonNull AppCompatTextView idError,
      @NonNull NavigationBarLarge navigationBar, @NonNull AppCompatButton next,
      @NonNull AppCompatImageView yulonMark) {
    this.rootView = rootView;
    this.edtId = edtId;
    this.idError = idError;
    this.navigationBar = navigationBar;
    this.next = next;
    this.yulonMark = yulonMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordVerifyIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordVerifyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout root, which bind requires.
    View root = inflater.inflate(R.layout.activity_forgot_password_verify_id, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordVerifyIdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Storing the id ahead of the lookup lets the code after the block report which view was
      // absent.
      id = R.id.edt_id;
      AppCompatEditText edtId = ViewBindings.findChildViewById(rootView, id);
      if (edtId == null) {
        break missingId;
      }

      id = R.id.id_error;
      AppCompatTextView idError = ViewBindings.findChildViewById(rootView, id);
      if (idError == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBarLarge navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.yulon_mark;
      AppCompatImageView yulonMark = ViewBindings.findChildViewById(rootView, id);
      if (yulonMark == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast fails unless the root is a
      // ConstraintLayout.
      return new ActivityForgotPasswordVerifyIdBinding((ConstraintLayout) rootView, edtId, idError,
          navigationBar, next, yulonMark);
    }
    // Only the first missing id in lookup order is reported, for example next rather than
    // yulon_mark if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
