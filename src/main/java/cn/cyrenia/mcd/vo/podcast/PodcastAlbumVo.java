/*
 * Album record that extends BaseReturnVo. It carries counts, an id, image and share links, a
 * picture list, a fee type and content text.
 */
package cn.cyrenia.mcd.vo.podcast;

import cn.cyrenia.mcd.vo.base.BaseReturnVo;

import java.util.ArrayList;

public class PodcastAlbumVo extends BaseReturnVo {

	private int musicCount;
	private String albumId;
	/**
	 * isSubscription and subscriptionCount are the only fields with setters. They are separate
	 * ints, so changing one does not adjust the other, and callers must update both together.
	 */
	private int isSubscription;
	private int subscriptionCount;
	private String picUrl;
	private String title;
	private String subTitle;
	private String anchorInfo;
	private String shareUrl;
	/**
	 * getPics returns this list itself, and it is null when nothing filled it.
	 */
	private ArrayList<String> pics;
	private int playCount;
	private int commentCount;
	/**
	 * feeType is an int, so it reads 0 when unset and cannot be told apart from an explicit 0.
	 */
	private int feeType;
	private String content;

	public int getMusicCount() {
		return musicCount;
	}

	public String getAlbumId() {
		return albumId;
	}

	public int getIsSubscription() {
		return isSubscription;
	}

	public void setIsSubscription(int isSubscription) {
		this.isSubscription = isSubscription;
	}

	public int getSubscriptionCount() {
		return subscriptionCount;
	}

	public void setSubscriptionCount(int subscriptionCount) {
		this.subscriptionCount = subscriptionCount;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getAnchorInfo() {
		return anchorInfo;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public ArrayList<String> getPics() {
		return pics;
	}

	public int getPlayCount() {
		return playCount;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public int getFeeType() {
		return feeType;
	}

	public String getContent() {
		return content;
	}
}
