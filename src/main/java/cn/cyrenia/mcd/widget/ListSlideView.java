package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 条目可左滑露出右侧按钮(如删除)的ListView
 */
public class ListSlideView extends ListView {
	private SlideRowHelper slideHelper;

	public ListSlideView(Context context) {
		super(context);
		slideHelper = new SlideRowHelper(this);
	}

	public ListSlideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		slideHelper = new SlideRowHelper(this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// When the helper takes the event, the list gets only a cancelled copy.
		if (slideHelper.onTouch(ev)) {
			// The list itself sees a cancel, so no tap or long press fires under a slide.
			MotionEvent cancel = MotionEvent.obtain(ev);
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			super.onTouchEvent(cancel);
			// Only the copy is recycled, and ev itself stays unchanged for the caller.
			cancel.recycle();
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
