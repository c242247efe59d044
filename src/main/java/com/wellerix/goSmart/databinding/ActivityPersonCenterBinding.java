/*
 * Wraps an inflated person-center layout whose root is a ScrollView and holds direct references to
 * 21 of its child views, so callers read them as typed fields instead of searching by id each
 * time. Control enters through either inflate overload, which builds the view tree and hands its
 * root to bind, or through bind directly on an existing tree. bind resolves each child id in a
 * fixed sequence and either returns a fully populated instance or throws, naming the first id it
 * could not find. Once built, the object keeps only final references and never looks views up
 * again.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.customView.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, and each child field holds a view
 * that bind found under the root.
 */
public final class ActivityPersonCenterBinding implements ViewBinding {
  /**
   * Private root of the layout; callers reach it through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under R.id.imgPerson; like every public field below, it is final and set once in the
   * constructor.
   */
  @NonNull
  public final CircleImageView imgPerson;

  /**
   * Typed as RelativeLayout, the class bind casts the R.id.llPersonAddress view to; the same holds
   * for llPersonEmail.
   */
  @NonNull
  public final RelativeLayout llPersonAddress;

  @NonNull
  public final RelativeLayout llPersonEmail;

  @NonNull
  public final RelativeLayout rlPersonBirthday;

  @NonNull
  public final RelativeLayout rlPersonId;

  @NonNull
  public final RelativeLayout rlPersonImage;

  @NonNull
  public final RelativeLayout rlPersonName;

  /**
   * Filled from the view with id R.id.rl_person_phone rather than a camelCase id like its
   * neighbours, so renaming either the id or the field must keep the two in step.
   */
  @NonNull
  public final RelativeLayout rlPersonPhone;

  @NonNull
  public final TextView tvPersonAddressTitle;

  @NonNull
  public final TextView tvPersonAddressValue;

  @NonNull
  public final TextView tvPersonBirthdayTitle;

  @NonNull
  public final TextView tvPersonBirthdayValue;

  @NonNull
  public final TextView tvPersonCountryCodeValue;

  @NonNull
  public final TextView tvPersonEmailTitle;

  @NonNull
  public final TextView tvPersonEmailValue;

  @NonNull
  public final TextView tvPersonIdTitle;

  @NonNull
  public final TextView tvPersonIdValue;

  @NonNull
  public final TextView tvPersonNameTitle;

  @NonNull
  public final TextView tvPersonNameValue;

  @NonNull
  public final TextView tvPersonPhoneTitle;

  @NonNull
  public final TextView tvPersonPhoneValue;

  /**
   * Only stores the references; all lookups and null checks have already happened in bind.
   */
  private ActivityPersonCenterBinding(@NonNull ScrollView rootView,
      @NonNull CircleImageView imgPerson, @NonNull RelativeLayout llPersonAddress,
      @NonNull RelativeLayout llPersonEmail, @NonNull RelativeLayout rlPersonBirthday,
      @NonNull RelativeLayout rlPersonId, @NonNull RelativeLayout rlPersonImage,
      @NonNull RelativeLayout rlPersonName, @NonNull RelativeLayout rlPersonPhone,
      @NonNull TextView tvPersonAddressTitle, @NonNull TextView tvPersonAddressValue,
      @NonNull TextView tvPersonBirthdayTitle, @NonNull TextView tvPersonBirthdayValue,
      @NonNull TextView tvPersonCountryCodeValue, @NonNull TextView tvPersonEmailTitle,
      @NonNull TextView tvPersonEmailValue, @NonNull TextView tvPersonIdTitle,
      @NonNull TextView tvPersonIdValue, @NonNull TextView tvPersonNameTitle,
      @NonNull TextView tvPersonNameValue, @NonNull TextView tvPersonPhoneTitle,
      @NonNull TextView tvPersonPhoneValue) {
    this.rootView = rootView;
    this.imgPerson = imgPerson;
    this.llPersonAddress = llPersonAddress;
    this.llPersonEmail = llPersonEmail;
    this.rlPersonBirthday = rlPersonBirthday;
    this.rlPersonId = rlPersonId;
    this.rlPersonImage = rlPersonImage;
    this.rlPersonName = rlPersonName;
    this.rlPersonPhone = rlPersonPhone;
    this.tvPersonAddressTitle = tvPersonAddressTitle;
    this.tvPersonAddressValue = tvPersonAddressValue;
    this.tvPersonBirthdayTitle = tvPersonBirthdayTitle;
    this.tvPersonBirthdayValue = tvPersonBirthdayValue;
    this.tvPersonCountryCodeValue = tvPersonCountryCodeValue;
    this.tvPersonEmailTitle = tvPersonEmailTitle;
    this.tvPersonEmailValue = tvPersonEmailValue;
    this.tvPersonIdTitle = tvPersonIdTitle;
    this.tvPersonIdValue = tvPersonIdValue;
    this.tvPersonNameTitle = tvPersonNameTitle;
    this.tvPersonNameValue = tvPersonNameValue;
    this.tvPersonPhoneTitle = tvPersonPhoneTitle;
    this.tvPersonPhoneValue = tvPersonPhoneValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView captured in bind, the same object on every call; nothing is
    // re-inflated.
    return rootView;
  }

  /**
   * Convenience form for a detached tree: with no parent, the root gets no layout params from a
   * container and is attached nowhere.
   */
  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is then used
   * to add the root.
   */
  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // matching layout params, and the call returns the layout's own root rather than the parent,
    // which bind needs in order to cast it to ScrollView.
    View root = inflater.inflate(R.layout.activity_person_center, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same end state as inflating attached, while
      // root keeps pointing at the layout root.
      parent.addView(root);
    }
    // Any missing child view surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere; its root must be a ScrollView, or the final cast fails with
   * ClassCastException after all children are found.
   */
  @NonNull
  public static ActivityPersonCenterBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup leave with break, skipping the return and landing
    // on the throw with id still set to the id that failed.
    missingId: {
      id = R.id.imgPerson;
      // findChildViewById searches the root's descendants and yields null when none has this id; a
      // view that has the id but is of another type fails the cast with ClassCastException
      // instead.
      CircleImageView imgPerson = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.llPersonAddress;
      RelativeLayout llPersonAddress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPersonAddress == null) {
        break missingId;
      }

      id = R.id.llPersonEmail;
      RelativeLayout llPersonEmail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      // Example: if imgPerson and llPersonAddress are found but this view is absent, the break
      // fires here with id equal to R.id.llPersonEmail, and none of the later ids are looked up.
      if (llPersonEmail == null) {
        break missingId;
      }

      id = R.id.rlPersonBirthday;
      RelativeLayout rlPersonBirthday = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPersonBirthday == null) {
        break missingId;
      }

      id = R.id.rlPersonId;
      RelativeLayout rlPersonId = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPersonId == null) {
        break missingId;
      }

      id = R.id.rlPersonImage;
      RelativeLayout rlPersonImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPersonImage == null) {
        break missingId;
      }

      id = R.id.rlPersonName;
      RelativeLayout rlPersonName = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPersonName == null) {
        break missingId;
      }

      id = R.id.rl_person_phone;
      RelativeLayout rlPersonPhone = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPersonPhone == null) {
        break missingId;
      }

      id = R.id.tvPersonAddressTitle;
      TextView tvPersonAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonAddressValue;
      TextView tvPersonAddressValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAddressValue == null) {
        break missingId;
      }

      id = R.id.tvPersonBirthdayTitle;
      TextView tvPersonBirthdayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonBirthdayValue;
      TextView tvPersonBirthdayValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonBirthdayValue == null) {
        break missingId;
      }

      id = R.id.tvPersonCountryCodeValue;
      TextView tvPersonCountryCodeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCountryCodeValue == null) {
        break missingId;
      }

      id = R.id.tvPersonEmailTitle;
      TextView tvPersonEmailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonEmailValue;
      TextView tvPersonEmailValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonEmailValue == null) {
        break missingId;
      }

      id = R.id.tvPersonIdTitle;
      TextView tvPersonIdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonIdTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonIdValue;
      TextView tvPersonIdValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonIdValue == null) {
        break missingId;
      }

      id = R.id.tvPersonNameTitle;
      TextView tvPersonNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonNameValue;
      TextView tvPersonNameValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNameValue == null) {
        break missingId;
      }

      id = R.id.tvPersonPhoneTitle;
      TextView tvPersonPhoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonPhoneValue;
      TextView tvPersonPhoneValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPhoneValue == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the root is cast to ScrollView only now.
      return new ActivityPersonCenterBinding((ScrollView) rootView, imgPerson, llPersonAddress,
          llPersonEmail, rlPersonBirthday, rlPersonId, rlPersonImage, rlPersonName, rlPersonPhone,
          tvPersonAddressTitle, tvPersonAddressValue, tvPersonBirthdayTitle, tvPersonBirthdayValue,
          tvPersonCountryCodeValue, tvPersonEmailTitle, tvPersonEmailValue, tvPersonIdTitle,
          tvPersonIdValue, tvPersonNameTitle, tvPersonNameValue, tvPersonPhoneTitle,
          tvPersonPhoneValue);
    }
    // Turns the numeric id into its resource name so the message names the view rather than an
    // integer; getResourceName throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of the 21 required views therefore fails at bind time instead of
    // handing back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
