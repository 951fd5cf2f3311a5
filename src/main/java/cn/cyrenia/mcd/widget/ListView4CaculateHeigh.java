/*
 * ListView that asks for the full height of all its rows, so inside a ScrollView it shows every
 * item instead of a scrolling window.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 按全部内容计算高度的ListView，放在ScrollView里时显示全部条目
 */
public class ListView4CaculateHeigh extends ListView {

	public ListView4CaculateHeigh(Context context) {
		super(context);
	}

	public ListView4CaculateHeigh(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with a huge size makes the list measure every row.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		// The shift keeps the size inside the 30 bits a MeasureSpec leaves beside its two mode
		// bits.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
