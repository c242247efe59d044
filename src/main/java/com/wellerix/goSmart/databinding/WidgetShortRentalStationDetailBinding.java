/*
 * Inflates the short-rental station detail layout straight into a caller's container and collects
 * its named child views into public final fields, so callers can read and update them without
 * repeated id lookups. inflate adds the layout's views to the given parent and then hands that
 * same parent to bind, which looks up each view by resource id beneath it. bind either returns an
 * instance with every field filled or throws, so no instance holds a missing view. The root kept
 * here is the parent the caller passed in, not a view created from the layout, and it may also
 * hold children the parent already had.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

/**
 * Immutable holder: every field is final and is assigned only in the private constructor, and only
 * bind calls that constructor, so an instance comes from inflate or bind.
 */
public final class WidgetShortRentalStationDetailBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, because bind accepts whatever container the views were
   * inflated into; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field below is assigned once from bind's lookup under the root. Its declared type
   * must match the view class the layout uses at that id, because the generic lookup result is
   * cast when bind assigns it, and a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView action;

  @NonNull
  public final AppCompatTextView dialPhone;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final LinearLayoutCompat emailPanel;

  @NonNull
  public final AppCompatTextView enterType;

  /**
   * Declared as plain View, so any view class at this id binds; the same holds for
   * locationMapDivider and locationMapMask.
   */
  @NonNull
  public final View enterTypeDivider;

  @NonNull
  public final AppCompatTextView locationMapAddress;

  @NonNull
  public final LinearLayoutCompat locationMapAddressPanel;

  @NonNull
  public final CardView locationMapCard;

  @NonNull
  public final RelativeLayout locationMapContainer;

  @NonNull
  public final View locationMapDivider;

  @NonNull
  public final View locationMapMask;

  @NonNull
  public final ConstraintLayout locationMapPanel;

  @NonNull
  public final AppCompatTextView locationMapRoute;

  @NonNull
  public final AppCompatTextView locationMapTitle;

  @NonNull
  public final LinearLayoutCompat nearStopPanel;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it, so the caller
   * must supply them before items can show; the same holds for the discount and photo recyclers.
   */
  @NonNull
  public final RecyclerView nearStopRecycler;

  @NonNull
  public final LinearLayoutCompat notifyPanel;

  @NonNull
  public final AppCompatTextView open;

  @NonNull
  public final AppCompatTextView openHint;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final LinearLayoutCompat phonePanel;

  @NonNull
  public final AppCompatTextView stationCategory;

  @NonNull
  public final AppCompatTextView stationDescription;

  @NonNull
  public final AppCompatTextView stationDescriptionMore;

  @NonNull
  public final LinearLayoutCompat stationDescriptionPanel;

  @NonNull
  public final AppCompatTextView stationDiscountDesc;

  @NonNull
  public final LinearLayoutCompat stationDiscountPanel;

  @NonNull
  public final RecyclerView stationDiscountRecycler;

  @NonNull
  public final LinearLayoutCompat stationPhotoPanel;

  @NonNull
  public final RecyclerView stationPhotoRecycler;

  @NonNull
  public final AppCompatTextView stationType;

  @NonNull
  public final AppCompatImageView stationTypeDot;

  @NonNull
  public final LinearLayoutCompat stationTypePanel;

  private WidgetShortRentalStationDetailBinding(@NonNull View rootView,
      @NonNull AppCompatTextView action, @NonNull AppCompatTextView dialPhone,
      @NonNull AppCompatTextView email, @NonNull LinearLayoutCompat emailPanel,
      @NonNull AppCompatTextView enterType, @NonNull View enterTypeDivider,
      @NonNull AppCompatTextView locationMapAddress,
      @NonNull LinearLayoutCompat locationMapAddressPanel, @NonNull CardView locationMapCard,
      @NonNull RelativeLayout locationMapContainer, @NonNull View locationMapDivider,
      @NonNull View locationMapMask, @NonNull ConstraintLayout locationMapPanel,
      @NonNull AppCompatTextView locationMapRoute, @NonNull AppCompatTextView locationMapTitle,
      @NonNull LinearLayoutCompat nearStopPanel, @NonNull RecyclerView nearStopRecycler,
      @NonNull LinearLayoutCompat notifyPanel, @NonNull AppCompatTextView open,
      @NonNull AppCompatTextView openHint, @NonNull AppCompatTextView phone,
      @NonNull LinearLayoutCompat phonePanel, @NonNull AppCompatTextView stationCategory,
      @NonNull AppCompatTextView stationDescription,
      @NonNull AppCompatTextView stationDescriptionMore,
      @NonNull LinearLayoutCompat stationDescriptionPanel,
      @NonNull AppCompatTextView stationDiscountDesc,
      @NonNull LinearLayoutCompat stationDiscountPanel,
      @NonNull RecyclerView stationDiscountRecycler, @NonNull LinearLayoutCompat stationPhotoPanel,
      @NonNull RecyclerView stationPhotoRecycler, @NonNull AppCompatTextView stationType,
      @NonNull AppCompatImageView stationTypeDot, @NonNull LinearLayoutCompat stationTypePanel) {
    this.rootView = rootView;
    this.action = action;
    this.dialPhone = dialPhone;
    this.email = email;
    this.emailPanel = emailPanel;
    this.enterType = enterType;
    this.enterTypeDivider = enterTypeDivider;
    this.locationMapAddress = locationMapAddress;
    this.locationMapAddressPanel = locationMapAddressPanel;
    this.locationMapCard = locationMapCard;
    this.locationMapContainer = locationMapContainer;
    this.locationMapDivider = locationMapDivider;
    this.locationMapMask = locationMapMask;
    this.locationMapPanel = locationMapPanel;
    this.locationMapRoute = locationMapRoute;
    this.locationMapTitle = locationMapTitle;
    this.nearStopPanel = nearStopPanel;
    this.nearStopRecycler = nearStopRecycler;
    this.notifyPanel = notifyPanel;
    this.open = open;
    this.openHint = openHint;
    this.phone = phone;
    this.phonePanel = phonePanel;
    this.stationCategory = stationCategory;
    this.stationDescription = stationDescription;
    this.stationDescriptionMore = stationDescriptionMore;
    this.stationDescriptionPanel = stationDescriptionPanel;
    this.stationDiscountDesc = stationDiscountDesc;
    this.stationDiscountPanel = stationDiscountPanel;
    this.stationDiscountRecycler = stationDiscountRecycler;
    this.stationPhotoPanel = stationPhotoPanel;
    this.stationPhotoRecycler = stationPhotoRecycler;
    this.stationType = stationType;
    this.stationTypeDot = stationTypeDot;
    this.stationTypePanel = stationTypePanel;
  }

  @NonNull
  @Override
  public View getRoot() {
    // After inflate this is the caller's parent, so views the parent held before the call are part
    // of it too.
    return rootView;
  }

  /**
   * Only this two-argument form exists: the layout's views are always added to parent, and the
   * binding is built over parent itself instead of a new root.
   */
  @NonNull
  public static WidgetShortRentalStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached into it and then used as the bind root; a
    // null fails here with a message naming the argument instead of later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the new views to a non-null parent. Its
    // return value is not kept because parent is the root from here on. Each call adds another
    // copy of the layout's views to the same parent.
    inflater.inflate(R.layout.widget_short_rental_station_detail, parent);
    // Binding against parent means the lookups search all of parent's descendants, including any
    // views it held before this call, not only the ones just inflated.
    return WidgetShortRentalStationDetailBinding.bind(parent);
  }

  /**
   * Looks up each required view in declaration order and returns a binding only if all are
   * present; otherwise it throws NullPointerException naming the first absent id. For example, if
   * the layout had action and dialPhone but no email, the first two lookups succeed, the third
   * returns null, id is left at R.id.email, the break skips the return, and the message names that
   * resource.
   */
  @NonNull
  public static WidgetShortRentalStationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id that failed;
    // moving an assignment below its lookup would make the message report the previous view.
    missingId: {
      id = R.id.action;
      // findChildViewById searches beneath rootView and returns null when no view has this id; the
      // result is cast to the local's type on assignment, so a view of the wrong class throws
      // ClassCastException here rather than reaching the missing-id message.
      AppCompatTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.dialPhone;
      AppCompatTextView dialPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialPhone == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailPanel;
      LinearLayoutCompat emailPanel = ViewBindings.findChildViewById(rootView, id);
      if (emailPanel == null) {
        break missingId;
      }

      id = R.id.enterType;
      AppCompatTextView enterType = ViewBindings.findChildViewById(rootView, id);
      if (enterType == null) {
        break missingId;
      }

      id = R.id.enterTypeDivider;
      View enterTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (enterTypeDivider == null) {
        break missingId;
      }

      id = R.id.locationMapAddress;
      AppCompatTextView locationMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationMapAddress == null) {
        break missingId;
      }

      id = R.id.locationMapAddressPanel;
      LinearLayoutCompat locationMapAddressPanel = ViewBindings.findChildViewById(rootView, id);
      if (locationMapAddressPanel == null) {
        break missingId;
      }

      id = R.id.locationMapCard;
      CardView locationMapCard = ViewBindings.findChildViewById(rootView, id);
      if (locationMapCard == null) {
        break missingId;
      }

      id = R.id.locationMapContainer;
      RelativeLayout locationMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationMapContainer == null) {
        break missingId;
      }

      id = R.id.locationMapDivider;
      View locationMapDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationMapDivider == null) {
        break missingId;
      }

      id = R.id.locationMapMask;
      View locationMapMask = ViewBindings.findChildViewById(rootView, id);
      if (locationMapMask == null) {
        break missingId;
      }

      id = R.id.locationMapPanel;
      ConstraintLayout locationMapPanel = ViewBindings.findChildViewById(rootView, id);
      if (locationMapPanel == null) {
        break missingId;
      }

      id = R.id.locationMapRoute;
      AppCompatTextView locationMapRoute = ViewBindings.findChildViewById(rootView, id);
      if (locationMapRoute == null) {
        break missingId;
      }

      id = R.id.locationMapTitle;
      AppCompatTextView locationMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationMapTitle == null) {
        break missingId;
      }

      id = R.id.nearStopPanel;
      LinearLayoutCompat nearStopPanel = ViewBindings.findChildViewById(rootView, id);
      if (nearStopPanel == null) {
        break missingId;
      }

      id = R.id.nearStopRecycler;
      RecyclerView nearStopRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nearStopRecycler == null) {
        break missingId;
      }

      id = R.id.notifyPanel;
      LinearLayoutCompat notifyPanel = ViewBindings.findChildViewById(rootView, id);
      if (notifyPanel == null) {
        break missingId;
      }

      id = R.id.open;
      AppCompatTextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.openHint;
      AppCompatTextView openHint = ViewBindings.findChildViewById(rootView, id);
      if (openHint == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phonePanel;
      LinearLayoutCompat phonePanel = ViewBindings.findChildViewById(rootView, id);
      if (phonePanel == null) {
        break missingId;
      }

      id = R.id.stationCategory;
      AppCompatTextView stationCategory = ViewBindings.findChildViewById(rootView, id);
      if (stationCategory == null) {
        break missingId;
      }

      id = R.id.stationDescription;
      AppCompatTextView stationDescription = ViewBindings.findChildViewById(rootView, id);
      if (stationDescription == null) {
        break missingId;
      }

      id = R.id.stationDescriptionMore;
      AppCompatTextView stationDescriptionMore = ViewBindings.findChildViewById(rootView, id);
      if (stationDescriptionMore == null) {
        break missingId;
      }

      id = R.id.stationDescriptionPanel;
      LinearLayoutCompat stationDescriptionPanel = ViewBindings.findChildViewById(rootView, id);
      if (stationDescriptionPanel == null) {
        break missingId;
      }

      id = R.id.stationDiscountDesc;
      AppCompatTextView stationDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (stationDiscountDesc == null) {
        break missingId;
      }

      id = R.id.stationDiscountPanel;
      LinearLayoutCompat stationDiscountPanel = ViewBindings.findChildViewById(rootView, id);
      if (stationDiscountPanel == null) {
        break missingId;
      }

      id = R.id.stationDiscountRecycler;
      RecyclerView stationDiscountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stationDiscountRecycler == null) {
        break missingId;
      }

      id = R.id.stationPhotoPanel;
      LinearLayoutCompat stationPhotoPanel = ViewBindings.findChildViewById(rootView, id);
      if (stationPhotoPanel == null) {
        break missingId;
      }

      id = R.id.stationPhotoRecycler;
      RecyclerView stationPhotoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stationPhotoRecycler == null) {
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

      // Last lookup, so a missing stationTypePanel is reported only when every earlier view was
      // found.
      id = R.id.stationTypePanel;
      LinearLayoutCompat stationTypePanel = ViewBindings.findChildViewById(rootView, id);
      if (stationTypePanel == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must follow the
      // constructor's parameter order exactly.
      return new WidgetShortRentalStationDetailBinding(rootView, action, dialPhone, email,
          emailPanel, enterType, enterTypeDivider, locationMapAddress, locationMapAddressPanel,
          locationMapCard, locationMapContainer, locationMapDivider, locationMapMask,
          locationMapPanel, locationMapRoute, locationMapTitle, nearStopPanel, nearStopRecycler,
          notifyPanel, open, openHint, phone, phonePanel, stationCategory, stationDescription,
          stationDescriptionMore, stationDescriptionPanel, stationDiscountDesc, stationDiscountPanel,
          stationDiscountRecycler, stationPhotoPanel, stationPhotoRecycler, stationType,
          stationTypeDot, stationTypePanel);
    }
    // Turns the numeric id left by the break into its resource name so the message is readable;
    // this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException, the same type as the null check in inflate, so callers see one
    // exception type whether the parent or a required view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
