/*
 * Read-only special entry with ids, background, title, create time, point and score as Strings. It
 * has two flags of different types: isShowAnswerInfo is a String and isAllRight is an int. String
 * checks and int checks are therefore needed side by side.
 */
package cn.cyrenia.mcd.vo.questions;

public class QuestionsSpecialItemVo {

	private String id;
	private String backgroundUrl;
	private String answerId;
	private String title;
	private String createTime;
	private String point;
	private String isShowAnswerInfo;
	private int isAllRight;
	private String score;

	public String getId() {
		return id;
	}

	public String getBackgroundUrl() {
		return backgroundUrl;
	}

	public String getAnswerId() {
		return answerId;
	}

	public String getTitle() {
		return title;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getPoint() {
		return point;
	}

	public String getIsShowAnswerInfo() {
		return isShowAnswerInfo;
	}

	public int getIsAllRight() {
		return isAllRight;
	}

	public String getScore() {
		return score;
	}
}
