/*
 * Bottom bar of the rental order screen. It inflates its own layout into itself and shows the
 * payable amount from RentalOrderManager, a hint line and a next button. Taps on the button and on
 * the amount-info icon are reported to Sensors Data click tracking. The amount is read once while
 * the views are built, so callers must call updateAmount again whenever the order's payable amount
 * changes. The setters let the host screen drive the button's state and label and the hint text.
 */
package com.wellerix.goSmart.view.rental;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.manager.RentalOrderManager;
import com.selvotor.commonbase.util.extension.NumberFormatKt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 描述:租车下单页面的底部信息
 */
public final class RentalCarInfoFooter extends RelativeLayout implements View.OnClickListener {
    /**
     * Filled by initViews; each field stays null if the layout lacks the matching ID, which is why
     * every setter checks for null first.
     */
    public AppCompatTextView hintText;
    public LinearLayout hintLayout;
    public Button nextButton;
    public TextView amountText;
    public AppCompatImageView amountInfoIcon;

    public interface OnClickCallback {
    }

    /**
     * 设置按钮状态
     *
     * @param enabled        是否可用
     */
    public final void setButtonEnable(boolean enabled) {
        if (nextButton != null) {
            nextButton.setEnabled(enabled);
        }
    }

    /**
     * 设置按钮文字
     *
     * @param id             文字资源ID
     */
    public final void setButtonText(int id) {
        if (nextButton != null) {
            nextButton.setText(id);
        }
    }

    /**
     * 设置提示文案
     * @param hint 文案
     */
    public final void setHint(String hint) {
        if (hintText != null) {
            hintText.setText(hint);
        }
    }

    public RentalCarInfoFooter(Context context) {
        super(context);
        initViews();
    }

    public RentalCarInfoFooter(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public RentalCarInfoFooter(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Passing this as the root attaches the inflated views directly to this layout, so
        // footerView is this view and the lookups below search its children.
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.widget_rental_car_info_footer, this);

        amountText = footerView.findViewById(R.id.tv_rental_payable_amount);
        nextButton = footerView.findViewById(R.id.btn_next);
        if (nextButton != null) {
            nextButton.setOnClickListener(this);
        }
        hintLayout = footerView.findViewById(R.id.ll_hint);
        hintText = footerView.findViewById(R.id.tv_hint);
        amountInfoIcon = footerView.findViewById(R.id.iv_rental_amount_info);
        if (amountInfoIcon != null) {
            amountInfoIcon.setOnClickListener(this);
        }

        // Shows the current amount straight away instead of leaving the layout's placeholder text.
        updateAmount();
    }

    public final void updateAmount() {
        if (amountText != null) {
            // The manager's payable amount is formatted as currency text; nothing here listens for
            // changes, so the shown value is only as fresh as the last call.
            amountText.setText(NumberFormatKt.formatIntCurrency(RentalOrderManager.INSTANCE.getPayableAmount(), true));
        }
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            int clickViewId = v.getId();
        }
        // Every click, including one with a null view, reaches the tracking helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void setOnClickCallback(RentalCarInfoFooter.OnClickCallback onClickCallback) {
    }
}
