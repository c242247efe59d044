/*
 * Binds a travel screen layout to typed fields: header texts, a map container, a searching panel
 * with a cancel button, a start/end location card, memo and tips rows, a driver info card, two
 * credit card views, a dots indicator, a loading animation and a centered toast. inflate builds
 * the tree from the layout resource it references and passes it to bind. bind resolves every
 * required child by id in a fixed order and throws on the first one missing. The centered toast is
 * stored not as a view but as its own ToastCustomViewBinding, built from the view found under
 * center_toast. The RelativeLayout root fills both rootView_ and the public rootView field.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.weltavan.TtCreditCardCardView;
import com.wellerix.goSmart.view.weltavan.TtDriverInfoCardView;
import com.selvotor.commonbase.databinding.ToastCustomViewBinding;
import com.selvotor.commonbase.view.DotsIndicator;

public final class ActivityWeltaVanTravelBinding implements ViewBinding {
  /**
   * Backs getRoot; the same instance as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnCancelSearching;

  @NonNull
  public final CardView cardStartEndLocation;

  @NonNull
  public final RelativeLayout centerContainer;

  /**
   * Holds a nested binding rather than a View, so the toast's views are reached through that
   * binding, not through this class.
   */
  @NonNull
  public final ToastCustomViewBinding centerToast;

  /**
   * One of two TtCreditCardCardView fields; this one is bound to credit_card_container.
   */
  @NonNull
  public final TtCreditCardCardView creditCardContainer;

  @NonNull
  public final TextView headerEndBtn;

  /**
   * A TextView separate from headerEndBtn, bound to header_end_btn_1.
   */
  @NonNull
  public final TextView headerEndBtn1;

  @NonNull
  public final TextView headerStartBtn;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final LinearLayout llMemoContainer;

  /**
   * Typed and cast as RelativeLayout, so the view with id ll_searching_title_container must be a
   * RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSearchingTitleContainer;

  @NonNull
  public final LinearLayout llTipsContainer;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RelativeLayout mainTitleLayout;

  @NonNull
  public final RelativeLayout mapViewContainer;

  @NonNull
  public final RelativeLayout rlSearchingContainer;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * The second TtCreditCardCardView, a separate instance bound to searching_credit_card_container.
   */
  @NonNull
  public final TtCreditCardCardView searchingCreditCardContainer;

  @NonNull
  public final TtDriverInfoCardView ttDriverInfoCard;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTips;

  /**
   * Takes 24 arguments in field order. Several share a type (seven RelativeLayouts, seven
   * TextViews, two LinearLayouts, two credit card views), so two swapped arguments of the same
   * type would still compile; the order must match the call in bind.
   */
  private ActivityWeltaVanTravelBinding(@NonNull RelativeLayout rootView_,
      @NonNull Button btnCancelSearching, @NonNull CardView cardStartEndLocation,
      @NonNull RelativeLayout centerContainer, @NonNull ToastCustomViewBinding centerToast,
      @NonNull TtCreditCardCardView creditCardContainer, @NonNull TextView headerEndBtn,
      @NonNull TextView headerEndBtn1, @NonNull TextView headerStartBtn, @NonNull TextView headerTitle,
      @NonNull DotsIndicator indicator, @NonNull LinearLayout llMemoContainer,
      @NonNull RelativeLayout llSearchingTitleContainer, @NonNull LinearLayout llTipsContainer,
      @NonNull LottieAnimationView loading, @NonNull RelativeLayout mainTitleLayout,
      @NonNull RelativeLayout mapViewContainer, @NonNull RelativeLayout rlSearchingContainer,
      @NonNull RelativeLayout rootView, @NonNull TtCreditCardCardView searchingCreditCardContainer,
      @NonNull TtDriverInfoCardView ttDriverInfoCard, @NonNull TextView tvMemo,
      @NonNull TextView tvStartAddress, @NonNull TextView tvTips) {
    this.rootView_ = rootView_;
    this.btnCancelSearching = btnCancelSearching;
    this.cardStartEndLocation = cardStartEndLocation;
    this.centerContainer = centerContainer;
    this.centerToast = centerToast;
    this.creditCardContainer = creditCardContainer;
    this.headerEndBtn = headerEndBtn;
    this.headerEndBtn1 = headerEndBtn1;
    this.headerStartBtn = headerStartBtn;
    this.headerTitle = headerTitle;
    this.indicator = indicator;
    this.llMemoContainer = llMemoContainer;
    this.llSearchingTitleContainer = llSearchingTitleContainer;
    this.llTipsContainer = llTipsContainer;
    this.loading = loading;
    this.mainTitleLayout = mainTitleLayout;
    this.mapViewContainer = mapViewContainer;
    this.rlSearchingContainer = rlSearchingContainer;
    this.rootView = rootView;
    this.searchingCreditCardContainer = searchingCreditCardContainer;
    this.ttDriverInfoCard = ttDriverInfoCard;
    this.tvMemo = tvMemo;
    this.tvStartAddress = tvStartAddress;
    this.tvTips = tvTips;
  }

  /**
   * Returns the top of the tree, the same object as the public rootView field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWeltaVanTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeltaVanTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind expects every id it looks up to be defined within this layout resource. Attachment is
    // never requested from the inflater, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_taiwan_taxi_travel, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeltaVanTravelBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the exception can name the first missing view.
    int id;
    // Lookups run in the order below. The first null breaks out to the throw, so later views are
    // not checked and only one id is reported per failure.
    missingId: {
      id = R.id.btn_cancel_searching;
      Button btnCancelSearching = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearching == null) {
        break missingId;
      }

      id = R.id.card_start_end_location;
      CardView cardStartEndLocation = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardStartEndLocation == null) {
        break missingId;
      }

      id = R.id.center_container;
      RelativeLayout centerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.center_toast;
      // Looked up as a plain View because it is handed to ToastCustomViewBinding.bind instead of
      // being cast.
      View centerToast = ViewBindings.findChildViewById(rootView, id);
      if (centerToast == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups. If it throws, that happens
      // before a missing view later in this list could be reported.
      ToastCustomViewBinding binding_centerToast = ToastCustomViewBinding.bind(centerToast);

      id = R.id.credit_card_container;
      TtCreditCardCardView creditCardContainer =
          (TtCreditCardCardView) ViewBindings.findChildViewById(rootView, id);
      if (creditCardContainer == null) {
        break missingId;
      }

      id = R.id.header_end_btn;
      TextView headerEndBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerEndBtn == null) {
        break missingId;
      }

      // header_end_btn_1 is a separate id from header_end_btn, and both must exist.
      id = R.id.header_end_btn_1;
      TextView headerEndBtn1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerEndBtn1 == null) {
        break missingId;
      }

      id = R.id.header_start_btn;
      TextView headerStartBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerStartBtn == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_memo_container;
      LinearLayout llMemoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMemoContainer == null) {
        break missingId;
      }

      id = R.id.ll_searching_title_container;
      RelativeLayout llSearchingTitleContainer =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearchingTitleContainer == null) {
        break missingId;
      }

      id = R.id.ll_tips_container;
      LinearLayout llTipsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTipsContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      RelativeLayout mainTitleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.map_view_container;
      RelativeLayout mapViewContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.rl_searching_container;
      RelativeLayout rlSearchingContainer =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearchingContainer == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root of another type throws
      // ClassCastException before searching_credit_card_container and the later ids are checked.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.searching_credit_card_container;
      // Same view class as creditCardContainer, but found under its own id, so it is a separate
      // instance.
      TtCreditCardCardView searchingCreditCardContainer =
          (TtCreditCardCardView) ViewBindings.findChildViewById(rootView, id);
      if (searchingCreditCardContainer == null) {
        break missingId;
      }

      id = R.id.tt_driver_info_card;
      TtDriverInfoCardView ttDriverInfoCard =
          (TtDriverInfoCardView) ViewBindings.findChildViewById(rootView, id);
      if (ttDriverInfoCard == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // relativeRoot fills both the rootView_ and rootView parameters. The nested toast binding,
      // not the raw view, is passed for centerToast.
      return new ActivityWeltaVanTravelBinding(relativeRoot, btnCancelSearching,
          cardStartEndLocation, centerContainer, binding_centerToast, creditCardContainer,
          headerEndBtn, headerEndBtn1, headerStartBtn, headerTitle, indicator, llMemoContainer,
          llSearchingTitleContainer, llTipsContainer, loading, mainTitleLayout, mapViewContainer,
          rlSearchingContainer, relativeRoot, searchingCreditCardContainer, ttDriverInfoCard, tvMemo,
          tvStartAddress, tvTips);
    }
    // Example: if tv_memo is absent, the 19 lookups before it succeed, id is left at R.id.tv_memo,
    // and the message ends with id/tv_memo. The last two lookups are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
