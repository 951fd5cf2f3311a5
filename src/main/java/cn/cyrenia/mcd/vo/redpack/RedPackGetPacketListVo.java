/*
 * Read-only row of a red pack receiver list: user name, money, receive time, head link, and two
 * String flags, isRedPackVip and isBest. money is a String, so sums need parsing.
 */
package cn.cyrenia.mcd.vo.redpack;

public class RedPackGetPacketListVo {

	private String userName;
	private String money;
	private String receiveTime;
	private String userHeadUrl;
	private String isRedPackVip;
	private String isBest;

	public String getUserName() {
		return userName;
	}

	public String getMoney() {
		return money;
	}

	public String getReceiveTime() {
		return receiveTime;
	}

	public String getUserHeadUrl() {
		return userHeadUrl;
	}

	public String getIsRedPackVip() {
		return isRedPackVip;
	}

	public String getIsBest() {
		return isBest;
	}
}
