/*
 * Base activity that wraps each layout given to setContentView in a BaseTitleLayout title bar, and
 * watches the window's visible height to detect the soft keyboard. setContentView builds the title
 * layout once and installs it through attachTitleLayout. That step routes taps on the left button,
 * right button and title view to the abstract onTitleBarClick. onResume registers a global-layout
 * listener that runs checkKeyboardState on every layout pass, and onPause removes it, so keyboard
 * callbacks fire only while the activity is in the foreground. The title styling methods
 * dereference titleLayout, so they must run after setContentView.
 */
package com.wellerix.goSmart.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.customView.BaseTitleLayout;
import com.selvotor.commonbase.activity.CompanyBaseActivity;
import com.selvotor.commonbase.api.restapi.ApiCallback;
import com.selvotor.commonbase.mvp.LifecycleListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.rental.ui.StatusBarHelper;

@SuppressLint("NewApi")
public abstract class BaseActivity<P extends LifecycleListener> extends CompanyBaseActivity<P> implements ApiCallback {

    /**
     * When true, dispatchTouchEvent offers each touch to gestureDetector first, so gestureDetector
     * must be assigned before this flag is turned on.
     */
    public boolean gestureEnabled = false;
    public GestureDetector gestureDetector;
    public BaseTitleLayout titleLayout;
    /**
     * -1 means no height has been measured yet; checkKeyboardState takes the first measured
     * visible height as the keyboard-hidden baseline.
     */
    public int initialHeight = -1;
    public int lastHeight = -1;
    public boolean keyboardShown = false;
    public Context context2;

    /**
     * Held as a final field so onPause removes the same listener instance that onResume added.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkKeyboardState;

    /**
     * Height of the window area left visible by system UI and the soft keyboard, which shrinks
     * while the keyboard is open.
     */
    public final int getVisibleFrameHeight(View contentView) {
        final Rect displayFrame = new Rect();
        contentView.getWindowVisibleDisplayFrame(displayFrame);
        return displayFrame.height();
    }

    /**
     * Compares the visible height against the last reading and the baseline. Example: the baseline
     * is 1920 and the keyboard opens, dropping the frame to 1100, which differs from both, so
     * onKeyboardShown fires once. When the height returns to 1920, equal to the baseline,
     * onKeyboardHidden fires and focus is cleared. The keyboardShown flag stops either callback
     * from repeating for intermediate heights.
     */
    public final void checkKeyboardState() {
        View contentView = getContentView();
        if (contentView == null) {
            return;
        }
        int currentHeight = getVisibleFrameHeight(contentView);
        // 首次测量时记录初始可视高度
        if (initialHeight == -1 || lastHeight == -1) {
            initialHeight = currentHeight;
            lastHeight = currentHeight;
            return;
        }
        // 当前可视区域高度 == 根布局原来的高度，就说明键盘隐藏了
        if (currentHeight != lastHeight) {
            lastHeight = currentHeight;
            if (currentHeight == initialHeight) {
                if (keyboardShown) {
                    keyboardShown = false;
                    onKeyboardHidden();
                    // Clearing focus after the keyboard closes means the field that opened it no
                    // longer holds focus.
                    View currentFocus = getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                }
            } else {
                if (!keyboardShown) {
                    keyboardShown = true;
                    onKeyboardShown();
                }
            }
        }
    }

    /**
     * Overridable; returning null turns off keyboard tracking, both in checkKeyboardState and in
     * the listener registration.
     */
    public View getContentView() {
        return findViewById(android.R.id.content);
    }

    /**
     * Hooks for subclasses, called from checkKeyboardState during layout passes; empty by default.
     */
    public void onKeyboardShown() {
    }

    public void onKeyboardHidden() {
    }


    public enum TitleBar {
        LEFT, RIGHT, TITLE;

        /**
         * Returns a new array on each call, in the order LEFT, RIGHT, TITLE.
         */
        public static TitleBar[] getAll() {
            return new TitleBar[]{LEFT, RIGHT, TITLE};
        }
    }

    /**
     * Shared by the three title views. It hides the keyboard first, then maps the tapped view to a
     * TitleBar value by matching it against titleLayout's views, and finally reports the click to
     * Sensors Analytics. Any other view gets the keyboard hiding and tracking but no
     * onTitleBarClick.
     */
    public View.OnClickListener titleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideSoftInput(v);
            if (v.equals(titleLayout.leftButton)) {
                onTitleBarClick(TitleBar.LEFT, v);
            } else if (v.equals(titleLayout.rightButton)) {
                onTitleBarClick(TitleBar.RIGHT, v);
            } else if (v.equals(titleLayout.titleView)) {
                onTitleBarClick(TitleBar.TITLE, v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Also hides the keyboard against each button's window token at the time the listeners are
     * wired.
     */
    public final void setClickListeners(View[] buttons) {
        for (View btn : buttons) {
            btn.setOnClickListener(titleClickListener);
            hideSoftInput(btn);
        }
    }

    /**
     * Does nothing before setContentView has built titleLayout; a resource id of 0 or less leaves
     * that button's icon as it is.
     */
    public void setTitleIcons(int leftResId, int rightResId) {
        if (titleLayout != null) {
            setCompoundIcon(titleLayout.leftButton, leftResId);
            setCompoundIcon(titleLayout.rightButton, rightResId);
        }
    }

    /**
     * Bounds must be set because setCompoundDrawables draws with the drawable's own bounds. The
     * left button gets the icon on its start side, and any other view gets it on its end side.
     */
    public final void setCompoundIcon(TextView btn, int resId) {
        if (resId > 0) {
            Drawable drawable = getResources().getDrawable(resId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            boolean left = titleLayout != null && btn == titleLayout.leftButton;
            btn.setCompoundDrawables(left ? drawable : null, null, left ? null : drawable, null);
        }
    }

    /**
     * setTitle resets the text to black, so the color passed here has to be applied after it.
     */
    public void setTitleStyle(CharSequence title, int color, Drawable drawable) {
        setTitle(title);
        titleLayout.titleView.setTextColor(color);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleLayout.titleView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public void setTitleBarColor(@ColorInt int color){
        titleLayout.titleBar.setBackgroundColor(color);
    }

    /**
     * Called for taps on the left button, right button or title view, after the keyboard has been
     * hidden.
     */
    public abstract void onTitleBarClick(TitleBar titleBar, View v);


    /**
     * Installs titleLayout as the real content view, wires the title click handler and paints the
     * bar in the main blue; a later setTitle repaints the bar white.
     */
    public final void attachTitleLayout(View contentView) {
        super.setContentView(titleLayout);
        setClickListeners(new View[]{titleLayout.leftButton, titleLayout.rightButton, titleLayout.titleView});
        titleLayout.titleBar.setBackgroundColor(ContextCompat.getColor(this,R.color.color_main_blue));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dropping the saved fragment state stops the fragment manager from restoring earlier
        // fragments on recreation.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        // setContentView builds titleLayout only while it is null, so it has to be called after
        // this point.
        titleLayout = null;
        this.context2 = this;
        StatusBarHelper.setup(this);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }


    @Override
    public void setContentView(int layoutResId) {
        // Reuses an existing titleLayout, so on a second call the new layout id is not used.
        if (titleLayout == null) {
            titleLayout = new BaseTitleLayout(this, layoutResId);
        }
        attachTitleLayout(titleLayout);
    }

    @Override
    public void setContentView(View view) {
        if (titleLayout == null) {
            titleLayout = new BaseTitleLayout(this, view);
        }
        attachTitleLayout(titleLayout);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Each call resets the bar to white and the text to black. Titles longer than 12
        // characters, for example one of 13, drop to 8sp. An empty or null title keeps the current
        // text.
        setTitleBarColor(getResources().getColor(R.color.white));
        titleLayout.titleView.setTextColor(getResources().getColor(R.color.black));
        if (!TextUtils.isEmpty(title) && title.length() > 12) {
            titleLayout.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        }
        if (!TextUtils.isEmpty(title)) {
            titleLayout.titleView.setText(title);
        }
    }

    @Override
    public void setTitleColor(int textColor) {
        titleLayout.titleView.setTextColor(textColor);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If the detector consumes the event, super is skipped and child views never receive it.
        if (gestureEnabled) {
            return gestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added on each resume; the matching removal in onPause keeps listeners from piling up.
        View contentView = getContentView();
        if (contentView != null) {
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        View contentView = getContentView();
        if (contentView != null) {
            ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Closes the soft keyboard for the window that owns the given view's token.
     */
    public void hideSoftInput(View view) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Empty ApiCallback completion hook, for subclasses to override.
     */
    @Override
    public void onComplete() {
    }

}
