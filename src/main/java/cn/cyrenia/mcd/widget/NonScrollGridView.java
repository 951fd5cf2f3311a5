/*
 * A GridView that is always measured as tall as all its rows, for use inside an outer scrolling
 * container where it does not scroll itself.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动的GridView，高度按全部条目撑开
 */
public class NonScrollGridView extends GridView {

	public NonScrollGridView(Context context) {
		super(context);
	}

	public NonScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with a huge size makes the grid measure every row.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		// The size is shifted right by two because a measure spec keeps its mode in the top two
		// bits, so the largest size must fit in the remaining 30 bits.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
