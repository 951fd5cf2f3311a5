/*
 * Serializable news channel with an id, a name and an int type. The id is read-only, while name,
 * type and the checked flag can be changed after loading; checked starts false.
 */
package cn.cyrenia.mcd.vo.news;

import java.io.Serializable;

public class NewsChannelVo implements Serializable {

	private String id;
	private boolean checked;
	private int type;
	private String name;

	public String getId() {
		return id;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
