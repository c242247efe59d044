/*
 * Binds the credit-card selector bottom sheet layout to typed view references. Both inflate
 * overloads build the view tree from R.layout.bottom_sheet_credit_card_selector and pass its root
 * to bind. bind looks up the action button, the card panel and the new-card text, then stores them
 * in final fields. Callers show getRoot as the sheet content and use the public fields to wire up
 * behaviour. If any view is absent, bind throws a NullPointerException naming the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class BottomSheetCreditCardSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final LinearLayoutCompat cardPanel;

  @NonNull
  public final AppCompatTextView newCard;

  private BottomSheetCreditCardSelectorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton action, @NonNull LinearLayoutCompat cardPanel,
      @NonNull AppCompatTextView newCard) {
    this.rootView = rootView;
    this.action = action;
    this.cardPanel = cardPanel;
    this.newCard = newCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreditCardSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreditCardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. parent only supplies layout params here, and
    // attaching is left to addView below, so attachToParent true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.bottom_sheet_credit_card_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreditCardSelectorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.action;
      AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.cardPanel;
      LinearLayoutCompat cardPanel = ViewBindings.findChildViewById(rootView, id);
      if (cardPanel == null) {
        break missingId;
      }

      id = R.id.newCard;
      AppCompatTextView newCard = ViewBindings.findChildViewById(rootView, id);
      if (newCard == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new BottomSheetCreditCardSelectorBinding((LinearLayoutCompat) rootView, action,
          cardPanel, newCard);
    }
    // id still holds the failed lookup. For example, if cardPanel and newCard are both missing,
    // the message names cardPanel, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
