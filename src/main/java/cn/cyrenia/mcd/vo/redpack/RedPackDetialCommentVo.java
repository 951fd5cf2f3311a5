/*
 * Comment on a red pack detail: id, user name, head link, VIP flag, time and text. It also holds
 * an int isTop, a String isClickGood flag and an int clickGoodCount. Only isClickGood and
 * clickGoodCount have setters, and each setter changes just its own field, so a like toggle must
 * call both.
 */
package cn.cyrenia.mcd.vo.redpack;

public class RedPackDetialCommentVo {

	private String commentId;
	private String userName;
	private int isTop;
	private String isClickGood;
	private int clickGoodCount;
	private String isRedPackVip;
	private String commentTime;
	private String commentContent;
	private String userHeadUrl;

	public String getCommentId() {
		return commentId;
	}

	public String getUserName() {
		return userName;
	}

	public int getIsTop() {
		return isTop;
	}

	public String getIsClickGood() {
		return isClickGood;
	}

	public void setIsClickGood(String isClickGood) {
		this.isClickGood = isClickGood;
	}

	public int getClickGoodCount() {
		return clickGoodCount;
	}

	public void setClickGoodCount(int clickGoodCount) {
		this.clickGoodCount = clickGoodCount;
	}

	public String getIsRedPackVip() {
		return isRedPackVip;
	}

	public String getCommentTime() {
		return commentTime;
	}

	public String getCommentContent() {
		return commentContent;
	}

	public String getUserHeadUrl() {
		return userHeadUrl;
	}
}
