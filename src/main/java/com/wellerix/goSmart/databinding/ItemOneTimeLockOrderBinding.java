/*
 * Binds the item_one_time_lock_order layout: a ConstraintLayout root holding a card and six text
 * views. inflate produces the tree, and bind looks each of the seven children up by id, stopping
 * at the first one that is absent. The root has no public field; only getRoot() returns it.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ItemOneTimeLockOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView go;

  @NonNull
  public final AppCompatTextView plateNo;

  @NonNull
  public final AppCompatTextView returnLocation;

  @NonNull
  public final AppCompatTextView returnTime;

  @NonNull
  public final AppCompatTextView tag;

  @NonNull
  public final AppCompatTextView unlockTime;

  private ItemOneTimeLockOrderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull AppCompatTextView go, @NonNull AppCompatTextView plateNo,
      @NonNull AppCompatTextView returnLocation, @NonNull AppCompatTextView returnTime,
      @NonNull AppCompatTextView tag, @NonNull AppCompatTextView unlockTime) {
    this.rootView = rootView;
    this.card = card;
    this.go = go;
    this.plateNo = plateNo;
    this.returnLocation = returnLocation;
    this.returnTime = returnTime;
    this.tag = tag;
    this.unlockTime = unlockTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneTimeLockOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneTimeLockOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by addView below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_one_time_lock_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneTimeLockOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in the order card, go, plate number, return location, return time, tag,
      // unlock time. If both plate_no and tag are missing, plate_no is the id that gets reported.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.go;
      AppCompatTextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.plate_no;
      AppCompatTextView plateNo = ViewBindings.findChildViewById(rootView, id);
      if (plateNo == null) {
        break missingId;
      }

      id = R.id.return_location;
      AppCompatTextView returnLocation = ViewBindings.findChildViewById(rootView, id);
      if (returnLocation == null) {
        break missingId;
      }

      id = R.id.return_time;
      AppCompatTextView returnTime = ViewBindings.findChildViewById(rootView, id);
      if (returnTime == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.unlock_time;
      AppCompatTextView unlockTime = ViewBindings.findChildViewById(rootView, id);
      if (unlockTime == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found. A root that isn't a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new ItemOneTimeLockOrderBinding((ConstraintLayout) rootView, card, go, plateNo,
          returnLocation, returnTime, tag, unlockTime);
    }
    // Converts the saved id to its full resource name, for example one ending in id/plate_no when
    // the plate number view is absent. It is then thrown as a NullPointerException so the caller
    // sees which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
