/*
 * Arranges visible children in rows from left to right. A child starts a new row when its measured
 * width plus its left and right margins would push the current row past the view's width. Rows are
 * separated by the lineSpacing attribute. onMeasure runs this wrapping pass only to total the row
 * heights, and onLayout repeats the same rule to place each child and to record how many children
 * landed on each row in lineCounts. The generateLayoutParams overrides give children
 * MarginLayoutParams, so margins count in both passes, and both passes skip GONE children.
 */
package com.wellerix.goSmart.travel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.wellerix.goSmart.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    public Context context;

    //行间距
    public int lineSpacing = 0;

    //实际内容宽度
    public int contentWidth;

    public List lineList = new ArrayList();

    /**
     * 每一行的ViewCount，用于布局view
     */
    public List lineCounts = new ArrayList();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        //获取自定义的属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        // Read in pixels; without the attribute, rows touch with no gap.
        lineSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0);
        a.recycle();
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Wrapping the default params means children added without explicit params still take the
        // margin branch in onMeasure and onLayout.
        return new MarginLayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * The width is always the full spec size, and the height is the sum of the row heights, the
     * gaps between rows and the vertical padding. Example: width 300, padding 10 on each side and
     * three 100px children with no margins; the row fills 120, then 220, and the third child would
     * reach 320 > 300, so it wraps and two rows result.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        //获取layout宽度
        final int specWidth = MeasureSpec.getSize(widthMeasureSpec);

        //获取模式
        int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);

        int horizontalPadding = paddingLeft + paddingRight;
        //当前行已占用的宽度（含左右padding）
        int childRight = horizontalPadding;

        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            if (child.getVisibility() != View.GONE) {
                final LayoutParams layoutParams = child.getLayoutParams();
                int leftRightMargin;
                int topBottomMargin;

                if (layoutParams instanceof MarginLayoutParams) {
                    //如果view是可以设置margin属性的
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                    MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                    leftRightMargin = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                    topBottomMargin = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                } else {
                    //直接使用view的宽高
                    measureChild(child, widthMeasureSpec, heightMeasureSpec);
                    leftRightMargin = 0;
                    topBottomMargin = 0;
                }
                int childWidth = leftRightMargin + child.getMeasuredWidth();
                int childHeight = topBottomMargin + child.getMeasuredHeight();

                // This also fires when the row is still empty, so a child wider than the whole
                // view begins a new row with lineSpacing above an empty one.
                if (childRight + childWidth > specWidth) {
                    //如果子View的右侧位置超出当前FlowLayout的宽度了
                    //另起一行
                    paddingTop += lineHeight + lineSpacing;
                    childRight = horizontalPadding;
                    lineHeight = 0;
                }
                //记录当前行的最大高度
                if (childHeight > lineHeight) {
                    lineHeight = childHeight;
                }
                childRight += childWidth;
            }
        }

        // Under EXACTLY the given height wins even if the rows overflow it; otherwise the computed
        // height is set as is, even under AT_MOST when it exceeds the limit.
        if (specHeightMode != MeasureSpec.EXACTLY) {
            setMeasuredDimension(specWidth, paddingTop + lineHeight + paddingBottom);
        } else {
            setMeasuredDimension(specWidth, specHeight);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();

        // Wrapping here uses the laid-out width r - l, so rows match onMeasure only while that
        // equals the measured spec size.
        final int specWidth = r - l;
        contentWidth = specWidth - paddingLeft - paddingRight;
        int horizontalPadding = paddingRight + paddingLeft;

        lineCounts.clear();
        //当前行下一个子view的起始位置
        int lineLeft = paddingLeft;
        //当前行已占用的宽度（含左右padding）
        int lineWidth = horizontalPadding;
        //当前行的view数
        int lineCount = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                //如果view不是隐藏状态，布局子View
                int measuredWidth = child.getMeasuredWidth();
                int measuredHeight = child.getMeasuredHeight();
                final LayoutParams layoutParams = child.getLayoutParams();

                int leftMargin = 0;
                int topMargin = 0;
                int widthSpace = 0;
                int heightSpace = 0;

                if (layoutParams instanceof MarginLayoutParams) {
                    MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                    leftMargin = marginLayoutParams.leftMargin;
                    topMargin = marginLayoutParams.topMargin;
                    widthSpace = leftMargin + marginLayoutParams.rightMargin;
                    heightSpace = topMargin + marginLayoutParams.bottomMargin;
                }
                int childWidth = widthSpace + measuredWidth;
                int childHeight = heightSpace + measuredHeight;

                // Same rule as onMeasure; the finished row's count is stored before the counters
                // reset.
                if (lineWidth + childWidth > specWidth) {
                    //换行
                    lineCounts.add(lineCount);
                    paddingTop += lineHeight + lineSpacing;
                    lineLeft = paddingLeft;
                    lineWidth = horizontalPadding;
                    lineCount = 0;
                    lineHeight = 0;
                }

                // Children are top-aligned within a row, offset only by their own top margin and
                // not centered against taller neighbours.
                int childLeft = lineLeft + leftMargin;
                int childTop = paddingTop + topMargin;
                int childRight = childLeft + measuredWidth;
                int childBottom = childTop + measuredHeight;
                child.layout(childLeft, childTop, childRight, childBottom);
                lineCount++;
                if (childHeight > lineHeight) {
                    lineHeight = childHeight;
                }
                lineWidth += childWidth;
                lineLeft += childWidth;
            }
        }
        // Closes the last row, so lineCounts always has at least one entry, which is [0] when no
        // child is visible.
        lineCounts.add(lineCount);
    }

}
