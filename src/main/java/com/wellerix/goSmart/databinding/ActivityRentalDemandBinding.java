/*
 * Binds the rental demand form layout to typed fields for its thirteen named child views, among
 * them eight CPEditTextItemView rows for the lessee's details, the nationality selector and the
 * submit button. The inflate overloads create the view tree from the layout resource and pass its
 * root to bind. bind finds each child by ID in a fixed order, throwing a NullPointerException that
 * names the first absent ID, and builds the object only when every view was found. Each field of a
 * returned instance therefore points into the tree returned by getRoot.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.rental.demand.view.NationalitySelector;
import com.wellerix.goSmart.view.profile.CPEditTextItemView;
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityRentalDemandBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * The public fields are filled only from bind's successful lookups, so each is non-null and
   * belongs to the same view tree as the root.
   */
  public final AppCompatButton btnFileARequest;

  public final NationalitySelector nationality;

  public final NavigationBarLarge navigation;

  public final CPEditTextItemView rentalItemLesseeEmail;

  public final CPEditTextItemView rentalItemLesseeIdentity;

  public final CPEditTextItemView rentalItemLesseeName;

  public final CPEditTextItemView rentalItemLesseePassport;

  public final CPEditTextItemView rentalItemLesseePhone;

  public final CPEditTextItemView rentalItemLesseeRemark;

  public final CPEditTextItemView rentalItemTakeCar;

  public final CPEditTextItemView rentalItemTimePeriod;

  public final NestedScrollView scroll;

  public final AppCompatTextView titleNationality;

  /**
   * Private; bind is the only caller, and it passes only views it has confirmed to exist.
   */
  private ActivityRentalDemandBinding(ConstraintLayout rootView,
      AppCompatButton btnFileARequest, NationalitySelector nationality,
      NavigationBarLarge navigation, CPEditTextItemView rentalItemLesseeEmail,
      CPEditTextItemView rentalItemLesseeIdentity,
      CPEditTextItemView rentalItemLesseeName,
      CPEditTextItemView rentalItemLesseePassport,
      CPEditTextItemView rentalItemLesseePhone,
      CPEditTextItemView rentalItemLesseeRemark,
      CPEditTextItemView rentalItemTakeCar,
      CPEditTextItemView rentalItemTimePeriod, NestedScrollView scroll,
      AppCompatTextView titleNationality) {
    this.rootView = rootView;
    this.btnFileARequest = btnFileARequest;
    this.nationality = nationality;
    this.navigation = navigation;
    this.rentalItemLesseeEmail = rentalItemLesseeEmail;
    this.rentalItemLesseeIdentity = rentalItemLesseeIdentity;
    this.rentalItemLesseeName = rentalItemLesseeName;
    this.rentalItemLesseePassport = rentalItemLesseePassport;
    this.rentalItemLesseePhone = rentalItemLesseePhone;
    this.rentalItemLesseeRemark = rentalItemLesseeRemark;
    this.rentalItemTakeCar = rentalItemTakeCar;
    this.rentalItemTimePeriod = rentalItemTimePeriod;
    this.scroll = scroll;
    this.titleNationality = titleNationality;
  }

  /**
   * Gives ViewBinding callers the top-level view of the form.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment, so the root carries no
   * parent-derived layout params.
   */
  public static ActivityRentalDemandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView would throw
   * NullPointerException.
   */
  public static ActivityRentalDemandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root instead of parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_rental_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root may already be attached to parent at this point, so a failure inside bind leaves it
    // added.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast in the final constructor call throws
   * ClassCastException otherwise, but only after all thirteen children are found.
   */
  public static ActivityRentalDemandBinding bind(View rootView) {
    // Every child view is required; the first missing ID is reported after the block.
    int id;
    missingId: {
      // Setting id first keeps it equal to the ID being searched for, which is what the message
      // after the block reports; the first missing view in this order wins, e.g. a missing
      // btn_file_a_request is reported before a missing scroll.
      id = R.id.btn_file_a_request;
      AppCompatButton btnFileARequest = ViewBindings.findChildViewById(rootView, id);
      if (btnFileARequest == null) {
        break missingId;
      }

      id = R.id.nationality;
      NationalitySelector nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBarLarge navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_email;
      CPEditTextItemView rentalItemLesseeEmail = ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseeEmail == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_identity;
      CPEditTextItemView rentalItemLesseeIdentity = ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseeIdentity == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_name;
      CPEditTextItemView rentalItemLesseeName = ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseeName == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_passport;
      CPEditTextItemView rentalItemLesseePassport = ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseePassport == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_phone;
      CPEditTextItemView rentalItemLesseePhone = ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseePhone == null) {
        break missingId;
      }

      id = R.id.rental_item_lessee_remark;
      CPEditTextItemView rentalItemLesseeRemark = ViewBindings.findChildViewById(rootView, id);
      if (rentalItemLesseeRemark == null) {
        break missingId;
      }

      id = R.id.rental_item_take_car;
      CPEditTextItemView rentalItemTakeCar = ViewBindings.findChildViewById(rootView, id);
      if (rentalItemTakeCar == null) {
        break missingId;
      }

      id = R.id.rental_item_time_period;
      CPEditTextItemView rentalItemTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (rentalItemTimePeriod == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title_nationality;
      AppCompatTextView titleNationality = ViewBindings.findChildViewById(rootView, id);
      if (titleNationality == null) {
        break missingId;
      }

      // Only reached when none of the thirteen lookups came back null.
      return new ActivityRentalDemandBinding((ConstraintLayout) rootView, btnFileARequest,
          nationality, navigation, rentalItemLesseeEmail, rentalItemLesseeIdentity,
          rentalItemLesseeName, rentalItemLesseePassport, rentalItemLesseePhone,
          rentalItemLesseeRemark, rentalItemTakeCar, rentalItemTimePeriod, scroll, titleNationality);
    }
    // Looks up the resource name of the failed ID to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding object exists with an absent view, so fields never need null
    // checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
