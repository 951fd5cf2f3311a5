/*
 * Backs the month list with one SimpleMonthView per month, counted from the month the adapter was
 * built in through December of the controller's max year. The adapter owns the single SelectedDays
 * record. Every month view reads that record while drawing and reports taps back through
 * onDayClick, which updates it, calls the controller and rebinds all months.
 */
package cn.cyrenia.mcd.widget.canlendarListview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.Calendar;

/**
 * DayPickerView的adapter：每一项是一个月(SimpleMonthView)，记录选中的开始和结束日期
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.MonthHolder> {
	private Context context;
	private DatePickerController controller;
	private Calendar firstMonth;// 第一个月(本月)
	private SelectedDays<CalendarDay> selectedDays = new SelectedDays<CalendarDay>();

	public SimpleMonthAdapter(Context context, DatePickerController controller) {
		this.context = context;
		this.controller = controller;
		// Only YEAR and MONTH of this calendar are read later, and it is fixed at construction, so
		// the first listed month stays the same even if the date changes while the list is shown.
		firstMonth = Calendar.getInstance();
		firstMonth.set(Calendar.DAY_OF_MONTH, 1);
	}

	@Override
	public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		SimpleMonthView view = new SimpleMonthView(context, this);
		view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return new MonthHolder(view);
	}

	@Override
	public void onBindViewHolder(MonthHolder holder, int position) {
		// Offsets the starting month by position and carries whole years: starting in November
		// (10), position 3 gives 13, so year + 1 and month 1 (February).
		int month = firstMonth.get(Calendar.MONTH) + position;
		holder.monthView.setMonth(firstMonth.get(Calendar.YEAR) + month / 12, month % 12);
	}

	@Override
	public int getItemCount() {
		// Example: started in March (MONTH 2) with a max year one later, 12 + 12 - 2 = 22 months,
		// March through the next December; a max year before the current one gives a negative
		// count, which is clamped to zero.
		int months = (controller.getMaxYear() - firstMonth.get(Calendar.YEAR)) * 12 + 12 - firstMonth.get(Calendar.MONTH);
		return Math.max(0, months);
	}

	SelectedDays<CalendarDay> getSelectedDays() {
		return selectedDays;
	}

	/**
	 * 点击一天：没有开始日或已选完区间时作为新的开始日；早于开始日时换成开始日；否则作为结束日
	 */
	void onDayClick(CalendarDay day) {
		controller.onDayOfMonthSelected(day.getYear(), day.getMonth(), day.getDay());
		CalendarDay first = selectedDays.getFirst();
		// A click on the start day itself restarts the selection with that day, so a range never
		// has the same start and end day.
		if (first == null || selectedDays.getLast() != null || day.compareTo(first) <= 0) {
			selectedDays.setFirst(day);
			selectedDays.setLast(null);
		} else {
			selectedDays.setLast(day);
			// The controller gets the adapter's own SelectedDays instance, which later clicks keep
			// changing; onSelectFinish always follows onDateRangeSelected.
			controller.onDateRangeSelected(selectedDays);
			controller.onSelectFinish();
		}
		// Every month is rebound because the highlighted range can span several month views.
		notifyDataSetChanged();
	}

	static class MonthHolder extends RecyclerView.ViewHolder {
		SimpleMonthView monthView;

		MonthHolder(SimpleMonthView itemView) {
			super(itemView);
			monthView = itemView;
		}
	}

	/**
	 * 一天，month从0开始
	 */
	public static class CalendarDay implements Comparable<CalendarDay> {
		private int year;
		private int month;
		private int day;

		public CalendarDay(int year, int month, int day) {
			this.year = year;
			this.month = month;
			this.day = day;
		}

		public int getYear() {
			return year;
		}

		public int getMonth() {
			return month;
		}

		public int getDay() {
			return day;
		}

		@Override
		public int compareTo(CalendarDay other) {
			// Packs the date into one number, e.g. 2024, month 0, day 15 gives 20240015; month and
			// day stay below 100, so numeric order equals date order.
			return Integer.compare(year * 10000 + month * 100 + day, other.year * 10000 + other.month * 100 + other.day);
		}
	}

	/**
	 * 选中的开始和结束
	 */
	public static class SelectedDays<K> {
		private K first;
		private K last;

		public K getFirst() {
			return first;
		}

		public void setFirst(K first) {
			this.first = first;
		}

		public K getLast() {
			return last;
		}

		public void setLast(K last) {
			this.last = last;
		}
	}
}
