/*
 * Binds the activity_s2g_car_seat_pic layout to typed references for a root ConstraintLayout and
 * seventeen child views. Most of those views are LinearLayoutCompat panels, alongside two
 * AppCompatTextView views, a NavigationBar and a custom S2gCarPhotoView. The inflate overloads
 * create the tree and pass it to bind, and bind also accepts a tree inflated elsewhere. bind looks
 * up each child by id in a fixed order and builds the binding only when all seventeen are found.
 * The first missing id ends the lookups and is turned into a resource name for a
 * NullPointerException, so no partly filled binding is returned.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.car.pic.view.S2gCarPhotoView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityS2gCarSeatPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields named ...PhotoPanel and ...PhotoRowPanel come in five pairs; each member has its own id
   * and is looked up on its own in bind, so a layout missing only a row panel still fails even
   * when its outer panel exists.
   */
  @NonNull
  public final LinearLayoutCompat carDamagePhotoPanel;

  @NonNull
  public final LinearLayoutCompat carDamagePhotoRowPanel;

  @NonNull
  public final LinearLayoutCompat carInsidePhotoPanel;

  @NonNull
  public final LinearLayoutCompat carInsidePhotoRowPanel;

  @NonNull
  public final LinearLayoutCompat carOutsidePhotoPanel;

  @NonNull
  public final LinearLayoutCompat carOutsidePhotoRowPanel;

  @NonNull
  public final LinearLayoutCompat fuelKeyPhotoPanel;

  @NonNull
  public final LinearLayoutCompat fuelKeyPhotoRowPanel;

  /**
   * gridNumber is the text view and gridNumberPanel a separate container with its own id; both
   * must be present for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView gridNumber;

  @NonNull
  public final LinearLayoutCompat gridNumberPanel;

  /**
   * The only field of type S2gCarPhotoView; it is exposed with that type, so callers need no cast.
   */
  @NonNull
  public final S2gCarPhotoView gridPhoto;

  @NonNull
  public final LinearLayoutCompat gridPhotoPanel;

  @NonNull
  public final NavigationBar navigation;

  /**
   * parkingLocation follows the same text-plus-panel pattern as gridNumber, with
   * parkingLocationPanel checked separately.
   */
  @NonNull
  public final AppCompatTextView parkingLocation;

  @NonNull
  public final LinearLayoutCompat parkingLocationPanel;

  @NonNull
  public final LinearLayoutCompat streetPhotoPanel;

  @NonNull
  public final LinearLayoutCompat streetPhotoRowPanel;

  /**
   * Private so every instance comes through bind after all seventeen lookups succeeded; thirteen
   * parameters share the type LinearLayoutCompat, so the argument order in bind must match this
   * list exactly, as a swapped pair would still compile.
   */
  private ActivityS2gCarSeatPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat carDamagePhotoPanel,
      @NonNull LinearLayoutCompat carDamagePhotoRowPanel,
      @NonNull LinearLayoutCompat carInsidePhotoPanel,
      @NonNull LinearLayoutCompat carInsidePhotoRowPanel,
      @NonNull LinearLayoutCompat carOutsidePhotoPanel,
      @NonNull LinearLayoutCompat carOutsidePhotoRowPanel,
      @NonNull LinearLayoutCompat fuelKeyPhotoPanel,
      @NonNull LinearLayoutCompat fuelKeyPhotoRowPanel, @NonNull AppCompatTextView gridNumber,
      @NonNull LinearLayoutCompat gridNumberPanel, @NonNull S2gCarPhotoView gridPhoto,
      @NonNull LinearLayoutCompat gridPhotoPanel, @NonNull NavigationBar navigation,
      @NonNull AppCompatTextView parkingLocation,
      @NonNull LinearLayoutCompat parkingLocationPanel,
      @NonNull LinearLayoutCompat streetPhotoPanel,
      @NonNull LinearLayoutCompat streetPhotoRowPanel) {
    this.rootView = rootView;
    this.carDamagePhotoPanel = carDamagePhotoPanel;
    this.carDamagePhotoRowPanel = carDamagePhotoRowPanel;
    this.carInsidePhotoPanel = carInsidePhotoPanel;
    this.carInsidePhotoRowPanel = carInsidePhotoRowPanel;
    this.carOutsidePhotoPanel = carOutsidePhotoPanel;
    this.carOutsidePhotoRowPanel = carOutsidePhotoRowPanel;
    this.fuelKeyPhotoPanel = fuelKeyPhotoPanel;
    this.fuelKeyPhotoRowPanel = fuelKeyPhotoRowPanel;
    this.gridNumber = gridNumber;
    this.gridNumberPanel = gridNumberPanel;
    this.gridPhoto = gridPhoto;
    this.gridPhotoPanel = gridPhotoPanel;
    this.navigation = navigation;
    this.parkingLocation = parkingLocation;
    this.parkingLocationPanel = parkingLocationPanel;
    this.streetPhotoPanel = streetPhotoPanel;
    this.streetPhotoRowPanel = streetPhotoRowPanel;
  }

  /**
   * Returns the root ConstraintLayout bind was given, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes are not turned into LayoutParams and nothing
   * is attached.
   */
  @NonNull
  public static ActivityS2gCarSeatPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only for LayoutParams, with attach false; addView attaches
   * afterwards when asked, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityS2gCarSeatPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_s2g_car_seat_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so if a child is missing the exception comes with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityS2gCarSeatPicBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported below.
    int id;
    // Lookups follow the alphabetical id order, and reaching the return means all seventeen
    // succeeded; for example, if gridPhoto and streetPhotoPanel are both absent, gridPhoto is
    // checked first and is the one reported.
    missingId: {
      id = R.id.carDamagePhotoPanel;
      LinearLayoutCompat carDamagePhotoPanel = ViewBindings.findChildViewById(rootView, id);
      if (carDamagePhotoPanel == null) {
        break missingId;
      }

      id = R.id.carDamagePhotoRowPanel;
      LinearLayoutCompat carDamagePhotoRowPanel = ViewBindings.findChildViewById(rootView, id);
      if (carDamagePhotoRowPanel == null) {
        break missingId;
      }

      id = R.id.carInsidePhotoPanel;
      LinearLayoutCompat carInsidePhotoPanel = ViewBindings.findChildViewById(rootView, id);
      if (carInsidePhotoPanel == null) {
        break missingId;
      }

      id = R.id.carInsidePhotoRowPanel;
      LinearLayoutCompat carInsidePhotoRowPanel = ViewBindings.findChildViewById(rootView, id);
      if (carInsidePhotoRowPanel == null) {
        break missingId;
      }

      id = R.id.carOutsidePhotoPanel;
      LinearLayoutCompat carOutsidePhotoPanel = ViewBindings.findChildViewById(rootView, id);
      if (carOutsidePhotoPanel == null) {
        break missingId;
      }

      id = R.id.carOutsidePhotoRowPanel;
      LinearLayoutCompat carOutsidePhotoRowPanel = ViewBindings.findChildViewById(rootView, id);
      if (carOutsidePhotoRowPanel == null) {
        break missingId;
      }

      id = R.id.fuelKeyPhotoPanel;
      LinearLayoutCompat fuelKeyPhotoPanel = ViewBindings.findChildViewById(rootView, id);
      if (fuelKeyPhotoPanel == null) {
        break missingId;
      }

      id = R.id.fuelKeyPhotoRowPanel;
      LinearLayoutCompat fuelKeyPhotoRowPanel = ViewBindings.findChildViewById(rootView, id);
      if (fuelKeyPhotoRowPanel == null) {
        break missingId;
      }

      id = R.id.gridNumber;
      AppCompatTextView gridNumber = ViewBindings.findChildViewById(rootView, id);
      if (gridNumber == null) {
        break missingId;
      }

      id = R.id.gridNumberPanel;
      LinearLayoutCompat gridNumberPanel = ViewBindings.findChildViewById(rootView, id);
      if (gridNumberPanel == null) {
        break missingId;
      }

      id = R.id.gridPhoto;
      // The generic lookup casts to S2gCarPhotoView at this assignment; a view with this id but
      // another class throws ClassCastException instead of taking the missing-view path.
      S2gCarPhotoView gridPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gridPhoto == null) {
        break missingId;
      }

      id = R.id.gridPhotoPanel;
      LinearLayoutCompat gridPhotoPanel = ViewBindings.findChildViewById(rootView, id);
      if (gridPhotoPanel == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.parkingLocation;
      AppCompatTextView parkingLocation = ViewBindings.findChildViewById(rootView, id);
      if (parkingLocation == null) {
        break missingId;
      }

      id = R.id.parkingLocationPanel;
      LinearLayoutCompat parkingLocationPanel = ViewBindings.findChildViewById(rootView, id);
      if (parkingLocationPanel == null) {
        break missingId;
      }

      id = R.id.streetPhotoPanel;
      LinearLayoutCompat streetPhotoPanel = ViewBindings.findChildViewById(rootView, id);
      if (streetPhotoPanel == null) {
        break missingId;
      }

      id = R.id.streetPhotoRowPanel;
      LinearLayoutCompat streetPhotoRowPanel = ViewBindings.findChildViewById(rootView, id);
      if (streetPhotoRowPanel == null) {
        break missingId;
      }

      // The root cast runs only after every child was found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityS2gCarSeatPicBinding((ConstraintLayout) rootView, carDamagePhotoPanel,
          carDamagePhotoRowPanel, carInsidePhotoPanel, carInsidePhotoRowPanel, carOutsidePhotoPanel,
          carOutsidePhotoRowPanel, fuelKeyPhotoPanel, fuelKeyPhotoRowPanel, gridNumber,
          gridNumberPanel, gridPhoto, gridPhotoPanel, navigation, parkingLocation,
          parkingLocationPanel, streetPhotoPanel, streetPhotoRowPanel);
    }
    // id still holds the value set just before the failed lookup; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
