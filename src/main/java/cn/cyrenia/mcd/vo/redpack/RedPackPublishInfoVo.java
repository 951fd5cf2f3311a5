/*
 * Publish data for a red pack: link title and URL, wx number, the publisher's head, VIP flag and
 * name, content, detail, image links and a target link. The class is Serializable. Seven fields
 * have setters and can be filled or changed before the object is passed on.
 */
package cn.cyrenia.mcd.vo.redpack;

import java.io.Serializable;
import java.util.ArrayList;

public class RedPackPublishInfoVo implements Serializable {

	private String linkTitle;
	private String linkUrl;
	private String wxNumber;
	private String userHeadUrl;
	private String isRedPackVip;
	private String userName;
	private String content;
	/**
	 * redPackDetail, redPackImgUrls and targetUrl have getters only. Code that builds an instance
	 * by hand therefore leaves them null.
	 */
	private String redPackDetail;
	/**
	 * getRedPackImgUrls returns the stored list itself, so edits through it change this object.
	 */
	private ArrayList<String> redPackImgUrls;
	private String targetUrl;

	public String getLinkTitle() {
		return linkTitle;
	}

	public void setLinkTitle(String linkTitle) {
		this.linkTitle = linkTitle;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public String getWxNumber() {
		return wxNumber;
	}

	public void setWxNumber(String wxNumber) {
		this.wxNumber = wxNumber;
	}

	public String getUserHeadUrl() {
		return userHeadUrl;
	}

	public void setUserHeadUrl(String userHeadUrl) {
		this.userHeadUrl = userHeadUrl;
	}

	public String getIsRedPackVip() {
		return isRedPackVip;
	}

	public void setIsRedPackVip(String isRedPackVip) {
		this.isRedPackVip = isRedPackVip;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getRedPackDetail() {
		return redPackDetail;
	}

	public ArrayList<String> getRedPackImgUrls() {
		return redPackImgUrls;
	}

	public String getTargetUrl() {
		return targetUrl;
	}
}
