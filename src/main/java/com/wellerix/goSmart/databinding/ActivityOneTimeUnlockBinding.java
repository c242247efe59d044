/*
 * Binds the activity_one_time_unlock layout and exposes fifteen child views, including two groups
 * of CardView, LinearLayoutCompat and title text under the lockDoor and unlockDoor IDs. inflate
 * creates the tree and hands it to bind. bind finds the children one by one, in alphabetical order
 * of their ID names, and either returns a fully filled holder or throws, naming the first absent
 * ID. The holder never changes after construction, and getRoot returns the outer ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityOneTimeUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final SimpleDraweeView carImage;

  @NonNull
  public final AppCompatTextView carName;

  /**
   * A ConstraintLayout nested inside the root and distinct from it; it is found by ID like any
   * other child, while rootView is the view that was passed to bind.
   */
  @NonNull
  public final ConstraintLayout constraintPanel;

  @NonNull
  public final AppCompatTextView counter;

  @NonNull
  public final AppCompatImageView electronicIcon;

  @NonNull
  public final AppCompatTextView hint;

  /**
   * lockDoor, lockDoorBg and lockDoorTitle are each found by their own ID, so if any of them is
   * removed from this layout, bind throws.
   */
  @NonNull
  public final CardView lockDoor;

  @NonNull
  public final LinearLayoutCompat lockDoorBg;

  @NonNull
  public final AppCompatTextView lockDoorTitle;

  @NonNull
  public final NavigationBar navigation;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final CardView unlockDoor;

  @NonNull
  public final LinearLayoutCompat unlockDoorBg;

  @NonNull
  public final AppCompatTextView unlockDoorTitle;

  /**
   * Takes the root followed by the fifteen children, in the same order bind finds them; the root
   * itself is not looked up by ID.
   */
  private ActivityOneTimeUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull SimpleDraweeView carImage,
      @NonNull AppCompatTextView carName, @NonNull ConstraintLayout constraintPanel,
      @NonNull AppCompatTextView counter, @NonNull AppCompatImageView electronicIcon,
      @NonNull AppCompatTextView hint, @NonNull CardView lockDoor,
      @NonNull LinearLayoutCompat lockDoorBg, @NonNull AppCompatTextView lockDoorTitle,
      @NonNull NavigationBar navigation, @NonNull View statusBarHeight,
      @NonNull CardView unlockDoor, @NonNull LinearLayoutCompat unlockDoorBg,
      @NonNull AppCompatTextView unlockDoorTitle) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.carImage = carImage;
    this.carName = carName;
    this.constraintPanel = constraintPanel;
    this.counter = counter;
    this.electronicIcon = electronicIcon;
    this.hint = hint;
    this.lockDoor = lockDoor;
    this.lockDoorBg = lockDoorBg;
    this.lockDoorTitle = lockDoorTitle;
    this.navigation = navigation;
    this.statusBarHeight = statusBarHeight;
    this.unlockDoor = unlockDoor;
    this.unlockDoorBg = unlockDoorBg;
    this.unlockDoorTitle = unlockDoorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneTimeUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneTimeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added afterwards, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_one_time_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneTimeUnlockBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the fifteen searches, so a break leaves it set to the ID that
    // failed. For example, if statusBarHeight and unlockDoor are both missing, statusBarHeight is
    // reported because it is checked first.
    missingId: {
      id = R.id.backgroundImage;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.carImage;
      SimpleDraweeView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carName;
      AppCompatTextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.constraintPanel;
      ConstraintLayout constraintPanel = ViewBindings.findChildViewById(rootView, id);
      if (constraintPanel == null) {
        break missingId;
      }

      id = R.id.counter;
      AppCompatTextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.electronicIcon;
      AppCompatImageView electronicIcon = ViewBindings.findChildViewById(rootView, id);
      if (electronicIcon == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.lockDoor;
      CardView lockDoor = ViewBindings.findChildViewById(rootView, id);
      if (lockDoor == null) {
        break missingId;
      }

      id = R.id.lockDoorBg;
      LinearLayoutCompat lockDoorBg = ViewBindings.findChildViewById(rootView, id);
      if (lockDoorBg == null) {
        break missingId;
      }

      id = R.id.lockDoorTitle;
      AppCompatTextView lockDoorTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockDoorTitle == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.statusBarHeight;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.unlockDoor;
      CardView unlockDoor = ViewBindings.findChildViewById(rootView, id);
      if (unlockDoor == null) {
        break missingId;
      }

      id = R.id.unlockDoorBg;
      LinearLayoutCompat unlockDoorBg = ViewBindings.findChildViewById(rootView, id);
      if (unlockDoorBg == null) {
        break missingId;
      }

      id = R.id.unlockDoorTitle;
      AppCompatTextView unlockDoorTitle = ViewBindings.findChildViewById(rootView, id);
      if (unlockDoorTitle == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what lets the fields carry @NonNull;
      // the root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityOneTimeUnlockBinding((ConstraintLayout) rootView, backgroundImage,
          carImage, carName, constraintPanel, counter, electronicIcon, hint, lockDoor, lockDoorBg,
          lockDoorTitle, navigation, statusBarHeight, unlockDoor, unlockDoorBg, unlockDoorTitle);
    }
    // Turns the failing ID into its resource name for the message; reaching this line always ends
    // in an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
