/*
 * Wraps the views of the widget_rental_reserve_driver layout in one object with a typed, final
 * field per view, so callers reach them without repeated lookups. Both inflate methods end in
 * bind, and bind can also be handed a view tree inflated elsewhere. bind looks up 20 required
 * child ids one after another and builds the binding only when every one is found. The first
 * absent id stops the search and is reported in a NullPointerException. Once built, the fields
 * keep pointing at the same views for the binding's lifetime.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.rental.reserve.view.RentalReserveItemView;
import com.wellerix.goSmart.rental.reserve.view.RentalReserveOrderInfoView;
import com.wellerix.goSmart.rental.reserve.view.noDuty.RentalReserveNoDutyView;
import com.wellerix.goSmart.s2g.renting.view.PopupHintView;

/**
 * Holds one reference per required view. None can be null, because bind calls the constructor only
 * after all 20 lookups succeed.
 */
public final class WidgetRentalReserveDriverBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addDriver;

  /**
   * driver1 to driver4, mainDriver and orderDriver share the RentalReserveItemView type, so the
   * compiler cannot tell them apart. Only the id each one was bound with distinguishes them, and
   * swapping those ids in the layout would swap which view a field refers to.
   */
  @NonNull
  public final RentalReserveItemView driver1;

  @NonNull
  public final RentalReserveItemView driver2;

  @NonNull
  public final RentalReserveItemView driver3;

  @NonNull
  public final RentalReserveItemView driver4;

  @NonNull
  public final RentalReserveOrderInfoView driverInfoCard;

  @NonNull
  public final LinearLayoutCompat driverMainContainer;

  @NonNull
  public final View driverMainContainerDivider;

  @NonNull
  public final LinearLayoutCompat driverPanel;

  @NonNull
  public final NestedScrollView driverScroll;

  @NonNull
  public final AppCompatTextView driverSwitchText;

  @NonNull
  public final SwitchCompat driverSwitchView;

  @NonNull
  public final View driverTopShadow;

  @NonNull
  public final RentalReserveItemView mainDriver;

  @NonNull
  public final PopupHintView noDutyHintPopup;

  @NonNull
  public final RentalReserveNoDutyView noDutyView;

  @NonNull
  public final LinearLayoutCompat noDutyViewCheckHintPanel;

  @NonNull
  public final LinearLayoutCompat notFillAddressHint;

  @NonNull
  public final RentalReserveItemView orderDriver;

  @NonNull
  public final AppCompatTextView term;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * constructor itself only stores the references and does no checks.
   */
  private WidgetRentalReserveDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addDriver, @NonNull RentalReserveItemView driver1,
      @NonNull RentalReserveItemView driver2, @NonNull RentalReserveItemView driver3,
      @NonNull RentalReserveItemView driver4, @NonNull RentalReserveOrderInfoView driverInfoCard,
      @NonNull LinearLayoutCompat driverMainContainer, @NonNull View driverMainContainerDivider,
      @NonNull LinearLayoutCompat driverPanel, @NonNull NestedScrollView driverScroll,
      @NonNull AppCompatTextView driverSwitchText, @NonNull SwitchCompat driverSwitchView,
      @NonNull View driverTopShadow, @NonNull RentalReserveItemView mainDriver,
      @NonNull PopupHintView noDutyHintPopup, @NonNull RentalReserveNoDutyView noDutyView,
      @NonNull LinearLayoutCompat noDutyViewCheckHintPanel,
      @NonNull LinearLayoutCompat notFillAddressHint, @NonNull RentalReserveItemView orderDriver,
      @NonNull AppCompatTextView term) {
    this.rootView = rootView;
    this.addDriver = addDriver;
    this.driver1 = driver1;
    this.driver2 = driver2;
    this.driver3 = driver3;
    this.driver4 = driver4;
    this.driverInfoCard = driverInfoCard;
    this.driverMainContainer = driverMainContainer;
    this.driverMainContainerDivider = driverMainContainerDivider;
    this.driverPanel = driverPanel;
    this.driverScroll = driverScroll;
    this.driverSwitchText = driverSwitchText;
    this.driverSwitchView = driverSwitchView;
    this.driverTopShadow = driverTopShadow;
    this.mainDriver = mainDriver;
    this.noDutyHintPopup = noDutyHintPopup;
    this.noDutyView = noDutyView;
    this.noDutyViewCheckHintPanel = noDutyViewCheckHintPanel;
    this.notFillAddressHint = notFillAddressHint;
    this.orderDriver = orderDriver;
    this.term = term;
  }

  /**
   * Returns the ConstraintLayout that was given to bind; repeated calls return that same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from. The root's own
   * layout_ attributes are therefore not applied, and the root comes back detached.
   */
  @NonNull
  public static WidgetRentalReserveDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalReserveDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit
    // parent, while the attaching is left to the check below.
    View root = inflater.inflate(R.layout.widget_rental_reserve_driver, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout missing any required id fails here rather than
    // later, when a field is first used.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout with every required id somewhere below it. A
   * root of another class can pass all the lookups and still fail the cast in the return with
   * ClassCastException.
   */
  @NonNull
  public static WidgetRentalReserveDriverBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is overwritten before each one. If both driver1
      // and term are absent, id holds R.id.driver1 when the break happens, so only driver1 is
      // reported.
      id = R.id.add_driver;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself. Its
      // generic result is cast to the local variable's type, so a view with the right id but an
      // unrelated class throws ClassCastException at this assignment instead of returning null.
      LinearLayoutCompat addDriver = ViewBindings.findChildViewById(rootView, id);
      if (addDriver == null) {
        break missingId;
      }

      id = R.id.driver1;
      RentalReserveItemView driver1 = ViewBindings.findChildViewById(rootView, id);
      if (driver1 == null) {
        break missingId;
      }

      id = R.id.driver2;
      RentalReserveItemView driver2 = ViewBindings.findChildViewById(rootView, id);
      if (driver2 == null) {
        break missingId;
      }

      id = R.id.driver3;
      RentalReserveItemView driver3 = ViewBindings.findChildViewById(rootView, id);
      if (driver3 == null) {
        break missingId;
      }

      id = R.id.driver4;
      RentalReserveItemView driver4 = ViewBindings.findChildViewById(rootView, id);
      if (driver4 == null) {
        break missingId;
      }

      id = R.id.driverInfoCard;
      RentalReserveOrderInfoView driverInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoCard == null) {
        break missingId;
      }

      id = R.id.driverMainContainer;
      LinearLayoutCompat driverMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverMainContainer == null) {
        break missingId;
      }

      id = R.id.driverMainContainerDivider;
      View driverMainContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (driverMainContainerDivider == null) {
        break missingId;
      }

      id = R.id.driver_panel;
      LinearLayoutCompat driverPanel = ViewBindings.findChildViewById(rootView, id);
      if (driverPanel == null) {
        break missingId;
      }

      id = R.id.driverScroll;
      NestedScrollView driverScroll = ViewBindings.findChildViewById(rootView, id);
      if (driverScroll == null) {
        break missingId;
      }

      id = R.id.driverSwitchText;
      AppCompatTextView driverSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (driverSwitchText == null) {
        break missingId;
      }

      id = R.id.driver_switch_view;
      SwitchCompat driverSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (driverSwitchView == null) {
        break missingId;
      }

      id = R.id.driverTopShadow;
      View driverTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (driverTopShadow == null) {
        break missingId;
      }

      id = R.id.main_driver;
      RentalReserveItemView mainDriver = ViewBindings.findChildViewById(rootView, id);
      if (mainDriver == null) {
        break missingId;
      }

      id = R.id.noDutyHintPopup;
      PopupHintView noDutyHintPopup = ViewBindings.findChildViewById(rootView, id);
      if (noDutyHintPopup == null) {
        break missingId;
      }

      id = R.id.noDutyView;
      RentalReserveNoDutyView noDutyView = ViewBindings.findChildViewById(rootView, id);
      if (noDutyView == null) {
        break missingId;
      }

      id = R.id.noDutyViewCheckHintPanel;
      LinearLayoutCompat noDutyViewCheckHintPanel = ViewBindings.findChildViewById(rootView, id);
      if (noDutyViewCheckHintPanel == null) {
        break missingId;
      }

      id = R.id.notFillAddressHint;
      LinearLayoutCompat notFillAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (notFillAddressHint == null) {
        break missingId;
      }

      id = R.id.order_driver;
      RentalReserveItemView orderDriver = ViewBindings.findChildViewById(rootView, id);
      if (orderDriver == null) {
        break missingId;
      }

      id = R.id.term;
      AppCompatTextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned non-null. This cast is the only place the class
      // of the root is checked.
      return new WidgetRentalReserveDriverBinding((ConstraintLayout) rootView, addDriver, driver1,
          driver2, driver3, driver4, driverInfoCard, driverMainContainer,
          driverMainContainerDivider, driverPanel, driverScroll, driverSwitchText, driverSwitchView,
          driverTopShadow, mainDriver, noDutyHintPopup, noDutyView, noDutyViewCheckHintPanel,
          notFillAddressHint, orderDriver, term);
    }
    // getResourceName gives the full name, for example "com.wellerix.goSmart:id/term", so the
    // message shows exactly which id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding escapes, because the constructor never ran; callers get either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
