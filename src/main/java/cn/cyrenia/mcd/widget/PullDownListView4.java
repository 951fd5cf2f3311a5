/*
 * A PullDownListView that also reports, on every list scroll, how far the list has scrolled. It
 * also exposes the footer's root view, which is found by id.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import cn.cyrenia.ckj10901777.R;

/**
 * 下拉刷新、底部加载更多的列表(同PullDownListView)，另外回调列表的滚动距离
 */
public class PullDownListView4 extends PullDownListView {
	private OnListViewScroll onListViewScroll;

	public PullDownListView4(Context context) {
		super(context);
	}

	public PullDownListView4(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisiableItem, int visibleItemCount, int totalItemCount) {
		// The parent's onScroll runs first so its own scroll handling is unchanged.
		super.onScroll(view, firstVisiableItem, visibleItemCount, totalItemCount);
		if (onListViewScroll != null) {
			// getScrollYY is how far the first visible row has gone off the top.
			onListViewScroll.onSrollChange(getScrollYY());
		}
	}

	/**
	 * 返回底部加载栏(其父布局为FrameLayout)，供调用者调整边距和背景
	 */
	public View getFootLayView() {
		// The footer is searched for by id under this view, so the result is null if no view with
		// that id is present.
		return findViewById(R.id.foot_root);
	}

	/**
	 * With no listener set, onScroll only does the parent's work.
	 */
	public void setOnListViewScroll(OnListViewScroll onListViewScroll) {
		this.onListViewScroll = onListViewScroll;
	}

	/**
	 * 下拉刷新回调
	 */
	public interface OnRefreshListener4 extends OnRefreshListener {
	}

	/**
	 * 加载更多回调
	 */
	public interface OnFootRefreshListener4 extends OnFootRefreshListener {
	}

	/**
	 * 列表滚动回调
	 */
	public interface OnListViewScroll {
		public void onSrollChange(int scrollY);
	}
}
