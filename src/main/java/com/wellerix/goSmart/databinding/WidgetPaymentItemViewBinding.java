/*
 * Binds a payment-item layout whose contents are inflated straight into a caller's container, and
 * keeps typed references to eleven child views. inflate attaches the layout's views to the parent
 * and then runs bind on that parent, so the parent becomes the binding's root. bind looks up each
 * child id in a fixed order. On the first id that finds nothing, it throws a NullPointerException
 * naming that id's resource. The constructor is private, so every instance comes from bind with
 * all eleven views found.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetPaymentItemViewBinding implements ViewBinding {
  /**
   * Holds the view given to bind; after inflate this is the caller's parent container, not a newly
   * created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView almostExpireTag;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatTextView defaultTag;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView expiredTag;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final LinearLayoutCompat mainPanel;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView nameInfoIcon;

  @NonNull
  public final AppCompatTextView number;

  private WidgetPaymentItemViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView almostExpireTag, @NonNull AppCompatImageView check,
      @NonNull AppCompatTextView defaultTag, @NonNull View divider,
      @NonNull AppCompatTextView expiredTag, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView infoIcon, @NonNull LinearLayoutCompat mainPanel,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView nameInfoIcon,
      @NonNull AppCompatTextView number) {
    this.rootView = rootView;
    this.almostExpireTag = almostExpireTag;
    this.check = check;
    this.defaultTag = defaultTag;
    this.divider = divider;
    this.expiredTag = expiredTag;
    this.icon = icon;
    this.infoIcon = infoIcon;
    this.mainPanel = mainPanel;
    this.name = name;
    this.nameInfoIcon = nameInfoIcon;
    this.number = number;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The views are always attached to parent, so there is no attachToParent flag and no overload
   * without a parent.
   */
  @NonNull
  public static WidgetPaymentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the content to parent; its return value is ignored
    // because the binding is built from parent instead.
    inflater.inflate(R.layout.widget_payment_item_view, parent);
    return bind(parent);
  }

  /**
   * findChildViewById searches the children of rootView and their descendants, not rootView
   * itself, and returns null when rootView is not a ViewGroup.
   */
  @NonNull
  public static WidgetPaymentItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so with several views missing the error names the earliest; if
      // both check and name are absent, the message carries check's resource name.
      id = R.id.almostExpireTag;
      AppCompatTextView almostExpireTag = ViewBindings.findChildViewById(rootView, id);
      if (almostExpireTag == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.defaultTag;
      AppCompatTextView defaultTag = ViewBindings.findChildViewById(rootView, id);
      if (defaultTag == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.mainPanel;
      LinearLayoutCompat mainPanel = ViewBindings.findChildViewById(rootView, id);
      if (mainPanel == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameInfoIcon;
      AppCompatImageView nameInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameInfoIcon == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView needs no cast because the root
      // field is a plain View.
      return new WidgetPaymentItemViewBinding(rootView, almostExpireTag, check, defaultTag, divider,
          expiredTag, icon, infoIcon, mainPanel, name, nameInfoIcon, number);
    }
    // id was reassigned before each find, so it holds the lookup that failed; getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
