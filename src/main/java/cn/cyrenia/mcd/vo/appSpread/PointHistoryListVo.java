/*
 * Read-only record of one points history entry. With no setters or constructor, its string fields
 * can only be filled by reflection-based binding such as Gson, and they stay null when absent.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class PointHistoryListVo
{
	private String operaPoints;
	private String totalPoint;
	private String createTime;
	private String flowStatus;

	public String getOperaPoints() {
		return operaPoints;
	}

	public String getTotalPoint() {
		return totalPoint;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getFlowStatus() {
		return flowStatus;
	}
}
