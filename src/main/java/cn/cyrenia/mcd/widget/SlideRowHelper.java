/*
 * Tracks one touch sequence for a list: down finds the row under the finger and closes any other
 * open row. A move past the slop that is mostly horizontal scrolls that row within its overflow.
 * Release snaps it fully open or shut. Only one row is kept open, in openRow, and a true return
 * tells the list the event is taken.
 */
package cn.cyrenia.mcd.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;

/**
 * ListSlideView和SwipeListView共用：横向滑动一行，露出行右边超出列表宽度的部分(如删除按钮)
 */
class SlideRowHelper {
	private final AbsListView listView;
	private final int touchSlop;
	private View openRow;// 已滑开的行
	private View touchRow;// 当前手指下的行
	private float downX, downY;
	private int startScrollX;
	private boolean sliding;

	SlideRowHelper(AbsListView listView) {
		this.listView = listView;
		this.touchSlop = ViewConfiguration.get(listView.getContext()).getScaledTouchSlop();
	}

	/**
	 * 行可以滑开的宽度：最后一个子控件超出行宽的部分
	 */
	private int maxSlide(View row) {
		if (!(row instanceof ViewGroup) || ((ViewGroup) row).getChildCount() == 0) {
			return 0;
		}
		ViewGroup group = (ViewGroup) row;
		// Example: a row 1080 px wide whose last child ends at 1500 px can slide 420 px.
		return Math.max(0, group.getChildAt(group.getChildCount() - 1).getRight() - row.getWidth());
	}

	/**
	 * @return true表示这次触摸由行滑动处理，列表不再处理
	 */
	boolean onTouch(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				sliding = false;
				int position = listView.pointToPosition((int) downX, (int) downY);
				// pointToPosition gives an adapter position; subtracting the first visible
				// position turns it into a child index.
				touchRow = position == AbsListView.INVALID_POSITION ? null
						: listView.getChildAt(position - listView.getFirstVisiblePosition());
				// Touching any other row, or empty space, snaps the open row shut. Down itself is
				// never consumed, so the list still sees it.
				if (openRow != null && openRow != touchRow) {
					openRow.scrollTo(0, 0);
					openRow = null;
				}
				startScrollX = touchRow != null ? touchRow.getScrollX() : 0;
				break;
			case MotionEvent.ACTION_MOVE:
				if (touchRow == null) {
					break;
				}
				float dx = ev.getX() - downX;
				// Sliding starts only once the horizontal move beats both the touch slop and the
				// vertical move, leaving vertical drags to the list.
				if (!sliding && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
					sliding = true;
				}
				if (sliding) {
					// Dragging left makes dx negative and raises the scroll. From 0, with dx -100
					// and a max of 420, the row scrolls to 100.
					int x = Math.max(0, Math.min(maxSlide(touchRow), startScrollX - (int) dx));
					touchRow.scrollTo(x, 0);
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (sliding && touchRow != null) {
					// Past half way the row stays open, otherwise it closes.
					int max = maxSlide(touchRow);
					boolean open = max > 0 && touchRow.getScrollX() > max / 2;
					touchRow.scrollTo(open ? max : 0, 0);
					openRow = open ? touchRow : null;
					sliding = false;
					return true;
				}
				break;
		}
		return false;
	}
}
