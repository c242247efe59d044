/*
 * Binds the ticket detail layout's root ConstraintLayout and twelve child views to typed fields,
 * so callers reach each view without doing their own lookups. Callers get an instance from one of
 * the inflate methods or from bind on a view that is already inflated, and both inflate paths end
 * in bind. bind looks up the twelve views in a fixed order and builds an instance only when every
 * one is found, so each public field is non-null once construction succeeds. After that the fields
 * never change, and getRoot returns the same root view each time.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.ticket.detail.view.TicketDetailInfoView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityTicketDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detail;

  @NonNull
  public final AppCompatButton go;

  @NonNull
  public final NavigationBar navigation;

  /**
   * One of six TicketDetailInfoView fields (number, returnDesc, rule, service, time, type), each
   * bound to its own ID.
   */
  @NonNull
  public final TicketDetailInfoView number;

  @NonNull
  public final TicketDetailInfoView returnDesc;

  @NonNull
  public final LinearLayoutCompat returnPanel;

  @NonNull
  public final TicketDetailInfoView rule;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TicketDetailInfoView service;

  @NonNull
  public final TicketDetailInfoView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TicketDetailInfoView type;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityTicketDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detail, @NonNull AppCompatButton go,
      @NonNull NavigationBar navigation, @NonNull TicketDetailInfoView number,
      @NonNull TicketDetailInfoView returnDesc, @NonNull LinearLayoutCompat returnPanel,
      @NonNull TicketDetailInfoView rule, @NonNull NestedScrollView scroll,
      @NonNull TicketDetailInfoView service, @NonNull TicketDetailInfoView time,
      @NonNull AppCompatTextView title, @NonNull TicketDetailInfoView type) {
    this.rootView = rootView;
    this.detail = detail;
    this.go = go;
    this.navigation = navigation;
    this.number = number;
    this.returnDesc = returnDesc;
    this.returnPanel = returnPanel;
    this.rule = rule;
    this.scroll = scroll;
    this.service = service;
    this.time = time;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params to
    // the root while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.activity_ticket_detail, parent, false);
    // Attaching here rather than in the inflater keeps bind's argument the inflated root instead
    // of the parent; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, so a caller can bind a view tree it did not inflate through
   * this class; the twelve IDs are searched among the views beneath rootView.
   */
  @NonNull
  public static ActivityTicketDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The ID is stored before each lookup so that after a break, id still names the view that
      // was not found; if both detail and go are missing, the block is left at this first check
      // and the message names detail.
      id = R.id.detail;
      AppCompatTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.go;
      AppCompatButton go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.number;
      TicketDetailInfoView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.returnDesc;
      TicketDetailInfoView returnDesc = ViewBindings.findChildViewById(rootView, id);
      if (returnDesc == null) {
        break missingId;
      }

      id = R.id.returnPanel;
      LinearLayoutCompat returnPanel = ViewBindings.findChildViewById(rootView, id);
      if (returnPanel == null) {
        break missingId;
      }

      id = R.id.rule;
      TicketDetailInfoView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.service;
      TicketDetailInfoView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.time;
      TicketDetailInfoView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TicketDetailInfoView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // rootView is cast without a type test, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here even after every child was found.
      return new ActivityTicketDetailBinding((ConstraintLayout) rootView, detail, go, navigation,
          number, returnDesc, returnPanel, rule, scroll, service, time, title, type);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name so the
    // exception message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
