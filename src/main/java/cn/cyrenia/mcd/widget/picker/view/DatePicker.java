/*
 * Year, month and day wheel picker built on WheelPicker: setters store the range, the initial date
 * and the listeners, and makeWheels then creates the three wheels and fills them. Each wheel's
 * list of strings is rebuilt from the wheel above it, in the order year, month, day, so a changed
 * year refreshes months and then days, and a changed month refreshes days. The getters read the
 * stored values until the wheels exist and the wheel positions after that, and onSubmit passes the
 * three strings to the date listener.
 */
package cn.cyrenia.mcd.widget.picker.view;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 年月日滚轮选择器。可选范围由setRangeStart/setRangeEnd给出(开始晚于结束时年份倒序)，
 * 联动时月、日随年、月在范围内变化。选中值为字符串，月、日两位。
 */
public class DatePicker extends WheelPicker {
	private int startYear = 1900, startMonth = 1, startDay = 1;
	private int endYear = 2100, endMonth = 12, endDay = 31;
	private int selectedYear = -1, selectedMonth = 1, selectedDay = 1;// -1为未指定，显示时取范围开始
	private boolean canLinkage = true;// 月、日是否随年、月联动

	private NumberPicker yearWheel, monthWheel, dayWheel;
	private List<String> years = new ArrayList<String>();
	private List<String> months = new ArrayList<String>();
	private List<String> days = new ArrayList<String>();

	private OnYearMonthDayPickListener datePickListener;
	protected OnWheelListener wheelListener;

	public DatePicker(Activity activity) {
		super(activity);
	}

	public void setRangeStart(int year, int month, int day) {
		startYear = year;
		startMonth = month;
		startDay = day;
	}

	public void setRangeEnd(int year, int month, int day) {
		endYear = year;
		endMonth = month;
		endDay = day;
	}

	public void setSelectedItem(int year, int month, int day) {
		selectedYear = year;
		selectedMonth = month;
		selectedDay = day;
	}

	public void setCanLinkage(boolean canLinkage) {
		this.canLinkage = canLinkage;
	}

	public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
		this.datePickListener = listener;
	}

	public void setOnWheelListener(OnWheelListener listener) {
		this.wheelListener = listener;
	}

	public String getSelectedYear() {
		// Before the wheels are built this returns the stored value; afterwards the wheel value is
		// an index into years.
		return yearWheel == null ? String.valueOf(selectedYear) : years.get(yearWheel.getValue());
	}

	public String getSelectedMonth() {
		return monthWheel == null ? two(selectedMonth) : months.get(monthWheel.getValue());
	}

	public String getSelectedDay() {
		return dayWheel == null ? two(selectedDay) : days.get(dayWheel.getValue());
	}

	@Override
	protected void makeWheels(LinearLayout container) {
		addDateWheels(container);
	}

	/**
	 * 添加年、月、日滚轮并按选中日期定位
	 */
	protected void addDateWheels(LinearLayout container) {
		yearWheel = addWheel(container);
		monthWheel = addWheel(container);
		dayWheel = addWheel(container);

		// With no date set, the wheels open on the range start.
		if (selectedYear == -1) {
			selectedYear = startYear;
			selectedMonth = startMonth;
			selectedDay = startDay;
		}
		years.clear();
		int step = startYear <= endYear ? 1 : -1;
		// Steps toward endYear and stops one past it, so both ends are included: start 2025 and
		// end 2022 give 2025, 2024, 2023, 2022.
		for (int y = startYear; y != endYear + step; y += step) {
			years.add(String.valueOf(y));
		}
		// A selected year outside the range gives index -1, which is clamped to the first year.
		setWheelItems(yearWheel, years, Math.max(0, years.indexOf(String.valueOf(selectedYear))));
		// Months must be rebuilt before days, since changeDays reads the selected month from the
		// month wheel.
		changeMonths(two(selectedMonth));
		changeDays(two(selectedDay));

		yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				if (canLinkage) {
					// At this point the month and day wheels still show their old values, which
					// are passed so the rebuilt lists keep them when possible.
					changeMonths(getSelectedMonth());
					changeDays(getSelectedDay());
				}
				if (wheelListener != null) {
					// The listener gets the wheel index and the year string at that index.
					wheelListener.onYearWheeled(newVal, years.get(newVal));
				}
			}
		});
		monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				if (canLinkage) {
					changeDays(getSelectedDay());
				}
				if (wheelListener != null) {
					wheelListener.onMonthWheeled(newVal, months.get(newVal));
				}
			}
		});
		dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				if (wheelListener != null) {
					wheelListener.onDayWheeled(newVal, days.get(newVal));
				}
			}
		});
	}

	private long key(int y, int m, int d) {
		// Orders dates as single numbers, e.g. 2024, 3, 5 gives 20240305.
		return y * 10000L + m * 100L + d;
	}

	/**
	 * 按当前年份重建月份，尽量保持原来的月份
	 */
	private void changeMonths(String keepMonth) {
		int year = Integer.parseInt(getSelectedYear());
		int from = 1, to = 12;
		if (canLinkage) {
			// Start and end may be given in either order; the earlier one bounds the first year's
			// months and the later one bounds the last year's.
			boolean startFirst = key(startYear, startMonth, startDay) <= key(endYear, endMonth, endDay);
			int loYear = startFirst ? startYear : endYear, loMonth = startFirst ? startMonth : endMonth;
			int hiYear = startFirst ? endYear : startYear, hiMonth = startFirst ? endMonth : startMonth;
			from = year == loYear ? loMonth : 1;
			// Example: the range 2020-05-10 to 2022-03-01 gives 05..12 for 2020, 01..12 for 2021
			// and 01..03 for 2022.
			to = year == hiYear ? hiMonth : 12;
		}
		months.clear();
		for (int m = from; m <= to; m++) {
			months.add(two(m));
		}
		// A kept month missing from the new list gives -1, so the wheel falls back to its first
		// entry.
		setWheelItems(monthWheel, months, Math.max(0, months.indexOf(keepMonth)));
	}

	/**
	 * 按当前年月重建日期，尽量保持原来的日
	 */
	private void changeDays(String keepDay) {
		int year = Integer.parseInt(getSelectedYear());
		int month = Integer.parseInt(getSelectedMonth());
		// Without linkage every month shows 01..31, whatever its length.
		int from = 1, to = 31;
		if (canLinkage) {
			Calendar c = Calendar.getInstance();
			// Setting day 1 keeps the month from rolling over; the maximum is then 29 for February
			// 2024 or 30 for April.
			c.set(year, month - 1, 1);
			to = c.getActualMaximum(Calendar.DAY_OF_MONTH);
			boolean startFirst = key(startYear, startMonth, startDay) <= key(endYear, endMonth, endDay);
			int[] lo = startFirst ? new int[] { startYear, startMonth, startDay } : new int[] { endYear, endMonth, endDay };
			int[] hi = startFirst ? new int[] { endYear, endMonth, endDay } : new int[] { startYear, startMonth, startDay };
			// Within the earliest month, days start at the range's day; within the latest, they
			// stop at its day; a range inside one month applies both.
			if (year == lo[0] && month == lo[1]) {
				from = lo[2];
			}
			if (year == hi[0] && month == hi[1]) {
				to = Math.min(to, hi[2]);
			}
		}
		days.clear();
		for (int d = from; d <= to; d++) {
			days.add(two(d));
		}
		setWheelItems(dayWheel, days, Math.max(0, days.indexOf(keepDay)));
	}

	protected String two(int value) {
		// Pads to two digits, e.g. 3 becomes "03", matching the strings the wheels hold.
		return String.format(Locale.getDefault(), "%02d", value);
	}

	@Override
	protected void onSubmit() {
		// Nothing happens without a date listener; the values passed are the wheel strings, with
		// month and day two digits.
		if (datePickListener != null) {
			datePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
		}
	}

	public interface OnYearMonthDayPickListener {
		void onDatePicked(String year, String month, String day);
	}

	/**
	 * Reports each wheel's new index and the string shown there, whether or not linkage is on.
	 */
	public interface OnWheelListener {
		void onYearWheeled(int index, String year);

		void onMonthWheeled(int index, String month);

		void onDayWheeled(int index, String day);
	}
}
