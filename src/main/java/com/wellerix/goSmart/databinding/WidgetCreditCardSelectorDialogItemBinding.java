/*
 * Binds the views of the widget_credit_card_selector_dialog_item layout, whose root is a
 * FrameLayout. The inflate methods create that root, optionally add it to a parent, and pass it to
 * bind. The bind method finds eight child views by id in a fixed order: a check icon, default and
 * expired labels, a card icon, name and number texts, a panel and a tag. Callers use them to fill
 * in one card row and show its state. Binding fails with an exception naming the first id that
 * cannot be found.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetCreditCardSelectorDialogItemBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind's cast requires the layout root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatTextView defaultTag;

  @NonNull
  public final AppCompatTextView expired;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final AppCompatTextView tag;

  private WidgetCreditCardSelectorDialogItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView check, @NonNull AppCompatTextView defaultTag,
      @NonNull AppCompatTextView expired, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView number,
      @NonNull ConstraintLayout panel, @NonNull AppCompatTextView tag) {
    this.rootView = rootView;
    this.check = check;
    this.defaultTag = defaultTag;
    this.expired = expired;
    this.icon = icon;
    this.name = name;
    this.number = number;
    this.panel = panel;
    this.tag = tag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the item is returned detached. Its root layout_ attributes produce
   * no LayoutParams until it is added to a container.
   */
  @NonNull
  public static WidgetCreditCardSelectorDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCreditCardSelectorDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root's layout_ attributes. False keeps
    // the item unattached, so the returned view is the item root that bind expects.
    View root = inflater.inflate(R.layout.widget_credit_card_selector_dialog_item, parent, false);
    // Adds the item by hand when asked, so the binding still wraps the item root. A true flag
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCreditCardSelectorDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching, and a null result breaks out here. For example,
    // if check and defaultTag are found but expired is missing, the exception names expired and
    // the remaining five are never looked up.
    missingId: {
      id = R.id.check;
      AppCompatImageView check = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.defaultTag;
      AppCompatTextView defaultTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (defaultTag == null) {
        break missingId;
      }

      id = R.id.expired;
      AppCompatTextView expired = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (expired == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.panel;
      ConstraintLayout panel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatTextView tag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // All eight views were found, so the constructor receives only non-null views. The root is
      // cast to FrameLayout to match the rootView field.
      return new WidgetCreditCardSelectorDialogItemBinding((FrameLayout) rootView, check,
          defaultTag, expired, icon, name, number, panel, tag);
    }
    // Turns the failing numeric id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
