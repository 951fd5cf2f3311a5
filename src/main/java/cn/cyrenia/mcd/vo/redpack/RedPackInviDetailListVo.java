/*
 * Read-only invite list row with a head link, a VIP flag, a user name and a time, all held as
 * Strings.
 */
package cn.cyrenia.mcd.vo.redpack;

public class RedPackInviDetailListVo {

	private String userHeadUrl;
	private String isRedPackVip;
	private String userName;
	private String time;

	public String getUserHeadUrl() {
		return userHeadUrl;
	}

	public String getIsRedPackVip() {
		return isRedPackVip;
	}

	public String getUserName() {
		return userName;
	}

	public String getTime() {
		return time;
	}
}
