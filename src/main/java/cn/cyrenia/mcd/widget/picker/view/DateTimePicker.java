/*
 * Adds an hour wheel and a minute wheel after the inherited date wheels, and either group is left
 * out when its mode is NONE. The hour and minute are read from the clock at construction and
 * position the wheels when makeWheels runs during show(). Before that, or when the time wheels are
 * absent, the getters return those stored values. On submit all five selected values go as strings
 * to the date-time listener, and wheel turns go to the wheel listener.
 */
package cn.cyrenia.mcd.widget.picker.view;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 年月日加时分的滚轮选择器
 */
public class DateTimePicker extends DatePicker {
	/**
	 * makeWheels only compares a mode with NONE, so any other value shows that group, not just
	 * YEAR_MONTH_DAY or HOUR_24.
	 */
	public static final int NONE = -1;// 不显示日期或时间
	public static final int YEAR_MONTH_DAY = 0;// 日期显示年月日
	public static final int HOUR_24 = 3;// 时间为24小时制

	private int dateMode;
	private int timeMode;
	private NumberPicker hourWheel, minuteWheel;
	private List<String> hours = new ArrayList<String>();
	private List<String> minutes = new ArrayList<String>();
	private int selectedHour, selectedMinute;
	private OnYearMonthDayTimePickListener dateTimePickListener;

	/**
	 * @param dateMode YEAR_MONTH_DAY或NONE
	 * @param timeMode HOUR_24或NONE
	 */
	public DateTimePicker(Activity activity, int dateMode, int timeMode) {
		super(activity);
		this.dateMode = dateMode;
		this.timeMode = timeMode;
		Calendar now = Calendar.getInstance();
		selectedHour = now.get(Calendar.HOUR_OF_DAY);
		selectedMinute = now.get(Calendar.MINUTE);
	}

	public void setDateRangeStart(int year, int month, int day) {
		setRangeStart(year, month, day);
	}

	public void setDateRangeEnd(int year, int month, int day) {
		setRangeEnd(year, month, day);
	}

	public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
		this.dateTimePickListener = listener;
	}

	public void setOnWheelListener(OnWheelListener listener) {
		this.wheelListener = listener;
	}

	public String getSelectedHour() {
		// Each hour's label sits at the index equal to the hour, so the wheel value, which starts
		// at 0, picks the label directly: hour 9 is index 9.
		return hourWheel == null ? two(selectedHour) : hours.get(hourWheel.getValue());
	}

	public String getSelectedMinute() {
		return minuteWheel == null ? two(selectedMinute) : minutes.get(minuteWheel.getValue());
	}

	@Override
	protected void makeWheels(LinearLayout container) {
		if (dateMode != NONE) {
			addDateWheels(container);
		}
		if (timeMode != NONE) {
			hourWheel = addWheel(container);
			minuteWheel = addWheel(container);
			// The lists are cleared first because each show() calls makeWheels again; without this
			// a second show would append another 24 hours and 60 minutes.
			hours.clear();
			for (int h = 0; h < 24; h++) {
				hours.add(two(h));
			}
			minutes.clear();
			for (int m = 0; m < 60; m++) {
				minutes.add(two(m));
			}
			setWheelItems(hourWheel, hours, selectedHour);
			setWheelItems(minuteWheel, minutes, selectedMinute);
			hourWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				@Override
				public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					// Only a listener implementing this class's OnWheelListener gets hour
					// callbacks; a listener for dates alone is skipped.
					if (wheelListener instanceof OnWheelListener) {
						((OnWheelListener) wheelListener).onHourWheeled(newVal, hours.get(newVal));
					}
				}
			});
			minuteWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				@Override
				public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					if (wheelListener instanceof OnWheelListener) {
						((OnWheelListener) wheelListener).onMinuteWheeled(newVal, minutes.get(newVal));
					}
				}
			});
		}
	}

	@Override
	protected void onSubmit() {
		if (dateTimePickListener != null) {
			// With timeMode NONE the hour and minute still reach the listener, taken from the
			// clock reading made in the constructor.
			dateTimePickListener.onDateTimePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay(),
					getSelectedHour(), getSelectedMinute());
		}
	}

	public interface OnYearMonthDayTimePickListener {
		void onDateTimePicked(String year, String month, String day, String hour, String minute);
	}

	public interface OnWheelListener extends DatePicker.OnWheelListener {
		void onHourWheeled(int index, String hour);

		void onMinuteWheeled(int index, String minute);
	}
}
