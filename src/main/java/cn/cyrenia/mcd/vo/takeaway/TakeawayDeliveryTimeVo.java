/*
 * One day of delivery choices: display text, a select flag, the day value and a list of
 * TakeawayHourTimeVo slots.
 */
package cn.cyrenia.mcd.vo.takeaway;

import java.util.ArrayList;

public class TakeawayDeliveryTimeVo {

	private String showTime;
	/**
	 * The only field that can change. It starts as false.
	 */
	private boolean select;
	private ArrayList<TakeawayHourTimeVo> hourTime;
	private String dayTime;

	public String getShowTime() {
		return showTime;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public ArrayList<TakeawayHourTimeVo> getHourTime() {
		return hourTime;
	}

	public String getDayTime() {
		return dayTime;
	}
}
