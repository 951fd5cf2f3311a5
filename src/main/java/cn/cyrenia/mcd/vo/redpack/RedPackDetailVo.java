/*
 * Detail of one red pack: the amount, image links, status, and the publisher's head, name and
 * flag. It also holds a link, a wx number, detail text, a list of RedPackUserGetVo, a share link,
 * and the viewer's own head, name and flag. The class is Serializable. Only linkUrl, linkTitle,
 * wxNumber and totalRewardCount have setters, so those can be edited in place while the rest stays
 * as loaded.
 */
package cn.cyrenia.mcd.vo.redpack;

import java.io.Serializable;
import java.util.ArrayList;

public class RedPackDetailVo implements Serializable {

	private String redPackMoney;
	/**
	 * getRedPackImgUrls returns the stored list itself, and it is null when absent.
	 */
	private ArrayList<String> redPackImgUrls;
	private String redPackGetStatus;
	private String userHeadUrl;
	private String isRedPackVip;
	private String userName;
	private String linkUrl;
	private String linkTitle;
	private String wxNumber;
	private String needSubmitUserInfo;
	private String redPackDetail;
	private String memberId;
	/**
	 * totalRewardCount is an int kept apart from userGetList. Nothing here ties it to the list
	 * size, so updating one leaves the other unchanged.
	 */
	private int totalRewardCount;
	private ArrayList<RedPackUserGetVo> userGetList;
	private String shareUrl;
	/**
	 * The three OfMine fields are separate from userHeadUrl, isRedPackVip and userName, which have
	 * the same shape. Each getter reads only its own field.
	 */
	private String userHeadUrlOfMine;
	private String isRedPackVipOfMine;
	private String userNameOfMine;
	/**
	 * receiveRank is a String, so comparing ranks needs parsing.
	 */
	private String receiveRank;

	public String getRedPackMoney() {
		return redPackMoney;
	}

	public ArrayList<String> getRedPackImgUrls() {
		return redPackImgUrls;
	}

	public String getRedPackGetStatus() {
		return redPackGetStatus;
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

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public String getLinkTitle() {
		return linkTitle;
	}

	public void setLinkTitle(String linkTitle) {
		this.linkTitle = linkTitle;
	}

	public String getWxNumber() {
		return wxNumber;
	}

	public void setWxNumber(String wxNumber) {
		this.wxNumber = wxNumber;
	}

	public String getNeedSubmitUserInfo() {
		return needSubmitUserInfo;
	}

	public String getRedPackDetail() {
		return redPackDetail;
	}

	public String getMemberId() {
		return memberId;
	}

	public int getTotalRewardCount() {
		return totalRewardCount;
	}

	public void setTotalRewardCount(int totalRewardCount) {
		this.totalRewardCount = totalRewardCount;
	}

	public ArrayList<RedPackUserGetVo> getUserGetList() {
		return userGetList;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getUserHeadUrlOfMine() {
		return userHeadUrlOfMine;
	}

	public String getIsRedPackVipOfMine() {
		return isRedPackVipOfMine;
	}

	public String getUserNameOfMine() {
		return userNameOfMine;
	}

	public String getReceiveRank() {
		return receiveRank;
	}
}
