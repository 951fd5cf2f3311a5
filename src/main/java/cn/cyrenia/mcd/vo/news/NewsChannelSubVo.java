/*
 * Id and name plus a checked flag, false by default and the only field with a setter.
 */
package cn.cyrenia.mcd.vo.news;

public class NewsChannelSubVo {

	private boolean checked;
	private String id;
	private String name;

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
