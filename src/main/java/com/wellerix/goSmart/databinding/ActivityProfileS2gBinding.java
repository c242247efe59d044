/*
 * Holds typed references to the views of the activity_profile_s2g layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind looks up 27 child views by id in a fixed order. It either
 * wraps them, with the root, in a new instance or throws on the first id it cannot find. The
 * constructor is private and is called only from bind, so every public field of a returned
 * instance is non-null.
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
import com.wellerix.goSmart.view.profile.UserProfileOneLineItemView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances are built only through bind. To bind a new view, a maintainer adds a field, a
 * constructor parameter, a lookup step in bind and the matching argument at the same position in
 * the constructor call.
 */
public final class ActivityProfileS2gBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached through getRoot. bind fills it with
   * rootView cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CPEditTextItemView edtS2gProfileItemBirth;

  @NonNull
  public final CPEditTextItemView edtS2gProfileItemEmail;

  @NonNull
  public final CPEditTextItemView edtS2gProfileItemEmergencyName;

  @NonNull
  public final CPEditTextItemView edtS2gProfileItemEmergencyPhone;

  /**
   * Bound to R.id.edt_s2g_profile_item_identity. This is a different view from
   * s2gProfileItemIdentity below, which is a UserProfileOneLineItemView with its own id.
   */
  @NonNull
  public final CPEditTextItemView edtS2gProfileItemIdentity;

  @NonNull
  public final CPEditTextItemView edtS2gProfileItemMailingAddress;

  @NonNull
  public final CPEditTextItemView edtS2gProfileItemMailingArea;

  @NonNull
  public final CPEditTextItemView edtS2gProfileItemName;

  @NonNull
  public final CPEditTextItemView edtS2gProfileItemRelation;

  @NonNull
  public final CPEditTextItemView edtS2gProfileItemResidenceAddress;

  @NonNull
  public final CPEditTextItemView edtS2gProfileItemResidenceArea;

  @NonNull
  public final ImageView ivS2gProfileBack;

  @NonNull
  public final ImageView ivS2gProfileCheckboxAddress;

  @NonNull
  public final LinearLayout llS2gProfileMailingAddress;

  @NonNull
  public final LinearLayout llS2gProfilePanelProfile;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final AppBarLayout s2gProfileAppBar;

  @NonNull
  public final CollapsingToolbarLayout s2gProfileCollapsingToolbar;

  @NonNull
  public final UserProfileOneLineItemView s2gProfileItemDriver;

  /**
   * Bound to R.id.s2g_profile_item_identity, not to the CPEditTextItemView field
   * edtS2gProfileItemIdentity.
   */
  @NonNull
  public final UserProfileOneLineItemView s2gProfileItemIdentity;

  @NonNull
  public final UserProfileOneLineItemView s2gProfileItemProfile;

  @NonNull
  public final UserProfileOneLineItemView s2gProfileItemSelfie;

  @NonNull
  public final TextView s2gProfileReviewHint;

  @NonNull
  public final LinearLayout s2gProfileReviewHintPanel;

  /**
   * This is the AppCompat Toolbar from androidx, per the import, not android.widget.Toolbar. That
   * is the type AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar s2gProfileToolbar;

  @NonNull
  public final TextView tvS2gProfileReview;

  @NonNull
  public final TextView tvS2gProfileTitle;

  /**
   * Stores each view as given and checks nothing itself. The non-null guarantee comes from bind,
   * the only caller, which passes the views in its own lookup order.
   */
  private ActivityProfileS2gBinding(@NonNull ConstraintLayout rootView,
      @NonNull CPEditTextItemView edtS2gProfileItemBirth,
      @NonNull CPEditTextItemView edtS2gProfileItemEmail,
      @NonNull CPEditTextItemView edtS2gProfileItemEmergencyName,
      @NonNull CPEditTextItemView edtS2gProfileItemEmergencyPhone,
      @NonNull CPEditTextItemView edtS2gProfileItemIdentity,
      @NonNull CPEditTextItemView edtS2gProfileItemMailingAddress,
      @NonNull CPEditTextItemView edtS2gProfileItemMailingArea,
      @NonNull CPEditTextItemView edtS2gProfileItemName,
      @NonNull CPEditTextItemView edtS2gProfileItemRelation,
      @NonNull CPEditTextItemView edtS2gProfileItemResidenceAddress,
      @NonNull CPEditTextItemView edtS2gProfileItemResidenceArea,
      @NonNull ImageView ivS2gProfileBack, @NonNull ImageView ivS2gProfileCheckboxAddress,
      @NonNull LinearLayout llS2gProfileMailingAddress,
      @NonNull LinearLayout llS2gProfilePanelProfile, @NonNull LinearLayout loading,
      @NonNull AppBarLayout s2gProfileAppBar,
      @NonNull CollapsingToolbarLayout s2gProfileCollapsingToolbar,
      @NonNull UserProfileOneLineItemView s2gProfileItemDriver,
      @NonNull UserProfileOneLineItemView s2gProfileItemIdentity,
      @NonNull UserProfileOneLineItemView s2gProfileItemProfile,
      @NonNull UserProfileOneLineItemView s2gProfileItemSelfie,
      @NonNull TextView s2gProfileReviewHint,
      @NonNull LinearLayout s2gProfileReviewHintPanel, @NonNull Toolbar s2gProfileToolbar,
      @NonNull TextView tvS2gProfileReview, @NonNull TextView tvS2gProfileTitle) {
    this.rootView = rootView;
    this.edtS2gProfileItemBirth = edtS2gProfileItemBirth;
    this.edtS2gProfileItemEmail = edtS2gProfileItemEmail;
    this.edtS2gProfileItemEmergencyName = edtS2gProfileItemEmergencyName;
    this.edtS2gProfileItemEmergencyPhone = edtS2gProfileItemEmergencyPhone;
    this.edtS2gProfileItemIdentity = edtS2gProfileItemIdentity;
    this.edtS2gProfileItemMailingAddress = edtS2gProfileItemMailingAddress;
    this.edtS2gProfileItemMailingArea = edtS2gProfileItemMailingArea;
    this.edtS2gProfileItemName = edtS2gProfileItemName;
    this.edtS2gProfileItemRelation = edtS2gProfileItemRelation;
    this.edtS2gProfileItemResidenceAddress = edtS2gProfileItemResidenceAddress;
    this.edtS2gProfileItemResidenceArea = edtS2gProfileItemResidenceArea;
    this.ivS2gProfileBack = ivS2gProfileBack;
    this.ivS2gProfileCheckboxAddress = ivS2gProfileCheckboxAddress;
    this.llS2gProfileMailingAddress = llS2gProfileMailingAddress;
    this.llS2gProfilePanelProfile = llS2gProfilePanelProfile;
    this.loading = loading;
    this.s2gProfileAppBar = s2gProfileAppBar;
    this.s2gProfileCollapsingToolbar = s2gProfileCollapsingToolbar;
    this.s2gProfileItemDriver = s2gProfileItemDriver;
    this.s2gProfileItemIdentity = s2gProfileItemIdentity;
    this.s2gProfileItemProfile = s2gProfileItemProfile;
    this.s2gProfileItemSelfie = s2gProfileItemSelfie;
    this.s2gProfileReviewHint = s2gProfileReviewHint;
    this.s2gProfileReviewHintPanel = s2gProfileReviewHintPanel;
    this.s2gProfileToolbar = s2gProfileToolbar;
    this.tvS2gProfileReview = tvS2gProfileReview;
    this.tvS2gProfileTitle = tvS2gProfileTitle;
  }

  /**
   * Returns the root passed to bind, narrowed from the View type that ViewBinding declares to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's own layout_ attributes therefore
   * have no parent from which to build layout params.
   */
  @NonNull
  public static ActivityProfileS2gBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityProfileS2gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. A non-null parent still lets
    // the inflater build layout params for the root from its layout_ attributes.
    View root = inflater.inflate(R.layout.activity_profile_s2g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, not only one from inflate. rootView must
   * be a ConstraintLayout, or the cast at construction throws ClassCastException after all lookups
   * pass.
   */
  @NonNull
  public static ActivityProfileS2gBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Labeled block: each failed lookup breaks out past the return. id stays set to the id that
    // failed, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.edt_s2g_profile_item_birth;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id. If the found view is not of the declared class, the
      // assignment throws ClassCastException.
      CPEditTextItemView edtS2gProfileItemBirth = ViewBindings.findChildViewById(rootView, id);
      if (edtS2gProfileItemBirth == null) {
        break missingId;
      }

      id = R.id.edt_s2g_profile_item_email;
      CPEditTextItemView edtS2gProfileItemEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtS2gProfileItemEmail == null) {
        break missingId;
      }

      id = R.id.edt_s2g_profile_item_emergency_name;
      CPEditTextItemView edtS2gProfileItemEmergencyName = ViewBindings.findChildViewById(rootView, id);
      if (edtS2gProfileItemEmergencyName == null) {
        break missingId;
      }

      id = R.id.edt_s2g_profile_item_emergency_phone;
      CPEditTextItemView edtS2gProfileItemEmergencyPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtS2gProfileItemEmergencyPhone == null) {
        break missingId;
      }

      id = R.id.edt_s2g_profile_item_identity;
      CPEditTextItemView edtS2gProfileItemIdentity = ViewBindings.findChildViewById(rootView, id);
      if (edtS2gProfileItemIdentity == null) {
        break missingId;
      }

      id = R.id.edt_s2g_profile_item_mailing_address;
      CPEditTextItemView edtS2gProfileItemMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtS2gProfileItemMailingAddress == null) {
        break missingId;
      }

      id = R.id.edt_s2g_profile_item_mailing_area;
      CPEditTextItemView edtS2gProfileItemMailingArea = ViewBindings.findChildViewById(rootView, id);
      if (edtS2gProfileItemMailingArea == null) {
        break missingId;
      }

      id = R.id.edt_s2g_profile_item_name;
      CPEditTextItemView edtS2gProfileItemName = ViewBindings.findChildViewById(rootView, id);
      if (edtS2gProfileItemName == null) {
        break missingId;
      }

      id = R.id.edt_s2g_profile_item_relation;
      CPEditTextItemView edtS2gProfileItemRelation = ViewBindings.findChildViewById(rootView, id);
      if (edtS2gProfileItemRelation == null) {
        break missingId;
      }

      id = R.id.edt_s2g_profile_item_residence_address;
      CPEditTextItemView edtS2gProfileItemResidenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtS2gProfileItemResidenceAddress == null) {
        break missingId;
      }

      id = R.id.edt_s2g_profile_item_residence_area;
      CPEditTextItemView edtS2gProfileItemResidenceArea = ViewBindings.findChildViewById(rootView, id);
      if (edtS2gProfileItemResidenceArea == null) {
        break missingId;
      }

      id = R.id.iv_s2g_profile_back;
      ImageView ivS2gProfileBack = ViewBindings.findChildViewById(rootView, id);
      if (ivS2gProfileBack == null) {
        break missingId;
      }

      id = R.id.iv_s2g_profile_checkbox_address;
      ImageView ivS2gProfileCheckboxAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivS2gProfileCheckboxAddress == null) {
        break missingId;
      }

      id = R.id.ll_s2g_profile_mailing_address;
      LinearLayout llS2gProfileMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (llS2gProfileMailingAddress == null) {
        break missingId;
      }

      id = R.id.ll_s2g_profile_panel_profile;
      LinearLayout llS2gProfilePanelProfile = ViewBindings.findChildViewById(rootView, id);
      if (llS2gProfilePanelProfile == null) {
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

      id = R.id.s2g_profile_item_driver;
      UserProfileOneLineItemView s2gProfileItemDriver = ViewBindings.findChildViewById(rootView, id);
      if (s2gProfileItemDriver == null) {
        break missingId;
      }

      // Uses a different id from edt_s2g_profile_item_identity above and fills the second
      // identity-named field.
      id = R.id.s2g_profile_item_identity;
      UserProfileOneLineItemView s2gProfileItemIdentity = ViewBindings.findChildViewById(rootView, id);
      if (s2gProfileItemIdentity == null) {
        break missingId;
      }

      id = R.id.s2g_profile_item_profile;
      UserProfileOneLineItemView s2gProfileItemProfile = ViewBindings.findChildViewById(rootView, id);
      if (s2gProfileItemProfile == null) {
        break missingId;
      }

      id = R.id.s2g_profile_item_selfie;
      UserProfileOneLineItemView s2gProfileItemSelfie = ViewBindings.findChildViewById(rootView, id);
      if (s2gProfileItemSelfie == null) {
        break missingId;
      }

      id = R.id.s2g_profile_review_hint;
      TextView s2gProfileReviewHint = ViewBindings.findChildViewById(rootView, id);
      if (s2gProfileReviewHint == null) {
        break missingId;
      }

      id = R.id.s2g_profile_review_hint_panel;
      LinearLayout s2gProfileReviewHintPanel = ViewBindings.findChildViewById(rootView, id);
      if (s2gProfileReviewHintPanel == null) {
        break missingId;
      }

      id = R.id.s2g_profile_toolbar;
      Toolbar s2gProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (s2gProfileToolbar == null) {
        break missingId;
      }

      id = R.id.tv_s2g_profile_review;
      TextView tvS2gProfileReview = ViewBindings.findChildViewById(rootView, id);
      if (tvS2gProfileReview == null) {
        break missingId;
      }

      id = R.id.tv_s2g_profile_title;
      TextView tvS2gProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvS2gProfileTitle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The arguments follow constructor parameter
      // order. Swapping two arguments of the same type would bind them to the wrong fields with no
      // error.
      return new ActivityProfileS2gBinding((ConstraintLayout) rootView, edtS2gProfileItemBirth,
          edtS2gProfileItemEmail, edtS2gProfileItemEmergencyName, edtS2gProfileItemEmergencyPhone,
          edtS2gProfileItemIdentity, edtS2gProfileItemMailingAddress, edtS2gProfileItemMailingArea,
          edtS2gProfileItemName, edtS2gProfileItemRelation, edtS2gProfileItemResidenceAddress,
          edtS2gProfileItemResidenceArea, ivS2gProfileBack, ivS2gProfileCheckboxAddress,
          llS2gProfileMailingAddress, llS2gProfilePanelProfile, loading, s2gProfileAppBar,
          s2gProfileCollapsingToolbar, s2gProfileItemDriver, s2gProfileItemIdentity, s2gProfileItemProfile, s2gProfileItemSelfie
              , s2gProfileReviewHint, s2gProfileReviewHintPanel,
          s2gProfileToolbar, tvS2gProfileReview, tvS2gProfileTitle);
    }
    // Runs only after a break, with id holding the first failed id. For example, if every view
    // through s2g_profile_toolbar is present but tv_s2g_profile_review and tv_s2g_profile_title
    // are both absent, the block stops at tv_s2g_profile_review and the message names only that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name in package:type/entry form,
    // thrown as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
