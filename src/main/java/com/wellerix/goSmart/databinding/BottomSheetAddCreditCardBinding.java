/*
 * Holds typed references to the bottom_sheet_add_credit_card layout: a LinearLayoutCompat root
 * with an AppCompatButton and a PaymentNewCreditCardView. Either inflate overload builds the tree
 * and calls bind. bind resolves the two children by id, add first, and builds the binding only
 * when both are present. Otherwise it throws a NullPointerException that names the missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.payment.PaymentNewCreditCardView;

public final class BottomSheetAddCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton add;

  @NonNull
  public final PaymentNewCreditCardView cardView;

  private BottomSheetAddCreditCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton add, @NonNull PaymentNewCreditCardView cardView) {
    this.rootView = rootView;
    this.add = add;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only lends layout params; addView below attaches the
    // view, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddCreditCardBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.add;
      AppCompatButton add = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.cardView;
      // The cast requires the view with id cardView to be a PaymentNewCreditCardView or a
      // subclass; any other class under that id throws a ClassCastException instead of reaching
      // the null check.
      PaymentNewCreditCardView cardView = (PaymentNewCreditCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new BottomSheetAddCreditCardBinding((LinearLayoutCompat) rootView, add, cardView);
    }
    // If add is missing, cardView is never searched for and the message ends in ":id/add"; if only
    // cardView is missing, it ends in ":id/cardView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
