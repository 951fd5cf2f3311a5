/*
 * One date with its weekday and a list of DetailTimesVo entries. getDetailTimes returns the stored
 * list itself, so changes a caller makes to it show up here.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

import java.util.ArrayList;

public class ServiceTimesVo {

	private String date;
	private String weekDay;
	private ArrayList<DetailTimesVo> detailTimes;

	public String getDate() {
		return date;
	}

	public String getWeekDay() {
		return weekDay;
	}

	public ArrayList<DetailTimesVo> getDetailTimes() {
		return detailTimes;
	}
}
