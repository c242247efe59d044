/*
 * Binds the widget_s2g_roadside_reserve_success layout to twenty-three typed public fields:
 * buttons, text views, images, dividers and nested panels under a ConstraintLayout root. inflate
 * builds the tree detached and passes its root to bind. bind performs twenty-two id lookups in
 * field order and obtains the last field, rootPanel, by casting the root itself. The first lookup
 * that finds nothing ends the block and throws with that id's name. Otherwise the private
 * constructor stores everything in final fields, so the object never changes after bind returns.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.ImageButton;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetS2gRoadsideReserveSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageButton here is the class imported from the commonbase view package, not
   * android.widget.ImageButton, so the lookup in bind is typed to that class.
   */
  @NonNull
  public final ImageButton cancel;

  /**
   * Each paired field, such as cancel and cancel2, is a separate view with its own id, and bind
   * requires both to exist.
   */
  @NonNull
  public final ImageButton cancel2;

  /**
   * SimpleDraweeView is the Fresco image view; bind only finds it, and loading an image into it is
   * left to callers.
   */
  @NonNull
  public final SimpleDraweeView carImage;

  @NonNull
  public final AppCompatTextView carModel;

  @NonNull
  public final AppCompatImageView clock;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final ImageButton equipment;

  @NonNull
  public final ImageButton grid;

  @NonNull
  public final ImageButton light;

  /**
   * lightPanel and nonLightPanel are distinct ConstraintLayout children; bind checks that both
   * exist but sets no visibility on either.
   */
  @NonNull
  public final ConstraintLayout lightPanel;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final LinearLayoutCompat locationPanel;

  @NonNull
  public final LinearLayoutCompat namePanel;

  @NonNull
  public final ConstraintLayout nonLightPanel;

  @NonNull
  public final AppCompatTextView parkingLot;

  @NonNull
  public final LinearLayoutCompat parkingLotPanel;

  @NonNull
  public final AppCompatButton pickup;

  @NonNull
  public final AppCompatButton pickup2;

  @NonNull
  public final AppCompatTextView plateNo;

  /**
   * Only located here; this class applies no text or timing to it.
   */
  @NonNull
  public final AppCompatTextView remainingTime;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up; the layout root
   * is therefore reachable both as getRoot() and as this field.
   */
  @NonNull
  public final ConstraintLayout rootPanel;

  @NonNull
  public final AppCompatTextView route;

  /**
   * Takes rootView and rootPanel as separate parameters, but bind passes the same ConstraintLayout
   * for both.
   */
  private WidgetS2gRoadsideReserveSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancel, @NonNull ImageButton cancel2,
      @NonNull SimpleDraweeView carImage, @NonNull AppCompatTextView carModel,
      @NonNull AppCompatImageView clock, @NonNull View divider, @NonNull View dividerVertical,
      @NonNull ImageButton equipment, @NonNull ImageButton grid, @NonNull ImageButton light,
      @NonNull ConstraintLayout lightPanel, @NonNull AppCompatTextView location,
      @NonNull LinearLayoutCompat locationPanel, @NonNull LinearLayoutCompat namePanel,
      @NonNull ConstraintLayout nonLightPanel, @NonNull AppCompatTextView parkingLot,
      @NonNull LinearLayoutCompat parkingLotPanel, @NonNull AppCompatButton pickup,
      @NonNull AppCompatButton pickup2, @NonNull AppCompatTextView plateNo,
      @NonNull AppCompatTextView remainingTime, @NonNull ConstraintLayout rootPanel,
      @NonNull AppCompatTextView route) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancel2 = cancel2;
    this.carImage = carImage;
    this.carModel = carModel;
    this.clock = clock;
    this.divider = divider;
    this.dividerVertical = dividerVertical;
    this.equipment = equipment;
    this.grid = grid;
    this.light = light;
    this.lightPanel = lightPanel;
    this.location = location;
    this.locationPanel = locationPanel;
    this.namePanel = namePanel;
    this.nonLightPanel = nonLightPanel;
    this.parkingLot = parkingLot;
    this.parkingLotPanel = parkingLotPanel;
    this.pickup = pickup;
    this.pickup2 = pickup2;
    this.plateNo = plateNo;
    this.remainingTime = remainingTime;
    this.rootPanel = rootPanel;
    this.route = route;
  }

  /**
   * Returns the ConstraintLayout root, identical to rootPanel.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves attachment to the caller.
   */
  @NonNull
  public static WidgetS2gRoadsideReserveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that the returned view is the layout root that bind expects. The optional
   * parent only supplies layout params, and attachToParent true needs a non-null parent for
   * addView.
   */
  @NonNull
  public static WidgetS2gRoadsideReserveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_s2g_roadside_reserve_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gRoadsideReserveSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order. If two views are missing, for example divider and route, only
      // divider is reported, because the first break ends the block.
      id = R.id.cancel;
      // findChildViewById returns null when no view with the id exists under the root, and that
      // null is the only condition that triggers a break.
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel2;
      ImageButton cancel2 = ViewBindings.findChildViewById(rootView, id);
      if (cancel2 == null) {
        break missingId;
      }

      id = R.id.carImage;
      SimpleDraweeView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carModel;
      AppCompatTextView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.clock;
      AppCompatImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerVertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.equipment;
      ImageButton equipment = ViewBindings.findChildViewById(rootView, id);
      if (equipment == null) {
        break missingId;
      }

      id = R.id.grid;
      ImageButton grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.light;
      ImageButton light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.lightPanel;
      ConstraintLayout lightPanel = ViewBindings.findChildViewById(rootView, id);
      if (lightPanel == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationPanel;
      LinearLayoutCompat locationPanel = ViewBindings.findChildViewById(rootView, id);
      if (locationPanel == null) {
        break missingId;
      }

      id = R.id.namePanel;
      LinearLayoutCompat namePanel = ViewBindings.findChildViewById(rootView, id);
      if (namePanel == null) {
        break missingId;
      }

      id = R.id.nonLightPanel;
      ConstraintLayout nonLightPanel = ViewBindings.findChildViewById(rootView, id);
      if (nonLightPanel == null) {
        break missingId;
      }

      id = R.id.parkingLot;
      AppCompatTextView parkingLot = ViewBindings.findChildViewById(rootView, id);
      if (parkingLot == null) {
        break missingId;
      }

      id = R.id.parkingLotPanel;
      LinearLayoutCompat parkingLotPanel = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotPanel == null) {
        break missingId;
      }

      id = R.id.pickup;
      AppCompatButton pickup = ViewBindings.findChildViewById(rootView, id);
      if (pickup == null) {
        break missingId;
      }

      id = R.id.pickup2;
      AppCompatButton pickup2 = ViewBindings.findChildViewById(rootView, id);
      if (pickup2 == null) {
        break missingId;
      }

      id = R.id.plateNo;
      AppCompatTextView plateNo = ViewBindings.findChildViewById(rootView, id);
      if (plateNo == null) {
        break missingId;
      }

      id = R.id.remainingTime;
      AppCompatTextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      // rootPanel comes from casting the root rather than from an id lookup; a root of another
      // class throws ClassCastException here, before route is looked up.
      ConstraintLayout rootPanel = (ConstraintLayout) rootView;

      id = R.id.route;
      AppCompatTextView route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      // rootPanel fills both the rootView and the rootPanel parameters, so the two fields always
      // point at the same view.
      return new WidgetS2gRoadsideReserveSuccessBinding(rootPanel, cancel, cancel2, carImage,
          carModel, clock, divider, dividerVertical, equipment, grid, light, lightPanel, location,
          locationPanel, namePanel, nonLightPanel, parkingLot, parkingLotPanel, pickup, pickup2,
          plateNo, remainingTime, rootPanel, route);
    }
    // id still holds the value of the failed lookup; the cast step above assigns no id, so it can
    // never be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
