/*
 * Read-only holder of eleven Strings: a data_url, a gesture setting, a navigation flag, four
 * page-button pictures and the bar's background type, color, alpha and picture.
 */
package cn.cyrenia.mcd.vo.free;

public class SelfWebItemVo
{
	private String style_gesture;
	private String data_url;
	/**
	 * style_showNavFlag is a String flag; the class does not decide whether the bar shows, and the
	 * bar fields below keep their values either way.
	 */
	private String style_showNavFlag;
	private String style_refPagePic;
	private String style_prePagePic;
	private String style_nextPagePic;
	private String style_browsePagePic;
	private String style_barBgType;
	private String style_barBgColor;
	private String style_barBgAlpha;
	private String style_barBgPic;

	public String getStyle_gesture() {
		return style_gesture;
	}

	public String getData_url() {
		return data_url;
	}

	public String getStyle_showNavFlag() {
		return style_showNavFlag;
	}

	public String getStyle_refPagePic() {
		return style_refPagePic;
	}

	public String getStyle_prePagePic() {
		return style_prePagePic;
	}

	public String getStyle_nextPagePic() {
		return style_nextPagePic;
	}

	public String getStyle_browsePagePic() {
		return style_browsePagePic;
	}

	public String getStyle_barBgType() {
		return style_barBgType;
	}

	public String getStyle_barBgColor() {
		return style_barBgColor;
	}

	public String getStyle_barBgAlpha() {
		return style_barBgAlpha;
	}

	public String getStyle_barBgPic() {
		return style_barBgPic;
	}
}
