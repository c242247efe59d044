package com.wellerix.goSmart.view.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.zxing.k_2;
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

        b();
        if (E != null) {
            if (w != null && w.getFramingRect() != null) {
                Rect previewFramingRect = w.getFramingRect();
                int width = canvas.getWidth();
                int height = canvas.getHeight();

                // draw the corners of the frame rect
                a.setColor(frameColor);
                int left = E.left;
                int top = E.top;
                // Each corner is drawn as a horizontal arm and a vertical arm, both
                // cornerThickness thick.
                canvas.drawRect(left, top, left + E.width() * cornerLengthRatio, top + cornerThickness, a);
                canvas.drawRect(left, top, left + cornerThickness, top + E.height() * cornerLengthRatio, a);
                canvas.drawRect(E.right - E.width() * cornerLengthRatio, top, E.right, top + cornerThickness, a);
                canvas.drawRect(E.right - cornerThickness, top, E.right, top + E.height() * cornerLengthRatio, a);
                canvas.drawRect(left, E.bottom - cornerThickness, left + E.width() * cornerLengthRatio, E.bottom, a);
                canvas.drawRect(E.left, E.bottom - E.height() * cornerLengthRatio, left + cornerThickness, E.bottom, a);
                canvas.drawRect(E.right - E.width() * cornerLengthRatio, E.bottom - cornerThickness, E.right, E.bottom, a);
                canvas.drawRect(E.right - cornerThickness, E.bottom - E.height() * cornerLengthRatio, E.right, E.bottom, a);

                // Draw the exterior (i.e. outside the framing rect) darkened
                a.setColor(b != null ? e : c);
                canvas.drawRect(0, 0, width, E.top, a);
                // The side strips run to E.bottom + 1 and the bottom strip starts there, so the
                // four strips do not overlap.
                canvas.drawRect(0, E.top, E.left, E.bottom + 1, a);
                canvas.drawRect(E.right + 1, E.top, width, E.bottom + 1, a);
                canvas.drawRect(0, E.bottom + 1, width, height, a);

                if (b != null) {
                    // Draw the opaque result bitmap over the scanning rectangle
                    a.setAlpha(160);
                    canvas.drawBitmap(b, null, E, a);
                    // Returns before the line, the points and the delayed redraw, so no further
                    // frame is scheduled here.
                    return;
                }

                // Draw a "laser scanner" line through the middle to show decoding is active
                a.setColor(f);
                a.setAlpha(G[n]);
                // Steps through G and wraps back to the first entry after the last.
                n = (n + 1) % G.length;
                int middle = E.height() / 2 + E.top;
                canvas.drawRect(E.left + 2, middle - 1, E.right - 1, middle + 2, a);

                // Maps point coordinates from w's framing rect into E. For example, 600px over
                // 300px gives 2.0.
                float scaleX = E.width() / (float) previewFramingRect.width();
                float scaleY = E.height() / (float) previewFramingRect.height();

                int frameLeft = E.left;
                int frameTop = E.top;

                List<k_2> lastPoints = u;
                if (lastPoints != null && !lastPoints.isEmpty()) {
                    a.setAlpha(80);
                    a.setColor(j);
                    for (k_2 point : lastPoints) {
                        canvas.drawCircle((int) (point.c() * scaleX) + frameLeft,
                            (int) (point.d() * scaleY) + frameTop, 3.0f, a);
                    }
                    // Cleared after one faint frame, so old points disappear on the next draw.
                    lastPoints.clear();
                }

                List<k_2> currentPoints = t;
                if (currentPoints != null && !currentPoints.isEmpty()) {
                    a.setAlpha(160);
                    a.setColor(j);
                    for (k_2 point : currentPoints) {
                        canvas.drawCircle((int) (point.c() * scaleX) + frameLeft,
                            (int) (point.d() * scaleY) + frameTop, 6.0f, a);
                    }
                    // Swap: points drawn large this frame become next frame's small, faint ones,
                    // and t starts empty again.
                    List<k_2> temp = t;
                    t = u;
                    u = temp;
                    t.clear();
                }
                // Request another update at the animation interval, but only repaint the laser line,
                // not the entire viewfinder mask.
                postInvalidateDelayed(80,
                    E.left - 6,
                    E.top - 6,
                    E.right + 6,
                    E.bottom + 6);
            }
        }
    }


}
