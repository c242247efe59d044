/*
 * Horizontal LinearLayout that inflates view_appoint_travel_info_window_one into itself and keeps
 * its text_content view for callers to fill.
 */
package com.wellerix.goSmart.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellerix.goSmart.R;

public class InfoWindowPopView extends LinearLayout {

    public TextView text_content;

    public InfoWindowPopView(Context context) {
        this(context, null);
    }

    public InfoWindowPopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so initView runs once per instance.
     */
    public InfoWindowPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化控件
        initView(context);
    }

    public final void initView(Context context) {
        //设置控件方向为水平方向
        setOrientation(LinearLayout.HORIZONTAL);
        //实例化对象 将布局加载到容器中来
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without an inflater, text_content stays null and getText_content returns null.
        if (inflater == null) {
            return;
        }
        //加载布局
        View view = inflater.inflate(R.layout.view_appoint_travel_info_window_one, this);
        // inflate with this as root attaches the layout and returns this container, so the lookup
        // searches it.
        text_content = view.findViewById(R.id.text_content);
    }

    public TextView getText_content() {
        return text_content;
    }
}
