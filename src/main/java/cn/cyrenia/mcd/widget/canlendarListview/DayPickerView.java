/*
 * Shows the month calendar as a vertical list: each constructor installs a LinearLayoutManager,
 * and setController builds a SimpleMonthAdapter around the given controller, which then supplies
 * the month count and receives taps.
 */
package cn.cyrenia.mcd.widget.canlendarListview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 竖向滚动的月历列表：从本月到getMaxYear那年的12月，点击两天选出一个区间
 */
public class DayPickerView extends RecyclerView {

	public DayPickerView(Context context) {
		super(context);
		setLayoutManager(new LinearLayoutManager(context));
	}

	public DayPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLayoutManager(new LinearLayoutManager(context));
	}

	/**
	 * Each call makes a new adapter, so any selection held by the previous adapter is dropped.
	 */
	public void setController(DatePickerController controller) {
		setAdapter(new SimpleMonthAdapter(getContext(), controller));
	}
}
