/*
 * Binds the item_ngs_charing_search_station layout, whose root is a LinearLayoutCompat. bind
 * requires four views with ids below the root: a root_view container, the search icon, and the
 * station name and address texts. The outer root and the root_view child are distinct views:
 * getRoot() returns the outer one, while the public rootView field holds the child.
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

public final class ItemNgsCharingSearchStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * The child with id root_view, found by lookup. It is not the object that getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView stationAddress;

  @NonNull
  public final AppCompatTextView stationName;

  private ItemNgsCharingSearchStationBinding(@NonNull LinearLayoutCompat root,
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
  public static ItemNgsCharingSearchStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNgsCharingSearchStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the explicit addView
    // below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_ngs_charing_search_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNgsCharingSearchStationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.root_view;
      // The trailing underscore keeps this local apart from the rootView parameter.
      // findChildViewById searches only the root's children, so a root_view id placed on the outer
      // root itself would not be found and bind would throw.
      LinearLayoutCompat rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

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

      // The cast happens only after all four lookups pass, so a missing child is reported before a
      // wrong root type is.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new ItemNgsCharingSearchStationBinding(root, rootView_, searchIcon, stationAddress,
          stationName);
    }
    // The id still set from the failed lookup is turned into its resource name and thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
