/*
 * Builds a vertical LinearLayout with the inflated titlebar_layout on top and a caller-supplied
 * content view below it. initViews fills the public title, button and bar fields by looking them
 * up inside the title bar only.
 */
package com.wellerix.goSmart.view.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellerix.goSmart.R;

/**
 * 该类的作用：把标题栏布局和内容布局依次放进纵向的LinearLayout
 */
public class BaseTitleLayout extends LinearLayout {

    public View rootView;
    public RelativeLayout titleBar;
    public TextView titleView;
    public TextView leftButton;
    public TextView rightButton;

    public BaseTitleLayout(Context context, View view) {
        super(context);
        initViews(context, view);
    }

    public BaseTitleLayout(Context context, int layoutId) {
        super(context);
        // The content is inflated with a null parent, so initViews supplies its MATCH_PARENT
        // layout params.
        initViews(context, ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null));
    }

    public final View findChildView(int resId) {
        // Searches only the title bar, not the content view, and needs initViews to have run
        // first.
        return rootView.findViewById(resId);
    }

    public final void initViews(Context context, View view) {
        setOrientation(LinearLayout.VERTICAL);//调用基类的的方法
        rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
            .inflate(R.layout.titlebar_layout, this, false);
        addView(rootView);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        titleView = (TextView) findChildView(R.id.header_title);
        leftButton = (TextView) findChildView(R.id.header_left_btn);
        rightButton = (TextView) findChildView(R.id.header_right_btn);
        titleBar = (RelativeLayout) findChildView(R.id.titlebar_layout);
    }
}
