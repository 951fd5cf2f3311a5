/*
 * Read-only pair of title and name strings; nothing in the class assigns them, so both start as
 * null.
 */
package cn.cyrenia.mcd.vo.dyn;

public class Dyn5001ItemVo
{
	private String title;
	private String name;

	public String getTitle() {
		return title;
	}

	public String getName() {
		return name;
	}
}
