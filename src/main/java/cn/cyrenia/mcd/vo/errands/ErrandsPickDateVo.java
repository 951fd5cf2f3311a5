/*
 * Selectable date entry whose timeList holds more ErrandsPickDateVo instances, so one type forms a
 * tree. Only checked can change.
 */
package cn.cyrenia.mcd.vo.errands;

import java.util.ArrayList;

public class ErrandsPickDateVo
{
	private String date;
	private boolean checked;
	/**
	 * The getter returns this list itself, so calling setChecked on an item is seen by every
	 * holder of the parent.
	 */
	private ArrayList<ErrandsPickDateVo> timeList;
	private String pickTime;
	private String reachTime;
	private String dateStr;

	public String getDate() {
		return date;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public ArrayList<ErrandsPickDateVo> getTimeList() {
		return timeList;
	}

	public String getPickTime() {
		return pickTime;
	}

	public String getReachTime() {
		return reachTime;
	}

	public String getDateStr() {
		return dateStr;
	}
}
