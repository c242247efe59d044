package com.wellerix.goSmart.view.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.List;

/**
 * 增加用户对二维码扫描界面框框的自定义
 */
public class CustomViewfinderView extends ViewfinderView {
    public int frameColor = Color.rgb(38, 100, 203);
    /**
     * Each corner arm spans 30% of the side; for example, 400px wide gives 120px arms.
     */
    public float cornerLengthRatio = 0.3f;
    /**
     * A 4dp thickness converted to pixels once, when the view is constructed.
     */
    public float cornerThickness = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        refreshSizes();
        if (framingRect != null) {
            if (cameraPreview != null && cameraPreview.getFramingRect() != null) {
                Rect previewFramingRect = cameraPreview.getFramingRect();
                int width = canvas.getWidth();
                int height = canvas.getHeight();

                // draw the corners of the frame rect
                paint.setColor(frameColor);
                int left = framingRect.left;
                int top = framingRect.top;
                // Each corner is drawn as a horizontal arm and a vertical arm, both
                // cornerThickness thick.
                canvas.drawRect(left, top, left + framingRect.width() * cornerLengthRatio, top + cornerThickness, paint);
                canvas.drawRect(left, top, left + cornerThickness, top + framingRect.height() * cornerLengthRatio, paint);
                canvas.drawRect(framingRect.right - framingRect.width() * cornerLengthRatio, top, framingRect.right, top + cornerThickness, paint);
                canvas.drawRect(framingRect.right - cornerThickness, top, framingRect.right, top + framingRect.height() * cornerLengthRatio, paint);
                canvas.drawRect(left, framingRect.bottom - cornerThickness, left + framingRect.width() * cornerLengthRatio, framingRect.bottom, paint);
                canvas.drawRect(framingRect.left, framingRect.bottom - framingRect.height() * cornerLengthRatio, left + cornerThickness, framingRect.bottom, paint);
                canvas.drawRect(framingRect.right - framingRect.width() * cornerLengthRatio, framingRect.bottom - cornerThickness, framingRect.right, framingRect.bottom, paint);
                canvas.drawRect(framingRect.right - cornerThickness, framingRect.bottom - framingRect.height() * cornerLengthRatio, framingRect.right, framingRect.bottom, paint);

                // Draw the exterior (i.e. outside the framing rect) darkened
                paint.setColor(resultBitmap != null ? resultColor : maskColor);
                canvas.drawRect(0, 0, width, framingRect.top, paint);
                // The side strips run to framingRect.bottom + 1 and the bottom strip starts there, so the
                // four strips do not overlap.
                canvas.drawRect(0, framingRect.top, framingRect.left, framingRect.bottom + 1, paint);
                canvas.drawRect(framingRect.right + 1, framingRect.top, width, framingRect.bottom + 1, paint);
                canvas.drawRect(0, framingRect.bottom + 1, width, height, paint);

                if (resultBitmap != null) {
                    // Draw the opaque result bitmap over the scanning rectangle
                    paint.setAlpha(160);
                    canvas.drawBitmap(resultBitmap, null, framingRect, paint);
                    // Returns before the line, the points and the delayed redraw, so no further
                    // frame is scheduled here.
                    return;
                }

                // Draw a "laser scanner" line through the middle to show decoding is active
                paint.setColor(laserColor);
                paint.setAlpha(SCANNER_ALPHA[scannerAlpha]);
                // Steps through SCANNER_ALPHA and wraps back to the first entry after the last.
                scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.length;
                int middle = framingRect.height() / 2 + framingRect.top;
                canvas.drawRect(framingRect.left + 2, middle - 1, framingRect.right - 1, middle + 2, paint);

                // Maps point coordinates from cameraPreview's framing rect into framingRect. For example, 600px over
                // 300px gives 2.0.
                float scaleX = framingRect.width() / (float) previewFramingRect.width();
                float scaleY = framingRect.height() / (float) previewFramingRect.height();

                int frameLeft = framingRect.left;
                int frameTop = framingRect.top;

                List<ResultPoint> lastPoints = lastPossibleResultPoints;
                if (lastPoints != null && !lastPoints.isEmpty()) {
                    paint.setAlpha(80);
                    paint.setColor(resultPointColor);
                    for (ResultPoint point : lastPoints) {
                        canvas.drawCircle((int) (point.getX() * scaleX) + frameLeft,
                            (int) (point.getY() * scaleY) + frameTop, 3.0f, paint);
                    }
                    // Cleared after one faint frame, so old points disappear on the next draw.
                    lastPoints.clear();
                }

                List<ResultPoint> currentPoints = possibleResultPoints;
                if (currentPoints != null && !currentPoints.isEmpty()) {
                    paint.setAlpha(160);
                    paint.setColor(resultPointColor);
                    for (ResultPoint point : currentPoints) {
                        canvas.drawCircle((int) (point.getX() * scaleX) + frameLeft,
                            (int) (point.getY() * scaleY) + frameTop, 6.0f, paint);
                    }
                    // Swap: points drawn large this frame become next frame's small, faint ones,
                    // and possibleResultPoints starts empty again.
                    List<ResultPoint> temp = possibleResultPoints;
                    possibleResultPoints = lastPossibleResultPoints;
                    lastPossibleResultPoints = temp;
                    possibleResultPoints.clear();
                }
                // Request another update at the animation interval, but only repaint the laser line,
                // not the entire viewfinder mask.
                postInvalidateDelayed(80,
                    framingRect.left - 6,
                    framingRect.top - 6,
                    framingRect.right + 6,
                    framingRect.bottom + 6);
            }
        }
    }


}
