/*
 * Wraps the activity_station_detail layout so callers reach its views through typed final fields
 * instead of repeated id lookups. A caller either calls inflate, which builds the layout and hands
 * its new root to bind, or calls bind directly on a view already inflated from the same layout.
 * bind resolves all thirty-six child views by id in a fixed order and constructs the object only
 * when every one is found; otherwise it throws, naming the first missing id. An instance holds
 * view references and no other state, so the same view objects stay reachable for as long as the
 * binding is kept.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.wellerix.goSmart.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * The class is final and its constructor private, so instances come only from bind, and
 * implementing ViewBinding lets generic code ask any binding for its root.
 */
public final class ActivityStationDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as NestedScrollView because bind casts
   * the layout root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field below is final and set once in the constructor, and bind returns only after
   * each lookup succeeds, so none of them is null on a returned binding.
   */
  @NonNull
  public final LinearLayoutCompat actionPanel;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final LinearLayoutCompat categoryPanel;

  @NonNull
  public final LinearLayoutCompat copy;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView descTitle;

  /**
   * The field type decides what bind accepts: a view with this id that is not a WormDotsIndicator
   * fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final WormDotsIndicator indicator;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView locationDesc;

  /**
   * Held as a plain View, like statusBarHeight, statusDivider1 and statusDivider2, so a layout
   * element of any view class with this id satisfies bind.
   */
  @NonNull
  public final View locationDivider;

  @NonNull
  public final AppCompatTextView locationTitle;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final View mapContainerMask;

  @NonNull
  public final View nearDivider;

  @NonNull
  public final HorizontalScrollView nearScroll;

  @NonNull
  public final LinearLayoutCompat nearStopPanel;

  @NonNull
  public final AppCompatTextView nearTitle;

  @NonNull
  public final AppCompatTextView open;

  @NonNull
  public final LinearLayoutCompat openPanel;

  @NonNull
  public final View parkingSpaceDivider;

  @NonNull
  public final AppCompatTextView parkingSpaceHint;

  @NonNull
  public final AppCompatTextView parkingSpaceLimit;

  @NonNull
  public final LinearLayoutCompat parkingSpaceLimitPanel;

  @NonNull
  public final LinearLayoutCompat phone;

  @NonNull
  public final LinearLayoutCompat route;

  @NonNull
  public final AppCompatTextView space;

  @NonNull
  public final LinearLayoutCompat spacePanel;

  @NonNull
  public final AppCompatTextView stationName;

  @NonNull
  public final AppCompatTextView stationType;

  @NonNull
  public final AppCompatImageView stationTypeDot;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final View statusDivider1;

  @NonNull
  public final View statusDivider2;

  @NonNull
  public final ConstraintLayout statusPanel;

  /**
   * As with indicator, the view found under this id must be a LoopingViewPager or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final LoopingViewPager viewPager;

  /**
   * Takes the root and the thirty-six children in the same order that bind passes them and checks
   * nothing itself, so the non-null guarantee rests entirely on bind. Adding a view means adding a
   * field, a parameter here and a lookup in bind, with the argument order kept aligned.
   */
  private ActivityStationDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat actionPanel, @NonNull RelativeLayout back,
      @NonNull AppCompatTextView category, @NonNull LinearLayoutCompat categoryPanel,
      @NonNull LinearLayoutCompat copy, @NonNull AppCompatTextView desc,
      @NonNull AppCompatTextView descTitle, @NonNull WormDotsIndicator indicator,
      @NonNull AppCompatTextView location, @NonNull AppCompatTextView locationDesc,
      @NonNull View locationDivider, @NonNull AppCompatTextView locationTitle,
      @NonNull RelativeLayout mapContainer, @NonNull View mapContainerMask,
      @NonNull View nearDivider, @NonNull HorizontalScrollView nearScroll,
      @NonNull LinearLayoutCompat nearStopPanel, @NonNull AppCompatTextView nearTitle,
      @NonNull AppCompatTextView open, @NonNull LinearLayoutCompat openPanel,
      @NonNull View parkingSpaceDivider, @NonNull AppCompatTextView parkingSpaceHint,
      @NonNull AppCompatTextView parkingSpaceLimit,
      @NonNull LinearLayoutCompat parkingSpaceLimitPanel, @NonNull LinearLayoutCompat phone,
      @NonNull LinearLayoutCompat route, @NonNull AppCompatTextView space,
      @NonNull LinearLayoutCompat spacePanel, @NonNull AppCompatTextView stationName,
      @NonNull AppCompatTextView stationType, @NonNull AppCompatImageView stationTypeDot,
      @NonNull View statusBarHeight, @NonNull View statusDivider1, @NonNull View statusDivider2,
      @NonNull ConstraintLayout statusPanel, @NonNull LoopingViewPager viewPager) {
    // Only references are stored; no view is modified or copied.
    this.rootView = rootView;
    this.actionPanel = actionPanel;
    this.back = back;
    this.category = category;
    this.categoryPanel = categoryPanel;
    this.copy = copy;
    this.desc = desc;
    this.descTitle = descTitle;
    this.indicator = indicator;
    this.location = location;
    this.locationDesc = locationDesc;
    this.locationDivider = locationDivider;
    this.locationTitle = locationTitle;
    this.mapContainer = mapContainer;
    this.mapContainerMask = mapContainerMask;
    this.nearDivider = nearDivider;
    this.nearScroll = nearScroll;
    this.nearStopPanel = nearStopPanel;
    this.nearTitle = nearTitle;
    this.open = open;
    this.openPanel = openPanel;
    this.parkingSpaceDivider = parkingSpaceDivider;
    this.parkingSpaceHint = parkingSpaceHint;
    this.parkingSpaceLimit = parkingSpaceLimit;
    this.parkingSpaceLimitPanel = parkingSpaceLimitPanel;
    this.phone = phone;
    this.route = route;
    this.space = space;
    this.spacePanel = spacePanel;
    this.stationName = stationName;
    this.stationType = stationType;
    this.stationTypeDot = stationTypeDot;
    this.statusBarHeight = statusBarHeight;
    this.statusDivider1 = statusDivider1;
    this.statusDivider2 = statusDivider2;
    this.statusPanel = statusPanel;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView so callers can use its scrolling
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The same object that bind received as rootView.
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed here only because attachToParent is false, so addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent rather than the layout root, and bind needs the root itself to cast it.
    // The parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_station_detail, parent, false);
    if (attachToParent) {
      // Attaching is done after inflation with addView, so root keeps pointing at the layout's own
      // top view.
      parent.addView(root);
    }
    // If a child is missing or of the wrong class, bind throws here even though the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from this layout. rootView must be the layout's
   * NestedScrollView root, because it is cast at the end, and each listed id must be found by
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public static ActivityStationDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, breaks out with that view's id.
    int id;
    // The labelled block lets any failed lookup skip the return with break missingId and fall
    // through to the throw. At that point id holds the id of the lookup that failed.
    missingId: {
      // Lookups run in field-name order and stop at the first miss. For example, if both back and
      // phone were absent, only back would be reported, because its check breaks out before phone
      // is tried.
      id = R.id.actionPanel;
      LinearLayoutCompat actionPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionPanel == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.category;
      AppCompatTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.categoryPanel;
      LinearLayoutCompat categoryPanel = ViewBindings.findChildViewById(rootView, id);
      if (categoryPanel == null) {
        break missingId;
      }

      id = R.id.copy;
      LinearLayoutCompat copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.descTitle;
      AppCompatTextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The generic result takes the type of the local variable, so a wrong class under this id
      // raises ClassCastException here rather than producing null.
      WormDotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationDesc;
      AppCompatTextView locationDesc = ViewBindings.findChildViewById(rootView, id);
      if (locationDesc == null) {
        break missingId;
      }

      id = R.id.locationDivider;
      View locationDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      AppCompatTextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapContainerMask;
      View mapContainerMask = ViewBindings.findChildViewById(rootView, id);
      if (mapContainerMask == null) {
        break missingId;
      }

      id = R.id.nearDivider;
      View nearDivider = ViewBindings.findChildViewById(rootView, id);
      if (nearDivider == null) {
        break missingId;
      }

      id = R.id.nearScroll;
      HorizontalScrollView nearScroll = ViewBindings.findChildViewById(rootView, id);
      if (nearScroll == null) {
        break missingId;
      }

      id = R.id.nearStopPanel;
      LinearLayoutCompat nearStopPanel = ViewBindings.findChildViewById(rootView, id);
      if (nearStopPanel == null) {
        break missingId;
      }

      id = R.id.nearTitle;
      AppCompatTextView nearTitle = ViewBindings.findChildViewById(rootView, id);
      if (nearTitle == null) {
        break missingId;
      }

      id = R.id.open;
      AppCompatTextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.openPanel;
      LinearLayoutCompat openPanel = ViewBindings.findChildViewById(rootView, id);
      if (openPanel == null) {
        break missingId;
      }

      id = R.id.parkingSpaceDivider;
      View parkingSpaceDivider = ViewBindings.findChildViewById(rootView, id);
      if (parkingSpaceDivider == null) {
        break missingId;
      }

      id = R.id.parkingSpaceHint;
      AppCompatTextView parkingSpaceHint = ViewBindings.findChildViewById(rootView, id);
      if (parkingSpaceHint == null) {
        break missingId;
      }

      id = R.id.parkingSpaceLimit;
      AppCompatTextView parkingSpaceLimit = ViewBindings.findChildViewById(rootView, id);
      if (parkingSpaceLimit == null) {
        break missingId;
      }

      id = R.id.parkingSpaceLimitPanel;
      LinearLayoutCompat parkingSpaceLimitPanel = ViewBindings.findChildViewById(rootView, id);
      if (parkingSpaceLimitPanel == null) {
        break missingId;
      }

      id = R.id.phone;
      LinearLayoutCompat phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.route;
      LinearLayoutCompat route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      id = R.id.space;
      AppCompatTextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spacePanel;
      LinearLayoutCompat spacePanel = ViewBindings.findChildViewById(rootView, id);
      if (spacePanel == null) {
        break missingId;
      }

      id = R.id.stationName;
      AppCompatTextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.stationType;
      AppCompatTextView stationType = ViewBindings.findChildViewById(rootView, id);
      if (stationType == null) {
        break missingId;
      }

      id = R.id.stationTypeDot;
      AppCompatImageView stationTypeDot = ViewBindings.findChildViewById(rootView, id);
      if (stationTypeDot == null) {
        break missingId;
      }

      id = R.id.statusBarHeight;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.statusDivider1;
      View statusDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (statusDivider1 == null) {
        break missingId;
      }

      id = R.id.statusDivider2;
      View statusDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (statusDivider2 == null) {
        break missingId;
      }

      id = R.id.statusPanel;
      ConstraintLayout statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LoopingViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups returned non-null. The root is cast only now,
      // after the child lookups, so a root that is not a NestedScrollView fails with
      // ClassCastException at this point.
      return new ActivityStationDetailBinding((NestedScrollView) rootView, actionPanel, back,
          category, categoryPanel, copy, desc, descTitle, indicator, location, locationDesc,
          locationDivider, locationTitle, mapContainer, mapContainerMask, nearDivider, nearScroll,
          nearStopPanel, nearTitle, open, openPanel, parkingSpaceDivider, parkingSpaceHint,
          parkingSpaceLimit, parkingSpaceLimitPanel, phone, route, space, spacePanel, stationName,
          stationType, stationTypeDot, statusBarHeight, statusDivider1, statusDivider2, statusPanel,
          viewPager);
    }
    // Reached only through a break. The numeric id of the first missing view is turned into its
    // resource name, in the package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so handlers for that type also catch a layout lacking one
    // of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
