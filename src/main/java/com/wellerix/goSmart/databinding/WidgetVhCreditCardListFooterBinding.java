/*
 * Binds the credit-card list footer layout by inflating it and resolving five child views by id
 * into final fields. Both inflate overloads end in bind, which either returns a binding with every
 * field set or throws, so callers never see a null view.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetVhCreditCardListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addPanel;

  @NonNull
  public final AppCompatTextView addText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView more;

  private WidgetVhCreditCardListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addPanel, @NonNull AppCompatTextView addText,
      @NonNull View divider, @NonNull AppCompatTextView hint, @NonNull AppCompatTextView more) {
    this.rootView = rootView;
    this.addPanel = addPanel;
    this.addText = addText;
    this.divider = divider;
    this.hint = hint;
    this.more = more;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhCreditCardListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhCreditCardListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_vh_credit_card_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhCreditCardListFooterBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block with id still holding its value, so only
    // the first absent view in check order is reported; a layout lacking both addText and hint
    // reports addText.
    missingId: {
      id = R.id.addPanel;
      LinearLayoutCompat addPanel = ViewBindings.findChildViewById(rootView, id);
      if (addPanel == null) {
        break missingId;
      }

      id = R.id.addText;
      AppCompatTextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new WidgetVhCreditCardListFooterBinding((ConstraintLayout) rootView, addPanel, addText,
          divider, hint, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
