/*
 * Binds the views of the activity_change_password layout to typed, final fields. The inflate
 * methods inflate that layout and delegate to bind; bind can also be called alone on a root
 * inflated elsewhere. bind resolves ten child views one after another, and either throws on the
 * first absent id or builds the binding from the root cast to ConstraintLayout.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.input.CPInputView;
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is never null once construction succeeds, because bind casts and
   * passes the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final LinearLayoutCompat countPanel;

  @NonNull
  public final LinearLayoutCompat digitalPanel;

  @NonNull
  public final NavigationBarLarge navigation;

  @NonNull
  public final CPInputView oldPassword;

  @NonNull
  public final CPInputView password;

  @NonNull
  public final CPInputView passwordAgain;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayoutCompat scrollPanel;

  @NonNull
  public final AppCompatImageView yulonMark;

  /**
   * Reachable only from bind, after all ten lookups have produced non-null views.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull LinearLayoutCompat countPanel,
      @NonNull LinearLayoutCompat digitalPanel, @NonNull NavigationBarLarge navigation,
      @NonNull CPInputView oldPassword, @NonNull CPInputView password,
      @NonNull CPInputView passwordAgain, @NonNull NestedScrollView scroll,
      @NonNull LinearLayoutCompat scrollPanel, @NonNull AppCompatImageView yulonMark) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.countPanel = countPanel;
    this.digitalPanel = digitalPanel;
    this.navigation = navigation;
    this.oldPassword = oldPassword;
    this.password = password;
    this.passwordAgain = passwordAgain;
    this.scroll = scroll;
    this.scrollPanel = scrollPanel;
    this.yulonMark = yulonMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root. The real attach,
    // if requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // addView on a null parent would throw, so callers asking for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block when its view is null, skipping the return and falling
    // through to the throw.
    missingId: {
      // Recording the id before the lookup lets the code after the block name exactly which view
      // was missing.
      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.countPanel;
      LinearLayoutCompat countPanel = ViewBindings.findChildViewById(rootView, id);
      if (countPanel == null) {
        break missingId;
      }

      id = R.id.digitalPanel;
      LinearLayoutCompat digitalPanel = ViewBindings.findChildViewById(rootView, id);
      if (digitalPanel == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBarLarge navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.oldPassword;
      // The three password fields share the custom input view type, so a view with this id but
      // another class fails the inferred cast instead of yielding null.
      CPInputView oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.password;
      CPInputView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordAgain;
      CPInputView passwordAgain = ViewBindings.findChildViewById(rootView, id);
      if (passwordAgain == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scrollPanel;
      LinearLayoutCompat scrollPanel = ViewBindings.findChildViewById(rootView, id);
      if (scrollPanel == null) {
        break missingId;
      }

      id = R.id.yulonMark;
      AppCompatImageView yulonMark = ViewBindings.findChildViewById(rootView, id);
      if (yulonMark == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnSave, countPanel,
          digitalPanel, navigation, oldPassword, password, passwordAgain, scroll, scrollPanel,
          yulonMark);
    }
    // Resolves the id that was last assigned, which is the first one in lookup order whose view
    // was not found, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
