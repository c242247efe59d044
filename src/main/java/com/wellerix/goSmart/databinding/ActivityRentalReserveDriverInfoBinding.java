/*
 * Turns the rental driver-information layout into one object holding a typed reference to each
 * view a caller needs, so fields are read instead of calling findViewById. A caller starts at
 * either inflate overload, which builds the view tree from
 * R.layout.activity_rental_reserve_driver_info, optionally adds it to a parent, and hands the root
 * to bind. bind looks up every id in a fixed order, stops at the first one not found and throws,
 * and otherwise passes all views to the private constructor. Instances keep only final fields, so
 * they share no mutable state and stay tied to the one view tree they were bound from.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.profile.CPEditTextItemView;
import com.selvotor.commonbase.view.NavigationBarLarge;

/**
 * Holds references only and never changes a view itself, so text, visibility and listeners are set
 * by whoever owns the instance.
 */
public final class ActivityRentalReserveDriverInfoBinding implements ViewBinding {
  /**
   * The layout root, the same View handed to bind, kept private and exposed through getRoot with
   * its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null once built, because bind rejects a null lookup before
   * the constructor runs.
   */
  @NonNull
  public final LinearLayoutCompat bottomPanel;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final NavigationBarLarge navigation;

  @NonNull
  public final AppCompatTextView rentalAddressTitle;

  @NonNull
  public final AppCompatTextView rentalContactAddressTitle;

  @NonNull
  public final AppCompatTextView rentalContactTitle;

  @NonNull
  public final LinearLayoutCompat rentalHintPanel;

  @NonNull
  public final LinearLayoutCompat rentalHintPanelForeigner;

  /**
   * The fields from here down to rentalItemLesseeRelationPhone all share the CPEditTextItemView
   * class, so the type system cannot tell them apart; each one is matched to its view only by the
   * id used for it in bind.
   */
  @NonNull
  public final CPEditTextItemView rentalItemLesseeAddress;

  @NonNull
  public final CPEditTextItemView rentalItemLesseeAddressArea;

  @NonNull
  public final CPEditTextItemView rentalItemLesseeBirthday;

  @NonNull
  public final CPEditTextItemView rentalItemLesseeContactAddress;

  @NonNull
  public final CPEditTextItemView rentalItemLesseeContactAddressArea;

  @NonNull
  public final CPEditTextItemView rentalItemLesseeCountry;

  @NonNull
  public final CPEditTextItemView rentalItemLesseeDriverLicenseNumber;

  @NonNull
  public final CPEditTextItemView rentalItemLesseeEmail;

  @NonNull
  public final CPEditTextItemView rentalItemLesseeIdentity;

  @NonNull
  public final CPEditTextItemView rentalItemLesseeName;

  @NonNull
  public final CPEditTextItemView rentalItemLesseeNationalName;

  @NonNull
  public final CPEditTextItemView rentalItemLesseePassport;

  @NonNull
  public final CPEditTextItemView rentalItemLesseePhone;

  @NonNull
  public final CPEditTextItemView rentalItemLesseeRelation;

  @NonNull
  public final CPEditTextItemView rentalItemLesseeRelationName;

  @NonNull
  public final CPEditTextItemView rentalItemLesseeRelationPhone;

  @NonNull
  public final LinearLayoutCompat rentalRelationPanel;

  /**
   * Bound through R.id.sameAddress, the one camel-case id in this class; renaming the id in the
   * layout means renaming this lookup too.
   */
  @NonNull
  public final LinearLayoutCompat sameAddress;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Private, so bind is the only way to get an instance; arguments are positional and many share a
   * type, so two swapped CPEditTextItemView arguments would still compile but point fields at the
   * wrong views.
   */
  private ActivityRentalReserveDriverInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomPanel, @NonNull AppCompatButton btnDelete,
      @NonNull NavigationBarLarge navigation, @NonNull AppCompatTextView rentalAddressTitle,
      @NonNull AppCompatTextView rentalContactAddressTitle,
      @NonNull AppCompatTextView rentalContactTitle,
      @NonNull LinearLayoutCompat rentalHintPanel,
      @NonNull LinearLayoutCompat rentalHintPanelForeigner,
      @NonNull CPEditTextItemView rentalItemLesseeAddress,
      @NonNull CPEditTextItemView rentalItemLesseeAddressArea,
      @NonNull CPEditTextItemView rentalItemLesseeBirthday,
      @NonNull CPEditTextItemView rentalItemLesseeContactAddress,
      @NonNull CPEditTextItemView rentalItemLesseeContactAddressArea,
      @NonNull CPEditTextItemView rentalItemLesseeCountry,
      @NonNull CPEditTextItemView rentalItemLesseeDriverLicenseNumber,
      @NonNull CPEditTextItemView rentalItemLesseeEmail,
      @NonNull CPEditTextItemView rentalItemLesseeIdentity,
      @NonNull CPEditTextItemView rentalItemLesseeName,
      @NonNull CPEditTextItemView rentalItemLesseeNationalName,
      @NonNull CPEditTextItemView rentalItemLesseePassport,
      @NonNull CPEditTextItemView rentalItemLesseePhone,
      @NonNull CPEditTextItemView rentalItemLesseeRelation,
      @NonNull CPEditTextItemView rentalItemLesseeRelationName,
      @NonNull CPEditTextItemView rentalItemLesseeRelationPhone,
      @NonNull LinearLayoutCompat rentalRelationPanel, @NonNull LinearLayoutCompat sameAddress,
      @NonNull NestedScrollView scroll) {
    // Plain stores with no checks; the non-null guarantee comes from bind, not from here.
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.btnDelete = btnDelete;
    this.navigation = navigation;
    this.rentalAddressTitle = rentalAddressTitle;
    this.rentalContactAddressTitle = rentalContactAddressTitle;
    this.rentalContactTitle = rentalContactTitle;
    this.rentalHintPanel = rentalHintPanel;
    this.rentalHintPanelForeigner = rentalHintPanelForeigner;
    this.rentalItemLesseeAddress = rentalItemLesseeAddress;
    this.rentalItemLesseeAddressArea = rentalItemLesseeAddressArea;
    this.rentalItemLesseeBirthday = rentalItemLesseeBirthday;
    this.rentalItemLesseeContactAddress = rentalItemLesseeContactAddress;
    this.rentalItemLesseeContactAddressArea = rentalItemLesseeContactAddressArea;
    this.rentalItemLesseeCountry = rentalItemLesseeCountry;
    this.rentalItemLesseeDriverLicenseNumber = rentalItemLesseeDriverLicenseNumber;
    this.rentalItemLesseeEmail = rentalItemLesseeEmail;
    this.rentalItemLesseeIdentity = rentalItemLesseeIdentity;
    this.rentalItemLesseeName = rentalItemLesseeName;
    this.rentalItemLesseeNationalName = rentalItemLesseeNationalName;
    this.rentalItemLesseePassport = rentalItemLesseePassport;
    this.rentalItemLesseePhone = rentalItemLesseePhone;
    this.rentalItemLesseeRelation = rentalItemLesseeRelation;
    this.rentalItemLesseeRelationName = rentalItemLesseeRelationName;
    this.rentalItemLesseeRelationPhone = rentalItemLesseeRelationPhone;
    this.rentalRelationPanel = rentalRelationPanel;
    this.sameAddress = sameAddress;
    this.scroll = scroll;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree is built with no parent and left
   * unattached, so the caller decides where getRoot goes.
   */
  @NonNull
  public static ActivityRentalReserveDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView unguarded and would throw NullPointerException.
   */
  @NonNull
  public static ActivityRentalReserveDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so LayoutInflater does not attach; a non-null parent is still given
    // so the root gets layout parameters made by that parent, and attaching happens below through
    // addView.
    View root = inflater.inflate(R.layout.activity_rental_reserve_driver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when bind throws, the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout; the lookups search below it,
   * and the final cast throws ClassCastException if another view type is passed.
   */
  @NonNull
  public static ActivityRentalReserveDriverInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // A labeled block used as a single exit: every break jumps past the return straight to the
    // error code at the end, so no lookup needs its own throw.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so the error names only the
      // earliest missing view; if btn_delete and scroll were both absent, the message would name
      // btn_delete, checked second, and never reach scroll, checked last.
      id = R.id.bottom_panel;
      // findChildViewById searches the views under rootView; each cast to the field's type throws
      // ClassCastException if the id exists but belongs to another view class, and that case does
      // not go through the missing-id path.
      LinearLayoutCompat bottomPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatButton btnDelete = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBarLarge navigation = (NavigationBarLarge) ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.rental_address_title;
      AppCompatTextView rentalAddressTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rentalAddressTitle == null) {
        break missingId;
      }

      id = R.id.rental_contact_address_title;
      AppCompatTextView rentalContactAddressTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rentalContactAddressTitle == null) {
        break missingId;
      }

      id = R.id.rental_contact_title;
      AppCompatTextView rentalContactTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rentalContactTitle == null) {
        break missingId;
      }

      id = R.id.rental_hint_panel;
      LinearLayoutCompat rentalHintPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (rentalHintPanel == null) {
        break missingId;
      }

      id = R.id.rental_hint_panel_foreigner;
      LinearLayoutCompat rentalHintPanelForeigner = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (rentalHintPanelForeigner == null) {
        break missingId;
      }

      // The form-row lookups follow the same pattern; removing any one of these ids from the
      // layout makes every bind call throw with that id's name.
      id = R.id.rental_item_lessee_address;
      CPEditTextItemView rentalItemLesseeAddress = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseeAddress == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_address_area;
      CPEditTextItemView rentalItemLesseeAddressArea = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseeAddressArea == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_birthday;
      CPEditTextItemView rentalItemLesseeBirthday = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseeBirthday == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_contact_address;
      CPEditTextItemView rentalItemLesseeContactAddress = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseeContactAddress == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_contact_address_area;
      CPEditTextItemView rentalItemLesseeContactAddressArea = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseeContactAddressArea == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_country;
      CPEditTextItemView rentalItemLesseeCountry = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseeCountry == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_driver_license_number;
      CPEditTextItemView rentalItemLesseeDriverLicenseNumber = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseeDriverLicenseNumber == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_email;
      CPEditTextItemView rentalItemLesseeEmail = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseeEmail == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_identity;
      CPEditTextItemView rentalItemLesseeIdentity = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseeIdentity == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_name;
      CPEditTextItemView rentalItemLesseeName = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseeName == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_national_name;
      CPEditTextItemView rentalItemLesseeNationalName = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseeNationalName == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_passport;
      CPEditTextItemView rentalItemLesseePassport = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseePassport == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_phone;
      CPEditTextItemView rentalItemLesseePhone = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseePhone == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_relation;
      CPEditTextItemView rentalItemLesseeRelation = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseeRelation == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_relation_name;
      CPEditTextItemView rentalItemLesseeRelationName = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseeRelationName == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_relation_phone;
      CPEditTextItemView rentalItemLesseeRelationPhone = (CPEditTextItemView) ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseeRelationPhone == null) {
        break missingId;
      }

      id = R.id.rental_relation_panel;
      LinearLayoutCompat rentalRelationPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (rentalRelationPanel == null) {
        break missingId;
      }

      id = R.id.sameAddress;
      LinearLayoutCompat sameAddress = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (sameAddress == null) {
        break missingId;
      }

      // scroll is checked last, so passing this check means every other required view was found.
      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the rootView cast is the last step that
      // can still fail.
      return new ActivityRentalReserveDriverInfoBinding((ConstraintLayout) rootView, bottomPanel,
          btnDelete, navigation, rentalAddressTitle, rentalContactAddressTitle, rentalContactTitle,
          rentalHintPanel, rentalHintPanelForeigner, rentalItemLesseeAddress,
          rentalItemLesseeAddressArea, rentalItemLesseeBirthday, rentalItemLesseeContactAddress,
          rentalItemLesseeContactAddressArea, rentalItemLesseeCountry,
          rentalItemLesseeDriverLicenseNumber, rentalItemLesseeEmail, rentalItemLesseeIdentity,
          rentalItemLesseeName, rentalItemLesseeNationalName, rentalItemLesseePassport,
          rentalItemLesseePhone, rentalItemLesseeRelation, rentalItemLesseeRelationName,
          rentalItemLesseeRelationPhone, rentalRelationPanel, sameAddress, scroll);
    }
    // Reached only through a break. getResourceName gives the full "package:type/entry" form, for
    // example "com.wellerix.goSmart:id/scroll" when the scroll view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it propagates out of bind and through both inflate
    // overloads without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
