/*
 * Read-only red pack summary with an image link, an id, the publisher's head, VIP flag and name, a
 * title and a tip. RedPackMapVo holds a list of these. Every field is a String and is null until
 * filled.
 */
package cn.cyrenia.mcd.vo.redpack;

public class RedPackInfoVo {

	private String redPackImgUrl;
	private String redPackId;
	private String userHeadUrl;
	private String isRedPackVip;
	private String userName;
	private String redPackTitle;
	private String redPackTip;

	public String getRedPackImgUrl() {
		return redPackImgUrl;
	}

	public String getRedPackId() {
		return redPackId;
	}

	public String getUserHeadUrl() {
		return userHeadUrl;
	}

	public String getIsRedPackVip() {
		return isRedPackVip;
	}

	public String getUserName() {
		return userName;
	}

	public String getRedPackTitle() {
		return redPackTitle;
	}

	public String getRedPackTip() {
		return redPackTip;
	}
}
