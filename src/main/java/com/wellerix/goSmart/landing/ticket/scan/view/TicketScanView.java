/*
 * A barcode scanner view whose viewfinder dims the whole canvas and then erases a rounded rect
 * over the framing area, with no laser or border. createViewFinderView builds the nested finder
 * and sets its colors and sizes. The finder replaces the mask drawing, leaves border drawing empty
 * and reports the whole view as its framing rect.
 */
package com.wellerix.goSmart.landing.ticket.scan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.wellerix.goSmart.R;

import kotlin.LazyKt;

import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import me.dm7.barcodescanner.core.IViewFinder;

public final class TicketScanView extends ZXingScannerView {

    public TicketScanView(Context context) {
        super(context);
    }

    public TicketScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public IViewFinder createViewFinderView(Context context) {
        ViewFinderView viewFinder = new YesFinderView(context);
        viewFinder.setMaskColor(ContextCompat.getColor(getContext(), R.color.black_99));
        viewFinder.setLaserColor(ContextCompat.getColor(getContext(), com.ixvito.library.R.color.trans_white));
        // The laser is off, and the border has zero width, length and radius, so no frame lines
        // appear; drawViewFinderBorder is empty as well.
        viewFinder.setLaserEnabled(false);
        viewFinder.setBorderColor(ContextCompat.getColor(getContext(), com.ixvito.library.R.color.trans_white));
        viewFinder.setBorderStrokeWidth(0);
        viewFinder.setBorderLineLength(0);
        viewFinder.setBorderCornerRounded(false);
        viewFinder.setBorderCornerRadius(0);
        viewFinder.setSquareViewFinder(true);
        viewFinder.setViewFinderOffset(0);
        return viewFinder;
    }


    public static final class YesFinderView extends ViewFinderView {

        public final Paint maskPaint;
        public int cornerRadius;
        /**
         * Computed on first read and then cached: the dp_96 dimension in pixels plus the status
         * bar height.
         */
        public final kotlin.Lazy topOffset = LazyKt.lazy(() -> getContext().getResources().getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_96) + getStatusBarHeight());

        public final kotlin.Lazy statusBarHeight = LazyKt.lazy(() -> {
            // Looks up the platform's status_bar_height dimension by name; an id of 0 means it was
            // not found, so the height falls back to 0.
            int statusBarResId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            //status bar height
            if (statusBarResId > 0){
                return getContext().getResources().getDimensionPixelSize(statusBarResId);
            }
            return 0;
        });

        public YesFinderView(Context context) {
            super(context);

            maskPaint = new Paint();
            maskPaint.setAntiAlias(true);
            // With DST_OUT only the paint's alpha matters, so the red color never shows.
            maskPaint.setColor(Color.RED);
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        }

        public YesFinderView(Context context, AttributeSet attrs) {
            super(context, attrs);

            maskPaint = new Paint();
            maskPaint.setAntiAlias(true);
            maskPaint.setColor(Color.RED);
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        }

        private int getStatusBarHeight() {
            return ((Number) statusBarHeight.getValue()).intValue();
        }

        @Override
        public void drawViewFinderBorder(Canvas canvas) {
        }

        @Override
        public void drawViewFinderMask(Canvas canvas) {
            Rect framingRect = getFramingRect();
            if (canvas != null) {
                // Alpha 99 out of 255, about 39% black, over the whole canvas.
                canvas.drawARGB(99, 0, 0, 0);
            }
            if (canvas != null) {
                // The DST_OUT paint cuts the overlay out inside the framing rect, using
                // cornerRadius (default 0) for both corner axes.
                canvas.drawRoundRect(new RectF(framingRect), (float) cornerRadius, (float) cornerRadius, maskPaint);
            }
        }

        @Override
        public Rect getFramingRect() {
            // Builds a new Rect from the view's current size on each call, e.g. 0,0 to 1080,1920.
            return new Rect(0, 0, getWidth(), getHeight());
        }
    }
}
