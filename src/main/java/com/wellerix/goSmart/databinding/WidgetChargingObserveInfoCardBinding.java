/*
 * Binds the eight named views of a charging observe info card, whose root is a LinearLayoutCompat
 * and which includes app-specific view types looked up the same way as platform ones. The inflate
 * overloads create the card detached, attach it to a parent only on request, and pass the root to
 * bind. bind searches the ids in declaration order and throws a NullPointerException naming the
 * first one it cannot find; when all eight are present it casts the root and returns a binding
 * whose fields never change.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;
import com.wellerix.goSmart.charging.observe.view.NotificationAlertView;
import com.wellerix.goSmart.charging.observe.view.VerticalInfoItemView;

public final class WidgetChargingObserveInfoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView chargingCar;

  /**
   * Typed as VerticalInfoItemView; the view with this id must be that class or a subclass, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final VerticalInfoItemView chargingTime;

  @NonNull
  public final AppCompatImageView hintIcon;

  @NonNull
  public final ConstraintLayout hintPanel;

  @NonNull
  public final AppCompatTextView hintTitle;

  @NonNull
  public final NotificationAlertView notificationAlert;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Shares its type with chargingTime; each is told apart only by its own id.
   */
  @NonNull
  public final VerticalInfoItemView stationName;

  private WidgetChargingObserveInfoCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView chargingCar, @NonNull VerticalInfoItemView chargingTime,
      @NonNull AppCompatImageView hintIcon, @NonNull ConstraintLayout hintPanel,
      @NonNull AppCompatTextView hintTitle, @NonNull NotificationAlertView notificationAlert,
      @NonNull RecyclerView recycler, @NonNull VerticalInfoItemView stationName) {
    this.rootView = rootView;
    this.chargingCar = chargingCar;
    this.chargingTime = chargingTime;
    this.hintIcon = hintIcon;
    this.hintPanel = hintPanel;
    this.hintTitle = hintTitle;
    this.notificationAlert = notificationAlert;
    this.recycler = recycler;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChargingObserveInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card with no parent and no attachment, so it carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChargingObserveInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the card's own root; attaching through the inflater
    // would return the parent.
    View root = inflater.inflate(R.layout.widget_charging_observe_info_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChargingObserveInfoCardBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after an early exit it names the missing view.
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.charging_car;
      // Returns null when nothing under the root has this id, which the check below turns into a
      // break.
      LottieAnimationView chargingCar = ViewBindings.findChildViewById(rootView, id);
      if (chargingCar == null) {
        break missingId;
      }

      id = R.id.charging_time;
      // The generic lookup casts to VerticalInfoItemView at this assignment, so a wrong view type
      // with this id surfaces as ClassCastException, not as a missing view.
      VerticalInfoItemView chargingTime = ViewBindings.findChildViewById(rootView, id);
      if (chargingTime == null) {
        break missingId;
      }

      id = R.id.hint_icon;
      AppCompatImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      // Trace: if the first three views are found but hint_panel is not, id equals R.id.hint_panel
      // at the break and that name appears in the message.
      id = R.id.hint_panel;
      ConstraintLayout hintPanel = ViewBindings.findChildViewById(rootView, id);
      if (hintPanel == null) {
        break missingId;
      }

      id = R.id.hint_title;
      AppCompatTextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.notification_alert;
      NotificationAlertView notificationAlert = ViewBindings.findChildViewById(rootView, id);
      if (notificationAlert == null) {
        break missingId;
      }

      id = R.id.recycler;
      // recycler is only found and stored here; any adapter or layout manager setup is left to
      // callers.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.station_name;
      VerticalInfoItemView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      // The root cast is last, so missing children are always reported before a wrong root type
      // would be.
      return new WidgetChargingObserveInfoCardBinding((LinearLayoutCompat) rootView, chargingCar,
          chargingTime, hintIcon, hintPanel, hintTitle, notificationAlert, recycler, stationName);
    }
    // Reached only via a break; the resource name makes the error readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
