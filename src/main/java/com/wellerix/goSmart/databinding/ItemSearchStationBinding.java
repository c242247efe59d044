/*
 * Binds the item_search_station layout: a LinearLayoutCompat root with a search icon and station
 * name and address texts. bind casts the root first, then requires the three children by id. The
 * public rootView field and the private root returned by getRoot() are the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ItemSearchStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView stationAddress;

  @NonNull
  public final AppCompatTextView stationName;

  private ItemSearchStationBinding(@NonNull LinearLayoutCompat root,
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView searchIcon,
      @NonNull AppCompatTextView stationAddress, @NonNull AppCompatTextView stationName) {
    this.root = root;
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.stationAddress = stationAddress;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens through addView below, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchStationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when children are also missing. The underscore keeps this local apart from the parameter.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      // The lookups run in the order icon, address, name. The id left in place when a check breaks
      // is the one named in the exception.
      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.station_address;
      AppCompatTextView stationAddress = ViewBindings.findChildViewById(rootView, id);
      if (stationAddress == null) {
        break missingId;
      }

      id = R.id.station_name;
      AppCompatTextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      // The cast parameter and rootView_ are the same view, filling the private root and the
      // public rootView respectively.
      return new ItemSearchStationBinding((LinearLayoutCompat) rootView, rootView_, searchIcon,
          stationAddress, stationName);
    }
    // The saved id is resolved to its resource name and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
