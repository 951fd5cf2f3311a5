/*
 * Holds the scrollable container for the page currently shown and reports whether that container's
 * view can still scroll up, so an outer layout can decide whether to take a vertical gesture.
 */
package cn.cyrenia.mcd.widget.PinnedHeaderListView;

import android.view.View;

/**
 * ScrollableLayout用：记录当前页面里可滚动的控件，判断它是否已滚到顶
 */
public class ScrollableHelper {
	private ScrollableContainer currentContainer;

	/**
	 * 设置当前显示的页面(切换ViewPager页面时调用)
	 */
	public void setCurrentScrollableContainer(ScrollableContainer container) {
		this.currentContainer = container;
	}

	/**
	 * 当前页面的可滚动控件是否已在顶部(没有页面或控件时视为在顶部)
	 */
	public boolean isTop() {
		View view = currentContainer == null ? null : currentContainer.getScrollableView();
		// A view that cannot scroll toward negative y is at its top. With no container or no view,
		// the result is also true.
		return view == null || !view.canScrollVertically(-1);
	}

	/**
	 * 提供可滚动控件的页面
	 */
	public interface ScrollableContainer {
		View getScrollableView();
	}
}
