/*
 * Binds the activity_s2g_review_profile layout to nineteen required children. Thirteen are
 * CPEditTextItemView rows. The rest are an address_same row with its check image and divider, an
 * eye image, a NavigationBarLarge and a NestedScrollView. Callers get an instance either from
 * inflate, which builds the layout and passes its root on, or from bind on an existing root. bind
 * checks all nineteen IDs in turn and calls the private constructor only when every one resolves,
 * so each public field is non-null for the binding's lifetime.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.profile.CPEditTextItemView;
import com.selvotor.commonbase.view.NavigationBarLarge;

/**
 * Thirteen fields share the CPEditTextItemView type, so code that treats them alike can collect
 * them without casts. The other fields are typed to the exact classes bind expects.
 */
public final class ActivityS2gReviewProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CPEditTextItemView addressCity;

  @NonNull
  public final CPEditTextItemView addressOriginCity;

  @NonNull
  public final CPEditTextItemView addressOriginRoad;

  @NonNull
  public final CPEditTextItemView addressRoad;

  /**
   * addressSame is itself a ConstraintLayout nested inside the root. It is a separate object from
   * rootView even though both have that type.
   */
  @NonNull
  public final ConstraintLayout addressSame;

  /**
   * addressSameCheck and addressSameDivider are bound directly, so callers reach them without a
   * further lookup inside the addressSame row.
   */
  @NonNull
  public final AppCompatImageView addressSameCheck;

  @NonNull
  public final View addressSameDivider;

  @NonNull
  public final CPEditTextItemView birthday;

  @NonNull
  public final CPEditTextItemView driveCard;

  @NonNull
  public final CPEditTextItemView driveCardMoto;

  @NonNull
  public final CPEditTextItemView email;

  @NonNull
  public final AppCompatImageView eye;

  @NonNull
  public final CPEditTextItemView idCard;

  @NonNull
  public final CPEditTextItemView name;

  /**
   * Typed NavigationBarLarge here, while the camera and error bindings type R.id.navigation as
   * NavigationBar. The same ID gets whatever type the binding doing the lookup declares.
   */
  @NonNull
  public final NavigationBarLarge navigation;

  @NonNull
  public final CPEditTextItemView relation;

  @NonNull
  public final CPEditTextItemView relationName;

  @NonNull
  public final CPEditTextItemView relationPhone;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Private. Argument order mirrors the field order and the call at the end of bind, so adding a
   * view means changing the field, this signature and that call together.
   */
  private ActivityS2gReviewProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CPEditTextItemView addressCity, @NonNull CPEditTextItemView addressOriginCity,
      @NonNull CPEditTextItemView addressOriginRoad, @NonNull CPEditTextItemView addressRoad,
      @NonNull ConstraintLayout addressSame, @NonNull AppCompatImageView addressSameCheck,
      @NonNull View addressSameDivider, @NonNull CPEditTextItemView birthday,
      @NonNull CPEditTextItemView driveCard, @NonNull CPEditTextItemView driveCardMoto,
      @NonNull CPEditTextItemView email, @NonNull AppCompatImageView eye,
      @NonNull CPEditTextItemView idCard, @NonNull CPEditTextItemView name,
      @NonNull NavigationBarLarge navigation, @NonNull CPEditTextItemView relation,
      @NonNull CPEditTextItemView relationName, @NonNull CPEditTextItemView relationPhone,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.addressCity = addressCity;
    this.addressOriginCity = addressOriginCity;
    this.addressOriginRoad = addressOriginRoad;
    this.addressRoad = addressRoad;
    this.addressSame = addressSame;
    this.addressSameCheck = addressSameCheck;
    this.addressSameDivider = addressSameDivider;
    this.birthday = birthday;
    this.driveCard = driveCard;
    this.driveCardMoto = driveCardMoto;
    this.email = email;
    this.eye = eye;
    this.idCard = idCard;
    this.name = name;
    this.navigation = navigation;
    this.relation = relation;
    this.relationName = relationName;
    this.relationPhone = relationPhone;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityS2gReviewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityS2gReviewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater pick layout params for parent's
    // type. The root is returned, and the attach happens below only when asked.
    View root = inflater.inflate(R.layout.activity_s2g_review_profile, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a bind failure leaves the root already inside parent.
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source. The only requirements are that it is a ConstraintLayout and
   * that all nineteen IDs resolve under it.
   */
  @NonNull
  public static ActivityS2gReviewProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      // Example: if address_city and address_origin_city are present but address_origin_road is
      // missing, the third lookup breaks out with id equal to R.id.address_origin_road. The
      // remaining sixteen lookups never run.
      id = R.id.address_city;
      CPEditTextItemView addressCity = ViewBindings.findChildViewById(rootView, id);
      if (addressCity == null) {
        break missingId;
      }

      id = R.id.address_origin_city;
      CPEditTextItemView addressOriginCity = ViewBindings.findChildViewById(rootView, id);
      if (addressOriginCity == null) {
        break missingId;
      }

      id = R.id.address_origin_road;
      CPEditTextItemView addressOriginRoad = ViewBindings.findChildViewById(rootView, id);
      if (addressOriginRoad == null) {
        break missingId;
      }

      id = R.id.address_road;
      CPEditTextItemView addressRoad = ViewBindings.findChildViewById(rootView, id);
      if (addressRoad == null) {
        break missingId;
      }

      id = R.id.address_same;
      // The generic return type casts the result to ConstraintLayout, so an address_same view of
      // another class throws ClassCastException at this line.
      ConstraintLayout addressSame = ViewBindings.findChildViewById(rootView, id);
      if (addressSame == null) {
        break missingId;
      }

      id = R.id.address_same_check;
      AppCompatImageView addressSameCheck = ViewBindings.findChildViewById(rootView, id);
      if (addressSameCheck == null) {
        break missingId;
      }

      id = R.id.address_same_divider;
      View addressSameDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressSameDivider == null) {
        break missingId;
      }

      id = R.id.birthday;
      CPEditTextItemView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.drive_card;
      CPEditTextItemView driveCard = ViewBindings.findChildViewById(rootView, id);
      if (driveCard == null) {
        break missingId;
      }

      id = R.id.drive_card_moto;
      CPEditTextItemView driveCardMoto = ViewBindings.findChildViewById(rootView, id);
      if (driveCardMoto == null) {
        break missingId;
      }

      id = R.id.email;
      CPEditTextItemView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.eye;
      AppCompatImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.id_card;
      CPEditTextItemView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.name;
      CPEditTextItemView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBarLarge navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.relation;
      CPEditTextItemView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.relation_name;
      CPEditTextItemView relationName = ViewBindings.findChildViewById(rootView, id);
      if (relationName == null) {
        break missingId;
      }

      id = R.id.relation_phone;
      CPEditTextItemView relationPhone = ViewBindings.findChildViewById(rootView, id);
      if (relationPhone == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. rootView is cast here, so a root of
      // another type fails only at this point.
      return new ActivityS2gReviewProfileBinding((ConstraintLayout) rootView, addressCity,
          addressOriginCity, addressOriginRoad, addressRoad, addressSame, addressSameCheck,
          addressSameDivider, birthday, driveCard, driveCardMoto, email, eye, idCard, name,
          navigation, relation, relationName, relationPhone, scroll);
    }
    // id holds the ID of the first failed lookup. It is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
