/*
 * Binds the vh_main_contract_detail_order layout to fourteen required children: a button, a
 * CardView, two LinearLayoutCompat-typed or plain containers, four OrderDetailInfoView, three
 * AppCompatTextView and three plain View fields. inflate builds the root and hands it to bind,
 * which checks ids in alphabetical field order and throws NullPointerException naming the first
 * absent one; only a full set reaches the private constructor.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.myorder.detail.view.OrderDetailInfoView;

public final class VhMainContractDetailOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton action;

  /**
   * Typed as plain View, so its lookup in bind accepts any view type under this id and never fails
   * a type check; the same applies to detailDivider, divider and topView.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final CardView card;

  @NonNull
  public final OrderDetailInfoView contractNo;

  @NonNull
  public final LinearLayoutCompat detail;

  @NonNull
  public final View detailDivider;

  @NonNull
  public final View divider;

  /**
   * R.id.endDate is also used by VhMainContractDetailContractBinding, where it is bound as
   * AppCompatTextView; here the type follows this layout, and startDate and status likewise differ
   * between the two.
   */
  @NonNull
  public final OrderDetailInfoView endDate;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView orderNo;

  @NonNull
  public final OrderDetailInfoView rentalPeriod;

  @NonNull
  public final OrderDetailInfoView startDate;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final View topView;

  /**
   * Called only from bind after all fourteen lookups succeeded. Arguments follow alphabetical
   * field order, and several share a type, such as four View-typed ones and four
   * OrderDetailInfoView ones, so a swapped pair would compile but store the wrong view.
   */
  private VhMainContractDetailOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton action, @NonNull View bottomView, @NonNull CardView card,
      @NonNull OrderDetailInfoView contractNo, @NonNull LinearLayoutCompat detail,
      @NonNull View detailDivider, @NonNull View divider, @NonNull OrderDetailInfoView endDate,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView orderNo,
      @NonNull OrderDetailInfoView rentalPeriod, @NonNull OrderDetailInfoView startDate,
      @NonNull AppCompatTextView status, @NonNull View topView) {
    this.rootView = rootView;
    this.action = action;
    this.bottomView = bottomView;
    this.card = card;
    this.contractNo = contractNo;
    this.detail = detail;
    this.detailDivider = detailDivider;
    this.divider = divider;
    this.endDate = endDate;
    this.hint = hint;
    this.orderNo = orderNo;
    this.rentalPeriod = rentalPeriod;
    this.startDate = startDate;
    this.status = status;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VhMainContractDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhMainContractDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which is what bind casts; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.vh_main_contract_detail_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhMainContractDetailOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from action to topView; if card and hint are both absent, card is reported
    // because the block exits at the first null.
    missingId: {
      id = R.id.action;
      AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.bottomView;
      // Since the target type is View, this lookup only checks presence, not type.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.card;
      // Throws ClassCastException if the view under this id is not a CardView.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.contractNo;
      OrderDetailInfoView contractNo = ViewBindings.findChildViewById(rootView, id);
      if (contractNo == null) {
        break missingId;
      }

      id = R.id.detail;
      LinearLayoutCompat detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.detailDivider;
      View detailDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endDate;
      OrderDetailInfoView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.orderNo;
      AppCompatTextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.rentalPeriod;
      OrderDetailInfoView rentalPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rentalPeriod == null) {
        break missingId;
      }

      id = R.id.startDate;
      OrderDetailInfoView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new VhMainContractDetailOrderBinding((LinearLayoutCompat) rootView, action, bottomView,
          card, contractNo, detail, detailDivider, divider, endDate, hint, orderNo, rentalPeriod,
          startDate, status, topView);
    }
    // Converts the first missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
