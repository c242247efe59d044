/*
 * Binds the rental-setting profile layout, rooted in a RelativeLayout, to 23 typed fields covering
 * its app bar, toolbar, title texts, footer pieces, a divider and thirteen CPEditTextItemView
 * entries. inflate builds the view tree from R.layout.activity_profile_rental_setting and passes
 * its root to bind; bind can also be called directly on a tree inflated elsewhere. bind resolves
 * the ids one after another in the order shown, stops at the first id with no matching descendant,
 * and throws with that id's resource name. A successful bind yields an object whose fields are
 * final and never refreshed, so views replaced later in the tree are not seen through it.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.profile.CPEditTextItemView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Has no public constructor; bind is the single place that creates instances, and only after every
 * lookup has succeeded.
 */
public final class ActivityProfileRentalSettingBinding implements ViewBinding {
  /**
   * Layout root handed out by getRoot; it is the same object that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.contact_us_app_bar; throughout this layout, snake_case ids map onto these
   * camelCase field names.
   */
  @NonNull
  public final AppBarLayout contactUsAppBar;

  @NonNull
  public final CollapsingToolbarLayout contactUsCollapsingToolbar;

  @NonNull
  public final LinearLayoutCompat footer;

  @NonNull
  public final AppCompatImageView ivCheckbox;

  @NonNull
  public final AppCompatImageView ivCollapseClose;

  @NonNull
  public final AppCompatTextView tvSaveHint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The thirteen upet fields share the CPEditTextItemView type, and bind casts each found view to
   * it, so a layout entry of another class under one of these ids fails with ClassCastException.
   */
  @NonNull
  public final CPEditTextItemView upetAddress;

  @NonNull
  public final CPEditTextItemView upetAddressArea;

  @NonNull
  public final CPEditTextItemView upetBirthday;

  @NonNull
  public final CPEditTextItemView upetDriverLicenseNumber;

  @NonNull
  public final CPEditTextItemView upetEmail;

  @NonNull
  public final CPEditTextItemView upetHhrAddress;

  @NonNull
  public final CPEditTextItemView upetHhrAddressArea;

  @NonNull
  public final CPEditTextItemView upetId;

  @NonNull
  public final CPEditTextItemView upetMotoLicenseNumber;

  @NonNull
  public final CPEditTextItemView upetName;

  @NonNull
  public final CPEditTextItemView upetRelation;

  @NonNull
  public final CPEditTextItemView upetRelationName;

  @NonNull
  public final CPEditTextItemView upetRelationPhone;

  @NonNull
  public final Toolbar userAccountToolbar;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.v_same_divider without a cast.
   */
  @NonNull
  public final View vSameDivider;

  /**
   * Assigns each argument to its field and performs no checks of its own.
   */
  private ActivityProfileRentalSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout contactUsAppBar,
      @NonNull CollapsingToolbarLayout contactUsCollapsingToolbar,
      @NonNull LinearLayoutCompat footer, @NonNull AppCompatImageView ivCheckbox,
      @NonNull AppCompatImageView ivCollapseClose, @NonNull AppCompatTextView tvSaveHint,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull CPEditTextItemView upetAddress, @NonNull CPEditTextItemView upetAddressArea,
      @NonNull CPEditTextItemView upetBirthday,
      @NonNull CPEditTextItemView upetDriverLicenseNumber, @NonNull CPEditTextItemView upetEmail,
      @NonNull CPEditTextItemView upetHhrAddress, @NonNull CPEditTextItemView upetHhrAddressArea,
      @NonNull CPEditTextItemView upetId,
      @NonNull CPEditTextItemView upetMotoLicenseNumber, @NonNull CPEditTextItemView upetName,
      @NonNull CPEditTextItemView upetRelation, @NonNull CPEditTextItemView upetRelationName,
      @NonNull CPEditTextItemView upetRelationPhone, @NonNull Toolbar userAccountToolbar,
      @NonNull View vSameDivider) {
    this.rootView = rootView;
    this.contactUsAppBar = contactUsAppBar;
    this.contactUsCollapsingToolbar = contactUsCollapsingToolbar;
    this.footer = footer;
    this.ivCheckbox = ivCheckbox;
    this.ivCollapseClose = ivCollapseClose;
    this.tvSaveHint = tvSaveHint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.upetAddress = upetAddress;
    this.upetAddressArea = upetAddressArea;
    this.upetBirthday = upetBirthday;
    this.upetDriverLicenseNumber = upetDriverLicenseNumber;
    this.upetEmail = upetEmail;
    this.upetHhrAddress = upetHhrAddress;
    this.upetHhrAddressArea = upetHhrAddressArea;
    this.upetId = upetId;
    this.upetMotoLicenseNumber = upetMotoLicenseNumber;
    this.upetName = upetName;
    this.upetRelation = upetRelation;
    this.upetRelationName = upetRelationName;
    this.upetRelationPhone = upetRelationPhone;
    this.userAccountToolbar = userAccountToolbar;
    this.vSameDivider = vSameDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored RelativeLayout, the same object on every call.
    return rootView;
  }

  /**
   * Produces a detached tree: with no parent, no container supplies layout params for the root's
   * layout attributes.
   */
  @NonNull
  public static ActivityProfileRentalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used to add the root; when
   * false, parent only informs the root's layout params.
   */
  @NonNull
  public static ActivityProfileRentalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes LayoutInflater return the layout root itself rather than the
    // parent, and bind must receive that root to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_profile_rental_setting, parent, false);
    // Attaching is done by hand after inflation, so the returned binding wraps the layout root in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a RelativeLayout; that cast runs only after all 23 children are
   * found, so a wrong root type surfaces as ClassCastException rather than as a missing-view
   * error.
   */
  @NonNull
  public static ActivityProfileRentalSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Each failed check breaks out of this block, bypassing the return; id keeps whatever was
    // assigned last, which is the id that failed.
    missingId: {
      id = R.id.contact_us_app_bar;
      // findChildViewById yields null when no descendant of the root has this id, and the cast
      // throws ClassCastException when one exists under another type.
      AppBarLayout contactUsAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactUsAppBar == null) {
        break missingId;
      }

      id = R.id.contact_us_collapsing_toolbar;
      // Example of the ordering: if the app bar is found but this toolbar layout is absent, id is
      // R.id.contact_us_collapsing_toolbar when the break fires, and none of the remaining 21 ids
      // are looked up.
      CollapsingToolbarLayout contactUsCollapsingToolbar =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactUsCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayoutCompat footer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      AppCompatImageView ivCheckbox = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_collapse_close;
      AppCompatImageView ivCollapseClose =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseClose == null) {
        break missingId;
      }

      id = R.id.tv_save_hint;
      AppCompatTextView tvSaveHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveHint == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upet_address;
      CPEditTextItemView upetAddress = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (upetAddress == null) {
        break missingId;
      }

      id = R.id.upet_address_area;
      CPEditTextItemView upetAddressArea =
          (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (upetAddressArea == null) {
        break missingId;
      }

      id = R.id.upet_birthday;
      CPEditTextItemView upetBirthday = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (upetBirthday == null) {
        break missingId;
      }

      id = R.id.upet_driver_license_number;
      CPEditTextItemView upetDriverLicenseNumber =
          (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (upetDriverLicenseNumber == null) {
        break missingId;
      }

      id = R.id.upet_email;
      CPEditTextItemView upetEmail = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (upetEmail == null) {
        break missingId;
      }

      id = R.id.upet_hhr_address;
      CPEditTextItemView upetHhrAddress =
          (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (upetHhrAddress == null) {
        break missingId;
      }

      id = R.id.upet_hhr_address_area;
      CPEditTextItemView upetHhrAddressArea =
          (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (upetHhrAddressArea == null) {
        break missingId;
      }

      id = R.id.upet_id;
      CPEditTextItemView upetId = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (upetId == null) {
        break missingId;
      }

      id = R.id.upet_moto_license_number;
      CPEditTextItemView upetMotoLicenseNumber =
          (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (upetMotoLicenseNumber == null) {
        break missingId;
      }

      id = R.id.upet_name;
      CPEditTextItemView upetName = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (upetName == null) {
        break missingId;
      }

      id = R.id.upet_relation;
      CPEditTextItemView upetRelation = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (upetRelation == null) {
        break missingId;
      }

      id = R.id.upet_relation_name;
      CPEditTextItemView upetRelationName =
          (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (upetRelationName == null) {
        break missingId;
      }

      id = R.id.upet_relation_phone;
      CPEditTextItemView upetRelationPhone =
          (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (upetRelationPhone == null) {
        break missingId;
      }

      id = R.id.user_account_toolbar;
      Toolbar userAccountToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (userAccountToolbar == null) {
        break missingId;
      }

      id = R.id.v_same_divider;
      // The only lookup without a cast, matching the field's plain View type.
      View vSameDivider = ViewBindings.findChildViewById(rootView, id);
      if (vSameDivider == null) {
        break missingId;
      }

      // All 23 children were non-null to get here; the root cast happens last.
      return new ActivityProfileRentalSettingBinding((RelativeLayout) rootView, contactUsAppBar,
          contactUsCollapsingToolbar, footer, ivCheckbox, ivCollapseClose, tvSaveHint, tvSubTitle,
          tvTitle, upetAddress, upetAddressArea, upetBirthday, upetDriverLicenseNumber, upetEmail,
          upetHhrAddress, upetHhrAddressArea, upetId, upetMotoLicenseNumber, upetName, upetRelation,
          upetRelationName, upetRelationPhone, userAccountToolbar, vSameDivider);
    }
    // Converts the failing id to its resource name, in package:type/entry form, for the message;
    // an id these resources do not know makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view; once that one is added to the layout, the next missing
    // id, if any, is reported on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
