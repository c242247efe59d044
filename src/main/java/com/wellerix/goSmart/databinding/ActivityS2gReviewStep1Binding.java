/*
 * Wraps one inflated activity_s2g_review_step1 layout and gives typed access to its views. inflate
 * builds the view tree with a LayoutInflater and passes its root to bind. bind looks up every
 * required child by id, in a fixed order, and hands them all to the private constructor. If any
 * lookup fails, bind throws at once, naming the resource of the first id it could not find.
 * Callers then read the public final fields and getRoot, which never change after construction.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.profile.CPEditTextItemView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds one instance per inflated layout, and every field is set exactly once in the constructor.
 * Two bindings made from two inflations refer to two separate view trees, so views from one cannot
 * be reached through the other.
 */
public final class ActivityS2gReviewStep1Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is a ConstraintLayout because bind casts the
   * root it is given to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout btnReviewStep1AppBar;

  @NonNull
  public final Button btnReviewStep1Next;

  /**
   * Fourteen CPEditTextItemView fields follow, one per form entry. This class only keeps
   * references to them and never reads or writes their contents.
   */
  @NonNull
  public final CPEditTextItemView edtReviewStep1FieldBirth;

  @NonNull
  public final CPEditTextItemView edtReviewStep1FieldEmail;

  @NonNull
  public final CPEditTextItemView edtReviewStep1FieldEmergencyName;

  @NonNull
  public final CPEditTextItemView edtReviewStep1FieldEmergencyPhone;

  @NonNull
  public final CPEditTextItemView edtReviewStep1FieldIdentity;

  @NonNull
  public final CPEditTextItemView edtReviewStep1FieldMailingAddress;

  @NonNull
  public final CPEditTextItemView edtReviewStep1FieldMailingAddressArea;

  @NonNull
  public final CPEditTextItemView edtReviewStep1FieldMailingAddressCity;

  @NonNull
  public final CPEditTextItemView edtReviewStep1FieldName;

  @NonNull
  public final CPEditTextItemView edtReviewStep1FieldRelation;

  @NonNull
  public final CPEditTextItemView edtReviewStep1FieldResidenceAddress;

  @NonNull
  public final CPEditTextItemView edtReviewStep1FieldResidenceAddressArea;

  @NonNull
  public final CPEditTextItemView edtReviewStep1FieldResidenceAddressCity;

  @NonNull
  public final ImageView ivReviewStep1Back;

  /**
   * The two checkbox-like controls are plain ImageViews, so any checked state must be tracked by
   * the code that uses this binding.
   */
  @NonNull
  public final ImageView ivReviewStep1CheckboxAddress;

  @NonNull
  public final ImageView ivReviewStep1CheckboxPromotionInfo;

  /**
   * Container for the mailing address rows. It is bound separately from the three mailing address
   * fields, so a caller can treat the group as a unit, for example toggling its visibility, while
   * still reaching each field.
   */
  @NonNull
  public final LinearLayout llReviewStep1MailingAddress;

  /**
   * Bound under the plain id R.id.loading rather than a review_step1 prefix. The lookup therefore
   * finds the first descendant with that id in the tree.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final CollapsingToolbarLayout reviewStep1CollapsingToolbar;

  @NonNull
  public final Toolbar reviewStep1Toolbar;

  @NonNull
  public final TextView tvReviewStep1Subtitle;

  @NonNull
  public final TextView tvReviewStep1Title;

  private ActivityS2gReviewStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout btnReviewStep1AppBar, @NonNull Button btnReviewStep1Next,
      @NonNull CPEditTextItemView edtReviewStep1FieldBirth,
      @NonNull CPEditTextItemView edtReviewStep1FieldEmail,
      @NonNull CPEditTextItemView edtReviewStep1FieldEmergencyName,
      @NonNull CPEditTextItemView edtReviewStep1FieldEmergencyPhone,
      @NonNull CPEditTextItemView edtReviewStep1FieldIdentity,
      @NonNull CPEditTextItemView edtReviewStep1FieldMailingAddress,
      @NonNull CPEditTextItemView edtReviewStep1FieldMailingAddressArea,
      @NonNull CPEditTextItemView edtReviewStep1FieldMailingAddressCity,
      @NonNull CPEditTextItemView edtReviewStep1FieldName,
      @NonNull CPEditTextItemView edtReviewStep1FieldRelation,
      @NonNull CPEditTextItemView edtReviewStep1FieldResidenceAddress,
      @NonNull CPEditTextItemView edtReviewStep1FieldResidenceAddressArea,
      @NonNull CPEditTextItemView edtReviewStep1FieldResidenceAddressCity,
      @NonNull ImageView ivReviewStep1Back, @NonNull ImageView ivReviewStep1CheckboxAddress,
      @NonNull ImageView ivReviewStep1CheckboxPromotionInfo,
      @NonNull LinearLayout llReviewStep1MailingAddress, @NonNull LottieAnimationView loading,
      @NonNull CollapsingToolbarLayout reviewStep1CollapsingToolbar,
      @NonNull Toolbar reviewStep1Toolbar, @NonNull TextView tvReviewStep1Subtitle,
      @NonNull TextView tvReviewStep1Title) {
    this.rootView = rootView;
    this.btnReviewStep1AppBar = btnReviewStep1AppBar;
    this.btnReviewStep1Next = btnReviewStep1Next;
    this.edtReviewStep1FieldBirth = edtReviewStep1FieldBirth;
    this.edtReviewStep1FieldEmail = edtReviewStep1FieldEmail;
    this.edtReviewStep1FieldEmergencyName = edtReviewStep1FieldEmergencyName;
    this.edtReviewStep1FieldEmergencyPhone = edtReviewStep1FieldEmergencyPhone;
    this.edtReviewStep1FieldIdentity = edtReviewStep1FieldIdentity;
    this.edtReviewStep1FieldMailingAddress = edtReviewStep1FieldMailingAddress;
    this.edtReviewStep1FieldMailingAddressArea = edtReviewStep1FieldMailingAddressArea;
    this.edtReviewStep1FieldMailingAddressCity = edtReviewStep1FieldMailingAddressCity;
    this.edtReviewStep1FieldName = edtReviewStep1FieldName;
    this.edtReviewStep1FieldRelation = edtReviewStep1FieldRelation;
    this.edtReviewStep1FieldResidenceAddress = edtReviewStep1FieldResidenceAddress;
    this.edtReviewStep1FieldResidenceAddressArea = edtReviewStep1FieldResidenceAddressArea;
    this.edtReviewStep1FieldResidenceAddressCity = edtReviewStep1FieldResidenceAddressCity;
    this.ivReviewStep1Back = ivReviewStep1Back;
    this.ivReviewStep1CheckboxAddress = ivReviewStep1CheckboxAddress;
    this.ivReviewStep1CheckboxPromotionInfo = ivReviewStep1CheckboxPromotionInfo;
    this.llReviewStep1MailingAddress = llReviewStep1MailingAddress;
    this.loading = loading;
    this.reviewStep1CollapsingToolbar = reviewStep1CollapsingToolbar;
    this.reviewStep1Toolbar = reviewStep1Toolbar;
    this.tvReviewStep1Subtitle = tvReviewStep1Subtitle;
    this.tvReviewStep1Title = tvReviewStep1Title;
  }

  /**
   * Returns the same view that was passed to bind, so it is the view an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. Layout parameters declared on the XML root are
   * therefore not resolved against any container until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityS2gReviewStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityS2gReviewStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. With true,
    // LayoutInflater returns the parent instead of the layout root, and bind would then search and
    // cast the wrong view. Passing parent still lets the root receive layout params that suit that
    // parent.
    View root = inflater.inflate(R.layout.activity_s2g_review_step1, parent, false);
    // Attaching manually after inflation keeps root pointing at the layout's own root while giving
    // the same end result as attaching during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, it is bound the same way. A missing view surfaces here
    // as the exception thrown from bind.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, such as a layout included in another. rootView
   * must be this layout's root ConstraintLayout, and every listed id must exist among its
   * descendants.
   */
  @NonNull
  public static ActivityS2gReviewStep1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // Any break from this labeled block skips the return and falls through to the error path. At
    // that point id still holds the lookup that failed, and the lookups after it are never tried.
    missingId: {
      // Ids are checked in the order the fields are declared, which is alphabetical. Example: if
      // only iv_review_step1_back is absent, the sixteen lookups before it succeed and the
      // seventeenth breaks, so the error names that id.
      id = R.id.btn_review_step1_app_bar;
      // findChildViewById searches the descendants of rootView rather than rootView itself. The
      // result is null when no view has the id, and the cast fails with ClassCastException if the
      // found view has another type.
      AppBarLayout btnReviewStep1AppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnReviewStep1AppBar == null) {
        break missingId;
      }

      id = R.id.btn_review_step1_next;
      Button btnReviewStep1Next = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReviewStep1Next == null) {
        break missingId;
      }

      id = R.id.edt_review_step1_field_birth;
      CPEditTextItemView edtReviewStep1FieldBirth = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (edtReviewStep1FieldBirth == null) {
        break missingId;
      }

      id = R.id.edt_review_step1_field_email;
      CPEditTextItemView edtReviewStep1FieldEmail = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (edtReviewStep1FieldEmail == null) {
        break missingId;
      }

      id = R.id.edt_review_step1_field_emergency_name;
      CPEditTextItemView edtReviewStep1FieldEmergencyName = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (edtReviewStep1FieldEmergencyName == null) {
        break missingId;
      }

      id = R.id.edt_review_step1_field_emergency_phone;
      CPEditTextItemView edtReviewStep1FieldEmergencyPhone = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (edtReviewStep1FieldEmergencyPhone == null) {
        break missingId;
      }

      id = R.id.edt_review_step1_field_identity;
      CPEditTextItemView edtReviewStep1FieldIdentity = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (edtReviewStep1FieldIdentity == null) {
        break missingId;
      }

      id = R.id.edt_review_step1_field_mailing_address;
      CPEditTextItemView edtReviewStep1FieldMailingAddress = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (edtReviewStep1FieldMailingAddress == null) {
        break missingId;
      }

      id = R.id.edt_review_step1_field_mailing_address_area;
      CPEditTextItemView edtReviewStep1FieldMailingAddressArea = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (edtReviewStep1FieldMailingAddressArea == null) {
        break missingId;
      }

      id = R.id.edt_review_step1_field_mailing_address_city;
      CPEditTextItemView edtReviewStep1FieldMailingAddressCity = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (edtReviewStep1FieldMailingAddressCity == null) {
        break missingId;
      }

      id = R.id.edt_review_step1_field_name;
      CPEditTextItemView edtReviewStep1FieldName = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (edtReviewStep1FieldName == null) {
        break missingId;
      }

      id = R.id.edt_review_step1_field_relation;
      CPEditTextItemView edtReviewStep1FieldRelation = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (edtReviewStep1FieldRelation == null) {
        break missingId;
      }

      id = R.id.edt_review_step1_field_residence_address;
      CPEditTextItemView edtReviewStep1FieldResidenceAddress = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (edtReviewStep1FieldResidenceAddress == null) {
        break missingId;
      }

      id = R.id.edt_review_step1_field_residence_address_area;
      CPEditTextItemView edtReviewStep1FieldResidenceAddressArea = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (edtReviewStep1FieldResidenceAddressArea == null) {
        break missingId;
      }

      id = R.id.edt_review_step1_field_residence_address_city;
      CPEditTextItemView edtReviewStep1FieldResidenceAddressCity = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (edtReviewStep1FieldResidenceAddressCity == null) {
        break missingId;
      }

      id = R.id.iv_review_step1_back;
      ImageView ivReviewStep1Back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReviewStep1Back == null) {
        break missingId;
      }

      id = R.id.iv_review_step1_checkbox_address;
      ImageView ivReviewStep1CheckboxAddress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReviewStep1CheckboxAddress == null) {
        break missingId;
      }

      id = R.id.iv_review_step1_checkbox_promotion_info;
      ImageView ivReviewStep1CheckboxPromotionInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReviewStep1CheckboxPromotionInfo == null) {
        break missingId;
      }

      id = R.id.ll_review_step1_mailing_address;
      LinearLayout llReviewStep1MailingAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReviewStep1MailingAddress == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.review_step1_collapsing_toolbar;
      CollapsingToolbarLayout reviewStep1CollapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (reviewStep1CollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.review_step1_toolbar;
      Toolbar reviewStep1Toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (reviewStep1Toolbar == null) {
        break missingId;
      }

      id = R.id.tv_review_step1_subtitle;
      TextView tvReviewStep1Subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReviewStep1Subtitle == null) {
        break missingId;
      }

      id = R.id.tv_review_step1_title;
      TextView tvReviewStep1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReviewStep1Title == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The cast to ConstraintLayout
      // throws ClassCastException if a root of another type was passed in.
      return new ActivityS2gReviewStep1Binding((ConstraintLayout) rootView, btnReviewStep1AppBar,
          btnReviewStep1Next, edtReviewStep1FieldBirth, edtReviewStep1FieldEmail,
          edtReviewStep1FieldEmergencyName, edtReviewStep1FieldEmergencyPhone,
          edtReviewStep1FieldIdentity, edtReviewStep1FieldMailingAddress,
          edtReviewStep1FieldMailingAddressArea, edtReviewStep1FieldMailingAddressCity,
          edtReviewStep1FieldName, edtReviewStep1FieldRelation, edtReviewStep1FieldResidenceAddress,
          edtReviewStep1FieldResidenceAddressArea, edtReviewStep1FieldResidenceAddressCity,
          ivReviewStep1Back, ivReviewStep1CheckboxAddress, ivReviewStep1CheckboxPromotionInfo,
          llReviewStep1MailingAddress, loading, reviewStep1CollapsingToolbar, reviewStep1Toolbar,
          tvReviewStep1Subtitle, tvReviewStep1Title);
    }
    // Turns the numeric id into its resource name, in the package:id/entry_name form, so the
    // message is readable. This only resolves if the id belongs to the resources reachable from
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended, rather
    // than as a null field found later. This makes a mismatch between the layout and this binding
    // fail at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
