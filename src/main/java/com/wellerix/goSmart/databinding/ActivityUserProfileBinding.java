/*
 * Binds the user profile layout's ConstraintLayout root to its navigation bar, scroll view, logout
 * text view and six profile item views, two of type UserProfileItemView and four of type
 * UserProfileOneLineItemView. inflate creates the tree and passes it to bind, and bind can also
 * wrap a tree inflated elsewhere. bind checks nine IDs in a fixed order and throws on the first
 * one it cannot find, so a returned binding always holds nine non-null child views plus its root.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.profile.UserProfileItemView;
import com.wellerix.goSmart.view.profile.UserProfileOneLineItemView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Root view, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvLogout;

  /**
   * Four fields share UserProfileOneLineItemView and each is tied to its own ID, so which view a
   * field refers to follows the IDs in the layout, not the field order.
   */
  @NonNull
  public final UserProfileOneLineItemView userItemCarSharing;

  @NonNull
  public final UserProfileOneLineItemView userItemChangePassword;

  @NonNull
  public final UserProfileOneLineItemView userItemDeleteAccount;

  /**
   * userItemName and userItemPhone use UserProfileItemView rather than the one-line type; the
   * typed assignment in bind throws ClassCastException if the layout declares a class that is not
   * a UserProfileItemView under these IDs.
   */
  @NonNull
  public final UserProfileItemView userItemName;

  @NonNull
  public final UserProfileItemView userItemPhone;

  @NonNull
  public final UserProfileOneLineItemView userItemResendDocument;

  private ActivityUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBar navigation, @NonNull NestedScrollView scroll,
      @NonNull TextView tvLogout, @NonNull UserProfileOneLineItemView userItemCarSharing,
      @NonNull UserProfileOneLineItemView userItemChangePassword,
      @NonNull UserProfileOneLineItemView userItemDeleteAccount,
      @NonNull UserProfileItemView userItemName, @NonNull UserProfileItemView userItemPhone,
      @NonNull UserProfileOneLineItemView userItemResendDocument) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.scroll = scroll;
    this.tvLogout = tvLogout;
    this.userItemCarSharing = userItemCarSharing;
    this.userItemChangePassword = userItemChangePassword;
    this.userItemDeleteAccount = userItemDeleteAccount;
    this.userItemName = userItemName;
    this.userItemPhone = userItemPhone;
    this.userItemResendDocument = userItemResendDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching; a non-null parent still gives the root
    // its layout params.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // When true, parent must be non-null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which ID the exception names when several are missing: with
      // navigation present but scroll and tv_logout missing, the block is left at scroll.
      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.user_item_car_sharing;
      UserProfileOneLineItemView userItemCarSharing = ViewBindings.findChildViewById(rootView, id);
      if (userItemCarSharing == null) {
        break missingId;
      }

      id = R.id.user_item_change_password;
      UserProfileOneLineItemView userItemChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (userItemChangePassword == null) {
        break missingId;
      }

      id = R.id.user_item_delete_account;
      UserProfileOneLineItemView userItemDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (userItemDeleteAccount == null) {
        break missingId;
      }

      id = R.id.user_item_name;
      UserProfileItemView userItemName = ViewBindings.findChildViewById(rootView, id);
      if (userItemName == null) {
        break missingId;
      }

      id = R.id.user_item_phone;
      UserProfileItemView userItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (userItemPhone == null) {
        break missingId;
      }

      id = R.id.user_item_resend_document;
      UserProfileOneLineItemView userItemResendDocument = ViewBindings.findChildViewById(rootView, id);
      if (userItemResendDocument == null) {
        break missingId;
      }

      // The cast has no type test, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, navigation, scroll,
          tvLogout, userItemCarSharing, userItemChangePassword, userItemDeleteAccount, userItemName,
          userItemPhone, userItemResendDocument);
    }
    // Only reached by a break; the name from getResourceName lets the failure identify the view by
    // resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
