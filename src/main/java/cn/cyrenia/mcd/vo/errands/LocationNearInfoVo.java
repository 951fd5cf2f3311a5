/*
 * Read-only pair of an int staff count and a string of order minutes.
 */
package cn.cyrenia.mcd.vo.errands;

public class LocationNearInfoVo
{
	private int staffCount;
	private String orderMinutes;

	public int getStaffCount() {
		return staffCount;
	}

	public String getOrderMinutes() {
		return orderMinutes;
	}
}
