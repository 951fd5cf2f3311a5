/*
 * Read-only row of an answer record. rightNum, totalNum and point are Strings rather than numbers,
 * so any ratio needs parsing first. havePoint is the only int and reads 0 when unset.
 */
package cn.cyrenia.mcd.vo.questions;

public class QuestionsAnswerRecordItemVo {

	private String month;
	private String title;
	private String point;
	private String answerTime;
	private String rightNum;
	private String totalNum;
	private int havePoint;

	public String getMonth() {
		return month;
	}

	public String getTitle() {
		return title;
	}

	public String getPoint() {
		return point;
	}

	public String getAnswerTime() {
		return answerTime;
	}

	public String getRightNum() {
		return rightNum;
	}

	public String getTotalNum() {
		return totalNum;
	}

	public int getHavePoint() {
		return havePoint;
	}
}
