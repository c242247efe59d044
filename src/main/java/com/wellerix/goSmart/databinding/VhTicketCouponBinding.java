/*
 * Wraps the vh_ticket_coupon layout, giving typed access to sixteen children: texts for title,
 * amounts and expiry states, image views such as check, divider and newTag, containers such as
 * panel, rule, expiredPanel and the FlowLayout tagPanel, and the plain top and bottom views. Both
 * inflate overloads funnel into bind, which checks each child in a fixed order and builds the
 * object through the private constructor only after all sixteen lookups succeed. The root is a
 * LinearLayoutCompat and is what getRoot returns. Because every field is final and non-null,
 * callers can toggle any of these children without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.travel.view.FlowLayout;

public final class VhTicketCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView almostExpire;

  @NonNull
  public final View bottom;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final AppCompatTextView expire;

  @NonNull
  public final LinearLayoutCompat expiredPanel;

  @NonNull
  public final AppCompatTextView leftAmount;

  @NonNull
  public final AppCompatTextView leftTitle;

  @NonNull
  public final AppCompatImageView newTag;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final LinearLayoutCompat rule;

  /**
   * A project view type rather than a platform widget, so the layout entry with the tagPanel ID
   * must be a FlowLayout for the typed field to match.
   */
  @NonNull
  public final FlowLayout tagPanel;

  @NonNull
  public final AppCompatImageView ticketLeft;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View top;

  @NonNull
  public final AppCompatTextView unavailable;

  private VhTicketCouponBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView almostExpire, @NonNull View bottom, @NonNull AppCompatImageView check,
      @NonNull AppCompatImageView divider, @NonNull AppCompatTextView expire,
      @NonNull LinearLayoutCompat expiredPanel, @NonNull AppCompatTextView leftAmount,
      @NonNull AppCompatTextView leftTitle, @NonNull AppCompatImageView newTag,
      @NonNull ConstraintLayout panel, @NonNull LinearLayoutCompat rule,
      @NonNull FlowLayout tagPanel, @NonNull AppCompatImageView ticketLeft,
      @NonNull AppCompatTextView title, @NonNull View top, @NonNull AppCompatTextView unavailable) {
    this.rootView = rootView;
    this.almostExpire = almostExpire;
    this.bottom = bottom;
    this.check = check;
    this.divider = divider;
    this.expire = expire;
    this.expiredPanel = expiredPanel;
    this.leftAmount = leftAmount;
    this.leftTitle = leftTitle;
    this.newTag = newTag;
    this.panel = panel;
    this.rule = rule;
    this.tagPanel = tagPanel;
    this.ticketLeft = ticketLeft;
    this.title = title;
    this.top = top;
    this.unavailable = unavailable;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VhTicketCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhTicketCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because an attaching inflate returns the parent, and bind would
    // then look for the sixteen IDs under the parent's root instead of this layout's root.
    View root = inflater.inflate(R.layout.vh_ticket_coupon, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since the method calls addView on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhTicketCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The block is exited by break on the first null lookup; control then skips the constructor
    // and reaches the throw with id still set to the ID that failed.
    missingId: {
      // Lookups run in this fixed order, so when several IDs are missing only the earliest is
      // named; a layout lacking both expire and title reports expire, because it is checked before
      // title.
      id = R.id.almostExpire;
      AppCompatTextView almostExpire = ViewBindings.findChildViewById(rootView, id);
      if (almostExpire == null) {
        break missingId;
      }

      id = R.id.bottom;
      // bottom and top are declared as plain View, so any widget carrying these IDs satisfies the
      // lookup.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expire;
      AppCompatTextView expire = ViewBindings.findChildViewById(rootView, id);
      if (expire == null) {
        break missingId;
      }

      id = R.id.expiredPanel;
      LinearLayoutCompat expiredPanel = ViewBindings.findChildViewById(rootView, id);
      if (expiredPanel == null) {
        break missingId;
      }

      id = R.id.leftAmount;
      AppCompatTextView leftAmount = ViewBindings.findChildViewById(rootView, id);
      if (leftAmount == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      AppCompatTextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.newTag;
      AppCompatImageView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.panel;
      // The panel ID is looked up as a ConstraintLayout here, while the other coupon layouts
      // resolve their own panel IDs independently, so each layout's panel type has to match its
      // own binding.
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.rule;
      LinearLayoutCompat rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.tagPanel;
      // tagPanel is found through the same ID search as the platform widgets; only its declared
      // type differs.
      FlowLayout tagPanel = ViewBindings.findChildViewById(rootView, id);
      if (tagPanel == null) {
        break missingId;
      }

      id = R.id.ticketLeft;
      AppCompatImageView ticketLeft = ViewBindings.findChildViewById(rootView, id);
      if (ticketLeft == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.unavailable;
      AppCompatTextView unavailable = ViewBindings.findChildViewById(rootView, id);
      if (unavailable == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayoutCompat; a different root type throws
      // ClassCastException even after all sixteen children were found.
      return new VhTicketCouponBinding((LinearLayoutCompat) rootView, almostExpire, bottom, check,
          divider, expire, expiredPanel, leftAmount, leftTitle, newTag, panel, rule, tagPanel,
          ticketLeft, title, top, unavailable);
    }
    // The int ID is turned into its full resource name for the message, for example
    // "<package>:id/rule" when rule was the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
