/*
 * Shows three equal-width sort items and keeps the chosen type, 1 to 3 in title order,
 * highlighting the matching item. The listener is told only when a tap changes the type.
 */
package cn.cyrenia.mcd.widget.recycle;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 播客排序部件：综合、最新、最热，选中项变化时回调
 */
public class PodcastSortWidget extends LinearLayout {
	private static final String[] TITLES = { "综合", "最新", "最热" };

	/**
	 * 1 = 综合, 2 = 最新, 3 = 最热.
	 */
	private int sortType = 1;
	private OnChangeListener onChangeListener;
	private int selectColor = Color.RED;
	private int unselectColor = Color.BLACK;

	public PodcastSortWidget(Context context) {
		super(context);
		init(context);
	}

	public PodcastSortWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(HORIZONTAL);
		for (int i = 0; i < TITLES.length; i++) {
			TextView item = new TextView(context);
			item.setText(TITLES[i]);
			item.setGravity(Gravity.CENTER);
			item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			// type is the item's index plus one, so the order of TITLES fixes the meaning of each
			// type: index 2 gives type 3.
			final int type = i + 1;
			item.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap on the item already selected changes nothing and sends no callback.
					if (type != sortType) {
						sortType = type;
						updateSelection();
						if (onChangeListener != null) {
							onChangeListener.onChange(sortType);
						}
					}
				}
			});
			addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		updateSelection();
	}

	private void updateSelection() {
		// The casts hold because init adds only TextViews, and child i matches type i + 1.
		for (int i = 0; i < getChildCount(); i++) {
			((TextView) getChildAt(i)).setTextColor(i + 1 == sortType ? selectColor : unselectColor);
		}
	}

	public void setOnChangeListener(OnChangeListener onChangeListener) {
		this.onChangeListener = onChangeListener;
	}

	public interface OnChangeListener {
		void onChange(int sortType);
	}
}
