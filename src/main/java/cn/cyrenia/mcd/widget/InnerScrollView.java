/*
 * ScrollView nested in another ScrollView set through setParentScrollView. On each move it
 * compares the drag direction with whether it can still scroll that way. It then tells the parent
 * to keep its hands off or to take over. Without a parent set, it acts as a plain ScrollView.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 放在外层ScrollView里的ScrollView：自己还能滚动时不让外层拦截触摸，
 * 滚到顶或底后交给外层继续滚动
 */
public class InnerScrollView extends ScrollView {
	private ScrollView parentScrollView;
	private float lastY;

	public InnerScrollView(Context context) {
		super(context);
	}

	public InnerScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setParentScrollView(ScrollView parentScrollView) {
		this.parentScrollView = parentScrollView;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (parentScrollView != null) {
			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// A new gesture starts with the parent blocked and records the reference y for
					// the first move.
					lastY = ev.getY();
					parentScrollView.requestDisallowInterceptTouchEvent(true);
					break;
				case MotionEvent.ACTION_MOVE:
					float dy = ev.getY() - lastY;
					// lastY is updated on every move, so dy is the step since the previous event,
					// not since DOWN.
					lastY = ev.getY();
					// dy > 0 drags the content down (needs room above), dy < 0 drags it up.
					boolean canScroll = dy > 0 ? canScrollVertically(-1) : canScrollVertically(1);
					// Once the inner view hits its top or bottom in the drag direction, the parent
					// may intercept and scroll the outer content.
					parentScrollView.requestDisallowInterceptTouchEvent(canScroll);
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					// The gesture ended, so the parent gets interception back for the next one.
					parentScrollView.requestDisallowInterceptTouchEvent(false);
					break;
			}
		}
		return super.dispatchTouchEvent(ev);
	}
}
