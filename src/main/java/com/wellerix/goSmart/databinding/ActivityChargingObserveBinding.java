/*
 * Binds the eleven views that the activity_charging_observe layout must contain to public final
 * fields. inflate creates the hierarchy from that layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks each id up in a fixed order, stopping at the first one not
 * found with a NullPointerException naming it. Once all are found, it builds the binding around
 * the root cast to ConstraintLayout. Ids here use underscores, such as info_card, and map onto
 * camelCase fields, such as infoCard.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.charging.observe.view.ChargingObserveInfoCard;
import com.wellerix.goSmart.charging.observe.view.ChargingObserveTimeView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityChargingObserveBinding implements ViewBinding {
  /**
   * Exposed through getRoot as ConstraintLayout. bind's cast enforces that type for the layout
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final LinearLayoutCompat actionPanel;

  @NonNull
  public final ChargingObserveInfoCard infoCard;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final AppCompatTextView parkingBufferHour;

  @NonNull
  public final AppCompatTextView parkingBufferMin;

  @NonNull
  public final AppCompatTextView parkingBufferTitle;

  @NonNull
  public final AppCompatTextView parkingFee;

  @NonNull
  public final AppCompatTextView parkingFeeTitle;

  @NonNull
  public final LinearLayoutCompat parkingTimePanel;

  @NonNull
  public final ChargingObserveTimeView timeView;

  /**
   * Callable only from bind, which passes eleven lookups already checked to be non-null.
   */
  private ActivityChargingObserveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton action, @NonNull LinearLayoutCompat actionPanel,
      @NonNull ChargingObserveInfoCard infoCard, @NonNull NavigationBar navigationBar,
      @NonNull AppCompatTextView parkingBufferHour, @NonNull AppCompatTextView parkingBufferMin,
      @NonNull AppCompatTextView parkingBufferTitle, @NonNull AppCompatTextView parkingFee,
      @NonNull AppCompatTextView parkingFeeTitle, @NonNull LinearLayoutCompat parkingTimePanel,
      @NonNull ChargingObserveTimeView timeView) {
    this.rootView = rootView;
    this.action = action;
    this.actionPanel = actionPanel;
    this.infoCard = infoCard;
    this.navigationBar = navigationBar;
    this.parkingBufferHour = parkingBufferHour;
    this.parkingBufferMin = parkingBufferMin;
    this.parkingBufferTitle = parkingBufferTitle;
    this.parkingFee = parkingFee;
    this.parkingFeeTitle = parkingFeeTitle;
    this.parkingTimePanel = parkingTimePanel;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingObserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned detached, with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingObserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Keeping attachToRoot false makes the call return the
    // layout root instead of the parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_charging_observe, parent, false);
    // Relies on parent being non-null whenever attachToParent is true, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingObserveBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the throw after the block. Only the success path returns
    // from inside.
    missingId: {
      // Assigning id first means a break leaves id naming the view that failed. For example, if
      // parking_fee is absent, id equals R.id.parking_fee.
      id = R.id.action;
      AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.action_panel;
      LinearLayoutCompat actionPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionPanel == null) {
        break missingId;
      }

      id = R.id.info_card;
      // The inferred cast to ChargingObserveInfoCard throws ClassCastException if info_card names
      // a view of another class, instead of counting it as missing.
      ChargingObserveInfoCard infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.parking_buffer_hour;
      AppCompatTextView parkingBufferHour = ViewBindings.findChildViewById(rootView, id);
      if (parkingBufferHour == null) {
        break missingId;
      }

      id = R.id.parking_buffer_min;
      AppCompatTextView parkingBufferMin = ViewBindings.findChildViewById(rootView, id);
      if (parkingBufferMin == null) {
        break missingId;
      }

      id = R.id.parking_buffer_title;
      AppCompatTextView parkingBufferTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkingBufferTitle == null) {
        break missingId;
      }

      id = R.id.parking_fee;
      AppCompatTextView parkingFee = ViewBindings.findChildViewById(rootView, id);
      if (parkingFee == null) {
        break missingId;
      }

      id = R.id.parking_fee_title;
      AppCompatTextView parkingFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkingFeeTitle == null) {
        break missingId;
      }

      id = R.id.parking_time_panel;
      LinearLayoutCompat parkingTimePanel = ViewBindings.findChildViewById(rootView, id);
      if (parkingTimePanel == null) {
        break missingId;
      }

      // The last lookup, time_view: the constructor below runs only if this and the ten before it
      // all succeeded.
      id = R.id.time_view;
      ChargingObserveTimeView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The root element of activity_charging_observe must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new ActivityChargingObserveBinding((ConstraintLayout) rootView, action, actionPanel,
          infoCard, navigationBar, parkingBufferHour, parkingBufferMin, parkingBufferTitle,
          parkingFee, parkingFeeTitle, parkingTimePanel, timeView);
    }
    // Turns the id left by the failing lookup into its resource name, so the message names the
    // underscore id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is reported per call, the first in lookup order. Views after it are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
