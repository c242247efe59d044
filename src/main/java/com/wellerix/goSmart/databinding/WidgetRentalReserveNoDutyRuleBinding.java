/*
 * Inflates the widget_rental_reserve_no_duty_rule layout, whose root is a LinearLayoutCompat, and
 * binds four children: two HtmlListItemView fields, ageHint and hintText, the text view noDutyHint
 * and the panel noDutyRule. bind looks them up by ID in that order and builds the binding only
 * when all are found. Otherwise a NullPointerException names the first missing ID.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.ticket.detail.benefit.view.HtmlListItemView;

public final class WidgetRentalReserveNoDutyRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HtmlListItemView ageHint;

  @NonNull
  public final HtmlListItemView hintText;

  @NonNull
  public final AppCompatTextView noDutyHint;

  /**
   * Found by the noDutyRule ID among the root's descendants, so it is a different view from the
   * LinearLayoutCompat that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat noDutyRule;

  private WidgetRentalReserveNoDutyRuleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HtmlListItemView ageHint, @NonNull HtmlListItemView hintText,
      @NonNull AppCompatTextView noDutyHint, @NonNull LinearLayoutCompat noDutyRule) {
    this.rootView = rootView;
    this.ageHint = ageHint;
    this.hintText = hintText;
    this.noDutyHint = noDutyHint;
    this.noDutyRule = noDutyRule;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRentalReserveNoDutyRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalReserveNoDutyRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind always receives this layout's root; addView
    // attaches it afterwards only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_rental_reserve_no_duty_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRentalReserveNoDutyRuleBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ageHint;
      // The lookup result is cast to HtmlListItemView on assignment, so a view of another class
      // under ageHint throws ClassCastException before the null check.
      HtmlListItemView ageHint = ViewBindings.findChildViewById(rootView, id);
      if (ageHint == null) {
        break missingId;
      }

      id = R.id.hintText;
      HtmlListItemView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.noDutyHint;
      AppCompatTextView noDutyHint = ViewBindings.findChildViewById(rootView, id);
      if (noDutyHint == null) {
        break missingId;
      }

      id = R.id.noDutyRule;
      LinearLayoutCompat noDutyRule = ViewBindings.findChildViewById(rootView, id);
      if (noDutyRule == null) {
        break missingId;
      }

      return new WidgetRentalReserveNoDutyRuleBinding((LinearLayoutCompat) rootView, ageHint,
          hintText, noDutyHint, noDutyRule);
    }
    // Reached only after a break; id still holds the failed ID, and getResourceName turns it into
    // the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
