/*
 * A PullDownListView that can give up its own scrolling to an outer ElasticScrollView. With
 * scrolling off it is measured at full content height. Touch handling decides, on each move,
 * whether the outer scroll may take the gesture, based on whether the list can scroll that way. A
 * runnable registered with the outer scroll clicks the footer's load-more button when the outer
 * scroll reaches its bottom, so loading runs through the parent's own footer handling.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.cyrenia.ckj10901777.R;

/**
 * 下拉刷新、滚到底部自动加载更多的列表(同PullDownListView)。
 * 可放在外层ElasticScrollView里：setScroll(false)时列表按内容撑开由外层滚动，
 * 外层滚到底部时自动加载下一页。
 */
public class PullDownListViewAutoLoad extends PullDownListView {
	private boolean scroll = true;// 列表自身是否可滚动
	private boolean needDispatchEvent2Parent;// 是否把触摸事件交给外层滚动
	private ElasticScrollView parentScroll;// 所属的外层scroll
	private float lastY;

	// 外层滚到底部时，如果"加载更多"按钮还显示着(还有数据且没有在加载)，就点它
	private final Runnable loadMoreOnParentBottom = new Runnable() {
		@Override
		public void run() {
			View footButton = findViewById(R.id.foot_btn);
			// isShown is true only when the button and all its ancestors are visible and attached,
			// so a hidden footer never triggers a load.
			if (footButton != null && footButton.isShown()) {
				footButton.performClick();
			}
		}
	};

	public PullDownListViewAutoLoad(Context context) {
		super(context);
	}

	public PullDownListViewAutoLoad(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 设置列表自身是否可滚动，false时高度按全部内容撑开
	 */
	public void setScroll(boolean scroll) {
		this.scroll = scroll;
		// A new layout is requested because onMeasure reads scroll to choose the height spec.
		requestLayout();
	}

	/**
	 * 设置是否需要把触摸事件交给外层scroll
	 */
	public void setNeedDispatchEvent2Parent(boolean needDispatchEvent2Parent) {
		this.needDispatchEvent2Parent = needDispatchEvent2Parent;
	}

	/**
	 * 设置所属的外层scroll
	 */
	public void setParentScroll(ElasticScrollView parentScroll) {
		this.parentScroll = parentScroll;
		if (parentScroll != null) {
			// Each non-null scroll passed in gets the runnable added to its bottom listeners.
			parentScroll.addScrollBottomListener(loadMoreOnParentBottom);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (!scroll || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			// AT_MOST with a huge size makes the list measure every row; so does a page's scroll,
			// which gives no height (a design height comes EXACTLY and is kept).
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Without this flag or without a parent, events go straight to the list with no intercept
		// changes.
		if (needDispatchEvent2Parent && getParent() != null) {
			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					lastY = ev.getY();
					// While the list can scroll itself, the outer scroll must not take the gesture.
					getParent().requestDisallowInterceptTouchEvent(scroll);
					break;
				case MotionEvent.ACTION_MOVE:
					float dy = ev.getY() - lastY;
					lastY = ev.getY();
					// A positive dy means the finger moved down, which needs scrolling toward the
					// top. For example, dy = +8 with the list already at its top gives false, so
					// the outer scroll may take the gesture.
					boolean canScroll = scroll && (dy > 0 ? canScrollVertically(-1) : canScrollVertically(1));
					getParent().requestDisallowInterceptTouchEvent(canScroll);
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					// The intercept block is lifted at the end of each gesture so the next gesture
					// starts fresh.
					getParent().requestDisallowInterceptTouchEvent(false);
					break;
			}
		}
		// The list always gets the event too. The steps above only change whether the parent may
		// intercept later events.
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 加载更多回调(同PullDownListView.OnFootRefreshListener，调用者按本类名导入)
	 */
	public interface OnFootRefreshListener extends PullDownListView.OnFootRefreshListener {
	}
}
