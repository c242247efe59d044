/*
 * Binds the lessee phone number screen, giving typed access to its country code label, phone
 * number input, navigation bar and save view. inflate creates the tree and calls bind, which finds
 * the children by ID and throws on the first one missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityRentalLesseePhoneNumberBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView countryCode;

  public final NavigationBarLarge navigation;

  public final AppCompatEditText phoneNumber;

  /**
   * Not a separate child: bind fills it by casting the root itself, so it is the same object
   * getRoot returns.
   */
  public final ConstraintLayout root;

  public final AppCompatTextView save;

  private ActivityRentalLesseePhoneNumberBinding(ConstraintLayout rootView,
      AppCompatTextView countryCode, NavigationBarLarge navigation,
      AppCompatEditText phoneNumber, ConstraintLayout root,
      AppCompatTextView save) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.navigation = navigation;
    this.phoneNumber = phoneNumber;
    this.root = root;
    this.save = save;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRentalLesseePhoneNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true parent must not be null; attachment is done by hand so bind always
   * receives the inflated root.
   */
  public static ActivityRentalLesseePhoneNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rental_lessee_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout after the first three lookups succeed, so a root of
   * another type fails with ClassCastException before save is ever searched for.
   */
  public static ActivityRentalLesseePhoneNumberBinding bind(View rootView) {
    // Every child view is required; the first missing ID is reported after the block.
    int id;
    missingId: {
      id = R.id.country_code;
      AppCompatTextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBarLarge navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.phone_number;
      AppCompatEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // No lookup and no null check here, since the root was passed in and cannot be missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Passes the root twice, once as the private rootView and once as the public root field.
      return new ActivityRentalLesseePhoneNumberBinding((ConstraintLayout) rootView, countryCode,
          navigation, phoneNumber, root, save);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
