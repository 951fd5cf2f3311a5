/*
 * Read-only activity entry with an int activityType, a title, content and an int isFinish. Both
 * ints read 0 when unset.
 */
package cn.cyrenia.mcd.vo.redpack;

public class RedPackActivityItemVo {

	private int activityType;
	private String title;
	private String content;
	private int isFinish;

	public int getActivityType() {
		return activityType;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public int getIsFinish() {
		return isFinish;
	}
}
