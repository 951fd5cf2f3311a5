/*
 * ListView that reports the start and end of each touch to a listener, then handles the event
 * normally.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 回调按下和抬起的ListView(外卖分类列表)
 */
public class ListViewTakeaway extends ListView {
	private ListViewTakeawayOnTouchListener onTouchListener;

	public ListViewTakeaway(Context context) {
		super(context);
	}

	public ListViewTakeaway(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * An overload with a different parameter type; View.setOnTouchListener(OnTouchListener) still
	 * works separately.
	 */
	public void setOnTouchListener(ListViewTakeawayOnTouchListener onTouchListener) {
		this.onTouchListener = onTouchListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (onTouchListener != null) {
			// Only DOWN and UP are forwarded; MOVE and CANCEL pass through without a callback.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				onTouchListener.onTouchDown();
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				onTouchListener.onTouchUp();
			}
		}
		// Scrolling and item clicks still happen through ListView after the callbacks run.
		return super.onTouchEvent(event);
	}

	public interface ListViewTakeawayOnTouchListener {
		public void onTouchDown();

		public void onTouchUp();
	}
}
