/*
 * Shows three equal-width texts for sorting products and keeps one sort type, starting at 1. Each
 * tap sets the type, recolours the texts and adds an arrow to the price label, then reports the
 * type to the listener. Repeated taps on price toggle between ascending and descending.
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
 * 商品排序部件：综合、销量、价格(再点一次切换升降序)
 */
public class MyProductSortWidget extends LinearLayout implements View.OnClickListener {
	/**
	 * 1 = 综合, 2 = 销量, 3 = 价格升序, 4 = 价格降序. These same values are passed to the listener.
	 */
	private int sortType = 1;
	private TextView multiView, soldView, priceView;
	private OnSortItemClickListener listener;
	private int selectColor = Color.RED;
	private int unselectColor = Color.BLACK;

	public MyProductSortWidget(Context context) {
		super(context);
		init(context);
	}

	public MyProductSortWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(HORIZONTAL);
		multiView = addItem(context, "综合");
		soldView = addItem(context, "销量");
		priceView = addItem(context, "价格");
		updateSelection();
	}

	private TextView addItem(Context context, String title) {
		TextView item = new TextView(context);
		item.setText(title);
		item.setGravity(Gravity.CENTER);
		item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		item.setOnClickListener(this);
		// Width 0 with weight 1 gives the three items equal shares of the row.
		addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		return item;
	}

	private void updateSelection() {
		multiView.setTextColor(sortType == 1 ? selectColor : unselectColor);
		soldView.setTextColor(sortType == 2 ? selectColor : unselectColor);
		priceView.setTextColor(sortType == 3 || sortType == 4 ? selectColor : unselectColor);
		// Types 3 and 4 both highlight the price item, and only the arrow tells them apart.
		priceView.setText(sortType == 3 ? "价格 ↑" : sortType == 4 ? "价格 ↓" : "价格");
	}

	@Override
	public void onClick(View v) {
		// A tap on the comprehensive or sales item that is already selected is not filtered out,
		// so the listener is called again with the same type.
		if (v == multiView) {
			sortType = 1;
		} else if (v == soldView) {
			sortType = 2;
		} else if (v == priceView) {
			// Any other sort goes to ascending; a second tap on price switches to descending.
			sortType = sortType == 3 ? 4 : 3;
		}
		updateSelection();
		if (listener != null) {
			listener.onItemClick(sortType);
		}
	}

	public void setOnSortItemClickListener(OnSortItemClickListener listener) {
		this.listener = listener;
	}

	public void setSelectColor(int selectColor) {
		this.selectColor = selectColor;
		// Recolours at once so the new colour applies to the current selection.
		updateSelection();
	}

	public interface OnSortItemClickListener {
		public void onItemClick(int sortType);
	}
}
