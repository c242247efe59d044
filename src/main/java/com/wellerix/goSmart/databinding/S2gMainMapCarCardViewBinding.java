/*
 * Binds seventeen child views under a LinearLayoutCompat root: image and text views, a
 * LottieAnimationView, a RecyclerView, an AppCompatButton, a ConstraintLayout and several
 * LinearLayoutCompat panels. inflate builds the layout detached, attaches it to a parent only when
 * asked, and passes the result to bind. bind looks up every child by id in a fixed order. The
 * first missing child stops binding with a NullPointerException, so every field of a constructed
 * instance holds a view.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;

public final class S2gMainMapCarCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView cardIvFavorite;

  /**
   * The view under card_iv_favorite_loading must be a LottieAnimationView or a subclass, because
   * bind assigns it to a local of that type.
   */
  @NonNull
  public final LottieAnimationView cardIvFavoriteLoading;

  @NonNull
  public final AppCompatImageView cardIvReserveInShortTimeOnly;

  @NonNull
  public final AppCompatImageView cardIvViewMore;

  @NonNull
  public final LinearLayoutCompat cardTopColorPanel;

  @NonNull
  public final AppCompatTextView cardTvCheckArea;

  @NonNull
  public final AppCompatTextView cardTvParkingLotsName;

  @NonNull
  public final AppCompatTextView cardTvParkingLotsType;

  @NonNull
  public final LinearLayoutCompat llParkingLotPanel;

  @NonNull
  public final AppCompatImageView noCarImage;

  @NonNull
  public final ConstraintLayout noCarPanel;

  @NonNull
  public final AppCompatTextView noCarWarning;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The four redirect fields use camel-case ids such as R.id.redirectSRental, unlike the
   * snake_case ids of the other fields. Renaming one means changing both the layout and its lookup
   * in bind.
   */
  @NonNull
  public final AppCompatButton redirectSRental;

  @NonNull
  public final LinearLayoutCompat redirectSRentalLoading;

  @NonNull
  public final LinearLayoutCompat redirectSRentalPanel;

  @NonNull
  public final AppCompatTextView redirectSRentalText;

  /**
   * The constructor is private and only bind calls it, so the parameter order must match the
   * argument order in bind. Swapping two parameters of the same type, such as two of the
   * LinearLayoutCompat panels, would still compile but would store the wrong views.
   */
  private S2gMainMapCarCardViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView cardIvFavorite, @NonNull LottieAnimationView cardIvFavoriteLoading,
      @NonNull AppCompatImageView cardIvReserveInShortTimeOnly,
      @NonNull AppCompatImageView cardIvViewMore,
      @NonNull LinearLayoutCompat cardTopColorPanel,
      @NonNull AppCompatTextView cardTvCheckArea, @NonNull AppCompatTextView cardTvParkingLotsName,
      @NonNull AppCompatTextView cardTvParkingLotsType,
      @NonNull LinearLayoutCompat llParkingLotPanel, @NonNull AppCompatImageView noCarImage,
      @NonNull ConstraintLayout noCarPanel, @NonNull AppCompatTextView noCarWarning,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatButton redirectSRental,
      @NonNull LinearLayoutCompat redirectSRentalLoading,
      @NonNull LinearLayoutCompat redirectSRentalPanel,
      @NonNull AppCompatTextView redirectSRentalText) {
    this.rootView = rootView;
    this.cardIvFavorite = cardIvFavorite;
    this.cardIvFavoriteLoading = cardIvFavoriteLoading;
    this.cardIvReserveInShortTimeOnly = cardIvReserveInShortTimeOnly;
    this.cardIvViewMore = cardIvViewMore;
    this.cardTopColorPanel = cardTopColorPanel;
    this.cardTvCheckArea = cardTvCheckArea;
    this.cardTvParkingLotsName = cardTvParkingLotsName;
    this.cardTvParkingLotsType = cardTvParkingLotsType;
    this.llParkingLotPanel = llParkingLotPanel;
    this.noCarImage = noCarImage;
    this.noCarPanel = noCarPanel;
    this.noCarWarning = noCarWarning;
    this.recyclerView = recyclerView;
    this.redirectSRental = redirectSRental;
    this.redirectSRentalLoading = redirectSRentalLoading;
    this.redirectSRentalPanel = redirectSRentalPanel;
    this.redirectSRentalText = redirectSRentalText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static S2gMainMapCarCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static S2gMainMapCarCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the parent only supplies layout parameters, and root is the card
    // itself. When attachToParent is true, addView attaches the card, and a null parent makes that
    // call throw.
    View root = inflater.inflate(R.layout.s2g_main_map_car_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a typed local. A view found under the right id but of an
   * incompatible class therefore throws ClassCastException, not the missing-view error below.
   */
  @NonNull
  public static S2gMainMapCarCardViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the code after this block, with id left on the failing id. If
    // card_tv_check_area is absent, for example, the first five lookups succeed, the sixth breaks,
    // and the message names card_tv_check_area; the later views are never checked.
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

      id = R.id.ll_parking_lot_panel;
      LinearLayoutCompat llParkingLotPanel = ViewBindings.findChildViewById(rootView, id);
      if (llParkingLotPanel == null) {
        break missingId;
      }

      id = R.id.no_car_image;
      AppCompatImageView noCarImage = ViewBindings.findChildViewById(rootView, id);
      if (noCarImage == null) {
        break missingId;
      }

      id = R.id.no_car_panel;
      ConstraintLayout noCarPanel = ViewBindings.findChildViewById(rootView, id);
      if (noCarPanel == null) {
        break missingId;
      }

      id = R.id.no_car_warning;
      AppCompatTextView noCarWarning = ViewBindings.findChildViewById(rootView, id);
      if (noCarWarning == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.redirectSRental;
      AppCompatButton redirectSRental = ViewBindings.findChildViewById(rootView, id);
      if (redirectSRental == null) {
        break missingId;
      }

      id = R.id.redirectSRentalLoading;
      LinearLayoutCompat redirectSRentalLoading = ViewBindings.findChildViewById(rootView, id);
      if (redirectSRentalLoading == null) {
        break missingId;
      }

      id = R.id.redirectSRentalPanel;
      LinearLayoutCompat redirectSRentalPanel = ViewBindings.findChildViewById(rootView, id);
      if (redirectSRentalPanel == null) {
        break missingId;
      }

      id = R.id.redirectSRentalText;
      AppCompatTextView redirectSRentalText = ViewBindings.findChildViewById(rootView, id);
      if (redirectSRentalText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws. The arguments follow the
      // constructor's parameter order exactly.
      return new S2gMainMapCarCardViewBinding((LinearLayoutCompat) rootView, cardIvFavorite,
          cardIvFavoriteLoading, cardIvReserveInShortTimeOnly, cardIvViewMore, cardTopColorPanel,
          cardTvCheckArea, cardTvParkingLotsName, cardTvParkingLotsType, llParkingLotPanel,
          noCarImage, noCarPanel, noCarWarning, recyclerView, redirectSRental,
          redirectSRentalLoading, redirectSRentalPanel, redirectSRentalText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the error names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
