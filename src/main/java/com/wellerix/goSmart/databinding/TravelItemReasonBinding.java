/*
 * Turns the travel_item_reason layout into a LinearLayoutCompat root holding a check box and two
 * text views. inflate builds the tree, attaches it only if requested, and passes the root to bind.
 * bind resolves cb_chk, tv_content and tv_id in that order. It throws a NullPointerException
 * naming the first id that has no matching view under the root.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class TravelItemReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbChk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvId;

  private TravelItemReasonBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox cbChk,
      @NonNull TextView tvContent, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.cbChk = cbChk;
    this.tvContent = tvContent;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so attaching is decided solely by the flag
    // below.
    View root = inflater.inflate(R.layout.travel_item_reason, parent, false);
    // Passing true requires a real parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cb_chk;
      // The search skips the root and walks its descendants, so the check box may sit at any
      // depth.
      CheckBox cbChk = ViewBindings.findChildViewById(rootView, id);
      if (cbChk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new TravelItemReasonBinding((LinearLayoutCompat) rootView, cbChk, tvContent, tvId);
    }
    // id names the first failed lookup; later children are never searched once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
