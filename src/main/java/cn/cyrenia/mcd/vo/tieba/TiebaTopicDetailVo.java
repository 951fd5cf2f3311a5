/*
 * Holds the full detail of one topic: ids, author, title, content, time, address, share and video
 * URLs, images and counters. isGood, goodNum, isCollect, commentNum and collectNum are ints with
 * setters, so these can be updated in place. type, browseNum and the text fields have only
 * getters.
 */
package cn.cyrenia.mcd.vo.tieba;

import java.io.Serializable;
import java.util.ArrayList;

public class TiebaTopicDetailVo implements Serializable {

	private String topicId;
	/**
	 * isGood and isCollect are ints, not booleans, and their setters accept any int, so nothing
	 * here limits them to two values.
	 */
	private int isGood;
	private int goodNum;
	private int type;
	private String title;
	private ArrayList<ImgVo> imgUrlItem;
	private String headUrl;
	private String userName;
	private String shareUrl;
	private String tiebaId;
	private String jid;
	private int isCollect;
	private int commentNum;
	private String userId;
	private String isShowShieldBlack;
	private int collectNum;
	private String tiebaName;
	private String addrInfo;
	private int browseNum;
	private String content;
	private String subTime;
	private String videoUrl;

	public String getTopicId() {
		return topicId;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public int getIsGood() {
		return isGood;
	}

	/**
	 * Setting isGood leaves goodNum unchanged, so callers must update both to keep them matching;
	 * the same holds for isCollect and collectNum.
	 */
	public void setIsGood(int isGood) {
		this.isGood = isGood;
	}

	public int getGoodNum() {
		return goodNum;
	}

	public void setGoodNum(int goodNum) {
		this.goodNum = goodNum;
	}

	public int getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public ArrayList<ImgVo> getImgUrlItem() {
		return imgUrlItem;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public String getUserName() {
		return userName;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getTiebaId() {
		return tiebaId;
	}

	public String getJid() {
		return jid;
	}

	public int getIsCollect() {
		return isCollect;
	}

	public void setIsCollect(int isCollect) {
		this.isCollect = isCollect;
	}

	public int getCommentNum() {
		return commentNum;
	}

	/**
	 * Overwrites the count outright rather than adding to it, so the caller computes the new
	 * total, e.g. 4 becomes 5 only if 5 is passed.
	 */
	public void setCommentNum(int commentNum) {
		this.commentNum = commentNum;
	}

	public String getUserId() {
		return userId;
	}

	public String getIsShowShieldBlack() {
		return isShowShieldBlack;
	}

	public int getCollectNum() {
		return collectNum;
	}

	public void setCollectNum(int collectNum) {
		this.collectNum = collectNum;
	}

	public String getTiebaName() {
		return tiebaName;
	}

	public String getAddrInfo() {
		return addrInfo;
	}

	public int getBrowseNum() {
		return browseNum;
	}

	public String getContent() {
		return content;
	}

	public String getSubTime() {
		return subTime;
	}

	public String getVideoUrl() {
		return videoUrl;
	}
}
