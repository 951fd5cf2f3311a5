/*
 * Makes a ListView report the height of all its rows, so it can sit inside a scrolling parent
 * without scrolling on its own.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 高度随内容(wrap_content)撑开的ListView
 */
public class WrapContentListView extends ListView {

	public WrapContentListView(Context context) {
		super(context);
	}

	public WrapContentListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with a huge size makes the list measure every row.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		// The size is shifted down so it fits the 30 bits a MeasureSpec keeps beside its mode.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
