/*
 * Holds typed references to the 21 required views of the activity_edit_s2g layout, so callers need
 * no repeated ID lookups. Each inflate overload inflates the layout and passes the root to bind.
 * bind looks up every view under that root and stops at the first absent ID with an exception.
 * Otherwise bind hands all views to the private constructor. All view fields are final and set
 * only there, so a returned binding never holds a null view. getRoot returns the root after bind
 * has cast it to ConstraintLayout.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.profile.CPEditTextItemView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityEditS2gBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this is assigned once by the constructor from a lookup
   * that bind has already checked against null.
   */
  @NonNull
  public final CPEditTextItemView edtEditS2gItemBirth;

  @NonNull
  public final CPEditTextItemView edtEditS2gItemEmail;

  @NonNull
  public final CPEditTextItemView edtEditS2gItemEmergencyName;

  @NonNull
  public final CPEditTextItemView edtEditS2gItemEmergencyPhone;

  @NonNull
  public final CPEditTextItemView edtEditS2gItemIdentity;

  @NonNull
  public final CPEditTextItemView edtEditS2gItemMailingAddress;

  @NonNull
  public final CPEditTextItemView edtEditS2gItemMailingArea;

  @NonNull
  public final CPEditTextItemView edtEditS2gItemName;

  @NonNull
  public final CPEditTextItemView edtEditS2gItemRelation;

  @NonNull
  public final CPEditTextItemView edtEditS2gItemResidenceAddress;

  @NonNull
  public final CPEditTextItemView edtEditS2gItemResidenceArea;

  @NonNull
  public final ImageView ivEditS2gBack;

  @NonNull
  public final ImageView ivEditS2gCheckboxAddress;

  @NonNull
  public final LinearLayout llEditS2gMailingAddress;

  @NonNull
  public final LinearLayout llEditS2gPanelProfile;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final AppBarLayout s2gProfileAppBar;

  @NonNull
  public final CollapsingToolbarLayout s2gProfileCollapsingToolbar;

  @NonNull
  public final TextView s2gProfileFieldProfile;

  @NonNull
  public final Toolbar s2gProfileToolbar;

  @NonNull
  public final TextView tvEditS2gSave;

  /**
   * Private, so an instance can only come from bind or one of the inflate overloads, which reach
   * here only after every lookup has succeeded.
   */
  private ActivityEditS2gBinding(@NonNull ConstraintLayout rootView,
      @NonNull CPEditTextItemView edtEditS2gItemBirth, @NonNull CPEditTextItemView edtEditS2gItemEmail,
      @NonNull CPEditTextItemView edtEditS2gItemEmergencyName,
      @NonNull CPEditTextItemView edtEditS2gItemEmergencyPhone,
      @NonNull CPEditTextItemView edtEditS2gItemIdentity,
      @NonNull CPEditTextItemView edtEditS2gItemMailingAddress,
      @NonNull CPEditTextItemView edtEditS2gItemMailingArea,
      @NonNull CPEditTextItemView edtEditS2gItemName,
      @NonNull CPEditTextItemView edtEditS2gItemRelation,
      @NonNull CPEditTextItemView edtEditS2gItemResidenceAddress,
      @NonNull CPEditTextItemView edtEditS2gItemResidenceArea, @NonNull ImageView ivEditS2gBack,
      @NonNull ImageView ivEditS2gCheckboxAddress,
      @NonNull LinearLayout llEditS2gMailingAddress,
      @NonNull LinearLayout llEditS2gPanelProfile, @NonNull LinearLayout loading,
      @NonNull AppBarLayout s2gProfileAppBar,
      @NonNull CollapsingToolbarLayout s2gProfileCollapsingToolbar,
      @NonNull TextView s2gProfileFieldProfile, @NonNull Toolbar s2gProfileToolbar,
      @NonNull TextView tvEditS2gSave) {
    this.rootView = rootView;
    this.edtEditS2gItemBirth = edtEditS2gItemBirth;
    this.edtEditS2gItemEmail = edtEditS2gItemEmail;
    this.edtEditS2gItemEmergencyName = edtEditS2gItemEmergencyName;
    this.edtEditS2gItemEmergencyPhone = edtEditS2gItemEmergencyPhone;
    this.edtEditS2gItemIdentity = edtEditS2gItemIdentity;
    this.edtEditS2gItemMailingAddress = edtEditS2gItemMailingAddress;
    this.edtEditS2gItemMailingArea = edtEditS2gItemMailingArea;
    this.edtEditS2gItemName = edtEditS2gItemName;
    this.edtEditS2gItemRelation = edtEditS2gItemRelation;
    this.edtEditS2gItemResidenceAddress = edtEditS2gItemResidenceAddress;
    this.edtEditS2gItemResidenceArea = edtEditS2gItemResidenceArea;
    this.ivEditS2gBack = ivEditS2gBack;
    this.ivEditS2gCheckboxAddress = ivEditS2gCheckboxAddress;
    this.llEditS2gMailingAddress = llEditS2gMailingAddress;
    this.llEditS2gPanelProfile = llEditS2gPanelProfile;
    this.loading = loading;
    this.s2gProfileAppBar = s2gProfileAppBar;
    this.s2gProfileCollapsingToolbar = s2gProfileCollapsingToolbar;
    this.s2gProfileFieldProfile = s2gProfileFieldProfile;
    this.s2gProfileToolbar = s2gProfileToolbar;
    this.tvEditS2gSave = tvEditS2gSave;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than plain View, so callers can use
   * ConstraintLayout methods without a cast; every call returns the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is left unattached and the layout_* attributes on the
   * layout's outermost element are not turned into layout params.
   */
  @NonNull
  public static ActivityEditS2gBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done afterwards with addView.
   * parent is still passed to inflate so the root gets layout params that suit that parent's type.
   * When attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static ActivityEditS2gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_s2g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, a missing view throws while the root is already
    // a child of parent.
    return bind(root);
  }

  /**
   * Looks up each required view below rootView in the alphabetical order of the field names, from
   * edt_edit_s2g_item_birth to tv_edit_s2g_save. The first lookup that returns null ends the
   * search, so only the earliest missing view is named. For example, with both the email item and
   * the save text absent, the message names edt_edit_s2g_item_email and says nothing of
   * tv_edit_s2g_save.
   */
  @NonNull
  public static ActivityEditS2gBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the ID that failed.
    // Because the block ends in a return, code after it runs only by way of a break.
    missingId: {
      id = R.id.edt_edit_s2g_item_birth;
      CPEditTextItemView edtEditS2gItemBirth = ViewBindings.findChildViewById(rootView, id);
      if (edtEditS2gItemBirth == null) {
        break missingId;
      }

      id = R.id.edt_edit_s2g_item_email;
      CPEditTextItemView edtEditS2gItemEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEditS2gItemEmail == null) {
        break missingId;
      }

      id = R.id.edt_edit_s2g_item_emergency_name;
      CPEditTextItemView edtEditS2gItemEmergencyName = ViewBindings.findChildViewById(rootView, id);
      if (edtEditS2gItemEmergencyName == null) {
        break missingId;
      }

      id = R.id.edt_edit_s2g_item_emergency_phone;
      CPEditTextItemView edtEditS2gItemEmergencyPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtEditS2gItemEmergencyPhone == null) {
        break missingId;
      }

      id = R.id.edt_edit_s2g_item_identity;
      CPEditTextItemView edtEditS2gItemIdentity = ViewBindings.findChildViewById(rootView, id);
      if (edtEditS2gItemIdentity == null) {
        break missingId;
      }

      id = R.id.edt_edit_s2g_item_mailing_address;
      CPEditTextItemView edtEditS2gItemMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtEditS2gItemMailingAddress == null) {
        break missingId;
      }

      id = R.id.edt_edit_s2g_item_mailing_area;
      CPEditTextItemView edtEditS2gItemMailingArea = ViewBindings.findChildViewById(rootView, id);
      if (edtEditS2gItemMailingArea == null) {
        break missingId;
      }

      id = R.id.edt_edit_s2g_item_name;
      CPEditTextItemView edtEditS2gItemName = ViewBindings.findChildViewById(rootView, id);
      if (edtEditS2gItemName == null) {
        break missingId;
      }

      id = R.id.edt_edit_s2g_item_relation;
      CPEditTextItemView edtEditS2gItemRelation = ViewBindings.findChildViewById(rootView, id);
      if (edtEditS2gItemRelation == null) {
        break missingId;
      }

      id = R.id.edt_edit_s2g_item_residence_address;
      CPEditTextItemView edtEditS2gItemResidenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtEditS2gItemResidenceAddress == null) {
        break missingId;
      }

      id = R.id.edt_edit_s2g_item_residence_area;
      CPEditTextItemView edtEditS2gItemResidenceArea = ViewBindings.findChildViewById(rootView, id);
      if (edtEditS2gItemResidenceArea == null) {
        break missingId;
      }

      id = R.id.iv_edit_s2g_back;
      ImageView ivEditS2gBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEditS2gBack == null) {
        break missingId;
      }

      id = R.id.iv_edit_s2g_checkbox_address;
      ImageView ivEditS2gCheckboxAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditS2gCheckboxAddress == null) {
        break missingId;
      }

      id = R.id.ll_edit_s2g_mailing_address;
      LinearLayout llEditS2gMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEditS2gMailingAddress == null) {
        break missingId;
      }

      id = R.id.ll_edit_s2g_panel_profile;
      LinearLayout llEditS2gPanelProfile = ViewBindings.findChildViewById(rootView, id);
      if (llEditS2gPanelProfile == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.s2g_profile_app_bar;
      AppBarLayout s2gProfileAppBar = ViewBindings.findChildViewById(rootView, id);
      if (s2gProfileAppBar == null) {
        break missingId;
      }

      id = R.id.s2g_profile_collapsing_toolbar;
      CollapsingToolbarLayout s2gProfileCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (s2gProfileCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.s2g_profile_field_profile;
      TextView s2gProfileFieldProfile = ViewBindings.findChildViewById(rootView, id);
      if (s2gProfileFieldProfile == null) {
        break missingId;
      }

      id = R.id.s2g_profile_toolbar;
      Toolbar s2gProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (s2gProfileToolbar == null) {
        break missingId;
      }

      id = R.id.tv_edit_s2g_save;
      TextView tvEditS2gSave = ViewBindings.findChildViewById(rootView, id);
      if (tvEditS2gSave == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast to ConstraintLayout comes last, so a
      // root of another type passes every lookup and then fails here with ClassCastException
      // rather than the missing-view message.
      return new ActivityEditS2gBinding((ConstraintLayout) rootView, edtEditS2gItemBirth,
          edtEditS2gItemEmail, edtEditS2gItemEmergencyName, edtEditS2gItemEmergencyPhone,
          edtEditS2gItemIdentity, edtEditS2gItemMailingAddress, edtEditS2gItemMailingArea,
          edtEditS2gItemName, edtEditS2gItemRelation, edtEditS2gItemResidenceAddress,
          edtEditS2gItemResidenceArea, ivEditS2gBack, ivEditS2gCheckboxAddress,
          llEditS2gMailingAddress, llEditS2gPanelProfile, loading, s2gProfileAppBar,
          s2gProfileCollapsingToolbar, s2gProfileFieldProfile, s2gProfileToolbar, tvEditS2gSave);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.wellerix.goSmart:id/loading" when the loading view is absent. The label and this local
    // share the name missingId without clashing, because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException, which propagates unchanged to
    // whichever inflate or bind call started the lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
