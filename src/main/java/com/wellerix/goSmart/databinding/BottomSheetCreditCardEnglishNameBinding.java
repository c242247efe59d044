/*
 * Wraps the views of the bottom_sheet_credit_card_english_name layout, with a LinearLayoutCompat
 * root, in public final fields. Among them are a CPEditTextItemView, a separate error text view,
 * and a nested skipPanel container. inflate builds the tree and passes it to bind. bind resolves
 * the nine children one by one and creates the binding only when every lookup succeeds. getRoot
 * returns the root LinearLayoutCompat, which is fixed at construction like every field.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.profile.CPEditTextItemView;

public final class BottomSheetCreditCardEnglishNameBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat here, not a ConstraintLayout, and getRoot is typed to match.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final AppCompatTextView englishHint;

  @NonNull
  public final CPEditTextItemView englishName;

  @NonNull
  public final AppCompatTextView englishNameError;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView skip;

  /**
   * skipPanel is a container within the tree; skip is looked up on its own id rather than read
   * from inside this panel.
   */
  @NonNull
  public final LinearLayoutCompat skipPanel;

  /**
   * Private; bind is the only caller, after all nine views have been resolved.
   */
  private BottomSheetCreditCardEnglishNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton action, @NonNull AppCompatTextView englishHint,
      @NonNull CPEditTextItemView englishName, @NonNull AppCompatTextView englishNameError,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView number, @NonNull AppCompatTextView skip,
      @NonNull LinearLayoutCompat skipPanel) {
    this.rootView = rootView;
    this.action = action;
    this.englishHint = englishHint;
    this.englishName = englishName;
    this.englishNameError = englishNameError;
    this.icon = icon;
    this.name = name;
    this.number = number;
    this.skip = skip;
    this.skipPanel = skipPanel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreditCardEnglishNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root comes back detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreditCardEnglishNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params at this step. addView below is the
    // single place the root is attached, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.bottom_sheet_credit_card_english_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreditCardEnglishNameBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so the error can name the missing view.
    int id;
    // A miss in any of the nine lookups breaks out here; only a run with every view present
    // reaches the return.
    missingId: {
      id = R.id.action;
      AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.englishHint;
      AppCompatTextView englishHint = ViewBindings.findChildViewById(rootView, id);
      if (englishHint == null) {
        break missingId;
      }

      id = R.id.englishName;
      // The found view is cast to CPEditTextItemView by the assignment. A view with this id but
      // another type throws ClassCastException rather than being reported as missing.
      CPEditTextItemView englishName = ViewBindings.findChildViewById(rootView, id);
      if (englishName == null) {
        break missingId;
      }

      id = R.id.englishNameError;
      AppCompatTextView englishNameError = ViewBindings.findChildViewById(rootView, id);
      if (englishNameError == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.skipPanel;
      // This nested LinearLayoutCompat is found like any other child, because findChildViewById
      // searches all descendants of rootView.
      LinearLayoutCompat skipPanel = ViewBindings.findChildViewById(rootView, id);
      if (skipPanel == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat fails with ClassCastException if the layout's root
      // is a different type.
      return new BottomSheetCreditCardEnglishNameBinding((LinearLayoutCompat) rootView, action,
          englishHint, englishName, englishNameError, icon, name, number, skip, skipPanel);
    }
    // The id left in place is the first one whose lookup returned null, and getResourceName turns
    // it into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
