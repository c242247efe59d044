/*
 * Binds a card layout whose views are inflated straight into a caller-supplied parent, so the
 * binding's root is that parent rather than a view of its own. inflate adds the layout to parent
 * and then calls bind on parent. bind searches parent for nine children: the amount and
 * original-amount texts, the amount, benefit, hint and item panels, the hint and purchased texts,
 * and the title. A missing child stops bind with a NullPointerException naming its id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetS2gReserveNoDutyCardBinding implements ViewBinding {
  /**
   * A plain View rather than a specific layout class, because it is whatever parent inflate was
   * given or whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountOrigin;

  @NonNull
  public final LinearLayoutCompat amountPanel;

  @NonNull
  public final LinearLayoutCompat benefitPanel;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final LinearLayoutCompat hintPanel;

  @NonNull
  public final LinearLayoutCompat itemPanel;

  @NonNull
  public final AppCompatTextView purchasedText;

  @NonNull
  public final AppCompatTextView title;

  private WidgetS2gReserveNoDutyCardBinding(@NonNull View rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView amountOrigin,
      @NonNull LinearLayoutCompat amountPanel, @NonNull LinearLayoutCompat benefitPanel,
      @NonNull AppCompatTextView hint, @NonNull LinearLayoutCompat hintPanel,
      @NonNull LinearLayoutCompat itemPanel, @NonNull AppCompatTextView purchasedText,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountOrigin = amountOrigin;
    this.amountPanel = amountPanel;
    this.benefitPanel = benefitPanel;
    this.hint = hint;
    this.hintPanel = hintPanel;
    this.itemPanel = itemPanel;
    this.purchasedText = purchasedText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload and no attach flag. The two-argument inflate always attaches
   * the layout's views to the parent it is given.
   */
  @NonNull
  public static WidgetS2gReserveNoDutyCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null parent into
    // an immediate NullPointerException with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, two-argument inflate adds the inflated views to parent. Its return
    // value is not kept because bind works from parent.
    inflater.inflate(R.layout.widget_s2g_reserve_no_duty_card, parent);
    // Binding parent works because the card's children now sit under it. parent becomes the
    // binding's root.
    return bind(parent);
  }

  /**
   * The given view becomes the root as is, with no cast. Any view that already holds these nine
   * children can therefore be bound directly.
   */
  @NonNull
  public static WidgetS2gReserveNoDutyCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountOrigin;
      AppCompatTextView amountOrigin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountOrigin == null) {
        break missingId;
      }

      id = R.id.amountPanel;
      LinearLayoutCompat amountPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (amountPanel == null) {
        break missingId;
      }

      id = R.id.benefitPanel;
      LinearLayoutCompat benefitPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (benefitPanel == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintPanel;
      LinearLayoutCompat hintPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (hintPanel == null) {
        break missingId;
      }

      id = R.id.itemPanel;
      LinearLayoutCompat itemPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (itemPanel == null) {
        break missingId;
      }

      id = R.id.purchasedText;
      AppCompatTextView purchasedText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (purchasedText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetS2gReserveNoDutyCardBinding(rootView, amount, amountOrigin, amountPanel,
          benefitPanel, hint, hintPanel, itemPanel, purchasedText, title);
    }
    // For example, if amount, amountOrigin and amountPanel are found but benefitPanel is not, id
    // equals R.id.benefitPanel here and the message names benefitPanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
