/*
 * Lays children out left to right and wraps to a new row when the next child, margins included,
 * would pass the available width, showing at most maxLines rows. Measuring fills the offered width
 * and sizes the height by counting rows the same way. Layout repeats the count to place each child
 * and leaves children past the last allowed row unplaced. Both passes cast child params to
 * WrapLayoutParams, so every child must carry them; inflated children get them from
 * generateLayoutParams.
 */
package com.selvotor.commonbase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.selvotor.commonbase.R;

public class WrapLayout extends ViewGroup {

    /**
     * Row limit: 1 with the code-only constructor, and 5 by default when built from XML.
     */
    public int maxLines = 1;

    public class WrapLayoutParams extends MarginLayoutParams {

        public WrapLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }
    }

    public WrapLayout(Context context) {
        super(context);
    }

    public WrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs, 0, 0);
    }

    public WrapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs, defStyleAttr, 0);
    }

    public final void readAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WrapLayout);
        maxLines = typedArray.getInteger(R.styleable.WrapLayout_maxLines, 5);

        typedArray.recycle();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        final int maxWidth = r - l;

        int curLeft = 0;
        int curTop = t;
        int curRight = l;
        int curBottom = t;
        int line = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);

            WrapLayout.WrapLayoutParams params = (WrapLayoutParams) childView.getLayoutParams();
            int childMeasuredWidth = childView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childMeasuredHeight = childView.getMeasuredHeight() + params.topMargin + params.bottomMargin;

            if (curLeft + childMeasuredWidth > maxWidth) {
                curLeft = 0;
                line++;
            }

            // Row index maxLines is the first row past the limit, so returning here skips this
            // child and every child after it.
            if (line >= maxLines) {
                return;
            }

            // Row top is the row index times this child's own height with margins; with 40 pixel
            // children the third row starts at 80.
            curTop = line * childMeasuredHeight;
            curRight = curLeft + childMeasuredWidth;
            curBottom = curTop + childMeasuredHeight;

            childView.layout(curLeft + params.leftMargin, curTop + params.topMargin,
                    curRight - params.rightMargin, curBottom - params.bottomMargin);

            curLeft += childMeasuredWidth;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // Height comes from the row count, while the width is always the full offered size, even
        // under wrap_content.
        int measureHeight = measureHeight(widthMeasureSpec);

        // 設置自身大小
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measureHeight);
    }

    public final int measureHeight(int widthMeasureSpec) {
        // 計算父容器能給的建議大小
        final int maxWidth = MeasureSpec.getSize(widthMeasureSpec);

        // Rows are counted from 1 here, matching line + 1 in onLayout, so both passes stop at the
        // same child.
        int lineChild = 1;
        int maxLineWidth = 0;
        int totalHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            LayoutParams layoutParams = childView.getLayoutParams();
            WrapLayoutParams params = (WrapLayoutParams) layoutParams;

            int childWidth = childView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = childView.getMeasuredHeight() + params.topMargin + params.bottomMargin;

            // Example: width 300, children 120 wide and 40 tall. The sums run 120, then 240; 360
            // then starts row two holding 120, giving a height of 80. With maxLines 1 the third
            // child instead returns 40.
            maxLineWidth += childWidth;
            if (maxLineWidth > maxWidth) {
                lineChild++;

                maxLineWidth = childWidth;
            }

            if (lineChild > maxLines) {
                return totalHeight;
            }

            totalHeight = childHeight * lineChild;
        }

        return totalHeight;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new WrapLayoutParams(getContext(), attrs);
    }

    /**
     * Only stores the value; it is read at the next measure and layout pass.
     */
    public void setMaxLine(int maxLines) {
        this.maxLines = maxLines;
    }
}
