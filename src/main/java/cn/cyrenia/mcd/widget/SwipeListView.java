/*
 * Adds row sliding to the pull-down list by feeding every touch to a SlideRowHelper first. When
 * the helper takes an event, the list gets a cancelled copy instead. Otherwise the event reaches
 * the list unchanged.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

/**
 * 条目可左滑露出右侧操作栏的列表，带下拉刷新和加载更多(同PullDownListView)
 */
public class SwipeListView extends PullDownListView {
	private SlideRowHelper slideHelper;
	private int rightViewWidth;// 右侧操作栏宽度(px)

	public SwipeListView(Context context) {
		super(context);
		init();
	}

	public SwipeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		slideHelper = new SlideRowHelper(this);
		// 140 dp in pixels, only reported through getRightViewWidth. Sliding itself is bounded by
		// each row's own overflow.
		rightViewWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140, getResources().getDisplayMetrics());
	}

	/**
	 * 右侧操作栏的宽度(px)，adapter按此宽度布局每行的右侧部分
	 */
	public int getRightViewWidth() {
		return rightViewWidth;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (slideHelper.onTouch(ev)) {
			// The list itself sees a cancel, so no tap or long press fires under a slide.
			MotionEvent cancel = MotionEvent.obtain(ev);
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			super.onTouchEvent(cancel);
			// The copy from obtain is recycled here; the original event stays with the caller.
			cancel.recycle();
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
