package cn.cyrenia.mcd.widget.canlendarListview;

/**
 * DayPickerView的回调：可选的最大年份、点击某天、选好一个日期区间
 */
public interface DatePickerController {
	/**
	 * 日历显示到这一年的12月
	 */
	int getMaxYear();

	/**
	 * 点击某一天(month从0开始)
	 */
	void onDayOfMonthSelected(int year, int month, int day);

	/**
	 * 选好了开始和结束日期
	 */
	void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays);

	/**
	 * 区间选择完成(在onDateRangeSelected之后)
	 */
	void onSelectFinish();
}
