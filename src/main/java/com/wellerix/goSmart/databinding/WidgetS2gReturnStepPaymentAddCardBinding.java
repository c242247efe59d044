/*
 * Binds the widget_s2g_return_step_payment_add_card layout, which has a LinearLayoutCompat root,
 * to seven child views, among them a CPEditTextItemView from the app's profile view package.
 * inflate produces the root and hands it to bind. bind resolves the ids in the order cardThumb,
 * check, checkPanel, checkText, englishHint, englishName, form, and then builds the binding. A
 * binding exists only when all seven were found, so callers can use any field without a null
 * check.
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
import com.wellerix.goSmart.view.profile.CPEditTextItemView;

import tech.velreto.tpdirect.api.TPDForm;

/**
 * Holds the views of widget_s2g_return_step_payment_add_card. form is a TPDForm from
 * tech.velreto.tpdirect. If the view with that id is another class, assigning the lookup result in
 * bind throws ClassCastException.
 */
public final class WidgetS2gReturnStepPaymentAddCardBinding implements ViewBinding {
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

  /**
   * englishName is a CPEditTextItemView, so the lookup under R.id.englishName must find that class
   * or a subclass.
   */
  @NonNull
  public final CPEditTextItemView englishName;

  @NonNull
  public final TPDForm form;

  private WidgetS2gReturnStepPaymentAddCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cardThumb, @NonNull AppCompatImageView check,
      @NonNull LinearLayoutCompat checkPanel, @NonNull AppCompatTextView checkText,
      @NonNull AppCompatTextView englishHint, @NonNull CPEditTextItemView englishName,
      @NonNull TPDForm form) {
    this.rootView = rootView;
    this.cardThumb = cardThumb;
    this.check = check;
    this.checkPanel = checkPanel;
    this.checkText = checkText;
    this.englishHint = englishHint;
    this.englishName = englishName;
    this.form = form;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gReturnStepPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not built from any container and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gReturnStepPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed at false so the inflater returns the layout root itself. When
    // attachToParent is true the root is added to parent afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_s2g_return_step_payment_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gReturnStepPaymentAddCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // form is looked up last, so a layout missing both englishName and form reports only
    // R.id.englishName. The ids here are camelCase, unlike the snake_case ids in the other
    // bindings shown.
    missingId: {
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
      CPEditTextItemView englishName = ViewBindings.findChildViewById(rootView, id);
      if (englishName == null) {
        break missingId;
      }

      id = R.id.form;
      TPDForm form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayoutCompat.
      return new WidgetS2gReturnStepPaymentAddCardBinding((LinearLayoutCompat) rootView, cardThumb,
          check, checkPanel, checkText, englishHint, englishName, form);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
