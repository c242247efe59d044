/*
 * Turns the travel_alert_dialog layout into a binding with three buttons, a LinearLayoutCompat
 * panel and the RelativeLayout root. The inflate overloads create the tree and send its root to
 * bind. bind looks up the four children in order and wraps them only if all are found. The root
 * ends up in two fields, the private one returned by getRoot and a public one named rootView, and
 * both hold the same object.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class TravelAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPickPhoto;

  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final LinearLayoutCompat popLayout;

  @NonNull
  public final RelativeLayout rootView;

  private TravelAlertDialogBinding(@NonNull RelativeLayout rootView_, @NonNull Button btnCancel,
      @NonNull Button btnPickPhoto, @NonNull Button btnTakePhoto,
      @NonNull LinearLayoutCompat popLayout, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.btnCancel = btnCancel;
    this.btnPickPhoto = btnPickPhoto;
    this.btnTakePhoto = btnTakePhoto;
    this.popLayout = popLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TravelAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching waits for the flag check
    // below.
    View root = inflater.inflate(R.layout.travel_alert_dialog, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Each lookup searches below the root, so the root's own id is never a match for a child.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pick_photo;
      Button btnPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPickPhoto == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      Button btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      // If this last child is missing, the three buttons found above are dropped and the message
      // names pop_layout.
      LinearLayoutCompat popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      // No lookup is needed for this field, so it cannot trigger the missing-view error. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout root_view = (RelativeLayout) rootView;

      return new TravelAlertDialogBinding((RelativeLayout) rootView, btnCancel, btnPickPhoto,
          btnTakePhoto, popLayout, root_view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
