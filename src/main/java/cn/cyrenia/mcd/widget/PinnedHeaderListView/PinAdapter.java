/*
 * The contract PinnedHeaderListView uses to ask which header state applies to the first visible
 * position, and to fill the header view with that position's group data.
 */
package cn.cyrenia.mcd.widget.PinnedHeaderListView;

import android.view.View;
import android.widget.BaseAdapter;

/**
 * PinnedHeaderListView的adapter：给出每个位置顶部悬停标题的状态并填充标题
 */
public abstract class PinAdapter extends BaseAdapter {
	public final static int PINNED_HEADER_GONE = 0;// 不显示
	public final static int PINNED_HEADER_VISIBLE = 1;// 显示在顶部
	/**
	 * In this state the list moves the header up by however much the first row's bottom has risen
	 * above the header's height.
	 */
	public final static int PINNED_HEADER_PUSHED_UP = 2;// 被下一组标题往上推

	/**
	 * 第一个可见位置为position时悬停标题的状态
	 */
	public abstract int getPinnedHeaderState(int position);

	/**
	 * 用position所在组的数据填充悬停标题
	 */
	public abstract void configurePinnedHeader(View header, int position);
}
