// Stand-in for LoopingViewPager (com.asksira.loopingviewpager, not served on Maven Central): only the members this app calls.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A ViewPager that wraps round a LoopingPagerAdapter marked infinite, reports the settled page as
 * an indicator index, and can advance by itself (layout attributes autoScroll and scrollInterval)
 * while resumed.
 */
public class LoopingViewPager extends ViewPager {
    private Function2<Integer, Float, Unit> onIndicatorProgress;
    private boolean autoScroll;
    private int scrollInterval = 5000;
    private boolean autoScrollResumed;
    private final Runnable autoScrollStep = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (!autoScroll || !autoScrollResumed || adapter == null || adapter.getCount() < 2) return;
            int next = getCurrentItem() + 1;
            setCurrentItem(next < adapter.getCount() ? next : 0, true);
            postDelayed(this, scrollInterval);
        }
    };

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                // Attributes are matched by bare name in any namespace, whereas the library reads
                // them through its own declared styleable.
                if ("autoScroll".equals(name)) autoScroll = attrs.getAttributeBooleanValue(i, false);
                if ("scrollInterval".equals(name)) scrollInterval = attrs.getAttributeIntValue(i, scrollInterval);
            }
        }
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only settled pages are reported, always with offset 0; the library's pager
                // passes the live scroll offset to onIndicatorProgress while a page is dragged.
                if (positionOffset == 0f && onIndicatorProgress != null && getAdapter() != null) {
                    onIndicatorProgress.invoke(indicatorPosition(position), 0f);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != SCROLL_STATE_IDLE || !isLooping()) return;
                int count = getAdapter().getCount();
                // Landing on a copy page jumps, without animation, to the real page it copies.
                if (getCurrentItem() == 0) setCurrentItem(count - 2, false);
                else if (getCurrentItem() == count - 1) setCurrentItem(1, false);
            }
        });
    }

    private boolean isLooping() {
        return getAdapter() instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) getAdapter()).isLooping();
    }

    private int indicatorPosition(int position) {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof LoopingPagerAdapter ? ((LoopingPagerAdapter<?>) adapter).getListPosition(position) : position;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (isLooping()) setCurrentItem(1, false);
    }

    /** Called with (indicator index, 0) each time the pager settles on a page. */
    public Function2<Integer, Float, Unit> getOnIndicatorProgress() {
        return onIndicatorProgress;
    }

    public void setOnIndicatorProgress(Function2<Integer, Float, Unit> onIndicatorProgress) {
        this.onIndicatorProgress = onIndicatorProgress;
    }

    /** The number of real pages (copies made for wrapping not counted). */
    public int getIndicatorCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null) return 0;
        return adapter instanceof LoopingPagerAdapter ? ((LoopingPagerAdapter<?>) adapter).getListCount() : adapter.getCount();
    }

    public void resumeAutoScroll() {
        autoScrollResumed = true;
        removeCallbacks(autoScrollStep);
        if (autoScroll) postDelayed(autoScrollStep, scrollInterval);
    }

    public void pauseAutoScroll() {
        autoScrollResumed = false;
        removeCallbacks(autoScrollStep);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrollResumed) resumeAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoScrollStep);
        super.onDetachedFromWindow();
    }
}
