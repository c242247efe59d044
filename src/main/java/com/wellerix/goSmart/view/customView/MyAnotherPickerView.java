/*
 * Draws a vertical wheel picker with the selected string in the centre and up to three neighbours
 * above and below it, each shrinking and fading with its distance from the centre. A drag adds to
 * scrollOffset. Once the offset passes half an item spacing, the item list itself is rotated by
 * one and the offset is rebased, so selectedIndex stays put while the list moves under it. On
 * release, a Timer task posts a message every 10 ms to scrollHandler, which eases the offset back
 * to zero. Text sizes come from onMeasure, and nothing is drawn until it has run.
 */
package com.wellerix.goSmart.view.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.rental.ui.HomeView;

public class MyAnotherPickerView extends View {

	/**
	 * Item spacing is SCALE * minTextSize; with minTextSize 33.3 that is about 93.3 px.
	 */
	private static final float SCALE = 2.8f;  //相邻文字的间距与最小字号的比例
	/**
	 * Both text sizes are overwritten in onMeasure from the view height.
	 */
	private float maxTextSize = 80;  //最大文字的大小
	private float minTextSize = 40;
	private float maxAlpha = 255;  //最大字体Alpha
	private float minAlpha = 120; //最小字体Alpha
	private int textColor = 0x333333; //字体颜色
	private List items;   //ArrayList<String>用于填充的内容
	private Paint paint;//画字符串
	private int viewHeight;//控件的Height
	private int viewWidth;//Width
	private float scrollOffset = 0;	//滑动的位移,为什么设置成成员变量，因为后面代码中要用到自动滑回的代码
	private Timer timer;    //计时器
	private HandlerTask pendingTask;//计时器的任务
	private boolean measured;  //view尺寸测量完毕标志

	/**
	 * Y of the previous touch event; each move adds only the change since this point to
	 * scrollOffset.
	 */
	private float lastTouchY;
	/**
	 * Stays fixed while dragging, because the selection changes by rotating items rather than by
	 * moving this index.
	 */
	private int selectedIndex; //当前选中的项目下标


	public MyAnotherPickerView(Context context) {
		super(context);
		init();
	}

	public MyAnotherPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Needs a non-empty list; after drags it returns whichever item rotation has brought to
	 * selectedIndex.
	 */
	public String getTextcontent(){
		return (String) items.get(selectedIndex);
	}



	/**初始化相关数据
	 */
	private void init(){
		items = new ArrayList<String>();
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(textColor);
	}

	/**
	 * 绘制内容
	 * @param canvas
	 */
	private void drawContent(Canvas canvas){
		System.out.println("===绘制==="+items.toString());
		//中间
		float scale = computeScale(viewHeight/4f, scrollOffset);  //这个代表的是每个字的字体和间距的比例
		// At offset 0 the scale is 1, so the centre item gets maxTextSize and alpha 255; dragging
		// shrinks and fades it.
		paint.setTextSize((maxTextSize - minTextSize) * scale + minTextSize); //画笔在本段时期的大小
		paint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));	//本段时期的Alpha
		float x = (float) (viewWidth / 2.0);
		float y = (float) (viewHeight / 2.0 + scrollOffset);

		Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
		// Subtracting the midpoint of the top and bottom metrics puts the text's vertical centre
		// on y instead of its baseline.
		float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
		if (!HomeView.isEmpty(items)){
			String text = (String) items.get(selectedIndex);
			canvas.drawText(text, x, baseline, paint);
		}

		//上面
		for (int i=1;i<=3;i++){
			System.out.println("===测试===:-1");
			System.out.println("当前选择:" + selectedIndex);
			System.out.println("i值变化:"+i);
			drawItem(canvas,i,-1);
		}
		//下面
		for (int i=1;i<=3;i++){
			System.out.println("===测试===:1");
			System.out.println("当前选择:" + selectedIndex);
			System.out.println("i值变化:"+i);
			drawItem(canvas,i,1);
		}

		if (!HomeView.isEmpty(items) && selectedIndex < items.size()){
			getTextcontent();
		}
	}

	/**
	 * 绘制数据
	 * @param canvas
	 * @param i 第几个单元
	 * @param direction 方向，-1为上方，1为下方
	 */
	private void drawItem(Canvas canvas, int i, int direction) {

		if (!HomeView.isEmpty(items)){
			float startY = SCALE * minTextSize * i;  //与中心的距离
			float endY = startY + direction * scrollOffset ;//加上滑动偏移后的距离
			float scale = computeScale(viewHeight/4f, endY);
			paint.setTextSize((maxTextSize - minTextSize) * scale + minTextSize); //画笔在本段时期的大小
			paint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));	//本段时期的Alpha
			// Upper items (direction = -1) sit above the centre and lower items (direction = 1) below it, each
			// at its distance including the drag offset.
			float y = (float) (viewHeight / 2.0 + direction*endY);
			Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
			float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
			// Indices past either end wrap once: with 10 items and selectedIndex 1, the second
			// item above is -1 and maps to index 9, and index 11 below maps to 1. Any exception
			// while fetching or drawing is caught, so that item is simply not drawn.
			int itemIndex = selectedIndex + direction*i;
			try {
				if (itemIndex < 0) {
					int index = Math.abs(itemIndex);
					String text = (String) items.get(items.size()-index);
					canvas.drawText(text, (float) (viewWidth / 2.0), baseline, paint);
				}else if (itemIndex >= items.size()){
					int index = itemIndex - items.size();
					String text = (String) items.get(index);
					canvas.drawText(text, (float) (viewWidth / 2.0), baseline, paint);
				}else {
					String text = (String) items.get(selectedIndex + direction * i);
					canvas.drawText(text, (float) (viewWidth / 2.0), baseline, paint);
				}
			}catch (Exception e){
				System.out.println("1");
			}

		}
	}

	/**滚动备份的list，把第一项移到末尾
	 */
	private void rotateDown() {
		// Rotation changes the list passed to setData, because items holds that same reference.
		if (!HomeView.isEmpty(items)){
			String t = (String) items.get(0);
			items.remove(0);
			items.add(t);
		}
	}
	/**滚动备份的list，把最后一项移到开头 */
	private void rotateUp() {
		if (!HomeView.isEmpty(items)){
			String t = (String) items.get(items.size()-1);
			items.remove(items.size()-1);
			items.add(0, t);
		}
	}
	/**计算当前滑动与总距离的比例
	 * @param distance 总距离
	 * @param space 当前要滑动的距离
	 * @return
	 */
	private float computeScale(float distance, float space) {
		// Falls off with the square of the distance from the centre. With viewHeight 600 the
		// distance is 150, so an item 75 px away gets 1 - 0.25 = 0.75, and one 150 px or more away
		// gets 0, which means minimum size and alpha.
		float b =(float) ( 1 - Math.pow(space/distance, 2) );
		if (b<0){
			b=0;
		}
		return b;
	}
	private void checkItems() {
		if (!HomeView.isEmpty(items)){

		}
	}

	/**绘制相关数据
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(measured){
			//绘制
			drawContent(canvas);
		}
	}

	/**测量View的尺寸
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewHeight = getMeasuredHeight();
		viewWidth = getMeasuredWidth();
		//每个字的最大和最小间的差距
		maxTextSize = viewHeight/6f;
		minTextSize = maxTextSize/3f;
		// onDraw draws nothing until this flag is set.
		measured=true;
		invalidate();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The timer drives the release animation that onTouchUp schedules, so it is recreated on
		// each attach after detach cancels it.
		if (timer == null) {
			timer = new Timer();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		// Drops any unfinished snap-back and queued handler messages so that a reattached view
		// starts centred.
		pendingTask = null;
		scrollOffset = 0;
		scrollHandler.removeCallbacksAndMessages(null);
	}

	/**触屏事件处理
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action=event.getActionMasked();
		switch (action) {
			case MotionEvent.ACTION_DOWN: onTouchDown(event); break;
			case MotionEvent.ACTION_MOVE: onTouchMove(event); break;
			case MotionEvent.ACTION_UP: onTouchUp(event); break;
		}
		return true;
	}

	/**手指按下
	 * @param event
	 */
	private void onTouchDown(MotionEvent event){
		// A new touch stops a running snap-back so the finger takes over from the current offset.
		if (pendingTask!=null){
			pendingTask.cancel();  //取消这个计时任务
			pendingTask=null;
		}
		lastTouchY = event.getY();
	}

	/**手指移动
	 * @param event
	 */
	private void onTouchMove(MotionEvent event) {
		//正在滚动
		float curTouchY=event.getY();  //手指所在位置
		scrollOffset += curTouchY - lastTouchY;  //偏移量
		//判断
		if (scrollOffset > SCALE*minTextSize/2){
			rotateUp();
			scrollOffset -= SCALE*minTextSize;
		}else if (scrollOffset < -SCALE*minTextSize/2){
			rotateDown();
			scrollOffset += SCALE*minTextSize;
		}
		lastTouchY=event.getY();
		invalidate();
	}

	/**手指离开
	 * @param event
	 */
	private void onTouchUp(MotionEvent event) {
		// Nothing to animate when the offset is already aligned.
		if (Math.abs(scrollOffset)<0.0001){
			scrollOffset=0;
			return;
		}
		if (pendingTask!=null){
			pendingTask.cancel();
			pendingTask=null;
		}
		pendingTask=new HandlerTask(scrollHandler);
		// Ticks every 10 ms with no initial delay until scrollHandler cancels the task.
		timer.schedule(pendingTask, 0, 10);

	}



	public void setOnSelectListener(OnSelectListener listener){
	}



	/**新设置的数据放入到onDraw进行绘制
	 * @param list
	 */
	public void setData(List<String> list){
		// Keeps the caller's list itself, which later rotations modify.
		items = list;
		selectedIndex = 0;
		invalidate();
	}

	public void setData2(List<String> list,String str){
		items = list;
		int location = 0;
		// str must be non-null, and a one-character value gets a leading zero, so "5" matches
		// "05". The last equal item wins, and 0 is used when nothing matches.
		if (str.length() ==1){
			str = "0" + str;
		}
		for (int i=0;i<list.size();i++){
			if (list.get(i).equals(str)){
				location = i;
			}
		}
		selectedIndex = location;
		invalidate();
	}

	/**选择选中的内容
	 * @param selected
	 */
	public void setSelected(int selected){
		// Does not redraw; the new index appears on the next invalidate.
		selectedIndex = selected;
	}



	/**计时器
	 */
	class HandlerTask extends TimerTask{

		/**
		 * The TimerTask runs on the timer's thread, so it only posts a message and leaves view
		 * state to the handler.
		 */
		Handler handler;
		public HandlerTask(Handler handler){
			this.handler=handler;
		}
		@Override
		public void run() {
			handler.sendMessage(handler.obtainMessage());
		}

	}

	/**借助Handler来完成松手后的慢慢恢复的
	 */
	private Handler scrollHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Each tick moves the offset 2 px toward zero, so 7 goes to 5, 3 and 1, then snaps to
			// 0 and the task is cancelled.
			if (Math.abs(scrollOffset)<2){
				scrollOffset=0;
				if (pendingTask!=null){
					pendingTask.cancel();
					pendingTask=null;
					checkItems();
				}
			}else{
				scrollOffset = scrollOffset - scrollOffset/Math.abs(scrollOffset)*2;
			}
			invalidate();
		}
	};

	public interface OnSelectListener{
	};
}
