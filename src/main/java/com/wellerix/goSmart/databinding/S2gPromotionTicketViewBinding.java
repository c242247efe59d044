/*
 * Binds the background image and four text views of the s2g_promotion_ticket_view layout to typed
 * fields; the layout root must be a ConstraintLayout. Both inflate overloads create a new root
 * with attachToRoot false, optionally add it to parent, and pass that new root to bind, so getRoot
 * returns the inflated view itself. bind succeeds only when all five ids are found and otherwise
 * throws naming the first missing one.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class S2gPromotionTicketViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ticketBg;

  public final AppCompatTextView ticketTitle;

  public final AppCompatTextView ticketUnitPre;

  public final AppCompatTextView ticketUnitSuffix;

  public final AppCompatTextView ticketValue;

  private S2gPromotionTicketViewBinding(ConstraintLayout rootView,
      AppCompatImageView ticketBg, AppCompatTextView ticketTitle,
      AppCompatTextView ticketUnitPre, AppCompatTextView ticketUnitSuffix,
      AppCompatTextView ticketValue) {
    this.rootView = rootView;
    this.ticketBg = ticketBg;
    this.ticketTitle = ticketTitle;
    this.ticketUnitPre = ticketUnitPre;
    this.ticketUnitSuffix = ticketUnitSuffix;
    this.ticketValue = ticketValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  public static S2gPromotionTicketViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static S2gPromotionTicketViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout parameters for that
    // parent. The explicit addView below then attaches the view only when asked. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.s2g_promotion_ticket_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static S2gPromotionTicketViewBinding bind(View rootView) {
    int id;
    missingId: {
      // Ids use underscores and fields use camel case. The lookup order here decides which id is
      // reported when several are missing.
      id = R.id.ticket_bg;
      AppCompatImageView ticketBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketBg == null) {
        break missingId;
      }

      id = R.id.ticket_title;
      AppCompatTextView ticketTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketTitle == null) {
        break missingId;
      }

      id = R.id.ticket_unit_pre;
      AppCompatTextView ticketUnitPre = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketUnitPre == null) {
        break missingId;
      }

      id = R.id.ticket_unit_suffix;
      AppCompatTextView ticketUnitSuffix = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketUnitSuffix == null) {
        break missingId;
      }

      id = R.id.ticket_value;
      AppCompatTextView ticketValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketValue == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. bind on a view of another type throws
      // ClassCastException even when every child exists.
      return new S2gPromotionTicketViewBinding((ConstraintLayout) rootView, ticketBg, ticketTitle,
          ticketUnitPre, ticketUnitSuffix, ticketValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
