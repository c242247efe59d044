/*
 * Turns a horizontally scrolling row into a swipe-to-reveal item. The content fills the view's
 * width, and a 72 dp menu sits to its right where scrolling can reach it. When the finger lifts or
 * the gesture is cancelled, the row snaps fully open or closed depending on how far it was dragged
 * and on its current state. The layout expects one LinearLayout child that holds two
 * LinearLayouts, content first and menu second.
 */
package com.wellerix.goSmart.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class MyRecyclerViewItem extends HorizontalScrollView {

	private DisplayMetrics displayMetrics;

	//平时是否处于关闭状态
	private static boolean closed = true;

	//菜单的宽度，pix单位
	private int menuWidth;

	public MyRecyclerViewItem(Context context) {
		super(context);
		initDisplay();
	}

	public MyRecyclerViewItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDisplay();
	}

	public MyRecyclerViewItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initDisplay();
	}

	/**
	 * dp to px
	 */
	private int dpToPx(float dpValue) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, displayMetrics);
	}

	/**
	 * 初始化显示相关数据，密度，菜单宽度
	 */
	private void initDisplay(){
		displayMetrics = getContext().getResources().getDisplayMetrics();
		menuWidth = dpToPx(72);
	}

	/**
	 * 重新排列内部子控件的位置，把菜单放在内容的右边
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		//HorizontalScrollView的孩子，也就是一个LinearLayout
		LinearLayout wrapper = (LinearLayout) getChildAt(0);
		//wrapper中的第一个控件，content
		LinearLayout content = (LinearLayout) wrapper.getChildAt(0);
		//wrapper中的第二个控件，menu
		LinearLayout menu = (LinearLayout) wrapper.getChildAt(1);
		//修改wrapper的位置
		wrapper.layout(wrapper.getLeft(), wrapper.getTop(), wrapper.getLeft() + getMeasuredWidth() + menuWidth, wrapper.getBottom());
		//下面是修改子控件的左右位置，上下位置都不修改
		//修改content的左右位置，宽度为HorizontalScrollView的宽
		content.layout(content.getLeft(), content.getTop(), content.getLeft() + getMeasuredWidth(), content.getBottom());
		//修改menu的左右位置
		menu.layout(content.getLeft() + getMeasuredWidth(), content.getTop(), content.getLeft() + getMeasuredWidth() + menuWidth, content.getBottom());
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// Claiming the down event keeps the later move and up events coming to this view.
			return true;
		}else if (ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP){
			// Half of the 72 dp menu. At density 2 the menu is 144 px and the threshold is 72 px,
			// so a closed row dragged to scrollX 80 opens.
			int threshold = dpToPx(36);
			if (closed) {
				// 关闭，当滑动大于72的一半时，展开，否则关闭
				if (getScrollX() > threshold) {
					closed = false;
					smoothScrollTo(menuWidth, 0);
				} else {
					smoothScrollTo(0, 0);
				}
			} else {
				//展开，当向回滑动大于72的一半时，关闭，否则展开
				if (getScrollX() < menuWidth - threshold) {
					closed = true;
					smoothScrollTo(0, 0);
				} else {
					smoothScrollTo(menuWidth, 0);
				}
			}
			return true;
		}
		return super.onTouchEvent(ev);
		}
	}
