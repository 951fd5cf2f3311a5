/*
 * Holds one read-only sourceId string that is null until filled from outside the class.
 */
package cn.cyrenia.mcd.vo.dyn;

public class Dyn5075Vo
{
	private String sourceId;

	public String getSourceId() {
		return sourceId;
	}
}
