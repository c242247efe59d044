/*
 * ZXing scanner view whose viewfinder is a square frame: a dark mask covers the whole view with a
 * rounded transparent hole, and four rounded L-shaped corner marks sit just outside the hole.
 * createViewFinderView sets the library's viewfinder attributes and returns a YesFinderView.
 * YesFinderView overrides getFramingRect, so the mask hole and the corner marks follow the same
 * rectangle. The rectangle's top depends on the status bar height, which is looked up once and
 * cached through lazy values.
 */
package com.wellerix.goSmart.charging.scan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.wellerix.goSmart.R;

import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import me.dm7.barcodescanner.core.IViewFinder;

public final class ChargingScannerView extends ZXingScannerView {

    public ChargingScannerView(Context context) {
        super(context);
    }

    public ChargingScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public IViewFinder createViewFinderView(Context context) {
        // The laser is turned off. A border stroke of 4dp and a line length of 30dp feed
        // mBorderPaint and mBorderLineLength, which drawViewFinderBorder uses.
        ChargingScannerView.YesFinderView yesFinderView = new ChargingScannerView.YesFinderView(context);
        yesFinderView.setMaskColor(ContextCompat.getColor(getContext(), R.color.black_99));
        yesFinderView.setLaserColor(ContextCompat.getColor(getContext(), com.ixvito.library.R.color.trans_white));
        yesFinderView.setLaserEnabled(false);
        yesFinderView.setBorderColor(ContextCompat.getColor(getContext(), R.color.white));
        yesFinderView.setBorderStrokeWidth(getContext().getResources().getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_4));
        yesFinderView.setBorderLineLength(getContext().getResources().getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_30));
        yesFinderView.setBorderCornerRounded(true);
        yesFinderView.setBorderCornerRadius(getContext().getResources().getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_12));
        yesFinderView.setSquareViewFinder(false);
        yesFinderView.setViewFinderOffset(getContext().getResources().getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_40));
        return yesFinderView;
    }

    public static final class YesFinderView extends ViewFinderView {
        /**
         * Evaluated on the first getTopOffset call, after construction, so statusBarHeightLazy is
         * already set when it runs.
         */
        public final kotlin.Lazy topOffsetLazy = kotlin.LazyKt.lazy(() -> YesFinderView.computeTopOffset(YesFinderView.this));

        /**
         * Gap between the frame and each side of the view; together with the view width it fixes
         * the frame size.
         */
        public final int horizontalMargin;
        public final int cornerRadius;
        /**
         * Distance by which the corner marks sit outside the frame on both axes.
         */
        public final int cornerLength;
        /**
         * DST_OUT erases mask pixels wherever this paint is opaque; the red color matters only for
         * its full alpha.
         */
        public final Paint holePaint;

        public final kotlin.Lazy statusBarHeightLazy;

        public YesFinderView(Context context) {
            super(context);
            horizontalMargin = getContext().getResources().getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_70);
            cornerRadius = getContext().getResources().getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_12);
            cornerLength = getContext().getResources().getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_20);
            holePaint = new Paint();
            holePaint.setAntiAlias(true);
            holePaint.setColor(Color.RED);
            holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            statusBarHeightLazy = kotlin.LazyKt.lazy(() -> YesFinderView.computeStatusBarHeight(YesFinderView.this));
        }

        public YesFinderView(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            horizontalMargin = getContext().getResources().getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_70);
            cornerRadius = getContext().getResources().getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_12);
            cornerLength = getContext().getResources().getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_20);
            holePaint = new Paint();
            holePaint.setAntiAlias(true);
            holePaint.setColor(Color.RED);
            holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            statusBarHeightLazy = kotlin.LazyKt.lazy(() -> YesFinderView.computeStatusBarHeight(YesFinderView.this));
        }

        /**
         * Each corner is an L whose two arms are mBorderLineLength long, shifted outward by
         * cornerLength. Example, with a 30dp line length and a 20dp cornerLength, in dp: the
         * top-left vertical arm runs from (left-20, top+10) up to (left-20, top-20), and the
         * horizontal arm runs from there across to (left+10, top-20).
         */
        @Override
        public void drawViewFinderBorder(Canvas canvas) {
            // Round caps soften the ends of each arm.
            mBorderPaint.setStrokeCap(Paint.Cap.ROUND);
            Rect frame = getFramingRect();
            // 四个角共用同一条路径，每画完一个角绘制一次
            Path cornerPath = new Path();
            cornerPath.moveTo(frame.left - cornerLength, (frame.top + mBorderLineLength) - cornerLength);
            cornerPath.lineTo(frame.left - cornerLength, frame.top - cornerLength);
            cornerPath.lineTo(((frame.left + mBorderLineLength) - cornerLength), frame.top - cornerLength);
            if (canvas != null) {
                canvas.drawPath(cornerPath,mBorderPaint);
            }

            cornerPath.moveTo(frame.right + cornerLength, (frame.top + mBorderLineLength) - cornerLength);
            cornerPath.lineTo(frame.right + cornerLength, frame.top - cornerLength);
            cornerPath.lineTo(((frame.right - mBorderLineLength) + cornerLength), frame.top - cornerLength);
            if (canvas != null) {
                canvas.drawPath(cornerPath,mBorderPaint);
            }

            cornerPath.moveTo(frame.right + cornerLength, ((frame.bottom - mBorderLineLength) + cornerLength));
            cornerPath.lineTo(frame.right + cornerLength, frame.bottom + cornerLength);
            cornerPath.lineTo(((frame.right - mBorderLineLength) + cornerLength), frame.bottom  + cornerLength);
            if (canvas != null) {
                canvas.drawPath(cornerPath,mBorderPaint);
            }

            cornerPath.moveTo(frame.left - cornerLength, ((frame.bottom - mBorderLineLength) + cornerLength));
            cornerPath.lineTo(frame.left - cornerLength, frame.bottom + cornerLength);
            cornerPath.lineTo(((frame.left + mBorderLineLength) - cornerLength), frame.bottom  + cornerLength);
            if (canvas != null) {
                canvas.drawPath(cornerPath,mBorderPaint);
            }

        }


        /**
         * Fills the whole view with the mask color, then punches the frame out as a rounded
         * rectangle with a 12dp corner radius.
         */
        @Override
        public void drawViewFinderMask(Canvas canvas) {
            Rect frame = getFramingRect();
            if (canvas != null) {
                canvas.drawColor(mFinderMaskPaint.getColor());
            }
            if (canvas != null) {
                // 挖空扫描框区域
                canvas.drawRoundRect(new RectF(frame), cornerRadius, cornerRadius, holePaint);
            }
        }

        /**
         * The frame is a square whose side is the view width minus both margins. Example on a
         * 1080px-wide view at density 3: the margin is 210px and the side is 660, so the rect runs
         * from (210, top) to (870, top+660). Before layout, a width of 0 gives a negative side.
         */
        @Override
        public Rect getFramingRect() {
            // 宽高相等
            final int side = getWidth() - horizontalMargin * 2;
            return new Rect(horizontalMargin, getTopOffset(), side + horizontalMargin,
                    side + getTopOffset());
        }

        /**
         * Frame top is 96dp plus the status bar height, for example 288px + 72px = 360px at
         * density 3.
         */
        public static final int computeTopOffset(YesFinderView view) {
            return view.getContext().getResources().getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_96) + view.getStatusBarHeight();
        }

        /**
         * Reads the platform status_bar_height dimension by name; if the resource is missing the
         * result is 0, which puts the frame just 96dp down.
         */
        public static final int computeStatusBarHeight(YesFinderView view) {
            int result = 0;
            int resourceId = view.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = view.getContext().getResources().getDimensionPixelSize(resourceId);
            }
            return result;
        }

        /**
         * Both getters unwrap cached lazy values, so the resource lookups run once per view.
         */
        public final int getTopOffset() {
            return ((Number) this.topOffsetLazy.getValue()).intValue();
        }

        public final int getStatusBarHeight() {
            return ((Number) this.statusBarHeightLazy.getValue()).intValue();
        }
    }
}
