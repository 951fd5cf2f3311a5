/*
 * Lets a vertical drag move the header before the children scroll. onMeasure makes the layout
 * taller by maxY, and scrollTo keeps the offset within 0..maxY. dispatchTouchEvent decides on each
 * move whether the layout or its children handle the finger. Upward moves scroll the header away
 * until maxY. Downward moves, while helper.isTop() is true, bring the header back and then become
 * a pull reported through OnScrollListener. Whenever control switches between the layout and its
 * children, a cancel or a new down is sent so the children see a consistent gesture.
 */
package cn.cyrenia.mcd.widget.PinnedHeaderListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 头部可折叠的纵向布局：第一个子控件是头部，下面是页签和ViewPager。
 * 上滑先把头部滚上去(最多maxY)，再交给当前页面的列表滚动；
 * 列表在顶部时下滑先把头部滚回来，头部全显示后继续下拉则回调onScrollMove/onScrollDown。
 */
public class ScrollableLayout extends LinearLayout {
	private ScrollableHelper helper = new ScrollableHelper();
	private OnScrollListener onScrollListener;
	private int headHeight;// setClickHeadExpand设置的头部可折叠高度，0为头部控件的高度
	/**
	 * Set only in onMeasure, so before the first measure it is 0 and scrollTo clamps every offset
	 * to 0.
	 */
	private int maxY;// 最多滚动的距离
	private int touchSlop;

	/**
	 * downX and downY stay fixed for the slop test, while lastY moves on every event so dy is the
	 * change since the previous move.
	 */
	private float downX, downY, lastY;
	private boolean dragging;// 是否已判定为纵向拖动
	private boolean intercepting;// 当前是否由本布局处理拖动
	private boolean pulling;// 头部全显示后继续下拉
	/**
	 * Sum of downward deltas since the pull began; upward moves reduce it, and at 0 the pull ends.
	 */
	private float pullDistance;

	public ScrollableLayout(Context context) {
		super(context);
		init(context);
	}

	public ScrollableLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public ScrollableHelper getHelper() {
		return helper;
	}

	public void setOnScrollListener(OnScrollListener onScrollListener) {
		this.onScrollListener = onScrollListener;
	}

	/**
	 * 设置头部可折叠(滚上去)的高度
	 */
	public void setClickHeadExpand(int headHeight) {
		this.headHeight = headHeight;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		View head = getChildCount() > 0 ? getChildAt(0) : null;
		if (head != null) {
			// Measuring with an unspecified height gives the head's full natural height. For a
			// 200px head, a headHeight of 300 gives maxY 200, and a headHeight of 0 also gives
			// 200.
			measureChildWithMargins(head, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
			maxY = headHeight > 0 ? Math.min(headHeight, head.getMeasuredHeight()) : head.getMeasuredHeight();
		}
		// The content is taller than the view by maxY, so scrolling the head away shows the rest.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
	}

	@Override
	public void scrollTo(int x, int y) {
		// Every scroll, including those from dispatchTouchEvent, is clamped here. With maxY 200, a
		// request of 250 lands on 200 and a request of -10 lands on 0.
		super.scrollTo(x, Math.max(0, Math.min(maxY, y)));
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (onScrollListener != null) {
			// t is the new, already clamped offset.
			onScrollListener.onScroll(t, maxY);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		float x = ev.getX();
		float y = ev.getY();
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = x;
				downY = lastY = y;
				dragging = false;
				intercepting = false;
				pulling = false;
				pullDistance = 0;
				// The gesture is kept even when no child takes the down, so the head can still be dragged.
				super.dispatchTouchEvent(ev);
				return true;
			case MotionEvent.ACTION_MOVE:
				float dy = y - lastY;
				lastY = y;
				// With a slop of 16, a move of 20 down and 5 across sets dragging. It stays set
				// until the next down.
				if (!dragging && Math.abs(y - downY) > touchSlop && Math.abs(y - downY) > Math.abs(x - downX)) {
					dragging = true;
				}
				if (!dragging) {
					break;
				}
				boolean handle;
				if (pulling) {
					pullDistance += dy;
					// A pull pushed back past its start is cut to 0 and handed back to normal
					// scrolling on the next move.
					if (pullDistance <= 0) {
						pullDistance = 0;
						pulling = false;
					}
					if (onScrollListener != null) {
						onScrollListener.onScrollMove(pullDistance);
					}
					handle = true;
				} else if (dy < 0) {
					// Finger up: the head scrolls away first.
					handle = getScrollY() < maxY;
					// Once the offset reaches maxY, handle is false and later upward moves go to
					// the list instead.
					if (handle) {
						// dy is negative here, so subtracting it raises the offset: 50 with dy -12
						// becomes 62.
						scrollTo(0, (int) (getScrollY() - dy));
					}
				} else if (dy > 0 && helper.isTop()) {
					// Finger down with the list at its top: the head comes back, then the pull starts.
					if (getScrollY() > 0) {
						// An offset of 30 with dy 40 asks for -10, which is clamped to 0; the next
						// downward move then starts the pull.
						scrollTo(0, (int) (getScrollY() - dy));
					} else {
						pulling = true;
						// The move that starts the pull counts its own delta.
						pullDistance = dy;
						if (onScrollListener != null) {
							onScrollListener.onScrollMove(pullDistance);
						}
					}
					handle = true;
				} else {
					// Covers dy of 0, and downward moves while the list is not at its top.
					handle = false;
				}
				if (handle) {
					if (!intercepting) {
						// The children stop their own handling of this gesture.
						intercepting = true;
						MotionEvent cancel = MotionEvent.obtain(ev);
						cancel.setAction(MotionEvent.ACTION_CANCEL);
						// Sent only once per takeover because intercepting is set first.
						super.dispatchTouchEvent(cancel);
						cancel.recycle();
					}
					return true;
				} else if (intercepting) {
					// Scrolling goes back to the list: it gets a fresh down where the finger is.
					intercepting = false;
					MotionEvent down = MotionEvent.obtain(ev);
					down.setAction(MotionEvent.ACTION_DOWN);
					// Without this down, the children would get moves for a gesture they were told
					// was cancelled.
					super.dispatchTouchEvent(down);
					down.recycle();
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// No release callback fires if the pull was pushed back to 0 before lifting.
				if (pulling && onScrollListener != null) {
					onScrollListener.onScrollDown(pullDistance);
				}
				pulling = false;
				if (intercepting) {
					intercepting = false;
					// The children already got a cancel, so the up is not passed to them.
					return true;
				}
				break;
		}
		return super.dispatchTouchEvent(ev);
	}

	public interface OnScrollListener {
		/**
		 * 头部滚动
		 * 
		 * @param currentY 当前滚动距离
		 * @param maxY 最多滚动的距离
		 */
		void onScroll(int currentY, int maxY);

		/**
		 * 头部全显示后下拉松手
		 * 
		 * @param currentY 下拉的距离
		 */
		void onScrollDown(float currentY);

		/**
		 * 头部全显示后下拉中
		 * 
		 * @param currentY 下拉的距离
		 */
		void onScrollMove(float currentY);
	}
}
