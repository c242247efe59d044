/*
 * Binds the address-selection layout, a LinearLayout root with a PowerfulRecyclerView and a
 * separator header TextView, to typed fields. inflate routes through bind, which finds the two
 * children in order and throws a NullPointerException naming the first absent one. The root is
 * exposed both through getRoot and as the public rootView field, which hold the same object.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.zaltelio.uikit.powerfulrecyclerview.PowerfulRecyclerView;

public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PowerfulRecyclerView rvPlace;

  @NonNull
  public final TextView tvSeparatorHeader;

  private ActivitySelectAddressBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull PowerfulRecyclerView rvPlace, @NonNull TextView tvSeparatorHeader) {
    this.root = root;
    this.rootView = rootView;
    this.rvPlace = rvPlace;
    this.tvSeparatorHeader = tvSeparatorHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. When attachToParent is true, addView below attaches the root,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast up front, so a root that is not a LinearLayout throws ClassCastException before
      // either lookup.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rv_place;
      PowerfulRecyclerView rvPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvPlace == null) {
        break missingId;
      }

      id = R.id.tv_separator_header;
      TextView tvSeparatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparatorHeader == null) {
        break missingId;
      }

      return new ActivitySelectAddressBinding((LinearLayout) rootView, rootView_, rvPlace,
          tvSeparatorHeader);
    }
    // If both children are absent, only rv_place is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
