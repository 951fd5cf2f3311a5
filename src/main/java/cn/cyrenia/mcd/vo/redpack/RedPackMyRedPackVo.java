/*
 * One of the user's red packs: an id, an int status, the publisher's name, content, sign, picture
 * links, a head link, a VIP flag, the publish time and the receive time. All fields are read-only.
 * status reads 0 when unset, so an unset value cannot be told apart from a real 0.
 */
package cn.cyrenia.mcd.vo.redpack;

import java.util.ArrayList;

public class RedPackMyRedPackVo {

	private String redPackId;
	private int status;
	private String userName;
	private String redPackContent;
	private String userSign;
	/**
	 * getRedPackPicUrls returns the stored list itself, and it may be null.
	 */
	private ArrayList<String> redPackPicUrls;
	private String userHeadUrl;
	private String isRedPackVip;
	private String redPackPublishTime;
	private String receiveTime;

	public String getRedPackId() {
		return redPackId;
	}

	public int getStatus() {
		return status;
	}

	public String getUserName() {
		return userName;
	}

	public String getRedPackContent() {
		return redPackContent;
	}

	public String getUserSign() {
		return userSign;
	}

	public ArrayList<String> getRedPackPicUrls() {
		return redPackPicUrls;
	}

	public String getUserHeadUrl() {
		return userHeadUrl;
	}

	public String getIsRedPackVip() {
		return isRedPackVip;
	}

	public String getRedPackPublishTime() {
		return redPackPublishTime;
	}

	public String getReceiveTime() {
		return receiveTime;
	}
}
