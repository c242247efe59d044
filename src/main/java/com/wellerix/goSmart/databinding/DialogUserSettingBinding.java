/*
 * Wraps the dialog_user_setting layout, whose root is a CardView holding an account-type row with
 * its text, one AppCompatImageView named connect, and nine ImageButton entries. inflate creates
 * the tree and calls bind. bind looks up all twelve children in a fixed order and either passes
 * them to the private constructor or throws NullPointerException naming the first missing id.
 * Callers use the public final fields, for example to attach click handlers to each button. The
 * binding holds references only and sets no listeners itself.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.ImageButton;

public final class DialogUserSettingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Field names follow the ids with underscores turned into camel case, so R.id.account_type
   * becomes accountType. memberRule keeps its id's spelling as it stands.
   */
  @NonNull
  public final LinearLayoutCompat accountType;

  @NonNull
  public final AppCompatTextView accountTypeText;

  /**
   * The button fields use com.selvotor.commonbase.view.ImageButton, not
   * android.widget.ImageButton. A layout tag of the platform class throws ClassCastException on
   * assignment.
   */
  @NonNull
  public final ImageButton btnEasyCard;

  @NonNull
  public final ImageButton btnPaymentSetting;

  @NonNull
  public final ImageButton btnUserProfile;

  /**
   * connect is an AppCompatImageView, not an ImageButton like the fields around it, so the layout
   * element for it must stay an image view or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatImageView connect;

  @NonNull
  public final ImageButton contract;

  @NonNull
  public final ImageButton favorite;

  @NonNull
  public final ImageButton memberRule;

  @NonNull
  public final ImageButton qa;

  @NonNull
  public final ImageButton rentalRate;

  @NonNull
  public final ImageButton unlock;

  /**
   * Private, so only bind builds instances, and each instance holds all twelve children as
   * non-null references.
   */
  private DialogUserSettingBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat accountType, @NonNull AppCompatTextView accountTypeText,
      @NonNull ImageButton btnEasyCard, @NonNull ImageButton btnPaymentSetting,
      @NonNull ImageButton btnUserProfile, @NonNull AppCompatImageView connect,
      @NonNull ImageButton contract, @NonNull ImageButton favorite,
      @NonNull ImageButton memberRule, @NonNull ImageButton qa, @NonNull ImageButton rentalRate,
      @NonNull ImageButton unlock) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.accountTypeText = accountTypeText;
    this.btnEasyCard = btnEasyCard;
    this.btnPaymentSetting = btnPaymentSetting;
    this.btnUserProfile = btnUserProfile;
    this.connect = connect;
    this.contract = contract;
    this.favorite = favorite;
    this.memberRule = memberRule;
    this.qa = qa;
    this.rentalRate = rentalRate;
    this.unlock = unlock;
  }

  /**
   * Returns the CardView type rather than View, so callers can use card methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The caller places getRoot() into a dialog or container
   * afterwards.
   */
  @NonNull
  public static DialogUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params, and addView runs only when attachToParent is true. A null
   * parent in that case throws NullPointerException.
   */
  @NonNull
  public static DialogUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The order is account_type, account_type_text, btn_easy_card, btn_payment_setting,
    // btn_user_profile, connect, contract, favorite, memberRule, qa, rental_rate, unlock. With
    // rental_rate and unlock both missing, ten lookups pass, the message names rental_rate, and
    // unlock is never checked.
    missingId: {
      id = R.id.account_type;
      LinearLayoutCompat accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.account_type_text;
      AppCompatTextView accountTypeText = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeText == null) {
        break missingId;
      }

      id = R.id.btn_easy_card;
      // The local type fixes the class expected from the lookup. A layout element of an unrelated
      // class throws ClassCastException on this line, not a null result.
      ImageButton btnEasyCard = ViewBindings.findChildViewById(rootView, id);
      if (btnEasyCard == null) {
        break missingId;
      }

      id = R.id.btn_payment_setting;
      ImageButton btnPaymentSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentSetting == null) {
        break missingId;
      }

      id = R.id.btn_user_profile;
      ImageButton btnUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUserProfile == null) {
        break missingId;
      }

      id = R.id.connect;
      AppCompatImageView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.contract;
      ImageButton contract = ViewBindings.findChildViewById(rootView, id);
      if (contract == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageButton favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.memberRule;
      ImageButton memberRule = ViewBindings.findChildViewById(rootView, id);
      if (memberRule == null) {
        break missingId;
      }

      id = R.id.qa;
      ImageButton qa = ViewBindings.findChildViewById(rootView, id);
      if (qa == null) {
        break missingId;
      }

      id = R.id.rental_rate;
      ImageButton rentalRate = ViewBindings.findChildViewById(rootView, id);
      if (rentalRate == null) {
        break missingId;
      }

      id = R.id.unlock;
      ImageButton unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // The cast to CardView runs last. A layout whose root is another class passes every lookup
      // and then throws ClassCastException here.
      return new DialogUserSettingBinding((CardView) rootView, accountType, accountTypeText,
          btnEasyCard, btnPaymentSetting, btnUserProfile, connect, contract, favorite, memberRule,
          qa, rentalRate, unlock);
    }
    // getResourceName turns the integer id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
