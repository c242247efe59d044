/*
 * ListView subclass that changes only the height spec passed to its own measuring; the
 * constructors and the width spec pass through unchanged.
 */
package com.selvotor.commonbase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 以最大高度量測，展開全部項目而不自行捲動
 */
public class FieldListViewView extends ListView {

    public FieldListViewView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 fits in the size bits of a MeasureSpec, and AT_MOST with that size lets
        // the list report the summed height of every row.
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST)
        );
    }

    public FieldListViewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FieldListViewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
