/*
 * Shows, in a single TextView, either a countdown until waiting fees start or the minutes already
 * charged with their price, coloring the numbers green with spans. Both setters hide the text and
 * return when status is 1 or showWaiting is false. Neither setter makes the text visible again, so
 * a caller must restore visibility itself. The constructor passes a null context, and textView
 * must be assigned before either setter runs.
 */
package com.wellerix.goSmart.travel.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import com.ixvito.library.AWTApplication;
import com.wellerix.goSmart.R;

/**
 * 描述： 等待时间倒计时及等待费用显示View
 */

@SuppressLint("ViewConstructor")
public class WaitingTimeCountDownView extends LinearLayout{

    /**
     * 显示等待时间的文本
     */
    public TextView textView;

    public int status;

    public boolean showWaiting = false;

    public void setTime(long minute, long second){
        if (status == 1 || !showWaiting) {
            textView.setVisibility(GONE);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Seconds below 10 get a leading zero and minutes do not; 3 and 5 give "3分05秒", and the
        // green span covers exactly that time text.
        stringBuilder.append(minute).append("分").append(second < 10 ? "0" + second : second).append("秒");
        String time = stringBuilder.toString();
        SpannableString spannableString = new SpannableString(time + "后计算等待费用");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#48C800"));
        spannableString.setSpan(foregroundColorSpan, 0, time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    public void setWaitTimePrice(long minute, String costPerMinute){
        if (status == 1 || !showWaiting) {
            textView.setVisibility(GONE);
            return;
        }
        String time = String.valueOf(minute);
        // The price is an exact decimal product without trailing zeros: 5 × "0.5" gives "2.5".
        // costPerMinute must parse as a number.
        String price = BigDecimal.valueOf(Double.valueOf(costPerMinute)).multiply(BigDecimal.valueOf(minute))
                .stripTrailingZeros().toPlainString();
        SpannableString spannableString = new SpannableString("已计费" + minute + AWTApplication.getResourceString(R.string.minute)
                + " " + price + AWTApplication.getResourceString(com.selvotor.commonbase.R.string.unit_rmb));
        ForegroundColorSpan timeColorSpan = new ForegroundColorSpan(Color.parseColor("#48C800"));
        ForegroundColorSpan priceColorSpan = new ForegroundColorSpan(Color.parseColor("#48C800"));
        // Offset 3 skips the three-character "已计费" prefix; for 12 minutes the time span covers 3
        // to 5.
        spannableString.setSpan(timeColorSpan, 3, 3 + time.length(),  Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The price span starts 3 characters after the minutes, which lines up with the price only
        // when the minute resource plus the space are 3 characters long; with 12 minutes it starts
        // at 8.
        spannableString.setSpan(priceColorSpan, 3 + time.length() + 3, 3 + time.length() + 3 + price.length(),  Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    protected WaitingTimeCountDownView() {
        super(null);
    }

}
