/*
 * Serializable, read-only record of one member entry in a group list: name, picture, end time,
 * group number and the manager's order id, all Strings.
 */
package cn.cyrenia.mcd.vo.buy;

import java.io.Serializable;

public class GroupBuyListMemberVo implements Serializable
{
	private String memberName;
	private String endTime;
	private String memberPic;
	private String groupNum;
	private String managerOrderId;

	public String getMemberName() {
		return memberName;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getMemberPic() {
		return memberPic;
	}

	public String getGroupNum() {
		return groupNum;
	}

	public String getManagerOrderId() {
		return managerOrderId;
	}
}
