/*
 * A ViewGroup that places its visible children in one row from left to right, each overlapping the
 * previous one by 10dp. onMeasure and onLayout use the same overlap, so the measured width matches
 * where the children are placed. Later children are drawn over earlier ones.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 子控件横向排成一行并互相叠压一部分(叠加的头像)
 */
public class PileView extends ViewGroup {
	private int pileWidth;// 相邻两个子控件重叠的宽度

	public PileView(Context context) {
		super(context);
		// 10dp becomes pixels here; at density 2 that is 20px.
		pileWidth = (int) (10 * getResources().getDisplayMetrics().density);
	}

	public PileView(Context context, AttributeSet attrs) {
		super(context, attrs);
		pileWidth = (int) (10 * getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = 0;
		int height = 0;
		int visible = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// GONE children take no space in measuring or layout, so the overlap applies only
			// between visible children.
			if (child.getVisibility() == GONE) {
				continue;
			}
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			// The first visible child counts in full and each later one adds its width minus the
			// overlap. Three 40px children with a 20px overlap give 40 + 20 + 20 = 80px before
			// padding.
			width += child.getMeasuredWidth() - (visible > 0 ? pileWidth : 0);
			height = Math.max(height, child.getMeasuredHeight());
			visible++;
		}
		width += getPaddingLeft() + getPaddingRight();
		height += getPaddingTop() + getPaddingBottom();
		// resolveSize fits the wanted size to the parent's spec, so an EXACTLY spec wins over the
		// computed size.
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int left = getPaddingLeft();
		int top = getPaddingTop();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			// All children are aligned to the top padding. Only their left edges move along the
			// row.
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
			// With 40px children and a 20px overlap, the left edges fall at 0, 20 and 40 past the
			// left padding.
			left += child.getMeasuredWidth() - pileWidth;
		}
	}
}
