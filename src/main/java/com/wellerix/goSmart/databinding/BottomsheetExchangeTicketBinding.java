/*
 * Wraps an inflated bottomsheet_exchange_ticket layout and exposes eight of its descendant views
 * as final fields, so callers reach them without doing their own lookups. An instance comes from
 * one of two paths: inflate builds the view tree and passes its root to bind, or bind is called
 * alone on a tree built elsewhere. The constructor is private, so these are the only ways to get
 * one. bind checks every view before constructing, so no field of an instance is ever null.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class BottomsheetExchangeTicketBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out only through getRoot. bind casts it, so the
   * layout's top element must be a ConstraintLayout or the cast throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppCompatEditText edit;

  public final LinearLayoutCompat editPanel;

  public final AppCompatTextView error;

  public final AppCompatTextView hint;

  public final AppCompatImageView scan;

  public final AppCompatButton send;

  public final AppCompatTextView warning;

  public final LinearLayoutCompat warningPanel;

  private BottomsheetExchangeTicketBinding(ConstraintLayout rootView, AppCompatEditText edit,
      LinearLayoutCompat editPanel, AppCompatTextView error, AppCompatTextView hint,
      AppCompatImageView scan, AppCompatButton send, AppCompatTextView warning,
      LinearLayoutCompat warningPanel) {
    this.rootView = rootView;
    this.edit = edit;
    this.editPanel = editPanel;
    this.error = error;
    this.hint = hint;
    this.scan = scan;
    this.send = send;
    this.warning = warning;
    this.warningPanel = warningPanel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  public static BottomsheetExchangeTicketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomsheetExchangeTicketBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params.
    // Attaching is done by the explicit addView below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_exchange_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomsheetExchangeTicketBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editPanel;
      LinearLayoutCompat editPanel = ViewBindings.findChildViewById(rootView, id);
      if (editPanel == null) {
        break missingId;
      }

      id = R.id.error;
      AppCompatTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.scan;
      AppCompatImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.warning;
      AppCompatTextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warningPanel;
      LinearLayoutCompat warningPanel = ViewBindings.findChildViewById(rootView, id);
      if (warningPanel == null) {
        break missingId;
      }

      return new BottomsheetExchangeTicketBinding((ConstraintLayout) rootView, edit, editPanel,
          error, hint, scan, send, warning, warningPanel);
    }
    // id still holds the ID whose lookup failed. For example, if edit is found but editPanel is
    // not, id is R.id.editPanel and the later views are never looked up. getResourceName turns
    // that ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
