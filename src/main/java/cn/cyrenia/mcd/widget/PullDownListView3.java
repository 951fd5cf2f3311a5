/*
 * Adds no behaviour to PullDownListView. Its nested interfaces only give the parent's refresh and
 * load-more listener types names tied to this class.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 下拉刷新、底部加载更多的列表，行为同PullDownListView
 */
public class PullDownListView3 extends PullDownListView {

	public PullDownListView3(Context context) {
		super(context);
	}

	public PullDownListView3(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 下拉刷新回调
	 */
	public interface OnRefreshListener3 extends OnRefreshListener {
	}

	/**
	 * 加载更多回调
	 */
	public interface OnFootRefreshListener3 extends OnFootRefreshListener {
	}
}
