/*
 * Read-only holder of four Strings; nothing in the class assigns them, so every getter of a plain
 * new instance returns null.
 */
package cn.cyrenia.mcd.vo.free;

public class SelfAnimaItemVo
{
	private String style_interval;
	private String nPageId;
	private String nPageType;
	private String nPageModuleType;

	public String getStyle_interval() {
		return style_interval;
	}

	public String getnPageId() {
		return nPageId;
	}

	public String getnPageType() {
		return nPageType;
	}

	public String getnPageModuleType() {
		return nPageModuleType;
	}
}
