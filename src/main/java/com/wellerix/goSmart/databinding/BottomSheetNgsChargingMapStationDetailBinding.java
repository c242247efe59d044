/*
 * Wraps the station-detail bottom-sheet layout, whose root is a NestedScrollView. It exposes as
 * final fields the close image, the expandable views carModels, desc and openExpand, the
 * connector, floor and picture containers, the skeleton image and stationSimple. The inflate
 * overloads build the tree from R.layout.bottom_sheet_ngs_charging_map_station_detail and pass the
 * root to bind, which checks every required child ID and throws on the first one that is absent.
 * Only bind reaches the private constructor, so every field of a returned binding refers to a real
 * view. The scroll field is the root itself, not a separate child.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.charging.ngs.view.NGSChargingConnectorView;
import com.wellerix.goSmart.charging.ngs.view.NGSChargingExpandView;
import com.wellerix.goSmart.charging.ngs.view.NGSChargingMapStationSimpleView;

public final class BottomSheetNgsChargingMapStationDetailBinding implements ViewBinding {
  /**
   * Holds the same object as scroll; getRoot returns it typed as NestedScrollView.
   */
  private final NestedScrollView rootView;

  public final NGSChargingExpandView carModels;

  public final AppCompatImageView close;

  public final NGSChargingConnectorView connectorCard;

  public final LinearLayoutCompat connectorContainer;

  public final NGSChargingExpandView desc;

  public final View descDivider;

  public final LinearLayoutCompat detailPanel;

  public final LinearLayoutCompat floorContainer;

  public final LinearLayoutCompat floorPanel;

  public final NGSChargingExpandView openExpand;

  public final AppCompatTextView openTime;

  public final LinearLayoutCompat pictureContainer;

  public final View pictureDivider;

  public final HorizontalScrollView pictureScroll;

  public final AppCompatTextView pictureTitle;

  /**
   * Holds the root view itself, so scroll and getRoot() are the same object in every instance that
   * bind creates.
   */
  public final NestedScrollView scroll;

  public final AppCompatImageView skeleton;

  public final NGSChargingMapStationSimpleView stationSimple;

  /**
   * Private, so bind, which rejects any null child, is the only way to obtain an instance; the
   * arguments are stored without further checks.
   */
  private BottomSheetNgsChargingMapStationDetailBinding(NestedScrollView rootView,
      NGSChargingExpandView carModels, AppCompatImageView close,
      NGSChargingConnectorView connectorCard,
      LinearLayoutCompat connectorContainer, NGSChargingExpandView desc,
      View descDivider, LinearLayoutCompat detailPanel,
      LinearLayoutCompat floorContainer, LinearLayoutCompat floorPanel,
      NGSChargingExpandView openExpand, AppCompatTextView openTime,
      LinearLayoutCompat pictureContainer, View pictureDivider,
      HorizontalScrollView pictureScroll, AppCompatTextView pictureTitle,
      NestedScrollView scroll, AppCompatImageView skeleton,
      NGSChargingMapStationSimpleView stationSimple) {
    this.rootView = rootView;
    this.carModels = carModels;
    this.close = close;
    this.connectorCard = connectorCard;
    this.connectorContainer = connectorContainer;
    this.desc = desc;
    this.descDivider = descDivider;
    this.detailPanel = detailPanel;
    this.floorContainer = floorContainer;
    this.floorPanel = floorPanel;
    this.openExpand = openExpand;
    this.openTime = openTime;
    this.pictureContainer = pictureContainer;
    this.pictureDivider = pictureDivider;
    this.pictureScroll = pictureScroll;
    this.pictureTitle = pictureTitle;
    this.scroll = scroll;
    this.skeleton = skeleton;
    this.stationSimple = stationSimple;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and has no parent-derived
   * layout params until the caller adds it to a container.
   */
  public static BottomSheetNgsChargingMapStationDetailBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetNgsChargingMapStationDetailBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root that bind needs;
    // attaching here would return the parent instead. A given parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_ngs_charging_map_station_detail, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves seventeen children by ID in a fixed order and takes the root itself as scroll; the
   * first null result stops all further lookups. For example, if both desc and skeleton are
   * absent, the block exits at desc, the exception names desc and skeleton is never checked.
   */
  public static BottomSheetNgsChargingMapStationDetailBinding bind(View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.carModels;
      NGSChargingExpandView carModels = ViewBindings.findChildViewById(rootView, id);
      if (carModels == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.connectorCard;
      NGSChargingConnectorView connectorCard = ViewBindings.findChildViewById(rootView, id);
      if (connectorCard == null) {
        break missingId;
      }

      id = R.id.connectorContainer;
      LinearLayoutCompat connectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectorContainer == null) {
        break missingId;
      }

      id = R.id.desc;
      NGSChargingExpandView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.descDivider;
      View descDivider = ViewBindings.findChildViewById(rootView, id);
      if (descDivider == null) {
        break missingId;
      }

      id = R.id.detailPanel;
      LinearLayoutCompat detailPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailPanel == null) {
        break missingId;
      }

      id = R.id.floorContainer;
      LinearLayoutCompat floorContainer = ViewBindings.findChildViewById(rootView, id);
      if (floorContainer == null) {
        break missingId;
      }

      id = R.id.floorPanel;
      LinearLayoutCompat floorPanel = ViewBindings.findChildViewById(rootView, id);
      if (floorPanel == null) {
        break missingId;
      }

      id = R.id.openExpand;
      NGSChargingExpandView openExpand = ViewBindings.findChildViewById(rootView, id);
      if (openExpand == null) {
        break missingId;
      }

      id = R.id.openTime;
      AppCompatTextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.pictureContainer;
      LinearLayoutCompat pictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (pictureContainer == null) {
        break missingId;
      }

      id = R.id.pictureDivider;
      View pictureDivider = ViewBindings.findChildViewById(rootView, id);
      if (pictureDivider == null) {
        break missingId;
      }

      id = R.id.pictureScroll;
      HorizontalScrollView pictureScroll = ViewBindings.findChildViewById(rootView, id);
      if (pictureScroll == null) {
        break missingId;
      }

      id = R.id.pictureTitle;
      AppCompatTextView pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      // scroll is taken from rootView directly instead of being searched for, because
      // findChildViewById looks only at descendants of rootView. The cast throws
      // ClassCastException if the inflated root is not a NestedScrollView.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.skeleton;
      AppCompatImageView skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = R.id.stationSimple;
      NGSChargingMapStationSimpleView stationSimple = ViewBindings.findChildViewById(rootView, id);
      if (stationSimple == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; rootView and scroll are passed as the
      // same object.
      return new BottomSheetNgsChargingMapStationDetailBinding((NestedScrollView) rootView,
          carModels, close, connectorCard, connectorContainer, desc, descDivider, detailPanel,
          floorContainer, floorPanel, openExpand, openTime, pictureContainer, pictureDivider,
          pictureScroll, pictureTitle, scroll, skeleton, stationSimple);
    }
    // Converts the failing numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks a required ID fails at bind time
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
