/*
 * Callers fill the activity id, the int type, the type text, the coupon issue id and the receive
 * id through setters. No getter reads them back through this class.
 */
package cn.cyrenia.mcd.vo.buy;

public class ActivityItemVo
{
	private String activityId;
	private int activityType;
	private String type;
	private String couponsIssueId;
	private String receiveId;

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public void setActivityType(int activityType) {
		this.activityType = activityType;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setCouponsIssueId(String couponsIssueId) {
		this.couponsIssueId = couponsIssueId;
	}

	public void setReceiveId(String receiveId) {
		this.receiveId = receiveId;
	}
}
