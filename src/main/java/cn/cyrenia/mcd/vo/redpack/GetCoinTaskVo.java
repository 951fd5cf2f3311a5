/*
 * Read-only task with a title, content, a coin amount held as a String, and an int isFinish flag
 * that defaults to 0.
 */
package cn.cyrenia.mcd.vo.redpack;

public class GetCoinTaskVo {

	private String title;
	private String content;
	private String coin;
	private int isFinish;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getCoin() {
		return coin;
	}

	public int getIsFinish() {
		return isFinish;
	}
}
