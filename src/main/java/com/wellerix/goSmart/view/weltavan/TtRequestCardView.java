/*
 * Ride request card with a start field, a destination field, a relocate button and a call button,
 * all inflated into this view. Each tap is routed by view ID to the matching method of the one
 * RequestCardListener set through setOnClickCallback, then reported to Sensors Data tracking. Both
 * address setters write the location's address text and then recompute whether the call button is
 * enabled. That decision reads the pickup location held by OrderDraftManager, not the location
 * passed in, so the draft must be updated for the button to change. The card starts out showing
 * the pickup and return locations held by LocationCouponHolder.
 */
package com.wellerix.goSmart.view.weltavan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.manager.LocationCouponHolder;
import com.wellerix.goSmart.manager.OrderDraftManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.jalvinor.map.Location;

/**
 * 描述:叫车请求卡片
 */
public final class TtRequestCardView extends RelativeLayout implements View.OnClickListener {

    /**
     * Start and destination callbacks receive the tapped container view; the call and relocate
     * callbacks receive nothing.
     */
    public interface RequestCardListener {
        void onStartClick(View view);

        void onCallClick();

        void onRelocClick();

        void onDestinationClick(View view);
    }

    public TextView startText;

    public ImageView relocButton;

    public TextView destText;

    public Button callButton;

    /**
     * Null until setOnClickCallback is called; taps before that are only tracked.
     */
    public RequestCardListener listener;

    public TtRequestCardView(Context context) {
        super(context);
        initViews();
    }

    public LinearLayout startContainer;

    public LinearLayout destContainer;

    /**
     * 叫车按钮的可用不可用
     */
    public final void updateCallButton() {
        // Reads the shared order draft rather than this card's text, so a start address shown here
        // does not by itself enable the button.
        Location pickupLocation = OrderDraftManager.INSTANCE.getPickupLocation().getValue();
        // 只需要出发地必选
        boolean enable = pickupLocation != null;
        if (callButton != null) {
            callButton.setEnabled(enable);
        }

    }

    public final void initViews() {
        View content = LayoutInflater.from(getContext()).inflate(R.layout.widget_taiwan_taxi_request_card_view, this);

        // Searched from this view rather than content, which is the same tree because the layout
        // was inflated with this as root.
        relocButton = findViewById(R.id.iv_reloc);
        if (relocButton != null) {
            relocButton.setOnClickListener(this);
        }

        startContainer = content.findViewById(R.id.ll_reservation_location_container);
        if (startContainer != null) {
            startContainer.setOnClickListener(this);
        }
        startText = content.findViewById(R.id.tv_reservation_location);

        destContainer = content.findViewById(R.id.ll_destination_location_container);
        if (destContainer != null) {
            destContainer.setOnClickListener(this);
        }
        destText = content.findViewById(R.id.tv_destination_location);

        callButton = content.findViewById(R.id.btn_call_taiwan_taxi);
        if (callButton != null) {
            callButton.setOnClickListener(this);
        }

        LocationCouponHolder instance = LocationCouponHolder.instance;

        // Both setters call updateCallButton, so the button state is also set during construction.
        setStartAddress(instance.getPickUpLocation());
        setDestinationAddress(instance.getReturnLocation());

    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            int clickViewId = v.getId();
            if (clickViewId == R.id.ll_reservation_location_container) {
                // 出发地点
                RequestCardListener listener = this.listener;
                if (listener != null) {
                    listener.onStartClick(v);
                }
            } else if (clickViewId == R.id.ll_destination_location_container) {
                // 目的地
                RequestCardListener listener = this.listener;
                if (listener != null) {
                    listener.onDestinationClick(v);
                }
            } else if (clickViewId == R.id.btn_call_taiwan_taxi) {
                // 叫车
                RequestCardListener listener = this.listener;
                if (listener != null) {
                    listener.onCallClick();
                }
            } else if (clickViewId == R.id.iv_reloc) {
                // 自己的位置
                RequestCardListener listener = this.listener;
                if (listener != null) {
                    listener.onRelocClick();
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void setDestinationAddress(Location location) {
        if (destText != null) {
            // A null location and a location without address text both clear the field to an empty
            // string, rather than leaving the previous address.
            String addrStr = location != null ? location.getAddrStr() : null;
            if (addrStr == null) {
                addrStr = "";
            }
            destText.setText(addrStr);
        }
        updateCallButton();
    }

    public final void setMyLocationVisibility(boolean visibile) {
        if (relocButton != null) {
            // GONE, unlike INVISIBLE, also frees the button's space in the layout.
            int visibility = visibile ? View.VISIBLE : View.GONE;
            relocButton.setVisibility(visibility);
        }
    }

    public final void setOnClickCallback(RequestCardListener listener) {
        this.listener = listener;
    }

    public final void setStartAddress(Location location) {
        if (startText != null) {
            String addrStr = location != null ? location.getAddrStr() : null;
            if (addrStr == null) {
                addrStr = "";
            }
            startText.setText(addrStr);
        }

        // Runs even when startText is missing, so the button state stays in step with the draft.
        updateCallButton();
    }

    public TtRequestCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public TtRequestCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initViews();
    }
}
