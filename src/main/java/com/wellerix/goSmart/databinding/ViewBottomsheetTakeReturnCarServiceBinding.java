/*
 * Binds the take-and-return car service bottom sheet to typed fields: close and confirm controls,
 * an info icon and two SwitchCompat toggles. inflate builds the layout and hands its root to bind,
 * which finds the five children by id in order. bind either returns a full binding or throws
 * naming the first id it could not find.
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

public final class ViewBottomsheetTakeReturnCarServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Both toggles must be SwitchCompat views in the layout; a view of any other class at these ids
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchReturnCarAtHome;

  @NonNull
  public final SwitchCompat switchTakeCarAtHome;

  private ViewBottomsheetTakeReturnCarServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnConfirm, @NonNull ImageView ivInfo,
      @NonNull SwitchCompat switchReturnCarAtHome, @NonNull SwitchCompat switchTakeCarAtHome) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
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
  public static ViewBottomsheetTakeReturnCarServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ViewBottomsheetTakeReturnCarServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottomsheet_take_return_car_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomsheetTakeReturnCarServiceBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup is what lets the error path below name the missing view.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.switch_return_car_at_home;
      SwitchCompat switchReturnCarAtHome = ViewBindings.findChildViewById(rootView, id);
      if (switchReturnCarAtHome == null) {
        break missingId;
      }

      id = R.id.switch_take_car_at_home;
      SwitchCompat switchTakeCarAtHome = ViewBindings.findChildViewById(rootView, id);
      if (switchTakeCarAtHome == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root is cast to RelativeLayout here.
      return new ViewBottomsheetTakeReturnCarServiceBinding((RelativeLayout) rootView, btnClose,
          btnConfirm, ivInfo, switchReturnCarAtHome, switchTakeCarAtHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller holding a binding can use every field without
    // null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
