/*
 * Provides a barcode scanner view whose finder dims the preview and clears a cutout with a
 * destination-out paint, instead of drawing a laser or border. createViewFinderView builds the
 * nested finder and turns off its laser, border width and corner rounding. The finder then
 * overrides mask drawing and makes its framing rectangle the view's full size.
 */
package com.wellerix.goSmart.s2g.review.camera.barcode.view;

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

public final class ReviewBarcodeScanView extends ZXingScannerView {
    public ReviewBarcodeScanView(Context context) {
        super(context);
    }

    public ReviewBarcodeScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public IViewFinder createViewFinderView(Context context) {
        ViewFinderView view = new YesFinderView(context);
        view.setMaskColor(ContextCompat.getColor(getContext(), R.color.black_99));
        // 扫描效果
        view.setLaserColor(ContextCompat.getColor(getContext(), com.ixvito.library.R.color.trans_white));
        // With the laser off and the border width and length at zero, the colors set on them have
        // no visible effect.
        view.setLaserEnabled(false);
        // 边框
        view.setBorderColor(ContextCompat.getColor(getContext(), com.ixvito.library.R.color.trans_white));
        view.setBorderStrokeWidth(0);
        view.setBorderLineLength(0);
        // 圆角
        view.setBorderCornerRounded(false);
        view.setBorderCornerRadius(0);
        // 正方形
        view.setSquareViewFinder(true);
        view.setViewFinderOffset(0);
        return view;
    }

    public static final class YesFinderView extends ViewFinderView {

        /**
         * This is lazy so the status bar height is read on first access, after the constructor has
         * assigned statusBarHeight; an eager initializer would run before that assignment and find
         * it null.
         */
        public final kotlin.Lazy topOffset = LazyKt.lazy(() -> {
            return this.getContext().getResources().getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_96) + this.getStatusBarHeight();
        });


        /**
         * Left at its default of 0, this makes the cutout square-cornered; it must be set for
         * rounded corners.
         */
        public int cornerRadius;

        public final kotlin.Lazy statusBarHeight;
        public final Paint maskPaint;

        public YesFinderView(Context context) {
            super(context);
            this.maskPaint = new Paint();
            this.maskPaint.setAntiAlias(true);
            this.maskPaint.setColor(Color.RED);
            // DST_OUT erases destination pixels wherever this paint draws, so the opaque red only
            // contributes its alpha and never shows on screen.
            this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            statusBarHeight = LazyKt.lazy(() -> {
                // Looks up the platform status_bar_height dimension. An identifier of 0 means it
                // is absent, and the height then falls back to 0.
                int identifier = this.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
                return identifier > 0 ? this.getContext().getResources().getDimensionPixelSize(identifier) : 0;
            });
        }

        public YesFinderView(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.maskPaint = new Paint();
            this.maskPaint.setAntiAlias(true);
            this.maskPaint.setColor(Color.RED);
            this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            statusBarHeight = LazyKt.lazy(() -> {
                int identifier = this.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
                return identifier > 0 ? this.getContext().getResources().getDimensionPixelSize(identifier) : 0;
            });
        }

        private int getStatusBarHeight() {
            return ((Number) this.statusBarHeight.getValue()).intValue();
        }

        @Override
        public void drawViewFinderMask(Canvas canvas) {
            Rect framingRect = getFramingRect();
            if (canvas != null) {
                // Alpha 99 out of 255 dims the whole canvas before the cutout is cleared from it.
                canvas.drawARGB(99, 0, 0, 0);
            }
            if (canvas != null) {
                canvas.drawRoundRect(new RectF(framingRect), (float) this.cornerRadius, (float) this.cornerRadius, this.maskPaint);
            }
        }

        @Override
        public void drawViewFinderBorder(Canvas canvas) {
        }

        @Override
        public Rect getFramingRect() {
            // Returns a new rectangle covering the entire view on every call, which is empty while
            // the view is unmeasured.
            return new Rect(0, 0, getWidth(), getHeight());
        }
    }
}
