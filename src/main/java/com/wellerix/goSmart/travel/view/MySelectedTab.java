/*
 * A two-button toggle inflated from travel_tab_selected_btn into this horizontal layout. For index
 * 1 or 2, setCurrentTab resets both buttons to the unchecked background and textColor, then gives
 * the chosen one the checked background and selectedColor. Clicks reach setCurrentTab only while
 * touchable is true. setTouchable also swaps selectedColor and repaints, so the current tab shows
 * red when clickable and black when not. Tab indices are 1 and 2, not 0-based.
 */
package com.wellerix.goSmart.travel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellerix.goSmart.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 描述： 选择切换的button1 button2的布局
 */

public class MySelectedTab extends LinearLayout {

    public Context context;
    public TextView mode1Button;
    public TextView mode2Button;
    /**
     * Resolved during field initialization, which runs after the LinearLayout constructor and
     * before initViews, so both colors are ready for the first setCurrentTab(1).
     */
    public int textColor = getResources().getColor(R.color.black);
    public int selectedColor = getResources().getColor(R.color.red);

    /**
     * initViews replaces this with 1, so 0 is only seen before that runs.
     */
    public int currentTab = 0;

    /**
     * 是否可点击
     */
    public Boolean touchable = true;

    public MySelectedTab(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public MySelectedTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public MySelectedTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Stores color as the colour of the selected tab and repaints the buttons for the current tab.
     */
    private void setTextColor(int color) {
        selectedColor = color;
        // The buttons exist only after initViews; before that, only the color is stored.
        if (null != mode1Button && null != mode2Button) {
            setCurrentTab(currentTab);
        }
    }

    public void setText(String mode1, String mode2) {
        // Returns only when both are null; if just one is null, that button's text is set from
        // null.
        if (mode1 == null && mode2 == null) {
            return;
        }
        mode1Button.setText(mode1);
        mode2Button.setText(mode2);
    }

    public void setText(String mode, int currentTab) {
        // Any index other than 1 writes to the second button, including 0.
        if (currentTab == 1) {
            mode1Button.setText(mode);
        } else {
            mode2Button.setText(mode);
        }
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
        // Changes only the selected color and click handling; the buttons stay enabled and their
        // clicks are still tracked.
        if (touchable) {
            setTextColor(getResources().getColor(R.color.red));
        } else {
            setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * 回归默认颜色和背景
     */
    public final void resetTabs() {
        mode1Button.setBackgroundResource(R.drawable.btn_unchecked);
        mode2Button.setBackgroundResource(R.drawable.btn_unchecked);
        mode1Button.setTextColor(textColor);
        mode2Button.setTextColor(textColor);
    }

    public final void initViews() {
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches btn_mode1 and btn_mode2 as children, so
        // findViewById finds them on this view.
        inflater.inflate(R.layout.travel_tab_selected_btn, this);
        mode1Button = (TextView) findViewById(R.id.btn_mode1);
        mode2Button = (TextView) findViewById(R.id.btn_mode2);
        setCurrentTab(1);
        mode1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not touchable, the tap leaves the tab unchanged but is still passed to the
                // tracking helper.
                if (touchable)
                    setCurrentTab(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mode2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touchable)
                    setCurrentTab(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnTabSelectedButtonListener(OnTabSelectedButtonListener listener) {
    }

    public int getCurrentTabIndex() {
        return this.currentTab;
    }

    public void setCurrentTab(int index) {
        this.currentTab = index;
        // Indices other than 1 and 2 are stored but leave both buttons as they were.
        switch (index) {
            case 1:
                resetTabs();
                mode1Button.setBackgroundResource(R.drawable.btn_checked);
                mode1Button.setTextColor(selectedColor);
                break;
            case 2:
                resetTabs();
                mode2Button.setBackgroundResource(R.drawable.btn_checked);
                mode2Button.setTextColor(selectedColor);
            default:
                break;
        }
    }

    public interface OnTabSelectedButtonListener {
    }

}
