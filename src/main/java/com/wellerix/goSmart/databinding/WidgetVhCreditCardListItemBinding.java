/*
 * Binds one credit-card list row: inflates its layout and resolves eleven child views (text
 * fields, tags, icons and spacers) into final fields. Creation always runs through bind, which
 * looks each id up under the root in a fixed order and either builds the binding with all eleven
 * views or throws naming the first id it could not find. The binding keeps only references; it
 * sets no text or visibility itself.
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

/**
 * Implements ViewBinding so shared code can reach the row's root through getRoot without knowing
 * the concrete binding.
 */
public final class WidgetVhCreditCardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView afteeBinding;

  @NonNull
  public final AppCompatTextView almostExpireTag;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final AppCompatTextView defaultTag;

  @NonNull
  public final AppCompatTextView expiredTag;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final View numberTopSpace;

  /**
   * Private: the only caller is bind, which passes views already checked for null.
   */
  private WidgetVhCreditCardListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView afteeBinding, @NonNull AppCompatTextView almostExpireTag,
      @NonNull View bottomSpace, @NonNull AppCompatTextView defaultTag,
      @NonNull AppCompatTextView expiredTag, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView month, @NonNull AppCompatImageView more,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView number,
      @NonNull View numberTopSpace) {
    this.rootView = rootView;
    this.afteeBinding = afteeBinding;
    this.almostExpireTag = almostExpireTag;
    this.bottomSpace = bottomSpace;
    this.defaultTag = defaultTag;
    this.expiredTag = expiredTag;
    this.icon = icon;
    this.month = month;
    this.more = more;
    this.name = name;
    this.number = number;
    this.numberTopSpace = numberTopSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVhCreditCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root then has no container layout
    // params until one is assigned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhCreditCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually, so the returned view is the
    // row root itself rather than the parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.widget_vh_credit_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVhCreditCardListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break leaves id naming the view that failed;
    // for example if month is absent the block exits with id equal to R.id.month and the later ids
    // are never searched.
    missingId: {
      id = R.id.afteeBinding;
      AppCompatTextView afteeBinding = ViewBindings.findChildViewById(rootView, id);
      if (afteeBinding == null) {
        break missingId;
      }

      id = R.id.almostExpireTag;
      AppCompatTextView almostExpireTag = ViewBindings.findChildViewById(rootView, id);
      if (almostExpireTag == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.defaultTag;
      AppCompatTextView defaultTag = ViewBindings.findChildViewById(rootView, id);
      if (defaultTag == null) {
        break missingId;
      }

      id = R.id.expiredTag;
      AppCompatTextView expiredTag = ViewBindings.findChildViewById(rootView, id);
      if (expiredTag == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.month;
      AppCompatTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // Here more must be an AppCompatImageView; a view of another class under this id makes the
      // assignment throw ClassCastException.
      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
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

      id = R.id.numberTopSpace;
      View numberTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (numberTopSpace == null) {
        break missingId;
      }

      return new WidgetVhCreditCardListItemBinding((LinearLayoutCompat) rootView, afteeBinding,
          almostExpireTag, bottomSpace, defaultTag, expiredTag, icon, month, more, name, number,
          numberTopSpace);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/month for
    // the message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
