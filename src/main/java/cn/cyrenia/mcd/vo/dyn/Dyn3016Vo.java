/*
 * Carries a read-source id and a display name, both read-only and null until filled.
 */
package cn.cyrenia.mcd.vo.dyn;

public class Dyn3016Vo
{
	private String readSourceId;
	private String showName;

	public String getReadSourceId() {
		return readSourceId;
	}

	public String getShowName() {
		return showName;
	}
}
