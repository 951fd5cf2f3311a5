/*
 * Answer option with content, an id, an int hasRight and an int isChecked. Only isChecked has a
 * setter, so the selection can change while hasRight stays as loaded.
 */
package cn.cyrenia.mcd.vo.questions;

public class QuestionsOptionItemVo {

	private String content;
	private int hasRight;
	private int isChecked;
	private String id;

	public String getContent() {
		return content;
	}

	public int getHasRight() {
		return hasRight;
	}

	public int getIsChecked() {
		return isChecked;
	}

	public void setIsChecked(int isChecked) {
		this.isChecked = isChecked;
	}

	public String getId() {
		return id;
	}
}
