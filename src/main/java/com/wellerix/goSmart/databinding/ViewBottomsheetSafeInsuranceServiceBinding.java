/*
 * Binds the insurance-choice bottom sheet: its close and confirm controls, an info icon and three
 * check boxes. Both inflate overloads end in bind, which resolves each of the six child views by
 * id. bind either returns a binding holding them all or throws naming the first missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ViewBottomsheetSafeInsuranceServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final CheckBox selectInsuranceDriver;

  /**
   * Typed as AppCompatCheckBox while the other two choices are plain CheckBox, so the view at this
   * id must be an AppCompatCheckBox or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox selectInsuranceDriverAndOther;

  @NonNull
  public final CheckBox selectInsuranceNone;

  private ViewBottomsheetSafeInsuranceServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnConfirm, @NonNull ImageView ivInfo,
      @NonNull CheckBox selectInsuranceDriver,
      @NonNull AppCompatCheckBox selectInsuranceDriverAndOther,
      @NonNull CheckBox selectInsuranceNone) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.ivInfo = ivInfo;
    this.selectInsuranceDriver = selectInsuranceDriver;
    this.selectInsuranceDriverAndOther = selectInsuranceDriverAndOther;
    this.selectInsuranceNone = selectInsuranceNone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller places getRoot() itself.
   */
  @NonNull
  public static ViewBottomsheetSafeInsuranceServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomsheetSafeInsuranceServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and attached below by hand, so root stays the layout's top view rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_bottomsheet_safe_insurance_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomsheetSafeInsuranceServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so a break here carries the id of the missing view
    // to the error path.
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

      id = R.id.select_insurance_driver;
      CheckBox selectInsuranceDriver = ViewBindings.findChildViewById(rootView, id);
      if (selectInsuranceDriver == null) {
        break missingId;
      }

      id = R.id.select_insurance_driver_and_other;
      AppCompatCheckBox selectInsuranceDriverAndOther = ViewBindings.findChildViewById(rootView, id);
      if (selectInsuranceDriverAndOther == null) {
        break missingId;
      }

      id = R.id.select_insurance_none;
      CheckBox selectInsuranceNone = ViewBindings.findChildViewById(rootView, id);
      if (selectInsuranceNone == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the bound root is another
      // type.
      return new ViewBottomsheetSafeInsuranceServiceBinding((RelativeLayout) rootView, btnClose,
          btnConfirm, ivInfo, selectInsuranceDriver, selectInsuranceDriverAndOther,
          selectInsuranceNone);
    }
    // Converts the kept id into a readable resource name, such as one in the
    // package:id/select_insurance_none form when that check box is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
