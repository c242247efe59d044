/*
 * Card that prompts the user about credit-card binding and coupons. It inflates its layout into
 * itself, and updateHints sets the button label from whether a card is bound and the hint line
 * from whether a coupon exists; the two choices are independent. Taps on the card container go to
 * the single CardClickListener set through setOnClickCallback, and every click is also reported to
 * Sensors Data tracking.
 */
package com.wellerix.goSmart.view.weltavan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellerix.goSmart.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 描述:优惠券绑定提示卡片
 */
public final class TtCreditCardCardView extends RelativeLayout implements View.OnClickListener {
    public TextView bindingButtonText;

    public TextView couponHintText;

    public View couponContainer;

    public interface CardClickListener {
         void onCardClick();
    }

    /**
     * Only one listener is held, and setting a new one replaces the old. With none set, a
     * container tap is still tracked but goes nowhere else.
     */
    public CardClickListener callback;

    /**
     * 更改提示文案
     *
     * @param isCardBinding 是否绑定了信用卡
     */
    public final void updateHints(boolean isCardBinding, boolean hasCoupon) {
        if (isCardBinding) {
            TextView textView = bindingButtonText;
            if (textView != null) {
                textView.setText(R.string.tt_go_to_binding_setting);
            }
        } else {
            TextView textView = bindingButtonText;
            if (textView != null) {
                textView.setText(R.string.tt_go_to_binding);
            }
        }

        if (hasCoupon) {
            TextView textView = couponHintText;
            if (textView != null) {
                textView.setText(R.string.tt_has_coupon_tips);
            }
        } else {
            TextView textView = couponHintText;
            if (textView != null) {
                textView.setText(R.string.tt_no_coupon_tips);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            // Only the container registered in initViews has this view as its listener, so it is
            // the one ID that triggers the callback.
            if (v.getId() == R.id.v_credit_card_container) {
                CardClickListener callback = this.callback;
                if (callback != null) {
                    callback.onCardClick();
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void setOnClickCallback( CardClickListener callback) {
        this.callback = callback;
    }

    public TtCreditCardCardView(Context context) {
        super(context);
        initViews();
    }

    public TtCreditCardCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public TtCreditCardCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initViews();
    }

    public final void initViews() {

        // The layout is attached to this view, so rootView is this and the views found below are
        // its children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.include_tt_coupon_credit_card_hint, this);
        couponContainer = rootView.findViewById(R.id.v_credit_card_container);
        if (couponContainer != null) {
            couponContainer.setOnClickListener(this);
        }
        couponHintText = rootView.findViewById(R.id.tv_coupon_credit_card_hint);
        bindingButtonText = rootView.findViewById(R.id.tv_go_binding_credit_card);
    }
}
