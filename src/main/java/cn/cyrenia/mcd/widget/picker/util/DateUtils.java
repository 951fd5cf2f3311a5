/*
 * Each getter reads the current date from a new Calendar instance; getMonth adds 1 to Calendar's
 * 0-based month.
 */
package cn.cyrenia.mcd.widget.picker.util;

import java.util.Calendar;

/**
 * 日期选择器用的当前日期
 */
public class DateUtils {

	public static int getYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	/**
	 * 当前月份1~12
	 */
	public static int getMonth() {
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	public static int getDay() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}
}
