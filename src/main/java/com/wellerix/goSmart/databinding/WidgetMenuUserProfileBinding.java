/*
 * Binds the widget_menu_user_profile layout to an immutable holder of typed references: the
 * LinearLayout root, ten child views, and a nested binding for the included divider. inflate
 * builds the view tree from the layout resource and hands it to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind checks each id in turn and stops at the first absent
 * one, throwing with its resource name, so every field of a returned holder is non-null.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetMenuUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included layout's own binding object rather than the raw view, so that layout's
   * children are reached through it.
   */
  @NonNull
  public final IncludeDivider1dpEaBinding divider;

  @NonNull
  public final ImageButton ibNotification;

  @NonNull
  public final TextView itemMenuUserProfileAppVersionName;

  /**
   * A LinearLayout child separate from the root, which is also a LinearLayout; getRoot returns the
   * outer one, not this one.
   */
  @NonNull
  public final LinearLayout itemMenuUserProfileContainer;

  @NonNull
  public final Button itemMenuUserProfileLoginButton;

  @NonNull
  public final TextView itemMenuUserProfileUserName;

  @NonNull
  public final TextView itemMenuUserProfileVipBadge;

  @NonNull
  public final LinearLayout itemMenuUserProfileVipBadgeContainer;

  @NonNull
  public final TextView itemMenuUserProfileVipIdentityType;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View statusBarHeight;

  private WidgetMenuUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeDivider1dpEaBinding divider, @NonNull ImageButton ibNotification,
      @NonNull TextView itemMenuUserProfileAppVersionName,
      @NonNull LinearLayout itemMenuUserProfileContainer,
      @NonNull Button itemMenuUserProfileLoginButton, @NonNull TextView itemMenuUserProfileUserName,
      @NonNull TextView itemMenuUserProfileVipBadge,
      @NonNull LinearLayout itemMenuUserProfileVipBadgeContainer,
      @NonNull TextView itemMenuUserProfileVipIdentityType, @NonNull View statusBarHeight) {
    this.rootView = rootView;
    this.divider = divider;
    this.ibNotification = ibNotification;
    this.itemMenuUserProfileAppVersionName = itemMenuUserProfileAppVersionName;
    this.itemMenuUserProfileContainer = itemMenuUserProfileContainer;
    this.itemMenuUserProfileLoginButton = itemMenuUserProfileLoginButton;
    this.itemMenuUserProfileUserName = itemMenuUserProfileUserName;
    this.itemMenuUserProfileVipBadge = itemMenuUserProfileVipBadge;
    this.itemMenuUserProfileVipBadgeContainer = itemMenuUserProfileVipBadgeContainer;
    this.itemMenuUserProfileVipIdentityType = itemMenuUserProfileVipIdentityType;
    this.statusBarHeight = statusBarHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static WidgetMenuUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMenuUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by addView
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.widget_menu_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMenuUserProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The included divider is wrapped as soon as it is found, before the remaining ids are
      // checked, so its bind runs even if a later lookup fails.
      IncludeDivider1dpEaBinding dividerBinding = IncludeDivider1dpEaBinding.bind(divider);

      id = R.id.ib_notification;
      ImageButton ibNotification = ViewBindings.findChildViewById(rootView, id);
      if (ibNotification == null) {
        break missingId;
      }

      id = R.id.item_menu_user_profile_app_version_name;
      TextView itemMenuUserProfileAppVersionName = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuUserProfileAppVersionName == null) {
        break missingId;
      }

      id = R.id.item_menu_user_profile_container;
      LinearLayout itemMenuUserProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuUserProfileContainer == null) {
        break missingId;
      }

      id = R.id.item_menu_user_profile_login_button;
      Button itemMenuUserProfileLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuUserProfileLoginButton == null) {
        break missingId;
      }

      id = R.id.item_menu_user_profile_user_name;
      TextView itemMenuUserProfileUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuUserProfileUserName == null) {
        break missingId;
      }

      id = R.id.item_menu_user_profile_vip_badge;
      TextView itemMenuUserProfileVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuUserProfileVipBadge == null) {
        break missingId;
      }

      id = R.id.item_menu_user_profile_vip_badge_container;
      LinearLayout itemMenuUserProfileVipBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuUserProfileVipBadgeContainer == null) {
        break missingId;
      }

      id = R.id.item_menu_user_profile_vip_identity_type;
      TextView itemMenuUserProfileVipIdentityType = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuUserProfileVipIdentityType == null) {
        break missingId;
      }

      id = R.id.status_bar_height;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new WidgetMenuUserProfileBinding((LinearLayout) rootView, dividerBinding,
          ibNotification, itemMenuUserProfileAppVersionName, itemMenuUserProfileContainer,
          itemMenuUserProfileLoginButton, itemMenuUserProfileUserName, itemMenuUserProfileVipBadge,
          itemMenuUserProfileVipBadgeContainer, itemMenuUserProfileVipIdentityType,
          statusBarHeight);
    }
    // getResourceName returns the package:type/entry form, so the message names the layout id, for
    // example one ending in id/item_menu_user_profile_login_button when that button is the first
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
