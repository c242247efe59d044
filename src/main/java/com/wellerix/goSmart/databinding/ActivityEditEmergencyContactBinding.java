/*
 * Binds the edit-emergency-contact activity layout into final fields: two EditTexts, four
 * ImageViews, three LinearLayouts, a TextView and four plain Views, all under a ConstraintLayout
 * root. The inflate overloads create the tree and pass its root to bind, which resolves the
 * fifteen children by id in a fixed order and builds the object only when every one is found. The
 * first absent id stops bind and becomes a NullPointerException naming it, so a finished binding
 * holds no null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ActivityEditEmergencyContactBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, distinct from the root even though both are ConstraintLayouts;
   * findChildViewById searches below the root, so the root's own id never matches.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etPassengerName;

  @NonNull
  public final EditText etPassengerPhone;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivEmergencyNameClose;

  @NonNull
  public final ImageView ivEmergencyPhoneClose;

  @NonNull
  public final LinearLayout llAddressBook;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llDeletePassenger;

  @NonNull
  public final TextView tvCode;

  /**
   * view2, view4, view5 and view7 are typed as plain View and fetched without a cast, so any view
   * class with those ids is accepted.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  /**
   * Called only from bind once all fifteen lookups have succeeded; it stores each reference as
   * given.
   */
  private ActivityEditEmergencyContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText etPassengerName,
      @NonNull EditText etPassengerPhone, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView ivEmergencyNameClose,
      @NonNull ImageView ivEmergencyPhoneClose, @NonNull LinearLayout llAddressBook,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llDeletePassenger,
      @NonNull TextView tvCode, @NonNull View view2, @NonNull View view4, @NonNull View view5,
      @NonNull View view7) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.etPassengerName = etPassengerName;
    this.etPassengerPhone = etPassengerPhone;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivEmergencyNameClose = ivEmergencyNameClose;
    this.ivEmergencyPhoneClose = ivEmergencyPhoneClose;
    this.llAddressBook = llAddressBook;
    this.llCode = llCode;
    this.llDeletePassenger = llDeletePassenger;
    this.tvCode = tvCode;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the resulting root is not placed in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because with attachment it would return the parent instead of
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_edit_emergency_contact, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditEmergencyContactBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Each typed lookup is cast straight from findChildViewById, so a view found under the right
    // id but of another class, say an ImageView under et_passenger_name, throws ClassCastException
    // rather than the missing-view error.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_passenger_name;
      EditText etPassengerName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassengerName == null) {
        break missingId;
      }

      id = R.id.et_passenger_phone;
      EditText etPassengerPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassengerPhone == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_emergency_name_close;
      ImageView ivEmergencyNameClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmergencyNameClose == null) {
        break missingId;
      }

      id = R.id.iv_emergency_phone_close;
      ImageView ivEmergencyPhoneClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmergencyPhoneClose == null) {
        break missingId;
      }

      id = R.id.ll_address_book;
      LinearLayout llAddressBook = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddressBook == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_delete_passenger;
      LinearLayout llDeletePassenger = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDeletePassenger == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Plain View lookups need no cast and fail only when the id is absent.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found.
      return new ActivityEditEmergencyContactBinding((ConstraintLayout) rootView, constraintLayout,
          etPassengerName, etPassengerPhone, imageView, imageView2, ivEmergencyNameClose,
          ivEmergencyPhoneClose, llAddressBook, llCode, llDeletePassenger, tvCode, view2, view4,
          view5, view7);
    }
    // id holds the first id that was not found, such as ll_code if everything before it resolved;
    // getResourceName expands it to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
