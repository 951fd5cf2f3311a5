/*
 * Serializable settings for a 5083 news item: the row divider's height, background type, picture
 * and colour, plus a source id and a first channel name. itemList is a single string, not a parsed
 * list, and no field is set here.
 */
package cn.cyrenia.mcd.vo.dyn;

import java.io.Serializable;

public class DynNews5083Vo implements Serializable
{
	private String itemList;
	private String style_rowLineHeight;
	private String style_rowLineBgType;
	private String style_rowLineBgPic;
	private String style_rowLineColor;
	private String sourceId;
	private String firstChannelName;

	public String getItemList() {
		return itemList;
	}

	public String getStyle_rowLineHeight() {
		return style_rowLineHeight;
	}

	public String getStyle_rowLineBgType() {
		return style_rowLineBgType;
	}

	public String getStyle_rowLineBgPic() {
		return style_rowLineBgPic;
	}

	public String getStyle_rowLineColor() {
		return style_rowLineColor;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getFirstChannelName() {
		return firstChannelName;
	}
}
