/*
 * An activity shown as a picker with three buttons. Taking a photo returns RESULT_OK with the int
 * extra "mode" set to 1, and picking a photo returns it with mode 2. Cancel sets no result, so the
 * caller sees the activity default of RESULT_CANCELED. Every button click finishes the activity,
 * and so does any touch that reaches the activity's own onTouchEvent. Taps inside pop_layout are
 * consumed by its listener and do not close it.
 */
package com.wellerix.goSmart.travel.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.activity.CompanyBaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 描述： 拍照布局
 */

public class SelectPicPopupWindow extends CompanyBaseActivity implements View.OnClickListener {

    public Button takePhotoButton, pickPhotoButton, cancelButton;
    public LinearLayout popLayout;

    @Override
    public View getRootView() {
        // Supplies the base activity with the layout's rootView.
        return findViewById(R.id.rootView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any exception during setup is printed and not rethrown, so the buttons may stay null and
        // without listeners.
        try {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.travel_alert_dialog);
            takePhotoButton = (Button) this.findViewById(R.id.btn_take_photo);
            pickPhotoButton = (Button) this.findViewById(R.id.btn_pick_photo);
            cancelButton = (Button) this.findViewById(R.id.btn_cancel);
            popLayout = (LinearLayout) this.findViewById(R.id.pop_layout);
            popLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    // 消费点击事件，不关闭窗口
                }
            });
            cancelButton.setOnClickListener(this);
            pickPhotoButton.setOnClickListener(this);
            takePhotoButton.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {

            // The checks are independent ifs on the clicked id; exactly one matches for each of
            // the three registered buttons.
            if (v.getId() == R.id.btn_take_photo) {
                Intent intent = new Intent();
                intent.putExtra("mode", 1);
                setResult(Activity.RESULT_OK, intent);
            }
            if (v.getId() == R.id.btn_pick_photo) {
                Intent intent = new Intent();
                intent.putExtra("mode", 2);
                setResult(Activity.RESULT_OK, intent);
            }
            if (v.getId() == R.id.btn_cancel) {

            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tracking runs after finish, and also when the try block threw.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only for touches that no view consumed, such as outside pop_layout; each one
        // closes the window without a result.
        finish();
        return true;
    }
}
