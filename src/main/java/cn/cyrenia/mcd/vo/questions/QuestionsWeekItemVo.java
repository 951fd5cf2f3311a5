/*
 * Read-only weekly entry with id, background, month, title and point as Strings. hasAnswer is an
 * int and reads 0 when unset.
 */
package cn.cyrenia.mcd.vo.questions;

public class QuestionsWeekItemVo {

	private String id;
	private String backgroundUrl;
	private String month;
	private String title;
	private int hasAnswer;
	private String point;

	public String getId() {
		return id;
	}

	public String getBackgroundUrl() {
		return backgroundUrl;
	}

	public String getMonth() {
		return month;
	}

	public String getTitle() {
		return title;
	}

	public int getHasAnswer() {
		return hasAnswer;
	}

	public String getPoint() {
		return point;
	}
}
