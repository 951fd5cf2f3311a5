/*
 * Message list row that extends BaseReturnVo. It adds text fields for counts, prices, flags and
 * sharing, a picture array, int picture sizes, and int good-state values. Among the fields
 * declared here, only id, payTip, isCollection, isGood and goodCount have setters, so these are
 * the values code can adjust after the object is filled; the rest are read-only.
 */
package cn.cyrenia.mcd.vo.dyn;

import cn.cyrenia.mcd.vo.base.BaseReturnVo;

public class DynMsgListReturnVo extends BaseReturnVo
{
	private String newsId;
	private String name;
	private String note;
	/**
	 * commentCount, collectCount and browseCount are strings, unlike the int goodCount, so summing
	 * or comparing them needs parsing.
	 */
	private String commentCount;
	private String collectCount;
	private String picPath;
	private String id;
	private String type;
	private String title;
	private String browseCount;
	private String picUrl;
	/**
	 * picWidth and picHeight read 0 when absent, so an integer ratio such as picWidth / picHeight
	 * throws ArithmeticException in that case.
	 */
	private int picWidth;
	private int picHeight;
	private String openComment;
	private String createTime;
	private String mainPara;
	/**
	 * isPay, isBuy, isPlus and isCollection are string switches, so an unset one is null rather
	 * than false.
	 */
	private String isPay;
	private String validTime;
	private String openShare;
	private String isBuy;
	private String payTip;
	private String isPlus;
	private String plusPrice;
	private String price;
	private String isCollection;
	/**
	 * getPics returns the stored array itself, so writing into it changes this object; it is null
	 * when never filled.
	 */
	private String[] pics;
	private String shareUrl;
	private String showRightTag;
	private String rightTagTitle;
	private String rightTagContent;
	/**
	 * isGood and goodCount are ints with setters and no range check; setting one does not change
	 * the other, so the two are updated separately.
	 */
	private int isGood;
	private int goodCount;

	public String getNewsId() {
		return newsId;
	}

	public String getName() {
		return name;
	}

	public String getNote() {
		return note;
	}

	public String getCommentCount() {
		return commentCount;
	}

	public String getCollectCount() {
		return collectCount;
	}

	public String getPicPath() {
		return picPath;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getBrowseCount() {
		return browseCount;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public int getPicWidth() {
		return picWidth;
	}

	public int getPicHeight() {
		return picHeight;
	}

	public String getOpenComment() {
		return openComment;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getMainPara() {
		return mainPara;
	}

	public String getIsPay() {
		return isPay;
	}

	public String getValidTime() {
		return validTime;
	}

	public String getOpenShare() {
		return openShare;
	}

	public String getIsBuy() {
		return isBuy;
	}

	public String getPayTip() {
		return payTip;
	}

	/**
	 * Replaces the tip text with no check; null is accepted.
	 */
	public void setPayTip(String payTip) {
		this.payTip = payTip;
	}

	public String getIsPlus() {
		return isPlus;
	}

	public String getPlusPrice() {
		return plusPrice;
	}

	public String getPrice() {
		return price;
	}

	public String getIsCollection() {
		return isCollection;
	}

	/**
	 * Replaces the collection switch text as given, with no check against expected values.
	 */
	public void setIsCollection(String isCollection) {
		this.isCollection = isCollection;
	}

	public String[] getPics() {
		return pics;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getShowRightTag() {
		return showRightTag;
	}

	public String getRightTagTitle() {
		return rightTagTitle;
	}

	public String getRightTagContent() {
		return rightTagContent;
	}

	public int getIsGood() {
		return isGood;
	}

	public void setIsGood(int isGood) {
		this.isGood = isGood;
	}

	public int getGoodCount() {
		return goodCount;
	}

	public void setGoodCount(int goodCount) {
		this.goodCount = goodCount;
	}
}
