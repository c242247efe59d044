/*
 * Gives typed access to the authentication form layout: seven EditText inputs, a business-licence
 * ImageView, a type-selection row and its label, and a submit text view, under a CoordinatorLayout
 * root. The inflate overloads create the hierarchy and delegate to bind. bind resolves all eleven
 * children by id in declaration order. The first absent one makes bind throw, so callers always
 * get a fully populated binding or none.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

/**
 * Its public final fields are set once in the constructor and form the whole exposed surface
 * besides getRoot.
 */
public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etEnterprisePersonName;

  @NonNull
  public final EditText etEnterprisePhone;

  @NonNull
  public final EditText etMaile;

  @NonNull
  public final EditText etPhoneOne;

  @NonNull
  public final EditText etPhoneTwo;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final LinearLayout llSelectType;

  @NonNull
  public final TextView tvEnterpriseSubmit;

  @NonNull
  public final TextView tvSelectType;

  /**
   * Takes views in the same order bind finds them; bind is the sole caller, so each argument has
   * already been checked for null.
   */
  private ActivityAuthenticationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etCompanyName,
      @NonNull EditText etEnterprisePersonName, @NonNull EditText etEnterprisePhone,
      @NonNull EditText etMaile, @NonNull EditText etPhoneOne, @NonNull EditText etPhoneTwo,
      @NonNull ImageView ivBusinessLicense, @NonNull LinearLayout llSelectType,
      @NonNull TextView tvEnterpriseSubmit, @NonNull TextView tvSelectType) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etCompanyName = etCompanyName;
    this.etEnterprisePersonName = etEnterprisePersonName;
    this.etEnterprisePhone = etEnterprisePhone;
    this.etMaile = etMaile;
    this.etPhoneOne = etPhoneOne;
    this.etPhoneTwo = etPhoneTwo;
    this.ivBusinessLicense = ivBusinessLicense;
    this.llSelectType = llSelectType;
    this.tvEnterpriseSubmit = tvEnterpriseSubmit;
    this.tvSelectType = tvSelectType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters suit it, with attachment done separately below; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step records the id before searching, and that id is what the message reports if the
      // search fails.
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_enterprise_person_name;
      EditText etEnterprisePersonName = ViewBindings.findChildViewById(rootView, id);
      if (etEnterprisePersonName == null) {
        break missingId;
      }

      id = R.id.et_enterprise_phone;
      EditText etEnterprisePhone = ViewBindings.findChildViewById(rootView, id);
      if (etEnterprisePhone == null) {
        break missingId;
      }

      id = R.id.et_maile;
      EditText etMaile = ViewBindings.findChildViewById(rootView, id);
      if (etMaile == null) {
        break missingId;
      }

      id = R.id.et_phone_one;
      EditText etPhoneOne = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneOne == null) {
        break missingId;
      }

      id = R.id.et_phone_two;
      EditText etPhoneTwo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneTwo == null) {
        break missingId;
      }

      // The layout's view for iv_business_license must be an ImageView, because the result is
      // assigned to that type.
      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      // ll_select_type and tv_select_type are separate lookups, so either can be reported missing
      // on its own.
      id = R.id.ll_select_type;
      LinearLayout llSelectType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectType == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_submit;
      TextView tvEnterpriseSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseSubmit == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityAuthenticationBinding((CoordinatorLayout) rootView, etAddress,
          etCompanyName, etEnterprisePersonName, etEnterprisePhone, etMaile, etPhoneOne, etPhoneTwo,
          ivBusinessLicense, llSelectType, tvEnterpriseSubmit, tvSelectType);
    }
    // If et_company_name is absent, id is R.id.et_company_name and the message ends with a name of
    // the form package:id/et_company_name; later views such as et_maile are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
