/*
 * Binds a card layout whose root is a ConstraintLayout and exposes its children as public final
 * fields: two plain View dividers, text views, image views, and nested LinearLayoutCompat and
 * ConstraintLayout containers. Both inflate overloads end in bind, which looks up 23 children by
 * id one at a time and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first absent id. The root itself is also stored as
 * pileInfoContainer, so that field and getRoot() refer to the same view.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetConnectorInfoCardBinding implements ViewBinding {
  /**
   * Holds the same reference as pileInfoContainer; getRoot() returns it typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Looked up as a plain View, so only View methods are available on it without a cast.
   */
  public final View dividerOccupyFee;

  /**
   * The second plain View divider; both dividers are required, so a layout without either one
   * fails in bind.
   */
  public final View dividerOtherFee;

  public final AppCompatTextView pileChargingInfoConnectorName;

  public final AppCompatTextView pileChargingInfoConnectorPower;

  /**
   * A LinearLayoutCompat container rather than a text view; bind checks only that it exists, not
   * what it holds.
   */
  public final LinearLayoutCompat pileChargingInfoConnectorSpecContainer;

  public final AppCompatTextView pileChargingInfoConnectorTitle;

  public final AppCompatTextView pileChargingInfoFee;

  /**
   * One of three image children, with pileChargingInfoIcon and pileChargingInfoOccupyFeeMoreInfo;
   * like every field here, it is non-null once bind returns.
   */
  public final AppCompatImageView pileChargingInfoFeeMoreInfo;

  public final AppCompatTextView pileChargingInfoFeeTitle;

  public final AppCompatTextView pileChargingInfoFeeUnit;

  public final AppCompatTextView pileChargingInfoFlatFee;

  /**
   * One of two ConstraintLayout containers found by id inside the root, the other being
   * pileChargingInfoOccupyFeeContainer; both are required.
   */
  public final ConstraintLayout pileChargingInfoFlatFeeContainer;

  public final AppCompatTextView pileChargingInfoFlatFeeTitle;

  public final AppCompatTextView pileChargingInfoFlatFeeUnit;

  /**
   * Despite its placeholder name, this is a required AppCompatTextView; bind throws if the layout
   * omits it.
   */
  public final AppCompatTextView pileChargingInfoFlatOriginalFeePlaceholder;

  public final AppCompatImageView pileChargingInfoIcon;

  public final AppCompatTextView pileChargingInfoOccupyFee;

  public final ConstraintLayout pileChargingInfoOccupyFeeContainer;

  public final AppCompatImageView pileChargingInfoOccupyFeeMoreInfo;

  public final AppCompatTextView pileChargingInfoOccupyFeeTitle;

  public final AppCompatTextView pileChargingInfoOccupyFeeUnit;

  /**
   * Also a required AppCompatTextView; a missing one is reported as
   * pile_charging_info_occupy_original_fee_placeholder only if every earlier lookup succeeded.
   */
  public final AppCompatTextView pileChargingInfoOccupyOriginalFeePlaceholder;

  public final AppCompatTextView pileChargingInfoOriginalFee;

  /**
   * Not looked up by id: bind assigns it the root view itself, so writing to it changes the same
   * view that getRoot() returns.
   */
  public final ConstraintLayout pileInfoContainer;

  /**
   * Takes the root plus 24 children in the same order as the field declarations; rootView and
   * pileInfoContainer receive the same reference.
   */
  private WidgetConnectorInfoCardBinding(ConstraintLayout rootView,
      View dividerOccupyFee, View dividerOtherFee,
      AppCompatTextView pileChargingInfoConnectorName,
      AppCompatTextView pileChargingInfoConnectorPower,
      LinearLayoutCompat pileChargingInfoConnectorSpecContainer,
      AppCompatTextView pileChargingInfoConnectorTitle,
      AppCompatTextView pileChargingInfoFee,
      AppCompatImageView pileChargingInfoFeeMoreInfo,
      AppCompatTextView pileChargingInfoFeeTitle,
      AppCompatTextView pileChargingInfoFeeUnit,
      AppCompatTextView pileChargingInfoFlatFee,
      ConstraintLayout pileChargingInfoFlatFeeContainer,
      AppCompatTextView pileChargingInfoFlatFeeTitle,
      AppCompatTextView pileChargingInfoFlatFeeUnit,
      AppCompatTextView pileChargingInfoFlatOriginalFeePlaceholder,
      AppCompatImageView pileChargingInfoIcon,
      AppCompatTextView pileChargingInfoOccupyFee,
      ConstraintLayout pileChargingInfoOccupyFeeContainer,
      AppCompatImageView pileChargingInfoOccupyFeeMoreInfo,
      AppCompatTextView pileChargingInfoOccupyFeeTitle,
      AppCompatTextView pileChargingInfoOccupyFeeUnit,
      AppCompatTextView pileChargingInfoOccupyOriginalFeePlaceholder,
      AppCompatTextView pileChargingInfoOriginalFee,
      ConstraintLayout pileInfoContainer) {
    this.rootView = rootView;
    this.dividerOccupyFee = dividerOccupyFee;
    this.dividerOtherFee = dividerOtherFee;
    this.pileChargingInfoConnectorName = pileChargingInfoConnectorName;
    this.pileChargingInfoConnectorPower = pileChargingInfoConnectorPower;
    this.pileChargingInfoConnectorSpecContainer = pileChargingInfoConnectorSpecContainer;
    this.pileChargingInfoConnectorTitle = pileChargingInfoConnectorTitle;
    this.pileChargingInfoFee = pileChargingInfoFee;
    this.pileChargingInfoFeeMoreInfo = pileChargingInfoFeeMoreInfo;
    this.pileChargingInfoFeeTitle = pileChargingInfoFeeTitle;
    this.pileChargingInfoFeeUnit = pileChargingInfoFeeUnit;
    this.pileChargingInfoFlatFee = pileChargingInfoFlatFee;
    this.pileChargingInfoFlatFeeContainer = pileChargingInfoFlatFeeContainer;
    this.pileChargingInfoFlatFeeTitle = pileChargingInfoFlatFeeTitle;
    this.pileChargingInfoFlatFeeUnit = pileChargingInfoFlatFeeUnit;
    this.pileChargingInfoFlatOriginalFeePlaceholder = pileChargingInfoFlatOriginalFeePlaceholder;
    this.pileChargingInfoIcon = pileChargingInfoIcon;
    this.pileChargingInfoOccupyFee = pileChargingInfoOccupyFee;
    this.pileChargingInfoOccupyFeeContainer = pileChargingInfoOccupyFeeContainer;
    this.pileChargingInfoOccupyFeeMoreInfo = pileChargingInfoOccupyFeeMoreInfo;
    this.pileChargingInfoOccupyFeeTitle = pileChargingInfoOccupyFeeTitle;
    this.pileChargingInfoOccupyFeeUnit = pileChargingInfoOccupyFeeUnit;
    this.pileChargingInfoOccupyOriginalFeePlaceholder = pileChargingInfoOccupyOriginalFeePlaceholder;
    this.pileChargingInfoOriginalFee = pileChargingInfoOriginalFee;
    this.pileInfoContainer = pileInfoContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetConnectorInfoCardBinding inflate(LayoutInflater inflater) {
    // With no parent, the returned root is detached, and its XML layout params are not applied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  public static WidgetConnectorInfoCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is done by addView
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.widget_connector_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetConnectorInfoCardBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in alphabetical order of their ids, and that order decides what is reported:
    // if several children are missing, only the first one in this sequence is named.
    missingId: {
      // If both dividers are absent, only divider_occupy_fee appears in the message, because the
      // break happens at the first failure and later lookups never run.
      id = R.id.divider_occupy_fee;
      View dividerOccupyFee = ViewBindings.findChildViewById(rootView, id);
      if (dividerOccupyFee == null) {
        break missingId;
      }

      id = R.id.divider_other_fee;
      View dividerOtherFee = ViewBindings.findChildViewById(rootView, id);
      if (dividerOtherFee == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_connector_name;
      AppCompatTextView pileChargingInfoConnectorName = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoConnectorName == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_connector_power;
      AppCompatTextView pileChargingInfoConnectorPower = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoConnectorPower == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_connector_spec_container;
      LinearLayoutCompat pileChargingInfoConnectorSpecContainer = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoConnectorSpecContainer == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_connector_title;
      AppCompatTextView pileChargingInfoConnectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoConnectorTitle == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_fee;
      AppCompatTextView pileChargingInfoFee = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoFee == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_fee_more_info;
      AppCompatImageView pileChargingInfoFeeMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoFeeMoreInfo == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_fee_title;
      AppCompatTextView pileChargingInfoFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoFeeTitle == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_fee_unit;
      AppCompatTextView pileChargingInfoFeeUnit = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoFeeUnit == null) {
        break missingId;
      }

      // The flat-fee group (value, container, title, unit, placeholder) is checked member by
      // member; a layout with the container but without its title still fails, and the exception
      // names pile_charging_info_flat_fee_title.
      id = R.id.pile_charging_info_flat_fee;
      AppCompatTextView pileChargingInfoFlatFee = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoFlatFee == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_flat_fee_container;
      ConstraintLayout pileChargingInfoFlatFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoFlatFeeContainer == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_flat_fee_title;
      AppCompatTextView pileChargingInfoFlatFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoFlatFeeTitle == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_flat_fee_unit;
      AppCompatTextView pileChargingInfoFlatFeeUnit = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoFlatFeeUnit == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_flat_original_fee_placeholder;
      AppCompatTextView pileChargingInfoFlatOriginalFeePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoFlatOriginalFeePlaceholder == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_icon;
      AppCompatImageView pileChargingInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoIcon == null) {
        break missingId;
      }

      // The occupy-fee group is checked the same way as the flat-fee group, so each of its six
      // views must exist independently of the others.
      id = R.id.pile_charging_info_occupy_fee;
      AppCompatTextView pileChargingInfoOccupyFee = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoOccupyFee == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_occupy_fee_container;
      ConstraintLayout pileChargingInfoOccupyFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoOccupyFeeContainer == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_occupy_fee_more_info;
      AppCompatImageView pileChargingInfoOccupyFeeMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoOccupyFeeMoreInfo == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_occupy_fee_title;
      AppCompatTextView pileChargingInfoOccupyFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoOccupyFeeTitle == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_occupy_fee_unit;
      AppCompatTextView pileChargingInfoOccupyFeeUnit = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoOccupyFeeUnit == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_occupy_original_fee_placeholder;
      AppCompatTextView pileChargingInfoOccupyOriginalFeePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoOccupyOriginalFeePlaceholder == null) {
        break missingId;
      }

      id = R.id.pile_charging_info_original_fee;
      AppCompatTextView pileChargingInfoOriginalFee = ViewBindings.findChildViewById(rootView, id);
      if (pileChargingInfoOriginalFee == null) {
        break missingId;
      }

      // The root is cast and reused here instead of being looked up by id; a root that is not a
      // ConstraintLayout throws ClassCastException at this line.
      ConstraintLayout pileInfoContainer = (ConstraintLayout) rootView;

      // Both the first and last arguments are the same root view, which was already cast above, so
      // this second cast cannot fail once the line above has passed.
      return new WidgetConnectorInfoCardBinding((ConstraintLayout) rootView, dividerOccupyFee,
          dividerOtherFee, pileChargingInfoConnectorName, pileChargingInfoConnectorPower,
          pileChargingInfoConnectorSpecContainer, pileChargingInfoConnectorTitle,
          pileChargingInfoFee, pileChargingInfoFeeMoreInfo, pileChargingInfoFeeTitle,
          pileChargingInfoFeeUnit, pileChargingInfoFlatFee, pileChargingInfoFlatFeeContainer,
          pileChargingInfoFlatFeeTitle, pileChargingInfoFlatFeeUnit,
          pileChargingInfoFlatOriginalFeePlaceholder, pileChargingInfoIcon, pileChargingInfoOccupyFee,
          pileChargingInfoOccupyFeeContainer, pileChargingInfoOccupyFeeMoreInfo,
          pileChargingInfoOccupyFeeTitle, pileChargingInfoOccupyFeeUnit,
          pileChargingInfoOccupyOriginalFeePlaceholder, pileChargingInfoOriginalFee, pileInfoContainer);
    }
    // Reached only when a lookup above failed; getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
