/*
 * Gives typed access to twelve child views of the widget_parking_lots_info_card_view layout under
 * a LinearLayoutCompat root, among them image views, a Lottie animation view, a RecyclerView, text
 * views and two container layouts. inflate builds the tree and passes its root to bind. bind
 * resolves every id one after another and constructs the holder only when all twelve have been
 * found; otherwise it throws with the first missing id. The holder only stores references and sets
 * no text, image, adapter or visibility itself.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;

public final class WidgetParkingLotsInfoCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView cardIvFavorite;

  /**
   * A LottieAnimationView from the Lottie library, looked up with its own type; a view of another
   * class under card_iv_favorite_loading would fail the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView cardIvFavoriteLoading;

  @NonNull
  public final AppCompatImageView cardIvReserveInShortTimeOnly;

  @NonNull
  public final AppCompatImageView cardIvViewMore;

  /**
   * bind only fetches this RecyclerView; any adapter it needs must be attached through this field.
   */
  @NonNull
  public final RecyclerView cardRvAvailableCars;

  @NonNull
  public final LinearLayoutCompat cardTopColorPanel;

  @NonNull
  public final AppCompatTextView cardTvCheckArea;

  @NonNull
  public final AppCompatTextView cardTvNoCarHint;

  @NonNull
  public final AppCompatTextView cardTvParkingLotsName;

  @NonNull
  public final AppCompatTextView cardTvParkingLotsType;

  /**
   * Declared as the framework RelativeLayout, not an AppCompat or androidx type, so the layout
   * must use that class or a subclass of it under this id.
   */
  @NonNull
  public final RelativeLayout cardVAvailableCarsContainer;

  @NonNull
  public final LinearLayoutCompat cardVNoAvailableCarContainer;

  /**
   * Private; only bind calls it, with all twelve views already resolved.
   */
  private WidgetParkingLotsInfoCardViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView cardIvFavorite,
      @NonNull LottieAnimationView cardIvFavoriteLoading,
      @NonNull AppCompatImageView cardIvReserveInShortTimeOnly,
      @NonNull AppCompatImageView cardIvViewMore, @NonNull RecyclerView cardRvAvailableCars,
      @NonNull LinearLayoutCompat cardTopColorPanel, @NonNull AppCompatTextView cardTvCheckArea,
      @NonNull AppCompatTextView cardTvNoCarHint, @NonNull AppCompatTextView cardTvParkingLotsName,
      @NonNull AppCompatTextView cardTvParkingLotsType,
      @NonNull RelativeLayout cardVAvailableCarsContainer,
      @NonNull LinearLayoutCompat cardVNoAvailableCarContainer) {
    this.rootView = rootView;
    this.cardIvFavorite = cardIvFavorite;
    this.cardIvFavoriteLoading = cardIvFavoriteLoading;
    this.cardIvReserveInShortTimeOnly = cardIvReserveInShortTimeOnly;
    this.cardIvViewMore = cardIvViewMore;
    this.cardRvAvailableCars = cardRvAvailableCars;
    this.cardTopColorPanel = cardTopColorPanel;
    this.cardTvCheckArea = cardTvCheckArea;
    this.cardTvNoCarHint = cardTvNoCarHint;
    this.cardTvParkingLotsName = cardTvParkingLotsName;
    this.cardTvParkingLotsType = cardTvParkingLotsType;
    this.cardVAvailableCarsContainer = cardVAvailableCarsContainer;
    this.cardVNoAvailableCarContainer = cardVNoAvailableCarContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetParkingLotsInfoCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the card detached from any parent; it is placed nowhere until getRoot() is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetParkingLotsInfoCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps a single attach path; parent may
    // be null only when attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.widget_parking_lots_info_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetParkingLotsInfoCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while keeping the
    // views already found in scope for the constructor.
    missingId: {
      id = R.id.card_iv_favorite;
      AppCompatImageView cardIvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cardIvFavorite == null) {
        break missingId;
      }

      id = R.id.card_iv_favorite_loading;
      LottieAnimationView cardIvFavoriteLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardIvFavoriteLoading == null) {
        break missingId;
      }

      id = R.id.card_iv_reserve_in_short_time_only;
      AppCompatImageView cardIvReserveInShortTimeOnly = ViewBindings.findChildViewById(rootView, id);
      if (cardIvReserveInShortTimeOnly == null) {
        break missingId;
      }

      id = R.id.card_iv_view_more;
      AppCompatImageView cardIvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (cardIvViewMore == null) {
        break missingId;
      }

      id = R.id.card_rv_available_cars;
      RecyclerView cardRvAvailableCars = ViewBindings.findChildViewById(rootView, id);
      if (cardRvAvailableCars == null) {
        break missingId;
      }

      id = R.id.card_top_color_panel;
      LinearLayoutCompat cardTopColorPanel = ViewBindings.findChildViewById(rootView, id);
      if (cardTopColorPanel == null) {
        break missingId;
      }

      id = R.id.card_tv_check_area;
      AppCompatTextView cardTvCheckArea = ViewBindings.findChildViewById(rootView, id);
      if (cardTvCheckArea == null) {
        break missingId;
      }

      id = R.id.card_tv_no_car_hint;
      AppCompatTextView cardTvNoCarHint = ViewBindings.findChildViewById(rootView, id);
      if (cardTvNoCarHint == null) {
        break missingId;
      }

      id = R.id.card_tv_parking_lots_name;
      AppCompatTextView cardTvParkingLotsName = ViewBindings.findChildViewById(rootView, id);
      if (cardTvParkingLotsName == null) {
        break missingId;
      }

      id = R.id.card_tv_parking_lots_type;
      AppCompatTextView cardTvParkingLotsType = ViewBindings.findChildViewById(rootView, id);
      if (cardTvParkingLotsType == null) {
        break missingId;
      }

      id = R.id.card_v_available_cars_container;
      RelativeLayout cardVAvailableCarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardVAvailableCarsContainer == null) {
        break missingId;
      }

      // Lookups run in field order, so the first gap wins: if card_tv_no_car_hint and
      // card_v_no_available_car_container are both absent, the message names card_tv_no_car_hint.
      id = R.id.card_v_no_available_car_container;
      LinearLayoutCompat cardVNoAvailableCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardVNoAvailableCarContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, matching the root field and
      // getRoot's return type.
      return new WidgetParkingLotsInfoCardViewBinding((LinearLayoutCompat) rootView,
          cardIvFavorite, cardIvFavoriteLoading, cardIvReserveInShortTimeOnly, cardIvViewMore,
          cardRvAvailableCars, cardTopColorPanel, cardTvCheckArea, cardTvNoCarHint,
          cardTvParkingLotsName, cardTvParkingLotsType, cardVAvailableCarsContainer,
          cardVNoAvailableCarContainer);
    }
    // id still holds the value from the lookup that broke out, so the exception names exactly that
    // view as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
