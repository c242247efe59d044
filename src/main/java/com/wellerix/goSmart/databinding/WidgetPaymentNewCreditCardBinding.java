/*
 * Binds a new-card entry layout: a LinearLayoutCompat root with eight required children, including
 * a TPDForm and a CPInputView. inflate creates the root, can append it to a parent, and passes it
 * to bind. bind finds the children by id in field order and throws a NullPointerException naming
 * the first that is missing. The constructor is private, so every instance comes from bind with
 * all eight views found.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.input.CPInputView;

import tech.velreto.tpdirect.api.TPDForm;

public final class WidgetPaymentNewCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat cardThumb;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final LinearLayoutCompat checkPanel;

  @NonNull
  public final AppCompatTextView checkText;

  @NonNull
  public final AppCompatTextView englishHint;

  @NonNull
  public final CPInputView englishName;

  @NonNull
  public final AppCompatTextView englishNameError;

  /**
   * Found like any other child view; the binding only holds the reference and does not configure
   * the form.
   */
  @NonNull
  public final TPDForm form;

  private WidgetPaymentNewCreditCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cardThumb, @NonNull AppCompatImageView check,
      @NonNull LinearLayoutCompat checkPanel, @NonNull AppCompatTextView checkText,
      @NonNull AppCompatTextView englishHint, @NonNull CPInputView englishName,
      @NonNull AppCompatTextView englishNameError, @NonNull TPDForm form) {
    this.rootView = rootView;
    this.cardThumb = cardThumb;
    this.check = check;
    this.checkPanel = checkPanel;
    this.checkText = checkText;
    this.englishHint = englishHint;
    this.englishName = englishName;
    this.englishNameError = englishNameError;
    this.form = form;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached and the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static WidgetPaymentNewCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPaymentNewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params here; attaching is done separately, so it depends
    // on attachToParent alone.
    View root = inflater.inflate(R.layout.widget_payment_new_credit_card, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found with the right id but a different class fails the typed assignment with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static WidgetPaymentNewCreditCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // If cardThumb is present but both englishName and form are absent, the exception names
      // englishName, since it is looked up first.
      id = R.id.cardThumb;
      LinearLayoutCompat cardThumb = ViewBindings.findChildViewById(rootView, id);
      if (cardThumb == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.checkPanel;
      LinearLayoutCompat checkPanel = ViewBindings.findChildViewById(rootView, id);
      if (checkPanel == null) {
        break missingId;
      }

      id = R.id.checkText;
      AppCompatTextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.englishHint;
      AppCompatTextView englishHint = ViewBindings.findChildViewById(rootView, id);
      if (englishHint == null) {
        break missingId;
      }

      id = R.id.englishName;
      CPInputView englishName = ViewBindings.findChildViewById(rootView, id);
      if (englishName == null) {
        break missingId;
      }

      id = R.id.englishNameError;
      AppCompatTextView englishNameError = ViewBindings.findChildViewById(rootView, id);
      if (englishNameError == null) {
        break missingId;
      }

      id = R.id.form;
      TPDForm form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind is handed a root of another type.
      return new WidgetPaymentNewCreditCardBinding((LinearLayoutCompat) rootView, cardThumb, check,
          checkPanel, checkText, englishHint, englishName, englishNameError, form);
    }
    // Builds the message from the id of the lookup that failed, which is the last value assigned
    // to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
