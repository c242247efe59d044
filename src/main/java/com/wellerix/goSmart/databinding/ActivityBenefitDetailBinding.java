/*
 * Gives typed access to the benefit-detail layout. Under a ConstraintLayout root it exposes two
 * buttons, two RelativeLayout rows, a navigation bar, two rule containers, a NestedScrollView, a
 * title, and two TicketDetailInfoView instances named service and time. The inflate overloads
 * build the tree and call bind. bind resolves all eleven children by id in a fixed sequence, and
 * the first missing one raises a NullPointerException with its resource name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

/**
 * Each child of the benefit-detail layout is held in a public final field, and the root is reached
 * through getRoot.
 */
public final class ActivityBenefitDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnS2g;

  @NonNull
  public final AppCompatButton btnSRental;

  @NonNull
  public final RelativeLayout goS2g;

  @NonNull
  public final RelativeLayout goSRental;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final LinearLayoutCompat ruleContainer;

  @NonNull
  public final LinearLayoutCompat rulePanel;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Shares its type with time; the two are told apart only by their layout ids.
   */
  @NonNull
  public final TicketDetailInfoView service;

  @NonNull
  public final TicketDetailInfoView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, after all eleven views are found, so every field is non-null.
   */
  private ActivityBenefitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnS2g, @NonNull AppCompatButton btnSRental,
      @NonNull RelativeLayout goS2g, @NonNull RelativeLayout goSRental,
      @NonNull NavigationBar navigation, @NonNull LinearLayoutCompat ruleContainer,
      @NonNull LinearLayoutCompat rulePanel, @NonNull NestedScrollView scroll,
      @NonNull TicketDetailInfoView service, @NonNull TicketDetailInfoView time,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnS2g = btnS2g;
    this.btnSRental = btnSRental;
    this.goS2g = goS2g;
    this.goSRental = goSRental;
    this.navigation = navigation;
    this.ruleContainer = ruleContainer;
    this.rulePanel = rulePanel;
    this.scroll = scroll;
    this.service = service;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching happens below when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_benefit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids here, such as btnS2g and goSRental, are used exactly as written in the layout, so
      // each field name matches its id.
      id = R.id.btnS2g;
      AppCompatButton btnS2g = ViewBindings.findChildViewById(rootView, id);
      if (btnS2g == null) {
        break missingId;
      }

      id = R.id.btnSRental;
      AppCompatButton btnSRental = ViewBindings.findChildViewById(rootView, id);
      if (btnSRental == null) {
        break missingId;
      }

      id = R.id.goS2g;
      RelativeLayout goS2g = ViewBindings.findChildViewById(rootView, id);
      if (goS2g == null) {
        break missingId;
      }

      id = R.id.goSRental;
      RelativeLayout goSRental = ViewBindings.findChildViewById(rootView, id);
      if (goSRental == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // ruleContainer and rulePanel are looked up separately, and a failure reports whichever
      // comes first in this sequence.
      id = R.id.ruleContainer;
      LinearLayoutCompat ruleContainer = ViewBindings.findChildViewById(rootView, id);
      if (ruleContainer == null) {
        break missingId;
      }

      id = R.id.rulePanel;
      LinearLayoutCompat rulePanel = ViewBindings.findChildViewById(rootView, id);
      if (rulePanel == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Both service and time must resolve to TicketDetailInfoView instances in the layout.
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

      // The cast needs the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityBenefitDetailBinding((ConstraintLayout) rootView, btnS2g, btnSRental,
          goS2g, goSRental, navigation, ruleContainer, rulePanel, scroll, service, time, title);
    }
    // id holds the last attempted lookup, for example R.id.scroll if the scroll view is absent,
    // and getResourceName turns it into the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
