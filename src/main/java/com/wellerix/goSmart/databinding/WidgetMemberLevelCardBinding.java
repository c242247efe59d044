/*
 * Binds the widget_member_level_card layout and exposes two MemberLevelBarView instances
 * (amountLevel and mileageLevel), a LinearLayoutCompat barContainer, three image views and two
 * text views. inflate merges the layout into a required parent and binds that parent, so the root
 * is the caller's ViewGroup. bind resolves eight IDs in the alphabetical order of the fields and
 * builds the binding only when all are found. The first missing one is reported by its resource
 * name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.user.widget.level.MemberLevelBarView;

public final class WidgetMemberLevelCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MemberLevelBarView amountLevel;

  @NonNull
  public final LinearLayoutCompat barContainer;

  @NonNull
  public final AppCompatImageView bgCard;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView levelImage;

  @NonNull
  public final MemberLevelBarView mileageLevel;

  @NonNull
  public final AppCompatTextView name;

  private WidgetMemberLevelCardBinding(@NonNull View rootView,
      @NonNull MemberLevelBarView amountLevel, @NonNull LinearLayoutCompat barContainer,
      @NonNull AppCompatImageView bgCard, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView levelImage,
      @NonNull MemberLevelBarView mileageLevel, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.amountLevel = amountLevel;
    this.barContainer = barContainer;
    this.bgCard = bgCard;
    this.date = date;
    this.icon = icon;
    this.levelImage = levelImage;
    this.mileageLevel = mileageLevel;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMemberLevelCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountLevel;
      // The lookup result is assigned to MemberLevelBarView, so a view of another class with this
      // ID fails with ClassCastException rather than returning null and taking the break path.
      MemberLevelBarView amountLevel = ViewBindings.findChildViewById(rootView, id);
      if (amountLevel == null) {
        break missingId;
      }

      // barContainer must be a LinearLayoutCompat here, while the level bar binding expects a
      // ConstraintLayout under the same ID, so the type check depends on which layout is being
      // bound.
      id = R.id.barContainer;
      LinearLayoutCompat barContainer = ViewBindings.findChildViewById(rootView, id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.bgCard;
      AppCompatImageView bgCard = ViewBindings.findChildViewById(rootView, id);
      if (bgCard == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.levelImage;
      AppCompatImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.mileageLevel;
      MemberLevelBarView mileageLevel = ViewBindings.findChildViewById(rootView, id);
      if (mileageLevel == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Constructed only after all eight lookups succeed, so every public field is non-null as
      // annotated.
      return new WidgetMemberLevelCardBinding(rootView, amountLevel, barContainer, bgCard, date,
          icon, levelImage, mileageLevel, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetMemberLevelCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate attaches the layout's views to parent, which is why bind receives parent instead of
    // a separate root view.
    inflater.inflate(R.layout.widget_member_level_card, parent);
    return bind(parent);
  }
}
