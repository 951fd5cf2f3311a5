/*
 * Pairs a display title with a type code, both as text, with getters only.
 */
package cn.cyrenia.mcd.vo.threeLevelType;

import java.io.Serializable;

public class ShowTypeVo implements Serializable {

	private String title;
	private String type;

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}
}
