/*
 * Wraps the dialog_parking_lots_grid_information layout, rooted at a CardView, exposing a
 * SimpleDraweeView, an ImageView and three TextViews as typed fields. inflate builds the tree from
 * the layout and passes it to bind; bind may also be called on a tree inflated elsewhere. bind
 * looks up the five children in a fixed order and throws a NullPointerException naming the first
 * one absent. Any returned binding therefore has all fields non-null and the root cast to
 * CardView.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogParkingLotsGridInformationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  private DialogParkingLotsGridInformationBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView image, @NonNull ImageView ivClose, @NonNull TextView tvFloor,
      @NonNull TextView tvPosition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.ivClose = ivClose;
    this.tvFloor = tvFloor;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParkingLotsGridInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParkingLotsGridInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while returning
    // the root itself. addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_parking_lots_grid_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParkingLotsGridInformationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order image, iv_close, tv_floor, tv_position, tv_title, so when several
    // ids are missing the message names the earliest in this order.
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new DialogParkingLotsGridInformationBinding((CardView) rootView, image, ivClose,
          tvFloor, tvPosition, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
