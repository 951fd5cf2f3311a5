/*
 * Holds a month's gained, used and withdrawn points, a list of history rows and a count, with the
 * figures kept as strings. Nothing here assigns the fields, so each getter returns null unless
 * something fills them reflectively.
 */
package cn.cyrenia.mcd.vo.appSpread;

import java.util.ArrayList;

public class SpreadPointHistoryVo
{
	private String monthGetPoint;
	private String monthUsePoint;
	private String monthWithdrawPoint;
	private ArrayList<PointHistoryListVo> pointHistoryList;
	private String count;

	public String getMonthGetPoint() {
		return monthGetPoint;
	}

	public String getMonthUsePoint() {
		return monthUsePoint;
	}

	public String getMonthWithdrawPoint() {
		return monthWithdrawPoint;
	}

	public ArrayList<PointHistoryListVo> getPointHistoryList() {
		return pointHistoryList;
	}

	public String getCount() {
		return count;
	}
}
