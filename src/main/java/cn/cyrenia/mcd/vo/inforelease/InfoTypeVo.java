/*
 * Read-only pair of a type and a title, both Strings.
 */
package cn.cyrenia.mcd.vo.inforelease;

public class InfoTypeVo {

	private String type;
	private String title;

	public String getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}
}
