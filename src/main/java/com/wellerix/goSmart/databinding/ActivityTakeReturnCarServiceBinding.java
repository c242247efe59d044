/*
 * Binds the take/return car service screen layout to typed fields. inflate builds the view tree
 * from the layout resource and hands it to bind. bind looks up each required child by id, casts it
 * to its widget type and passes all of them to the private constructor. A binding exists only once
 * every child has been found; otherwise bind throws, so code holding an instance can use any
 * public field without a null check. getRoot returns the RelativeLayout at the top of the tree.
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
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.profile.CPEditTextItemView;

public final class ActivityTakeReturnCarServiceBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CPEditTextItemView cpeReturnCarItem;

  @NonNull
  public final CPEditTextItemView cpeTakeCarItem;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final SwitchCompat switchReturnCarAtHome;

  @NonNull
  public final SwitchCompat switchTakeCarAtHome;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private ActivityTakeReturnCarServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull Button btnConfirm,
      @NonNull CPEditTextItemView cpeReturnCarItem, @NonNull CPEditTextItemView cpeTakeCarItem,
      @NonNull ImageView ivInfo, @NonNull SwitchCompat switchReturnCarAtHome,
      @NonNull SwitchCompat switchTakeCarAtHome) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.cpeReturnCarItem = cpeReturnCarItem;
    this.cpeTakeCarItem = cpeTakeCarItem;
    this.ivInfo = ivInfo;
    this.switchReturnCarAtHome = switchReturnCarAtHome;
    this.switchTakeCarAtHome = switchTakeCarAtHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeReturnCarServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without a container's layout params
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeReturnCarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. Attachment is
    // always false here and is done separately by addView, so inflate returns the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_take_return_car_service, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeReturnCarServiceBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, skipping the constructor.
    // Lookups run in a fixed order, so only the first missing id is ever reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cpe_return_car_item;
      CPEditTextItemView cpeReturnCarItem =
          (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (cpeReturnCarItem == null) {
        break missingId;
      }

      id = R.id.cpe_take_car_item;
      CPEditTextItemView cpeTakeCarItem =
          (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (cpeTakeCarItem == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.switch_return_car_at_home;
      SwitchCompat switchReturnCarAtHome = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchReturnCarAtHome == null) {
        break missingId;
      }

      id = R.id.switch_take_car_at_home;
      SwitchCompat switchTakeCarAtHome = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchTakeCarAtHome == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ActivityTakeReturnCarServiceBinding((RelativeLayout) rootView, btnBack, btnConfirm,
          cpeReturnCarItem, cpeTakeCarItem, ivInfo, switchReturnCarAtHome, switchTakeCarAtHome);
    }
    // Example: if btn_confirm is absent, the btn_back lookup succeeds and id still equals
    // R.id.btn_confirm. The message then carries its full resource name in package:type/entry
    // form, ending in id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
